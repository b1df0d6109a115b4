/*
 * Sets the shared flag, dismisses the dialog ignoring failures, then runs the action, so the
 * paired dismiss listener skips its callback.
 */
package com.welmerel.app.utils

import android.app.Dialog
import kotlin.jvm.internal.Ref

class DialogDismissAction (
    private val action: () -> Unit,
    private val dismissedFlag: Ref.BooleanRef,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        dismissedFlag.element = true
        runCatching { dialog.dismiss() }
        action()
    }
}
