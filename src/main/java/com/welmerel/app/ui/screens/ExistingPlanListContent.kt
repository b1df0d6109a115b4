/*
 * Builds the item sequence for a plan view inside the scope passed to invoke. It adds a plan
 * header, one entry per step, a summary block and an edit/delete action row, in that order.
 * selectedItems and summaryItems are held as Any and cast back to Set and List where they are
 * used.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.ConsultantPlan

class ExistingPlanListContent(
    val steps: List<*>,
    val plan: ConsultantPlan,
    val navController: o8.l,
    selectedItems: Set<*>,
    val onItemToggle: (Any?) -> Any?,
    val summaryCount: Int,
    val summaryTotal: Int,
    val summaryText: String,
    summaryItems: List<*>,
    val onSummaryAction: pq.a_2,
    val onEdit: pq.a_2,
    val onDelete: pq.a_2
) : (Any?) -> Any? {
    val selectedItems: Any = selectedItems
    val summaryItems: Any = summaryItems

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as h0.h_2
        val header = PlanSectionContent(plan, 5)
        h0.h_2.p(scope, null, u1.d_2(header, true, 1010069489), 3)
        val itemKey = `GuideMeScreenKt$ExistingPlanView$lambda$4$0$$inlined$items$default$1`.INSTANCE
        val stepList = steps
        val size = stepList.size
        val contentType = `GuideMeScreenKt$ExistingPlanView$lambda$4$0$$inlined$items$default$3`(itemKey, stepList)
        val itemContent = `GuideMeScreenKt$ExistingPlanView$lambda$4$0$$inlined$items$default$4`(
            stepList,
            navController,
            selectedItems as Set<*>,
            onItemToggle
        )
        // The entry count is steps.size. Each entry is typed through the itemKey and contentType
        // helpers and gets the step list, navController, selection set and onItemToggle.
        scope.q(size, null, contentType, u1.d_2(itemContent, true, 802480018))
        val summary = PlanSummaryContent(summaryCount, summaryTotal, summaryText, summaryItems as List<*>, onSummaryAction, 1)
        h0.h_2.p(scope, null, u1.d_2(summary, true, -648265240), 3)
        val actions = PlanActionsContent(onEdit, onDelete, 0)
        h0.h_2.p(scope, null, u1.d_2(actions, true, 1515036969), 3)
        return zp.f0_2.a
    }

}
