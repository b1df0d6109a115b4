package xc

/** R8 outline class: j(drawContext, size) = the end of withTransform, canvas.restore() then the saved size back */
object q_2 {
    @JvmStatic fun j(drawContext: j2.DrawContextW, previousSize: Long) {
        drawContext.real.canvas.restore()
        drawContext.real.size = androidx.compose.ui.geometry.Size(previousSize)
    }
}
