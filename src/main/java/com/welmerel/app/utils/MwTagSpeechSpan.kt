package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welmerel.shared.tts.TtsHelper

/**
 * مقطع لوسم mw ينطق النص الداخلي عبر TTS عند الضغط.
 */
class MwTagSpeechSpan(
    private val textInside: String,
    private val ttsHelper: TtsHelper
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Unlike the gap spans, the inside text is spoken untrimmed, so any surrounding whitespace
        // reaches TTS.
        ttsHelper.speak(textInside, isPreview = false)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
