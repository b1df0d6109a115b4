/*
 * Draws the action content for a top bar. On each call it either takes the change-bit skip path
 * through composer.V or draws a button whose click handler is a TopBarClickLambda built from every
 * field. The handler comes from composer.P and is rebuilt only when P returns the empty marker or
 * a check reports true. isSending, showNameDialog and tempName are passed in without a check.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import com.welmerel.app.ui.components.ComposeContentLambda
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.tts.TtsHelper

class TopBarActionsLambda(
    @JvmField val context: Context,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val ttsHelper: TtsHelper,
    @JvmField val launcher: d.l,
    @JvmField val isSending: k1.z0_2,
    @JvmField val showNameDialog: k1.z0_2,
    @JvmField val tempName: k1.z0_2,
    @JvmField val onResult: Function1<*, *>,
    @JvmField val isLoading: Boolean,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        val rowScope = scope as f0.g2_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        // The mask 0x11 compared with 16 means changed = 16 gives false, while 17 or 0 gives true.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // The infix or does not short-circuit, so all six checks run on every pass.
            val invalid = composer.g(isLoading) or composer.h(context) or composer.f(onResult) or
                composer.h(launcher) or composer.h(viewModel) or composer.h(ttsHelper)
            var onClick = composer.P()
            if (invalid || onClick === k1.k.a) {
                onClick = TopBarClickLambda(
                    context, viewModel, ttsHelper, launcher, isSending, showNameDialog, tempName, onResult, isLoading,
                )
                composer.m0(onClick)
            }
            h1.u_2.h(
                onClick as () -> Unit, null, false, null, null,
                u1.e_2.e(-209562564, ComposeContentLambda(isLoading, 11), composer), composer, 1572864, 62,
            )
        } else {
            composer.V()
        }
    }
}
