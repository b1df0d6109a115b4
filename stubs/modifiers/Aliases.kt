package modifiers

/** Alignment values under this package name (ui.AlignmentHolder) */
typealias AlignmentHolder = ui.AlignmentHolder
/** ComposedModifierKt under this package name: materialize(modifier, composer) (ui.ModifierHelper) */
typealias ModifierHelper = ui.ModifierHelper
