/*
 * Fills the guide-me result list on each invoke with an h0.h_2 scope. It adds a static header from
 * the ComposableSingletons class, one item per element of results, and a progress item built from
 * the two counts, label, extra items and onAction. A plan section with onPlanClick and plan comes
 * last. The order of the calls fixes the order of the entries.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.ConsultantPlan

class ResultViewLambda(
    val results: List<*>,
    val navigator: o8.l,
    val selectedIds: Set<*>,
    val onSelect: Function1<*, *>,
    val primaryCount: Int,
    val secondaryCount: Int,
    val label: String,
    val extraItems: List<*>,
    val onAction: pq.a_2,
    val onPlanClick: Function1<*, *>,
    val plan: ConsultantPlan
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        val scope = o as h0.h_2
        h0.h_2.p(scope, null, `ComposableSingletons$GuideMeScreenKt`.e(), 3)
        val itemKey = `GuideMeScreenKt$ResultView$lambda$4$0$$inlined$items$default$1`.INSTANCE
        val itemType = `GuideMeScreenKt$ResultView$lambda$4$0$$inlined$items$default$3`(itemKey, results)
        val itemContent = `GuideMeScreenKt$ResultView$lambda$4$0$$inlined$items$default$4`(results, navigator, selectedIds, onSelect)
        // results.size is the count handed over, and the header, progress and plan entries are
        // added whatever it is.
        scope.q(results.size, null, itemType, u1.d_2(itemContent, true, 802480018))
        val progress = ProgressItemContent(primaryCount, secondaryCount, label, extraItems, onAction, 0)
        h0.h_2.p(scope, null, u1.d_2(progress, true, 1800232436), 3)
        val planSection = SectionItemContent(9, onPlanClick, plan)
        h0.h_2.p(scope, null, u1.d_2(planSection, true, -348168395), 3)
        return zp.f0_2.a
    }
}
