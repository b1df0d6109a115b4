package ui

import androidx.compose.ui.Alignment as RealAlignment

// Alignment under the readable names the decompiled files import. The alignment holders (a2.i_2, h_2, g_2)
// implement them all; which alignment a value is, is the real one it holds.

/** every readable alignment name at once (the holders implement this) */
interface AlignmentAlias : Alignment, Alignment2, HorizontalAlignment, VerticalAlignment, HorizontalAlign, VerticalAlign

/** Alignment alias; its values as fields (CenterVertically for Rows, Start / CenterHorizontally for Columns) */
interface Alignment {
    companion object {
        @JvmField val CenterVertically: a2.h_2 = a2.b_2.F
        @JvmField val Start: a2.g_2 = a2.b_2.H
        @JvmField val CenterHorizontally: a2.g_2 = a2.b_2.I
    }
}
/** Alignment alias */
interface Alignment2
/** Alignment.Horizontal alias */
interface HorizontalAlignment
/** Alignment.Vertical alias */
interface VerticalAlignment

/**
 * Alignment values under readable names. "Center" names serve a Box, a Column and a Row alike in these files, so they
 * hold one centre that is all three (Alignment.Center, CenterHorizontally, CenterVertically).
 */
object AlignmentHolder {
    @JvmField val centerVertically: a2.h_2 = a2.b_2.F
    @JvmField val CenterVertically: a2.h_2 = a2.b_2.F
    @JvmField val CENTER_VERTICALLY: a2.h_2 = a2.b_2.F
    @JvmField val rowAlignment: a2.h_2 = a2.b_2.F
    @JvmField val centerHorizontally: a2.g_2 = a2.b_2.I
    @JvmField val columnAlignment: a2.g_2 = a2.b_2.I
    @JvmField val Start: a2.g_2 = a2.b_2.H
    @JvmField val TopStart: a2.i_2 = a2.b_2.a
    @JvmField val topStart: a2.i_2 = a2.b_2.a
    @JvmField val topCenter: a2.i_2 = a2.b_2.b
    @JvmField val Center: a2.i_2 = a2.i_2(CenterAll)
    @JvmField val CENTER: a2.i_2 = Center
    @JvmField val center: a2.i_2 = Center
    @JvmField val boxAlignment: a2.i_2 = Center
    @JvmField val contentAlignment: a2.i_2 = Center
    @JvmField val START: a2.g_2 = a2.b_2.H
    @JvmField val start: a2.g_2 = a2.b_2.H
}

/** the centre in all three senses */
private object CenterAll : RealAlignment by RealAlignment.Center, RealAlignment.Horizontal by RealAlignment.CenterHorizontally,
    RealAlignment.Vertical by RealAlignment.CenterVertically

/** ComposedModifierKt under a readable name: materialize(modifier, composer) = materializeModifier (a2.a_2.c) */
object ModifierHelper {
    @JvmStatic fun materialize(modifier: Any?, composer: Any?): a2.r_2 = a2.a_2.c(modifier, composer)
    @JvmStatic fun materializeModifier(modifier: Any?, composer: Any?): a2.r_2 = a2.a_2.c(modifier, composer)
}

/** Alignment values under another readable name (ICON_ROW_VERTICAL: the icon rows' vertical centring) */
object Alignments {
    @JvmField val ICON_ROW_VERTICAL: a2.h_2 = a2.b_2.F
    @JvmField val CENTER_VERTICALLY: a2.h_2 = a2.b_2.F
    @JvmField val CENTER_VERTICAL: a2.h_2 = a2.b_2.F
    @JvmField val TOP: a2.h_2 = a2.b_2.E
    @JvmField val top: a2.h_2 = a2.b_2.E
    @JvmField val start: a2.g_2 = a2.b_2.H
    @JvmField val COLUMN_HORIZONTAL: a2.g_2 = a2.b_2.H
    @JvmField val CENTER_HORIZONTALLY: a2.g_2 = a2.b_2.I
    @JvmField val centerHorizontally: a2.g_2 = a2.b_2.I
    @JvmField val TOP_START: a2.i_2 = a2.b_2.a
    @JvmField val CENTER: a2.i_2 = AlignmentHolder.Center
    @JvmField val center: a2.i_2 = AlignmentHolder.Center
    @JvmField val centerVertically: a2.h_2 = a2.b_2.F
}
