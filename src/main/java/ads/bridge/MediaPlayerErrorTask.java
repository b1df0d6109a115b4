/*
 * Defers a playback event: when run, it hands the stored PlaybackSource and MediaPlayer to
 * onPlaybackEvent on the service's delegate, which is read at run time rather than at
 * construction.
 */
package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerErrorTask extends Task2 {
    public final PlaybackSource callback;
    public final MediaPlayer mediaPlayer;
    public final MediaPlayerDelegate service;

    public MediaPlayerErrorTask(MediaPlayerDelegate service, PlaybackSource callback, MediaPlayer mediaPlayer) {
        this.service = service;
        this.callback = callback;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void run() {
        this.service.delegate.onPlaybackEvent(this.callback, this.mediaPlayer);
    }
}
