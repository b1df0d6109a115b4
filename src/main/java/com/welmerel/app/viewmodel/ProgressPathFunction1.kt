package com.welmerel.app.viewmodel

import android.graphics.Path
import com.welmerel.app.data.models.PronTestProgressCodec
import com.welmerel.app.data.models.UserProgress
import h2.i_2
import app.parse.p_2

/**
 * caseId selects the branch; valueInt and keyInt are a count and a level in case 0, and text
 * offsets otherwise.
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

            else -> {
                val targetPath = owner as i_2
                val p1_ = p1 as p_2
                val span = p1_.a
                val start = p1_.d(valueInt)
                val end = p1_.d(keyInt)
                val text = span.e
                // Requires 0 <= start <= end <= text length.
                if (start < 0 || start > end || end > text.length) {
                    r3.a_2.a("start($start) or end($end) is out of range [0..${text.length}], or start > end!")
                }
                val androidPath = Path()
                val layout = span.d
                layout.f.getSelectionPath(start, end, androidPath)
                val offsetY = layout.h
                // The path is shifted by layout.h only when that is nonzero and the path is not
                // empty.
                if (offsetY != 0 && !androidPath.isEmpty) {
                    androidPath.offset(0f, offsetY.toFloat())
                }
                val path = i_2(androidPath)
                val verticalOffset = p1_.f
                // Packs x = 0 in the high 32 bits and verticalOffset's float bits in the low 32,
                // giving an offset of (0, verticalOffset).
                path.o((java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(verticalOffset).toLong() and 0xffffffffL))
                i_2.b(targetPath, path)
                Unit
            }
        }
    }
}
