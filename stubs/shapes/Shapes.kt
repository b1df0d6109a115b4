package shapes

import androidx.compose.ui.graphics.Shape

/** RoundedCornerShape holder under a readable name: n0.d_2 extends it */
open class RoundedShape(real: Shape) : h2.n0_2(real)

/** RoundedCornerShapeKt under a readable name: rounded(dp) = RoundedCornerShape(dp) (n0.e_2.b) */
object DpFactory {
    @JvmStatic fun rounded(dp: Float): n0.d_2 = n0.e_2.b(dp)
}
