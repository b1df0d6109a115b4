/*
 * Tracks Android activity lifecycle events for ad views by wrapping each callback in a task that
 * holds this tracker and the activity, then handing that task to ThreadUtils. Created, destroyed,
 * resumed, save-state and stopped events go to the main thread. Started and paused events, and
 * both schedule methods, go to a background thread. matchesTarget decides whether an activity is
 * the configured target class, while findView and findWebViews give ViewTrackerBase the activity's
 * content view and its WebViews. The config field drives both the threading choice and the WebView
 * scan.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.core2.DynamicHolder;

import java.util.ArrayList;

public final class ActivityTracker extends ViewTrackerBase implements ActivityEventListener {
   public static final String KEY_PRIMARY = StringFog.decrypt("", "");
   public static final String KEY_SECONDARY = StringFog.decrypt("", "");
   /**
    * Read by every main-thread lifecycle callback, by findWebViews and by matchesTarget once
    * targetClass is set. The constructor leaves it null, so it must be assigned before any of
    * these run, or they throw NullPointerException.
    */
   public TrackerConfig config;
   public Class targetClass;
   public Listener callbackRegistry;
   public boolean isEnabled;
   public boolean isRegistered;
   public boolean isPending;
   public boolean isTargetOnly;

   public ActivityTracker(DynamicHolder holder) {
      super(holder);
   }

   /**
    * Returns false when no target class is set. With exactMatch only the class itself matches;
    * otherwise subclasses match too. For example, a target of Activity accepts every activity when
    * exactMatch is false.
    */
   public static boolean matchesTarget(ActivityTracker tracker, Activity activity) {
      Class<?> activityClass = activity.getClass();
      if (tracker.targetClass != null) {
         if (tracker.config.exactMatch) {
            return tracker.targetClass.equals(activityClass);
         } else {
            return tracker.targetClass.isAssignableFrom(activityClass);
         }
      } else {
         return false;
      }
   }

   /**
    * Runs off the main thread; the task receives this tracker and the activity.
    */
   @Override
   public final void scheduleActivityUpdate(Activity activity) {
      ThreadUtils.postToBackgroundThread(new ActivityUpdateTask(this, activity));
   }

   @Override
   public final void scheduleTargetCheck(Activity activity) {
      ThreadUtils.postToBackgroundThread(new TrackedActivityTask(this, activity));
   }

   /**
    * Returns the activity's content frame, the view with id android.R.id.content (16908290), or
    * null if findViewById finds no such view.
    */
   @Override
   public final View findView(Object target) {
      Activity activity = (Activity) target;
      return activity.findViewById(16908290);
   }

   /**
    * With synchronousCallbacks set, the task goes to runOnMainThread; otherwise it is posted.
    * Destroyed, resumed, save-state and stopped events make the same choice.
    */
   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      if (this.config.synchronousCallbacks) {
         ThreadUtils.runOnMainThread(new ActivityStateTask(this, activity, bundle));
      } else {
         ThreadUtils.postToMainThread(new ActivityStateTask(this, activity, bundle));
      }
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      if (this.config.synchronousCallbacks) {
         ThreadUtils.runOnMainThread(new ActivityDestroyedTask(this, activity));
      } else {
         ThreadUtils.postToMainThread(new ActivityDestroyedTask(this, activity));
      }
   }

   /**
    * Unlike most callbacks, paused and started events always go to a background thread, whatever
    * synchronousCallbacks says.
    */
   @Override
   public final void onActivityPaused(Activity activity) {
      ThreadUtils.postToBackgroundThread(new ActivityPausedTask(this, activity));
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      if (this.config.synchronousCallbacks) {
         ThreadUtils.runOnMainThread(new AdShowTask(this, activity));
      } else {
         ThreadUtils.postToMainThread(new AdShowTask(this, activity));
      }
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      if (this.config.synchronousCallbacks) {
         ThreadUtils.runOnMainThread(new SaveStateTask(this, activity, bundle));
      } else {
         ThreadUtils.postToMainThread(new SaveStateTask(this, activity, bundle));
      }
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      ThreadUtils.postToBackgroundThread(new ActivityStartedTask(this, activity));
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      if (this.config.synchronousCallbacks) {
         ThreadUtils.runOnMainThread(new ActivityFinishTask(this, activity));
      } else {
         ThreadUtils.postToMainThread(new ActivityFinishTask(this, activity));
      }
   }

   /**
    * Returns a new WebViewDataFunction on every call, so callers never share a session object.
    */
   @Override
   public final AdConfig5 createSession() {
      return new WebViewDataFunction();
   }

   /**
    * Appends the WebViews it finds to the caller-owned results list; scan depth, mode and filter
    * all come from config.
    */
   @Override
   public final void findWebViews(Object target, ArrayList results) {
      Activity activity = (Activity) target;
      TrackerConfig config = this.config;
      ViewFinder.collectViews(activity, WebView.class, config.webViewScanDepth, config.webViewScanMode, false, false, null, config.webViewScanFilter, results);
   }

   /**
    * The tracker itself serves as the ad-event listener.
    */
   @Override
   public final AdEventListener createAdEvents() {
      return this;
   }
}
