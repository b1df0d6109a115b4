package n8

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.common.Player

/**
 * Stands for media3-ui's PlayerView (renamed n8.c0_2); media3-ui is not on the class path. A plain
 * view that keeps the player it shows, whether the playback controller is on, and the resize mode.
 */
class c0_2(context: Context) : FrameLayout(context) {
    private var shownPlayer: Player? = null
    private var controllerOn = true
    private var resize = 0

    fun setPlayer(player: Player?) { shownPlayer = player }
    fun getPlayer(): Player? = shownPlayer
    fun setUseController(use: Boolean) { controllerOn = use }
    fun getUseController(): Boolean = controllerOn
    fun setResizeMode(mode: Int) { resize = mode }
    fun getResizeMode(): Int = resize
}
