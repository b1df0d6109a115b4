package android.support.v4.media.session

import androidx.compose.ui.text.font.Font
import stubrt.B
import androidx.compose.material.icons.filled.Videocam

/** R8-merged class; a(resId, weight) = ResourceFont Font(resId, weight) */
object a_2 {
    @JvmStatic fun a(resId: Int, weight: Any?): font.FontListItem =
        font.FontListItem(Font(resId, B.u(weight) as androidx.compose.ui.text.font.FontWeight))

    /** the cached Filled.KeyboardArrowDown vector (built once by the collapse button) */
    @JvmField var f: n2.f_2? = null
    /** Icons.Filled.Videocam: the pick-a-video item (beside "فيديو توضيحي") */
    @JvmStatic fun t(): n2.f_2 = n2.f_2(androidx.compose.material.icons.Icons.Filled.Videocam)

    /** the cached Filled.SkipPrevious vector (built once by the player's previous button) */
    @JvmField var i: vector.ContentDescriptor? = null

    /** the cached Filled.Replay10 vector (built once by the player's replay button) */
    @JvmField var h: n2.f_2? = null
}
