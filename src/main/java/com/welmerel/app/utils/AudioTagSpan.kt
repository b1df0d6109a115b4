package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Audio tag span - passes its id to the audio callback on click.
 */
class AudioTagSpan(
    private val id: String,
    private val onAudioClick: (String) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onAudioClick(id)
    }

    /**
     * Skipping super leaves the text's own color; only the underline is switched off.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
