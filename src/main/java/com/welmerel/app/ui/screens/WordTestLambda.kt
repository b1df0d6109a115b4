/*
 * Serves two composable bodies chosen by kind, each reading a state object held in valueState.
 * Kind 0 draws a rounded card whose content comes from wordResultContent, fed with the result
 * currently held in the WordTestState. Kind 1 decorates a text field: while the text in the state
 * is empty it draws a placeholder chosen by mode, and in every case it then draws the inner field
 * it was given. wordResultContent turns the result and the view model into the card's body.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.components.ShadowingCardContent
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.viewmodel.ShadowingWord
import com.welmerel.app.viewmodel.WordTestState
import com.welmerel.app.viewmodel.WordTestViewModel

class WordTestLambda : Function3<Any, Any, Any, Unit> {

    @JvmField
    val kind: Int
    @JvmField
    val payload: Any
    /**
     * Holds a WordTestState for kind 0 and a String for kind 1; invoke casts state.value to the
     * type its kind expects.
     */
    @JvmField
    val valueState: k1.z0_2

    /**
     * Builds the result card kind; the view model is kept only to reach the recording calls from
     * the card body.
     */
    constructor(
        testState: k1.z0_2,
        viewModel: WordTestViewModel
    ) {
        kind = 0
        payload = viewModel
        valueState = testState
    }

    /**
     * Builds the text field decoration kind; mode decides which placeholder text shows.
     */
    constructor(
        mode: String,
        textState: k1.z0_2
    ) {
        kind = 1
        payload = mode
        valueState = textState
    }

    override fun invoke(o1: Any, o2: Any, o3: Any) {
        when (kind) {
            0 -> {
                val viewModel = payload as WordTestViewModel
                val animatedVisibilityScope = o1 as AnimatedVisibilityScope
                val composer = o2 as k1.f0_2
                // The value is cast but not used, so a non-Int argument still throws
                // ClassCastException.
                o3 as Int
                val state = valueState
                // Read on every call, so each call passes the card body the current result, which
                // may be null.
                val word: ShadowingWord? = (state.value as WordTestState).result
                h1.u_2.c(
                    f0.j2_2.f(a2.o_2.a, 1.0f),
                    n0.e_2.b(28f),
                    h1.u_2.r(ColorKt.cardBackground(), 0L, composer, 0, 14),
                    null,
                    z.n_2.a(1f, h2.v_2.c(0.05f, h2.v_2.f)),
                    u1.e_2.e(456807613, wordResultContent(word, viewModel), composer),
                    composer,
                    221190,
                    8
                )
            }
            else -> {
                val mode = payload as String
                @Suppress("UNCHECKED_CAST")
                val innerTextField = o1 as Function2<Any, Int, Unit>
                val composer = o2 as k1.f0_2
                val flags = o3 as Int
                // When bits 1 and 2 (mask 6) of flags are clear, one of them is set from
                // composer.h(innerTextField): 4 if it returns true, 2 otherwise. For example,
                // flags 0 becomes 2 or 4, while flags 6 stays 6.
                val changed = if ((flags and 6) == 0) {
                    flags or (if (composer.h(innerTextField)) 4 else 2)
                } else {
                    flags
                }
                val state = valueState
                // The second argument is false only when changed and 0x13 equals 18; for example,
                // changed 18 gives false, while 20 gives true.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // Placeholder text while the field is empty
                    if ((state.value as String).isEmpty()) {
                        // Each branch calls b0 with its own key, and both then reach the single
                        // composer.p(false) at 369.
                        composer.b0(898734770)
                        h1.da_2.b(
                            if (mode == "write_own")
                                "\u0627\u0628\u062f\u0623 \u0628\u0643\u062a\u0627\u0628\u0629 \u0646\u0635\u0643 \u0647\u0646\u0627..."
                            else
                                "\u0623\u062f\u062e\u0644 \u0646\u0635\u0643 \u0627\u0644\u0625\u0646\u062c\u0644\u064a\u0632\u064a \u0647\u0646\u0627 \u0644\u064a\u062a\u0645 \u062a\u062d\u0644\u064a\u0644\u0647 \u0628\u0630\u0643\u0627\u0621...",
                            null, h2.v_2.c(0.4f, ColorKt.textSecondary()), td.b_2.q(16), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122
                        )
                    } else {
                        composer.b0(884308145)
                    }
                    composer.p(false)
                    // Called whether or not the placeholder was drawn, and after it, with only
                    // bits 1 to 3 of changed passed on.
                    innerTextField.invoke(composer, changed and 0xe)
                } else {
                    composer.V()
                }
            }
        }
    }
}

/**
 * The word result card's body: a spinner while the word is analysed (no result yet), then the
 * word's score card, whose button records again after a miss and stops the recording after a pass.
 */
private fun wordResultContent(word: ShadowingWord?, viewModel: WordTestViewModel): (Any?, Any?, Any?) -> Unit = { scope, composer, _ ->
    // A plain function of (scope, composer, changed), which the composable lambda wrapped around it calls.
    (composer as k1.f0_2).render { with(scope as ColumnScope) {
    // A null result shows only a centred spinner; no score card is drawn.
    if (word == null) {
        CircularProgressIndicator(Modifier.padding(24.dp).align(Alignment.CenterHorizontally), color = Primary)
    } else {
        // Only the CORRECT status counts as a pass; every other status gives the Danger colour and
        // a false flag.
        val correct = word.status == TextAlignmentEngine.AlignmentStatus.CORRECT
        // The correct flag is used twice, once to pick Success or Danger and once as an argument
        // of its own, and the last two lambdas call stopRecording and startRecording on the same
        // view model.
        ShadowingCardContent(0, word, if (correct) Success else Danger, {}, true, correct, { viewModel.stopRecording() }, { viewModel.startRecording() })
    }
    } }
}
