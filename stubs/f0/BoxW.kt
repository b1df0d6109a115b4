package f0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import stubrt.B
import stubrt.ModW

/** BoxScopeInstance (its renamed name f0.v_2 is taken here by Arrangement.Horizontal): e(modifier, alignment) = align */
object BoxW {
    @JvmStatic fun e(m: Any?, alignment: Any?): a2.r_2 = ModW.of(with(boxScope) { B.m(m).align(B.u(alignment) as Alignment) })
}

private val boxScope = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope
