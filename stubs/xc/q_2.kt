package xc

/** R8 outline class: j(drawContext, size) = the end of withTransform, canvas.restore() then the saved size back */
object q_2 {
    @JvmStatic fun j(drawContext: j2.DrawContextW, previousSize: Long) {
        drawContext.real.canvas.restore()
        drawContext.real.size = androidx.compose.ui.geometry.Size(previousSize)
    }

    /** f(composer) = remember { MutableInteractionSource() } on the empty-slot path: a new source, stored in the slot just read */
    @JvmStatic fun f(composer: k1.f0_2): d0.j_2 = d0.j_2(androidx.compose.foundation.interaction.MutableInteractionSource()).also { composer.m0(it) }

    /** d(value, acc, 31) = one step of a compiled data class's hashCode chain: (acc + value's hash) * 31 */
    @JvmStatic fun d(value: Any?, acc: Int, m: Int): Int = (acc + (value?.hashCode() ?: 0)) * m
}
