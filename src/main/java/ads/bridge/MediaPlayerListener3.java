/*
 * Callback that receives a PreparedListenerWrapper together with a MediaPlayer.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener3 {
    void onPlayerCallback(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
}
