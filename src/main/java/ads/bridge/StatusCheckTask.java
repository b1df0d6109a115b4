/*
 * Task that builds a key from the LogTag's suffix and a StringFog-provided string. It looks up a
 * status for that key through the StatusLookup held in the ViewBridge delegate's field. It then
 * posts a DelayedRetryTask carrying the status to a background thread.
 */
package ads.bridge;

import app.ui.lambdas.ViewHelpers;

import com.google.android.gms.internal.ads.o90;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StatusCheckTask extends Task2 {

    public final LogTag tag;
    public final ArgumentParser callback;

    public StatusCheckTask(LogTag logTag, ArgumentParser argumentParser) {
        tag = logTag;
        callback = argumentParser;
    }

    @Override
    public final void execute() {
        LogTag logTag = this.tag;
        ViewBridge viewBridge = logTag.config;
        String format = StringFog.decrypt("", "");
        String key = ViewHelpers.appendTwo(new StringBuilder(), logTag.suffix, format);
        // This cast is outside the try, so a delegate of another type throws instead of yielding
        // status 0.
        o90 delegate = (o90) viewBridge.delegate;
        delegate.getClass();
        int status;
        try {
            StatusLookup lookup = (StatusLookup) delegate.c;
            status = lookup.lookup(key);
        } catch (Throwable t) {
            status = 0;
        }
        ThreadUtils.runOnBackgroundThread(new DelayedRetryTask(this, status));
    }
}
