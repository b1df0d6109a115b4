package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welmerel.shared.tts.TtsHelper

/**
 * مقطع مطابق لـ [GapSpeechSpan]: ينطق نص الفراغ بعد تقليمه عبر TTS.
 */
class GapSpeechSpanAlt(
    private val gapText: String,
    private val ttsHelper: TtsHelper
) : ClickableSpan() {

    override fun onClick(widget: View) {
        ttsHelper.speak(gapText.trim(), isPreview = false)
    }

    /**
     * Without a super call, neither link color nor underline is drawn on the gap text.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
