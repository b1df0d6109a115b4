/*
 * Background task queued by ActivityTracker.scheduleTargetCheck that tests the activity against
 * the tracker's target class.
 */
package ads.bridge;

import android.app.Activity;

public final class TrackedActivityTask extends Task2 {
   public final ActivityTracker tracker;
   public final Activity activity;

   public TrackedActivityTask(ActivityTracker tracker, Activity activity) {
      this.tracker = tracker;
      this.activity = activity;
   }

   @Override
   public final void run() {
      Activity activity = this.activity;
      ActivityTracker tracker = this.tracker;
      if (ActivityTracker.matchesTarget(tracker, activity)) {
         // getClass() here only throws NullPointerException when callbackRegistry is null; a
         // matching activity causes no other action.
         tracker.callbackRegistry.getClass();
      }

   }
}
