package com.welmerel.app.ui.components

/** Dismiss action of the PRO feature gate (kinds 4 and 6: the AI meanings and the instant translator gates): hides it. */
class SelectInstance(private val visibleState: k1.z0_2, private val kind: Int) : pq.a_2 {
    override fun invoke(): Any {
        visibleState.value = false
        return zp.f0_2.a
    }
}
