// Stand-in for the ad-quality SDK's renamed callback told of a wrapped MediaPlayer's error (like
// MediaPlayerListener for completion and MediaPlayerListener3 for prepared).
package ads.bridge;

import android.media.MediaPlayer;

public interface PlaybackEventListener {
    void onPlaybackEvent(PlaybackSource source, MediaPlayer mediaPlayer);
}
