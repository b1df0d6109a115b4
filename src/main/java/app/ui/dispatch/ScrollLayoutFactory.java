/*
 * Holds max width and height states; the content modifier it creates is given only the height
 * state.
 */
package app.ui.dispatch;

import app.coroutines2.MutableState;

import ui.Modifier2;

public final class ScrollLayoutFactory {

   public final Modifier2 createContentProvider() {
      return new ScrollContentModifier(maxHeightState);
   }

   public MutableState maxWidthState;
   public MutableState maxHeightState;
}
