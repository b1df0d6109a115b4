/*
 * Chains layoutId or onGloballyPositioned onto the unwrapped modifier.
 */
package y2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import stubrt.B
import stubrt.ModW

/** R8-merged layout modifiers: m = layoutId(id), n = onGloballyPositioned(callback) */
object x_2 {
    @JvmStatic fun m(m: Any?, id: Any): a2.r_2 = ModW.of(B.m(m).layoutId(id))
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(m: Any?, onPositioned: Any?): a2.r_2 {
        val f = B.fn(onPositioned) as (LayoutCoordinates) -> Any?
        return ModW.of(B.m(m).onGloballyPositioned { f(it) })
    }
}
