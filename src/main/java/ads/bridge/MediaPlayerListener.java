/*
 * Callback interface that receives a CompletionListenerWrapper together with the MediaPlayer it
 * reports on.
 */
package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener {
    void onPlayerEvent(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
}
