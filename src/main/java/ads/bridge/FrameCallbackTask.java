package ads.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * A {@link Choreographer.FrameCallback} that posts the wrapped task on the next frame.
 */
public final class FrameCallbackTask implements Choreographer.FrameCallback {

    public final FrameTask callback;

    /**
     * @param task the task to post when the frame arrives
     */
    public FrameCallbackTask(FrameTask task) {
        this.callback = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            ThreadUtils.postToBackgroundThread(callback);
        } catch (Throwable ignored) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            BridgeBase.logError(tag, tag, null, false);
        }
    }
}
