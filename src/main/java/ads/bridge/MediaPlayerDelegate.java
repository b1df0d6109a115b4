/*
 * PlaybackEventListener that does no work inline: each playback event is wrapped, with this
 * object, the source and the player, in a MediaPlayerErrorTask queued on a background thread.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerDelegate implements PlaybackEventListener {

    public final PlaybackEventListener delegate;

    public MediaPlayerDelegate(PlaybackEventListener listener) {
        delegate = listener;
    }

    @Override
    public final void onPlaybackEvent(final PlaybackSource source, final MediaPlayer mediaPlayer) {
        ThreadUtils.runOnBackgroundThread(new MediaPlayerErrorTask(this, source, mediaPlayer));
    }
}
