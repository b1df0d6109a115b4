package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * مقطع قابل للضغط يمرّر معرّف الصوت الكامل إلى دالة الاستدعاء.
 */
class FullAudioSpan(
    private val fullAudioId: String,
    private val onAudioClick: (String) -> Unit // دالة استدعاء تستقبل معرّف الصوت
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onAudioClick(fullAudioId)
    }

    /**
     * Super is not called, so the default link color is never applied; the text keeps its own
     * color, without underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
