package com.welmerel.app.ui.components

import android.content.Context
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.shared.content.LessonSyncManager
import app.ui.compose2.n7_2
import app.ui.compose2.o7_2
import app.ui.compose2.u4_2

/**
 * caseIndex picks which branch runs, and each branch casts value1 to value4 to its own types. A
 * caseIndex that does not match the arguments fails with ClassCastException.
 */
class ShadowingLambda(
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?,
    val caseIndex: Int
) : pq.a_2 {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> ShadowingRecordAction(value1 as ShadowingViewModel, value2 as Context, value3 as d.l, value4 as k1.q2_2).invoke()

            1 -> {
                LessonSyncManager.syncLesson(
                    value1 as LessonSyncManager,
                    value2 as String,
                    value3 as kotlin.jvm.internal.c0_2,
                    value4 as kotlin.jvm.internal.b0_2
                )
            }

            2 -> {
                val keyset = value1 as n7_2
                val initialValues = value2 as x.a1_2
                val newValues = value3 as x.a1_2
                val updateValues = value4 as x.a1_2

                keyset.e = initialValues
                keyset.f = newValues
                keyset.c = updateValues
            }

            3 -> {
                val keyset = value1 as n7_2
                val scope = value2 as br.e0_2
                val motionScheme = value3 as x.c_2
                val onClose = value4 as pq.a_2

                // onClose is attached only in the else branch. When the value is Expanded and
                // PartiallyExpanded is a key, two coroutines are launched and onClose is never
                // invoked.
                if (keyset.d.g.value == o7_2.Expanded && keyset.d.d().a.containsKey(
                        o7_2.PartiallyExpanded
                    )
                ) {
                    br.h0_2.C(scope, null, androidx.room.c1(motionScheme, null, 10), 3)
                    br.h0_2.C(scope, null, u4_2(keyset, null, 0), 3)
                } else {
                    val job = br.h0_2.C(scope, null, u4_2(keyset, null, 1), 3)
                    job.invokeOnCompletion(androidx.room.d0_2(3, onClose))
                }
            }

            else -> {
                val newWidth = value1 as Number
                val newHeight = value2 as x.d0_2
                val density = value3 as Number
                val text = value4 as x.c0_2
                // These are Number comparisons through equals, so an Int and a Float with the same
                // value count as different and trigger a rebuild.
                if (newWidth != newHeight.a || density != newHeight.b) {
                    newHeight.a = newWidth
                    newHeight.b = density
                    newHeight.e = x.h1_2(text, newHeight.c, newWidth, density, null)
                    newHeight.D.b.value = true
                    newHeight.f = false
                    newHeight.B = true
                }
            }
        }
        return zp.f0_2.a
    }
}
