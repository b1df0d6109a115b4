/*
 * Retries one load on the request's gate for a given key, doing nothing once the gate is stopped.
 * On failure it posts FAILED for the key to the load callback on the main thread. It also records
 * the innermost cause under the request id and reports the error.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class RetryTask extends Task2
{
    public final ProcessTask2 request;
    public final String key;
    
    public RetryTask(final ProcessTask2 request, final String key) {
        this.request = request;
        this.key = key;
    }
    
    @Override
    public final void execute() {
        if (this.request.gate.stopped.get()) {
            return;
        }
        final String message = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        AdQualityLog.logDebug(message);
        try {
            final ProcessTask2 request = this.request;
            // Reuses the source, id, config and options saved on the original request; only the
            // key comes from this task.
            request.gate.load(request.source, request.id, this.key, request.config, request.options);
        }
        catch (final Throwable t) {
            final callback.LoadCallback loadCallback = this.request.gate.loadCallback;
            if (loadCallback != null) {
                ThreadUtils.runOnMainThread(new LoadResultTask(loadCallback, this.key, LoadStatus.FAILED));
            }
            final AdQualityGate gate = this.request.gate;
            HashMap errors;
            synchronized (gate) {
                errors = gate.errors;
            }
            final String id = this.request.id;
            // record the innermost cause
            Throwable rootCause;
            // The loop stops at the first throwable with no cause. For a RuntimeException caused
            // by an IOException, the IOException's text is recorded.
            for (rootCause = t; rootCause.getCause() != null; rootCause = rootCause.getCause()) {}
            errors.put(id, rootCause.toString());
            StringUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.key, t, true, true, true);
        }
    }
}
