package graphics

/** Color.Companion under a readable name (packed longs, as h2.v_2): WHITE, GRAY, BLACK; withAlpha = Color.copy(alpha) */
object Color2 {
    @JvmField val WHITE: Long = h2.v_2.f
    @JvmField val GRAY: Long = h2.v_2.d
    @JvmField val BLACK: Long = h2.v_2.b
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = h2.v_2.c(alpha, color)
    /** Color.White (GUESS): the titles and icons of the sentence screens' dark top bars */
    @JvmField val Default: Long = h2.v_2.f
    /** Color.Red (GUESS): the delete mark, which the saved-words screen tints with the danger colour */
    @JvmField val Surface: Long = androidx.compose.ui.graphics.Color.Red.value.toLong()
    /** Color.White (GUESS): the text and icon of a selected option */
    @JvmField val value: Long = h2.v_2.f
    /** Color.White: the legal pages' titles */
    @JvmField val White: Long = h2.v_2.f
    @JvmField val white: Long = h2.v_2.f
    /** Color.White (GUESS): the base of the stats cards' dividers, drawn at 10% alpha on the dark cards */
    @JvmField val BASE: Long = h2.v_2.f
    /** Color.White (GUESS): the IPA of the phone a phone-assessment chip marks */
    @JvmField val Highlight: Long = h2.v_2.f
    /** Color.Transparent */
    @JvmField val transparent: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
    /** withAlpha of a Compose Color (readable Kotlin holds the theme's Colors): Color.copy(alpha) */
    @JvmStatic fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color) = color.copy(alpha = alpha)
}

/** SolidColor holder under a readable name: new SolidFill(color) (as h2.t0_2) */
class SolidFill(color: Long) : h2.t0_2(color)

/** SolidColor brush under a readable name: new SolidColor(color) (an h2.t0_2) */
class SolidColor(color: Long) : h2.t0_2(color)
