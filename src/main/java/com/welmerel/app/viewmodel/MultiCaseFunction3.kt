package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson

/**
 * One Function3 backs several lambdas: caseId picks the branch and fixes how captured and p1 to p3
 * are cast, so a mismatched pair throws ClassCastException.
 */
class MultiCaseFunction3(val captured: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseId) {

            0 -> {
                val it = captured as MainViewModel
                val p1_ = p1 as String
                val p2_ = p2 as Int
                @Suppress("UNCHECKED_CAST")
                val p3_ = p3 as List<Lesson>
                it.isLessonUnlocked(p2_, p1_, p3_)
            }

            // Cases 1-4 and the old default (a layout, a mutex release, a selection update and a
            // modifier of renamed Compose and coroutines classes R8 merged in here, with the case-2
            // lock constructor) are constructed nowhere and are gone.
            else -> Unit
        }
    }
}
