/*
 * Carries one touch event to a background thread. run hands the saved source, view and event to
 * the owner's target as a TouchInterceptor and ignores the boolean it returns.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchEventTask extends Task2 {
   public final TouchListener owner;
   public final TouchSource view;
   public final View targetView;
   public final MotionEvent event;

   public TouchEventTask(TouchListener owner, TouchSource view, View targetView, MotionEvent event) {
      this.owner = owner;
      this.view = view;
      this.targetView = targetView;
      this.event = event;
   }

   @Override
   public final void run() {
      // The owner's target must implement TouchInterceptor, or this cast throws
      // ClassCastException.
      TouchInterceptor interceptor = (TouchInterceptor)this.owner.target;
      View targetView = this.targetView;
      MotionEvent event = this.event;
      interceptor.onTouch(this.view, targetView, event);
   }
}
