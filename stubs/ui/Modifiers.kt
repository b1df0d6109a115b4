package ui

/** Modifier alias (readable name); a2.r_2 extends it, so every modifier holder fits it */
interface Modifier : androidx.compose.ui.Modifier

/** Modifier alias (readable name); a2.r_2 extends it */
interface Modifier2 : androidx.compose.ui.Modifier

/** Modifier.Companion under its readable names: INSTANCE = instance = Companion; stubrt.B hands on Modifier */
class ModifierCompanion private constructor() : a2.r_2, androidx.compose.ui.Modifier by androidx.compose.ui.Modifier {
    override fun toString() = "Modifier"
    companion object Holder {
        @JvmField val INSTANCE = ModifierCompanion()
        @JvmField val instance = INSTANCE
        @JvmField val Companion = INSTANCE
    }
}

/** Modifier alias (readable name); a2.r_2 extends it */
interface UiModifier : androidx.compose.ui.Modifier
