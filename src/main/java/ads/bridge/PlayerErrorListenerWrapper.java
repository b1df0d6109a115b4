/*
 * Handles a media error by queuing a MediaPlayerTask with the error details on a background thread
 * and returning false at once, without waiting for the task.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerErrorListenerWrapper implements MediaErrorListener {
    public final MediaErrorListener delegate;

    public PlayerErrorListenerWrapper(MediaErrorListener mediaErrorListener) {
        this.delegate = mediaErrorListener;
    }

    @Override
    public final boolean onError(InfoListenerWrapper wrapper, MediaPlayer player, int what, int extra) {
        ThreadUtils.runOnBackgroundThread(new MediaPlayerTask(this, wrapper, player, what, extra));
        return false;
    }
}
