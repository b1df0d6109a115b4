package com.welmerel.app.ui.screens

class InteractiveCallCallback(
    @JvmField val ref: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val state: k1.z0_2,
    @JvmField val variant: Int
) : pq.a_2 {

    /**
     * Variant 1 sets the flag only while ref.element is still true. The other variants clear it
     * first, so a later variant 1 call will not set it again.
     */
    override fun invoke(): Any? {
        val state = this.state
        val ref = this.ref
        when (variant) {
            0 -> {
                ref.element = false
                setInteractiveCallFlag(state, false)
            }
            1 -> {
                if (ref.element) {
                    setInteractiveCallFlag(state, true)
                }
            }
            else -> {
                ref.element = false
                setInteractiveCallFlag(state, false)
            }
        }
        return zp.f0_2.a
    }
}

/** Sets the screen's interactive-call flag (true while a call may start). */
internal fun setInteractiveCallFlag(state: k1.z0_2, value: Boolean) {
    state.value = value
}
