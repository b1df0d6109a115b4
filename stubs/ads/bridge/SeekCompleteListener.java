// Stand-in for the ad-quality SDK's renamed callback told when a wrapped MediaPlayer finishes a seek
// (like MediaPlayerListener for completion and MediaPlayerListener3 for prepared).
package ads.bridge;

import android.media.MediaPlayer;

public interface SeekCompleteListener {
    void onSeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer);
}
