/*
 * Fills the awareness units list by casting the scope and wrapping the units in a content-type
 * object. It also wraps the units, labels, view model, update time and click handler into item
 * content, then calls q with the unit count.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.MainViewModel

class AwarenessUnitsLazyColumnContent(
    val items: List<*>,
    val labels: Map<*, *>,
    val viewModel: MainViewModel,
    val updatedAt: Long,
    val onClick: Function1<*, *>
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        // Any other scope type makes this cast throw.
        val lazyListScope = scope as h0.h_2
        val units = items
        val count = units.size
        val contentTypes = `AwarenessUnitsScreenKt$AwarenessUnitsScreen$lambda$5$0$0$$inlined$itemsIndexed$default$2`(units)
        val itemContent = `AwarenessUnitsScreenKt$AwarenessUnitsScreen$lambda$5$0$0$$inlined$itemsIndexed$default$3`(
            units, labels, viewModel, updatedAt, onClick
        )
        // One indexed item per unit, no keys
        lazyListScope.q(count, null, contentTypes, u1.d_2(itemContent, true, 2039820996))
        return zp.f0_2.a
    }
}
