/*
 * Fills a lazy list scope with two entries for one sentence item, in a fixed order. First comes
 * SentenceCardContent for the sentence and its enabled flag, then ScreenContentLambda7 with the
 * word style, context, action and selected-word state. Each entry is wrapped through u1.d_2 with
 * its own numeric key.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper

class SentenceLearningLazyContent(
    val tts: TtsHelper,
    val item: SentenceItem,
    val viewModel: MainViewModel,
    val sentence: String,
    val isEnabled: Boolean,
    val wordStyle: br.e0_2,
    val context: Context,
    val onAction: o8.l,
    val selectedState: k1.z0_2<Int?>,
) : Function1<Any?, Any> {
    override fun invoke(p0: Any?): Any {
        val unit = Unit
        val scope = p0 as h0.h_2
        h0.h_2.p(
            scope, null,
            u1.d_2(SentenceCardContent(tts, item, viewModel, sentence, isEnabled), true, 1429634566),
            3
        )
        h0.h_2.p(
            scope, null,
            u1.d_2(ScreenContentLambda7(item, wordStyle, context, onAction, tts, selectedState), true, 1289479677),
            3
        )
        return unit
    }
}
