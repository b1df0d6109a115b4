/*
 * Shows a horizontally scrolling row of action buttons, and an instance serves as the content
 * lambda of an animated transition keyed by a Boolean. When the target state is false it draws
 * four fixed buttons that are always enabled and never selected, each with an emoji. When it is
 * true it draws a second set, whose selected and enabled states come from the constructor's flags
 * and whose paw button appears only on request. The caller supplies every click callback, so this
 * class only lays the buttons out and routes each tap.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess

/**
 * Holds callbacks and flags fixed at construction, so the caller must create a new instance to
 * change any flag the buttons read.
 */
class ActionButtonsContent(
                val onPaw: () -> Unit,
                val onPamper: () -> Unit,
                val onDailyTip: () -> Unit,
                val onTopic: () -> Unit,
                val showPaw: Boolean,
                val canRepeat: Boolean,
                val onRepeat: () -> Unit,
                val translationSelected: Boolean,
                val translationEnabled: Boolean,
                val onTranslate: () -> Unit,
                val helpSelected: Boolean,
                val helpEnabled: Boolean,
                val onHelpReply: () -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, targetState: Boolean) {
        // The row fills the width and scrolls sideways once the buttons overflow it;
        // rememberScrollState keeps the scroll offset across recompositions.
        Row(
                modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
                // In the false state each button passes false, true, a color, its callback, null
                // and an emoji, in that order.
                if (!targetState) {
                    CallActionButton("\u0643\u0641\u0643!", false, true, getPrimary(), onPaw, null, "\ud83d\udc3e")
                    CallActionButton("\u062f\u0644\u0651\u0639 \u0645\u064a\u0644\u0648", false, true,
                            Color(0xFFFF4081), onPamper, null, "\ud83d\udc96")
                    CallActionButton("\u0646\u0635\u064a\u062d\u0629 \u0627\u0644\u064a\u0648\u0645", false, true,
                            Color(0xFF38BDF8), onDailyTip, null, "\ud83d\udc53")
                    CallActionButton("\u0627\u0644\u0645\u0648\u0636\u0648\u0639", false, true, getSuccess(), onTopic,
                            null, "\ud83c\udfaf")
                } else {
                    // This button reuses onPaw from the first set but pairs it with the pink color
                    // and a longer label.
                    if (showPaw) {
                        CallActionButton("\u0643\u0641\u0643 \u0645\u064a\u0644\u0648", false, true,
                                Color(0xFFFF4081), onPaw, null, "\ud83d\udc3e")
                    }
                    // The last three buttons pass null instead of an emoji, and their sixth
                    // argument comes from a call. The repeat button is never marked selected and
                    // depends only on canRepeat.
                    CallActionButton("\u0623\u0639\u062f \u0627\u0644\u0646\u0637\u0642", false, canRepeat,
                            getPrimary(), onRepeat, ok.q_2.J(), null)
                    CallActionButton("\u062a\u0631\u062c\u0645\u0629", translationSelected, translationEnabled,
                            Color(0xFF38BDF8), onTranslate, td.e_2.B(), null)
                    CallActionButton("\u0633\u0627\u0639\u062f\u0646\u064a \u0628\u0627\u0644\u0631\u062f",
                            helpSelected, helpEnabled, getSuccess(), onHelpReply, dt.a_2.t(), null)
                }
        }
    }
}
