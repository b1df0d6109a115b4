/*
 * Handles a tap on Milo: it triggers haptic feedback, moves a shared tap counter to the next of
 * four categories, and may then have Milo speak. Speech happens only when Milo is neither speaking
 * nor busy; a line is chosen from the tapped category, the call state and the message list, then
 * played through the text-to-speech helper with a joyful emotion. Live recognition is cancelled
 * first. miloSpeakingState is raised while the preview plays and cleared when it finishes.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.welmerel.app.platform.AndroidLiveSpeechRecognizer
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Used as a one-argument function. invoke casts the argument to Int?, so a non-Int value throws
 * ClassCastException, while null means no category was tapped.
 */
class MiloTapHandler : (Any?) -> Unit {
    private var variant = 0

    private var context: Context? = null
    private var hapticFeedback: HapticFeedback? = null
    private var messages: List<String>? = null
    private var navigator: Any? = null
    private var sectionListState: Any? = null
    private var sectionPagerState: Any? = null
    private var sectionDrawerState: Any? = null
    private var viewModel: Any? = null
    private var recognizer: AndroidLiveSpeechRecognizer? = null
    private var helper: TtsHelper? = null
    private var proState: Any? = null
    private var coroutineScope: CoroutineScope? = null
    private var entitlementRepository: Any? = null
    private var tapCounter: MutableIntState? = null
    private var miloSpeakingState: MutableState<Boolean>? = null
    private var busyState: MutableState<Boolean>? = null
    private var callActiveState: MutableState<Boolean>? = null

    /**
     * The only constructor sets every field that invoke dereferences with !!, so those
     * dereferences hold for any instance built through it.
     */
    constructor(
        hapticFeedback: HapticFeedback,
        messages: List<String>,
        recognizer: AndroidLiveSpeechRecognizer,
        helper: TtsHelper,
        coroutineScope: CoroutineScope,
        tapCounter: MutableIntState,
        miloSpeakingState: MutableState<Boolean>,
        busyState: MutableState<Boolean>,
        callActiveState: MutableState<Boolean>
    ) {
        variant = 2
        this.hapticFeedback = hapticFeedback
        this.messages = messages
        this.recognizer = recognizer
        this.helper = helper
        this.coroutineScope = coroutineScope
        this.tapCounter = tapCounter
        this.miloSpeakingState = miloSpeakingState
        this.busyState = busyState
        this.callActiveState = callActiveState
    }

    override fun invoke(value: Any?) {
        // Every variant value takes the same else branch.
        when (variant) {
            else -> {
                val tappedCategory = value as Int?
                val introCounter = tapCounter!!

                hapticFeedback!!.performHapticFeedback(HapticFeedbackType.TextHandleMove)

                // Jump forward to the tapped category, or advance by one when no category was tapped.
                val newCategory = if (tappedCategory != null) {
                    val currentIndex = introCounter.intValue
                    val currentCategory = currentIndex % 4
                    val requestedCategory = tappedCategory

                    // Adding 4 before the modulo keeps the offset in 0..3 for requested categories
                    // 0..3. For example, counter 5 (category 1) and a tap on 3 give offset 2,
                    // moving the counter to 7, which is category 3.
                    var jumpOffset = (requestedCategory - currentCategory + 4) % 4
                    // Tapping the current category still advances one full cycle. For example,
                    // counter 6 and a tap on 2 give offset 4, moving the counter to 10, so the
                    // counter keeps growing.
                    if (jumpOffset == 0) {
                        jumpOffset = 4
                    }
                    introCounter.intValue + jumpOffset
                } else {
                    introCounter.intValue + 1
                }

                introCounter.intValue = newCategory

                val speakCategory = introCounter.intValue % 4

                val speakingState = miloSpeakingState!!
                // A tap while Milo speaks or is busy still gives haptic feedback and moves the
                // counter, but says nothing.
                if (!speakingState.value && !busyState!!.value) {
                    val callActive = callActiveState!!

                    // Categories 1 to 3 have fixed lines. Null, 0 and any other value fall to the
                    // else branch, where the call state decides the text.
                    val apiText = when (tappedCategory) {
                        1 -> "Purr! Thank you, my friend! You make teaching so much fun!"

                        2 -> {
                            if (callActive.value) {
                                "Meow! High five, superstar! Keep speaking!"
                            } else {
                                "High five! Tap the green call button whenever you are ready!"
                            }
                        }

                        3 -> "Milo's tip: Speak boldly without fear, every mistake helps you grow!"
                        else -> {
                            if (callActive.value) {
                                // The index comes from the counter, not from the tap, so messages
                                // must hold an entry for every index the counter reaches modulo 4.
                                messages!![speakCategory]
                            } else {
                                "Tap the green call button to start talking with me!"
                            }
                        }
                    }

                    recognizer!!.cancel()

                    // This flag is shared by the three closures below. Once onPreviewDone clears
                    // it, neither the start listener nor the launched coroutine can set speaking
                    // back to true.
                    var activeFullStoryLatch = true

                    val tts = helper!!
                    tts.setPreviewStartListener {
                        if (activeFullStoryLatch) {
                            speakingState.value = true
                        }
                    }
                    val onPreviewDone = {
                        activeFullStoryLatch = false
                        speakingState.value = false
                    }
                    tts.applyEmotion("HAPPY_JOYFUL")
                    tts.speakPreview(apiText, onPreviewDone)

                    // Raises the speaking flag from coroutineScope without waiting for the start
                    // listener. The latch check skips this once onPreviewDone has already run.
                    coroutineScope!!.launch {
                        if (activeFullStoryLatch) {
                            speakingState.value = true
                        }
                    }
                }
            }
        }
    }
}
