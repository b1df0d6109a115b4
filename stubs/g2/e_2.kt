package g2

import androidx.compose.ui.geometry.Size

/** Size alias (packed longs): d(size) = minDimension */
object e_2 {
    @JvmStatic fun d(size: Long): Float = Size(size).minDimension
    /** maxDimension (GUESS: the other dimension getter, d being minDimension) */
    @JvmStatic fun c(size: Long): Float = Size(size).maxDimension
}
