/*
 * Picks its behaviour by kind: 0 builds an escaped levelKey filter, 1 and 2 call the manager's
 * record selectors, 3 takes rangeFor's first value, and any other kind takes the second.
 */
package com.welmerel.shared.content

private class SyncSelectorFunction(
    private val kind: Int,
    val manager: LessonSyncManager,
) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? = when (kind) {
        0 -> "levelKey = \"${manager.escapeLevelKey(v as String)}\""
        1 -> with(manager) { indexSelector(v as LessonIndexRec) }
        2 -> with(manager) { fileSelector(v as ContentFileRec) }
        3 -> manager.rangeFor(v as String).first
        else -> manager.rangeFor(v as String).second
    }
}
