package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import app.coroutines2.z0_2

/**
 * A track certificate's tap: once every level of the track is done it opens certificate [kind]
 * (what [expandedState] holds), otherwise it says the levels come first.
 */
class CertificateClickAction(
    private val isEnabled: Boolean,
    private val context: Context,
    private val expandedState: z0_2,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (isEnabled) expandedState.value = kind
        else Toast.makeText(context, "أكمل جميع المستويات للحصول على الشهادة", Toast.LENGTH_SHORT).show()
    }
}
