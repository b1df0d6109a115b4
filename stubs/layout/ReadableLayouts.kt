package layout

import stubrt.B
import stubrt.Hold
import ui.ModifierChain

// Layout pieces under the readable names one decompiled body imports (ReportDetailContent), handing on to the
// f0 aliases of foundation's layout.

/** Arrangement.Vertical under a readable name (the arrangement holders implement it) */
interface VerticalArrangement

/** a Column's measure policy (ColumnPolicies.create) */
class ColumnPolicy(real: Any) : Hold<Any>(real)

/** a Row's measure policy (RowPolicies.create) */
class RowPolicy(real: Any) : Hold<Any>(real)

/** columnMeasurePolicy(arrangement, alignment) */
object ColumnPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) =
        ColumnPolicy(B.u(f0.y_2.a(arrangement, alignment, composer, changed))!!)
}

/** rowMeasurePolicy(arrangement, alignment) */
object RowPolicies {
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) =
        RowPolicy(B.u(f0.e2_2.a(arrangement, alignment, composer, changed))!!)
}

/** fillMaxWidth, size, width, height */
object Sizing {
    @JvmStatic fun fillWidth(m: Any?, fraction: Float): ModifierChain = ui.Modifiers.chain(f0.j2_2.f(m, fraction))
    @JvmStatic fun size(m: Any?, size: Float): ModifierChain = ui.Modifiers.chain(f0.j2_2.n(m, size))
    @JvmStatic fun width(m: Any?, width: Float): ModifierChain = ui.Modifiers.chain(f0.j2_2.r(m, width))
    @JvmStatic fun height(m: Any?, height: Float): ModifierChain = ui.Modifiers.chain(f0.j2_2.h(m, height))
}

/** padding(all), padding(horizontal, vertical), Spacer(modifier) */
object Spacing {
    @JvmStatic fun paddingAll(m: Any?, all: Float): ModifierChain = ui.Modifiers.chain(f0.Pad.all(m, all))
    @JvmStatic fun paddingSymmetric(m: Any?, horizontal: Float, vertical: Float): ModifierChain =
        ui.Modifiers.chain(f0.Pad.hv(m, horizontal, vertical))
    @JvmStatic fun spacer(m: Any?, composer: Any?) = f0.d_2.h(m, composer)
}

/** ends the three groups a loop inside a row left open (node or not, innermost first) */
object Groups {
    @JvmStatic fun endAll(composer: Any?, first: Boolean, second: Boolean, third: Boolean) {
        val c = composer as runtime.ComposeContext
        c.endGroup(first)
        c.endGroup(second)
        c.endGroup(third)
    }
}

/** Modifier.weight(weight, fill) of a Row's child */
class WeightModifier(weight: Float, fill: Boolean) : f0.l1_2(weight, fill)
