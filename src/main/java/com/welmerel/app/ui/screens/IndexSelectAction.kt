package com.welmerel.app.ui.screens

/** A difficulty card's tap: the card at [index] becomes the expanded one ([state]). [kind] is the lambda variant (0 only). */
class IndexSelectAction(private val index: Int, private val state: k1.z0_2, private val kind: Int) : pq.a_2 {
    override fun invoke(): Any? {
        state.value = index
        return zp.f0_2.a
    }
}
