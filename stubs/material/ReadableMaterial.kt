package material

// material3 composables under the readable names one decompiled body imports (ReportDetailContent), handing on to
// the h1 aliases.

/** Icon(imageVector, contentDescription, modifier, tint) (as h1.g3_2.b) */
object IconImage {
    @JvmStatic fun show(icon: Any?, contentDescription: Any?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        h1.g3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Text(text, modifier, color, fontSize, ...) (as h1.da_2.b) */
object Label {
    @JvmStatic fun text(text: Any?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
                        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
                        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int,
                        defaults: Int) =
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** HorizontalDivider(modifier, thickness, color) (as h1.u_2.g) */
object Separator {
    @JvmStatic fun draw(modifier: Any?, thickness: Float, color: Long, composer: Any?, changed: Int, defaults: Int) =
        h1.u_2.g(modifier, thickness, color, composer, changed, defaults)
}
