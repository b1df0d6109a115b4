// Stands for Compose foundation's Interaction and its hover, focus, press and drag kinds under their renamed names.
package d0

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import stubrt.Hold

/** Interaction alias: the holders below are one; of(real) makes the holder of a real interaction (any other interaction gets a plain holder) */
interface h_2 {
    companion object {
        @JvmStatic fun of(x: Any?): Any? = when (x) {
            is HoverInteraction.Enter -> f_2(x)
            is HoverInteraction.Exit -> g_2(x)
            is FocusInteraction.Focus -> d_2(x)
            is FocusInteraction.Unfocus -> e_2(x)
            is PressInteraction.Press -> l(x)
            is PressInteraction.Release -> m_2(x)
            is PressInteraction.Cancel -> k(x)
            is DragInteraction.Start -> b_2(x)
            is DragInteraction.Stop -> c_2(x)
            is DragInteraction.Cancel -> a_2(x)
            is Interaction -> InteractionW(x)
            else -> x
        }
    }
}

/** a holder of one interaction; holders of the same interaction are equal */
open class InteractionW<T : Interaction>(real: T) : Hold<T>(real), h_2

/** HoverInteraction.Enter / Exit (a = its Enter) */
class f_2(real: HoverInteraction.Enter) : InteractionW<HoverInteraction.Enter>(real)
class g_2(real: HoverInteraction.Exit) : InteractionW<HoverInteraction.Exit>(real) { @JvmField val a = f_2(real.enter) }
/** FocusInteraction.Focus / Unfocus (a = its Focus) */
class d_2(real: FocusInteraction.Focus) : InteractionW<FocusInteraction.Focus>(real)
class e_2(real: FocusInteraction.Unfocus) : InteractionW<FocusInteraction.Unfocus>(real) { @JvmField val a = d_2(real.focus) }
/** PressInteraction.Press / Release, Cancel (a = its Press) */
class l(real: PressInteraction.Press) : InteractionW<PressInteraction.Press>(real)
class m_2(real: PressInteraction.Release) : InteractionW<PressInteraction.Release>(real) { @JvmField val a = l(real.press) }
class k(real: PressInteraction.Cancel) : InteractionW<PressInteraction.Cancel>(real) { @JvmField val a = l(real.press) }
/** DragInteraction.Start / Stop, Cancel (a = its Start) */
class b_2(real: DragInteraction.Start) : InteractionW<DragInteraction.Start>(real)
class c_2(real: DragInteraction.Stop) : InteractionW<DragInteraction.Stop>(real) { @JvmField val a = b_2(real.start) }
class a_2(real: DragInteraction.Cancel) : InteractionW<DragInteraction.Cancel>(real) { @JvmField val a = b_2(real.start) }
