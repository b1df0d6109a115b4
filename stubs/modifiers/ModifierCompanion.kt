package modifiers

/** Modifier.Companion under this package name: the same object as ui.ModifierCompanion.INSTANCE */
object ModifierCompanion {
    @JvmField val INSTANCE: ui.ModifierCompanion = ui.ModifierCompanion.INSTANCE
    /** the same object under the name Kotlin callers read */
    @JvmField val instance: ui.ModifierCompanion = INSTANCE
}
