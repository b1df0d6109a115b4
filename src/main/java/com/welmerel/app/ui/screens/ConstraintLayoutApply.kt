/*
 * Calls a on the receiver with d4.q_2.b and the stored measurer.
 */
package com.welmerel.app.ui.screens

class ConstraintLayoutApply(private val measurer: d4.n_2) : Function1<i3.z_2, Unit> {
    override fun invoke(semanticsReceiver: i3.z_2) {
        semanticsReceiver.a(d4.q_2.b, measurer)
    }
}
