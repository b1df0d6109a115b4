package g2

import androidx.compose.ui.geometry.Size

/** Size alias (packed longs): d(size) = minDimension */
object e_2 {
    @JvmStatic fun d(size: Long): Float = Size(size).minDimension
}
