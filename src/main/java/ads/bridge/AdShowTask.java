/*
 * Runs when an activity is shown. If the tracker is waiting for this activity, it posts a resume
 * task to the background, marks the tracker active and starts a session keyed by the activity.
 * Every session after the first is flagged as restarted.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdShowTask extends Task2 {

    public final ActivityTracker adManager;
    public final Activity activity;

    public AdShowTask(ActivityTracker adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityTracker adManager = this.adManager;
        Activity activity = this.activity;
        // Nothing happens unless matchesTarget confirms that this activity is the one the tracker
        // is waiting for.
        if (ActivityTracker.matchesTarget(adManager, activity)) {

            ThreadUtils.postToBackgroundThread(new ActivityResumeTask(this));

            adManager.isPending = false;
            adManager.isEnabled = true;

            // A session starts only for an activity that is not finishing, and after the first
            // session only when isRegistered was set.
            if ((!adManager.isTargetOnly || adManager.isRegistered) && !activity.isFinishing()) {
                // The activity's hash in hex is the session id; for example, hash 255 gives "ff".
                String sessionId = Integer.toHexString(activity.hashCode());
                if (!adManager.isTargetOnly) {
                    // This is set before startSession, so the next show takes the restart branch.
                    adManager.isTargetOnly = true;
                    adManager.startSession(sessionId, activity, new JSONObject());
                } else {
                    JSONObject custom_data = new JSONObject();
                    try {
                        JSONObject con = custom_data;
                        String key = JsonKeys.RESTARTED;
                        boolean value = true;
                        con.put(key, value);
                    } catch (JSONException e) {
                        String tag = ActivityTracker.LOG_TAG;
                        StringFog.decrypt("", "");
                        e.getLocalizedMessage();
                        AdQualityLog.logError(tag);
                    }
                    adManager.startSession(sessionId, activity, custom_data);
                }
            }

            // This is cleared on every matching run, so a later restart needs isRegistered to be
            // set again.
            adManager.isRegistered = false;
        }

    }
}
