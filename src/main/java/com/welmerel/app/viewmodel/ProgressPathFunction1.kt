package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.PronTestProgressCodec
import com.welmerel.app.data.models.UserProgress

/**
 * caseId selects the branch; valueInt and keyInt are a count and a level in case 0.
 */
class ProgressPathFunction1(val owner: Any, val valueInt: Int, val keyInt: Int, val caseId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {

            0 -> {
                val p = owner as PronTestBaseViewModel
                var data = p1 as UserProgress
                val map = PronTestProgressCodec.bestCorrectByLevel(p.getTestPrefix(), data.unlockedLevels).toMutableMap()
                // A level with no stored best counts as 1, so a value of 1 or less never writes.
                val currentBest = map[keyInt] ?: 1
                if (valueInt > currentBest) {
                    map[keyInt] = valueInt

                    // Drop the stored level entries of this test
                    val kept = data.unlockedLevels.filterNot {
                        it.matches(("^" + p.getTestPrefix() + "_L(\\d+)_C(\\d+)$").toRegex())
                    }

                    // Merged levels first, then the remaining entries, without duplicates
                    val newLevels = map.map { (l, c) -> "${p.getTestPrefix()}_L${l}_C$c" }
                    // toSet keeps first-seen order, so the merged entries stay ahead of the kept
                    // ones.
                    data = data.copy(unlockedLevels = (newLevels + kept).toSet().toList())
                }
                data
            }

            // The text-selection path kind R8 merged in here is constructed nowhere and is gone.
            else -> Unit
        }
    }
}
