package shapes

/** RoundedCornerShapeKt under another readable name: rounded(dp) = RoundedCornerShape(dp.dp) (n0.e_2.b), circle = CircleShape */
object ShapeFactory {
    @JvmStatic fun rounded(dp: Int): n0.d_2 = n0.e_2.b(dp.toFloat())
    @JvmField val circle: n0.d_2 = n0.e_2.a
}
