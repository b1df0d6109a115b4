/*
 * Task that schedules an EventTask for the session's argument parser on a background thread. It
 * then tracks an event with an empty JSON object on the AdManager.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TrackEventTask extends Task2 {

    public final AdManager session;

    public TrackEventTask(AdManager adManager) {
        this.session = adManager;
    }

    @Override
    public final void execute() {
        AdManager adManager = this.session;
        ArgumentParser argumentParser = adManager.argumentParser;
        String decrypt = StringFog.decrypt("", "");
        // getClass() acts as a null check: a null parser throws NullPointerException before
        // anything is scheduled or tracked.
        argumentParser.getClass();
        ThreadUtils.runOnBackgroundThread(new EventTask(argumentParser, decrypt));
        adManager.track(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
