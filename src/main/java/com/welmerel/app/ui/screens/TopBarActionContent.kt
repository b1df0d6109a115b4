package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welmerel.app.R

/** The vocabulary top bar's settings icon (the button opens the settings: the title then reads vocab_settings_title). */
private val settingsIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.vocab_settings_title))
}

/**
 * Shows one button, and only while both states are false. (Variant 0, two buttons on icons of
 * GrammarAnalyzerScreen that exist nowhere, was built by nothing and is dropped.)
 */
class TopBarActionContent(
    @JvmField val firstState: k1.z0_2,
    @JvmField val secondState: k1.z0_2,
    @JvmField val variant: Int
) : pq.e_2 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = zp.f0_2.a
        val empty = k1.k.a
        val secondState = this.secondState
        val firstState = this.firstState
        when (variant) {
            else -> {
                val composer = o1 as k1.f0_2
                val changed = o2 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Both values are cast to Boolean, so a state holding anything else throws
                    // here instead of hiding the button.
                    if (!(firstState.value as Boolean) && !(secondState.value as Boolean)) {
                        // Each path calls b0 with its own key, and both reach the single p(false)
                        // below, so one b0 is always followed by exactly one p(false).
                        composer.b0(627986193)
                        var onClick = composer.P()
                        if (onClick === empty) {
                            // 7 sets true (17 put a ConsultantState into this Boolean state)
                            onClick = StateSetterLambda(firstState, 7)
                            composer.m0(onClick)
                        }
                        h1.u_2.h(onClick, null, false, null, null, settingsIcon, composer, 1572870, 62)
                    } else {
                        composer.b0(620902414)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return unit
            }
        }
    }
}
