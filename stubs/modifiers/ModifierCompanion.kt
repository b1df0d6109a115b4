package modifiers

/** Modifier.Companion under this package name: the same object as ui.ModifierCompanion.INSTANCE */
object ModifierCompanion {
    @JvmField val INSTANCE: ui.ModifierCompanion = ui.ModifierCompanion.INSTANCE
}
