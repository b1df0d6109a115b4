package a2

import androidx.compose.ui.Modifier

// Readable names under this package for Alignment, Modifier and ComposedModifierKt, handing on to the holders here.

/** Alignment alias (a 2-D / vertical alignment value) */
interface Alignment
/** Alignment.Horizontal alias */
interface Alignment2

private class AlignAll(real: androidx.compose.ui.Alignment) : i_2(real), Alignment
private class AlignHorizontal(real: androidx.compose.ui.Alignment.Horizontal) : g_2(real), Alignment2

/** Alignment values: Center (the centre in all three senses, as ui.AlignmentHolder.Center), Start */
object AlignmentHolder {
    @JvmField val Center: Alignment = AlignAll(ui.AlignmentHolder.Center.real)
    @JvmField val Start: Alignment2 = AlignHorizontal(androidx.compose.ui.Alignment.Start)
}

/** Modifier alias under a readable name */
interface Modifier2 : r_2

/** a Modifier held under the Modifier2 name */
class Modifier2W(@JvmField val real: Modifier) : Modifier2, Modifier by real, stubrt.Wrapped { override fun unwrap() = real }

/** Modifier.Companion under this package name: companion */
class ModifierCompanion private constructor() : r_2, Modifier by Modifier {
    companion object {
        @JvmField val companion = ModifierCompanion()
    }
}

/** ComposedModifierKt under a readable name: materializeModifier(modifier, composer) (a_2.c) */
object ModifierHelper {
    @JvmStatic fun materializeModifier(modifier: Any?, composer: Any?): Modifier2 = Modifier2W(stubrt.B.m(a_2.c(modifier, composer)))
}
