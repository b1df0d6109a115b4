package com.welmerel.app.ui.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.tts.TtsHelper

/**
 * The chat top bar's interactive-call button: it silences the reader, asks for the microphone when
 * it is not allowed yet, and otherwise hands onResult the call's new on/off state.
 */
class TopBarClickLambda(
    @JvmField val context: Context,
    @JvmField val viewModel: ChatViewModel,
    @JvmField val ttsHelper: TtsHelper,
    @JvmField val launcher: d.l,
    @JvmField val isSending: k1.z0_2,
    @JvmField val showNameDialog: k1.z0_2,
    @JvmField val tempName: k1.z0_2,
    @JvmField val onResult: Function1<*, *>,
    @JvmField val isLoading: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ttsHelper.stopAndClearQueue()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            launcher.a(Manifest.permission.RECORD_AUDIO)
        } else {
            (onResult as (Boolean) -> Any?)(!isLoading)
        }
    }
}
