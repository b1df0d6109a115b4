package com.welmerel.app.ui.components

/** Click handler that puts value into state; kind 2 is the word chip of the sentence-parts demo. */
class StateUpdateLambda(
    @JvmField val value: Any?,
    @JvmField val state: k1.z0_2,
    @JvmField val kind: Int,
) : pq.a_2 {
    override fun invoke(): Any? {
        state.value = value
        return zp.f0_2.a
    }
}
