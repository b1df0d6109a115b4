package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welmerel.shared.tts.TtsHelper

/**
 * يحوّل نص الفراغ داخل النص إلى لمسة قابلة للضغط.
 * عند الضغط: ينطق نص الفراغ بعد تقليمه عبر TTS.
 */
class GapSpeechSpan(
    private val gapText: String,
    private val ttsHelper: TtsHelper
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Trims the gap text so leading or trailing spaces from the markup never reach TTS.
        ttsHelper.speak(gapText.trim(), isPreview = false)
    }

    override fun updateDrawState(ds: TextPaint) {
        // نُزيل الخط السفلي
        ds.isUnderlineText = false
    }
}
