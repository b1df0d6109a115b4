package com.welmerel.app.ui.components

import android.content.Context
import com.welmerel.app.viewmodel.ShadowingViewModel

/**
 * caseIndex 0 runs the shadowing record action with value1 to value4 (cast to its types); other values do nothing.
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
        }
        return zp.f0_2.a
    }
}
