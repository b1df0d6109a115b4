package f0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import stubrt.Wrapped

/** Arrangement.Horizontal alias */
interface v_2 : Wrapped
/** Arrangement.Vertical alias */
interface e_2 : Wrapped, layout.VerticalArrangement
/** Arrangement.HorizontalOrVertical alias (SpaceBetween ...) */
interface f_2 : v_2, e_2
/** alias of the type spacedBy returns (a HorizontalOrVertical) */
interface h_2 : f_2

/** the one holder of a real Arrangement; implements every Arrangement alias */
class ArrW(@JvmField val real: Any) : h_2 {
    override fun unwrap() = real
    override fun equals(other: Any?) = other is ArrW && other.real == real
    override fun hashCode() = real.hashCode()
}

/**
 * Arrangement alias. Letters by declaration order (a = Start, b = End, c = Top, d = Bottom, e = Center,
 * f = SpaceEvenly, g = SpaceBetween, h = SpaceAround), checked against use: a only in Rows, c only in Columns.
 */
object j_2 {
    @JvmField val a: v_2 = ArrW(Arrangement.Start)
    @JvmField val b: v_2 = ArrW(Arrangement.End)
    @JvmField val c: e_2 = ArrW(Arrangement.Top)
    @JvmField val d: e_2 = ArrW(Arrangement.Bottom)
    @JvmField val e: f_2 = ArrW(Arrangement.Center)
    @JvmField val f: f_2 = ArrW(Arrangement.SpaceEvenly)
    @JvmField val g: f_2 = ArrW(Arrangement.SpaceBetween)
    @JvmField val h: f_2 = ArrW(Arrangement.SpaceAround)
    /** spacedBy(space) */
    @JvmStatic fun j(space: Float): h_2 = ArrW(Arrangement.spacedBy(Dp(space)))
    /** spacedBy(space) as well (GUESS: the horizontal spacing of FlowRows, beside j for the vertical one) */
    @JvmStatic fun k(space: Float): h_2 = ArrW(Arrangement.spacedBy(Dp(space)))
}
