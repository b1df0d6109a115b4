package ads.bridge;

import android.media.MediaPlayer;

/**
 * Callback for MediaPlayer errors that receives the wrapper, the player and two int codes.
 */
public interface MediaErrorListener {

    boolean onError(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int i, int i2);
}
