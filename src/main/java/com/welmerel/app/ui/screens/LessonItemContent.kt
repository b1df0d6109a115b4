/*
 * Renders one of two pieces of UI, chosen by a mode fixed by the constructor that was called. Mode
 * 0 is a full-width outlined button whose click goes to ButtonClickAction with three Boolean
 * states. Mode 1 is a row with two text lines and a Switch that mirrors state, and its changes go
 * through ToggleChangeHandler with the two callbacks. The private constructor keeps the
 * mode-specific values in two untyped fields, and invoke casts them back according to mode.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.ScreenSectionLambda
import com.welmerel.app.ui.theme.getTextGray

/**
 * 两种模式的内容：
 * 模式 0：带边框的整行按钮；
 * 模式 1：带标题、说明和开关的卡片内容。
 */
class LessonItemContent private constructor(
    val mode: Int,
    val accentColor: Color,
    val state: MutableState<Boolean>,
    val stateOrAction: Any,
    val stateOrCallback: Any
) : @Composable Any.() -> Unit {

    /**
     * Mode 0: secondState and thirdState are stored in the two untyped fields and are read back as
     * MutableState<Boolean> in invoke.
     */
    constructor(
        accentColor: Color,
        state: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        thirdState: MutableState<Boolean>
    ) : this(0, accentColor, state, secondState, thirdState)

    /**
     * Mode 1: onToggle and onCheckedChange go into the untyped fields in that order, and invoke
     * casts them back to the matching function types.
     */
    constructor(
        onToggle: () -> Unit,
        state: MutableState<Boolean>,
        onCheckedChange: (Boolean) -> Unit,
        accentColor: Color
    ) : this(1, accentColor, state, onToggle, onCheckedChange)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        // The else branch covers mode 1, because the constructors pass only 0 or 1.
        when (mode) {
            0 -> {
                val secondState = stateOrAction as MutableState<Boolean>
                val thirdState = stateOrCallback as MutableState<Boolean>
                // remember has no keys here, so the action is created on the first composition and
                // reused on every later recomposition.
                val onClick = remember { ButtonClickAction(state, secondState, thirdState, 0) }
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth().height(48.dp),
                    shape = RoundedCornerShape(24.dp),
                    border = BorderStroke(1.dp, accentColor),
                    content = ScreenSectionLambda(accentColor, 3)
                )
            }
            else -> {
                val onToggle = stateOrAction as () -> Unit
                val onCheckedChange = stateOrCallback as (Boolean) -> Unit
                Row(
                    modifier = Modifier.padding(20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the texts the width left after the Switch is measured, so
                    // long text wraps instead of pushing the Switch out of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            "\u062a\u0641\u0639\u064a\u0644 \u062c\u0645\u0644 PRO \u0627\u0644\u0630\u0643\u064a\u0629",
                            color = Color.White,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Text(
                            "\u0637\u0648\u0631 \u0641\u0647\u0645\u0643 \u0644\u0644\u0642\u0648\u0627\u0639\u062f \u0645\u0646 \u062e\u0644\u0627\u0644 \u062c\u0645\u0644 \u064a\u0648\u0645\u064a\u0629",
                            color = getTextGray(),
                            fontSize = 13.sp
                        )
                    }
                    // Reading state.value during composition subscribes this content to state, so
                    // any change recomposes it and moves the Switch.
                    val checked = state.value
                    // The keys are both callbacks and state, so passing a new lambda or a new
                    // state object builds a fresh handler.
                    val handler = remember(onToggle, state, onCheckedChange) {
                        ToggleChangeHandler(onToggle, onCheckedChange, state, 1)
                    }
                    Switch(
                        checked = checked,
                        onCheckedChange = handler,
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = accentColor,
                            checkedTrackColor = accentColor.copy(alpha = 0.5f)
                        )
                    )
                }
            }
        }
    }
}
