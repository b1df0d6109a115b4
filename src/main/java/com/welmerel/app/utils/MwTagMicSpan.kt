package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * مقطع لوسم mw يمرّر النص الداخلي إلى دالة الميكروفون عند الضغط.
 */
class MwTagMicSpan(
    private val onMicClick: (String) -> Unit,
    private val textInside: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onMicClick(textInside)
    }

    /**
     * Overrides without calling super, so no link color or underline is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
