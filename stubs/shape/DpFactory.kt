package shape

/** Shape factory under a readable name: DefaultShape = CircleShape (n0.e_2.a; the round dots of status badges) */
object DpFactory {
    @JvmField val DefaultShape: n0.d_2 = n0.e_2.a
    /** rounded(dp) = RoundedCornerShape(dp) (n0.e_2.b) */
    @JvmStatic fun rounded(dp: Int): n0.d_2 = n0.e_2.b(dp)
    /** cornerRadius(dp) = RoundedCornerShape(dp.dp) */
    @JvmStatic fun cornerRadius(dp: Int): Shape =
        Shape(androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(dp.toFloat())))
}
