package com.welmerel.app.ui.screens

import com.welmerel.shared.tts.TtsHelper

// Disposable effects that release the TTS helper, or speak the given text
class TtsEffectHandler(
    val tts: TtsHelper,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = zp.f0_2.a
        // Kinds 5, 6, 10 and 11 speak the received text with false as the second argument. Every
        // other kind ignores the argument and returns a dispose object bound to tts.
        return when (kind) {
            0 -> `AwarenessVocabScreenKt$AwarenessVocabScreen$lambda$4$0$$inlined$onDispose$1`(tts)
            1 -> `DictionaryScreenKt$DictionaryScreen$lambda$16$0$$inlined$onDispose$1`(tts)
            2 -> `FluencyTestScreenKt$FluencyTestScreen$lambda$11$0$$inlined$onDispose$1`(tts)
            3 -> `InteractiveConversationScreenKt$ChatScreen$lambda$36$0$$inlined$onDispose$1`(tts)
            4 -> `McqTestScreenKt$McqTestScreen$lambda$11$0$$inlined$onDispose$1`(tts)
            5 -> {
                tts.speak(p1 as String, false)
                unit
            }
            6 -> {
                tts.speak(p1 as String, false)
                unit
            }
            7 -> `SavedWordsScreenKt$SavedWordsScreen$lambda$39$0$$inlined$onDispose$1`(tts)
            8 -> `ShadowingScreenKt$ShadowingScreen$lambda$10$0$$inlined$onDispose$1`(tts)
            9 -> `SmartVocabularyScreenKt$SmartVocabularyScreen$lambda$16$0$$inlined$onDispose$1`(tts)
            10 -> {
                tts.speak(p1 as String, false)
                unit
            }
            11 -> {
                tts.speak(p1 as String, false)
                unit
            }
            else -> `WordTestScreenKt$WordTestScreen$lambda$11$0$$inlined$onDispose$1`(tts)
        }
    }
}
