package a3

/** ContentDrawScope alias (the scope of drawWithContent): a = the scope as a DrawScope alias, a() = drawContent() */
interface n0_2 : j2.d_2, androidx.compose.ui.graphics.drawscope.ContentDrawScope {
    val a: j2.d_2 get() = this
    fun a() = drawContent()
}
