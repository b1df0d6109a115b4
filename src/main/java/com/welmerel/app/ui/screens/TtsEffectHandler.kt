package com.welmerel.app.ui.screens

import com.welmerel.shared.tts.TtsHelper

// Speaks the given text
class TtsEffectHandler(
    val tts: TtsHelper,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = zp.f0_2.a
        // Every kind speaks the received text with false as the second argument.
        return when (kind) {
            5 -> {
                tts.speak(p1 as String, false)
                unit
            }
            6 -> {
                tts.speak(p1 as String, false)
                unit
            }
            10 -> {
                tts.speak(p1 as String, false)
                unit
            }
            else -> {
                tts.speak(p1 as String, false)
                unit
            }
        }
    }
}
