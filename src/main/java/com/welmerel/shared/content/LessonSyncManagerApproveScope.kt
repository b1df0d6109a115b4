package com.welmerel.shared.content

/**
 * Resolves the delta scope and starts downloading it through the normal queue.
 *
 * **urgentGroup** (optional) is the key of a group whose pending files are approved
 * and downloaded first, before the remaining plan is applied.
 */
internal suspend fun LessonSyncManager.approveScope(urgentGroup: String?) {
    // Urgent files are approved before the plan is built, so they go ahead of the rest.
    val urgent = urgentGroup?.let { pendingFor(it) }.orEmpty()
    if (urgent.isNotEmpty()) approveGroups(urgent)
    // Pending approvals take precedence. Otherwise every queued group is planned.
    val plan = when {
        pendingApprovals().isNotEmpty() -> planFor(pendingApprovals())
        else -> planAll(queuedGroups())
    }
    if (plan.isNotEmpty()) applyPlan(plan)
    // Runs even when the plan is empty.
    finishSync()
}
