package callbacks

/** PaddingKt / SpacerKt under another readable name: withPadding(m, horizontal, vertical), paddingAll(m, all), Spacer(m, composer) */
object PaddingModifiers {
    @JvmStatic fun withPadding(m: Any?, horizontal: Int, vertical: Int): a2.Modifier2 =
        a2.Modifier2W(stubrt.B.m(f0.d_2.D(m, horizontal.toFloat(), vertical.toFloat())))
    @JvmStatic fun paddingAll(m: Any?, all: Float): a2.Modifier2 = a2.Modifier2W(stubrt.B.m(f0.d_2.C(m, all)))
    @JvmStatic fun Spacer(m: Any?, composer: Any?) = f0.d_2.h(m, composer)
}
