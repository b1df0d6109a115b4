package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * يحوّل وسم الميكروفون إلى لمسة قابلة للضغط.
 * عند الضغط يمرّر النص الداخلي إلى دالة الاستدعاء.
 */
class MicTagSpan(
    private val onMicClick: (String) -> Unit,
    private val textInside: String
) : ClickableSpan() {

    /**
     * The inside text is passed untrimmed, unlike the gap spans, which trim before speaking.
     */
    override fun onClick(widget: View) {
        onMicClick(textInside)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
