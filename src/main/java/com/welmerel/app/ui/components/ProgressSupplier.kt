package com.welmerel.app.ui.components

/** The progress a bar reads on each frame: the captured fraction (kind 0). */
class ProgressSupplier(private val kind: Int, private val fraction: Float) : pq.a_2 {
    override fun invoke(): Any? = when (kind) {
        0 -> fraction
        else -> error("no progress supplier $kind")
    }
}
