package com.welmerel.app.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Play tag span - passes its id to the audio callback on click.
 */
class PlayTagSpan(
    private val id: String,
    private val onAudioClick: (String) -> Unit
) : ClickableSpan() {

    /**
     * Same contract as AudioTagSpan: the id is handed to the callback unchanged.
     */
    override fun onClick(widget: View) {
        onAudioClick(id)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
