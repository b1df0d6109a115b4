/*
 * Routes each touch by kind, and the target's type must match that kind.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements TouchInterceptor {
   public final int kind;
   public final Object target;

   public TouchListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final boolean onTouch(TouchSource ad, View view, MotionEvent event) {
      // Kind 0 queues the event for the target's TouchInterceptor on a background thread and
      // returns false, so the event is not consumed. Any other kind lets ViewOverlayManager handle
      // it at once and returns true.
      switch(this.kind) {
      case 0:
         ThreadUtils.runOnBackgroundThread(new TouchEventTask(this, ad, view, event));
         return false;
      default:
         ViewOverlayManager.handleTouch((ViewOverlayManager)this.target, event);
         return true;
      }
   }
}
