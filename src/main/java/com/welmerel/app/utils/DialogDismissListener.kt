/*
 * Runs the optional callback on dismissal only while the shared flag is still false, meaning no
 * DialogDismissAction set it first.
 */
package com.welmerel.app.utils

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DialogDismissListener (
    private val dismissedFlag: Ref.BooleanRef,
    private val onDismissedWithoutAction: (() -> Unit)?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!dismissedFlag.element) {
            if (onDismissedWithoutAction != null) {
                onDismissedWithoutAction.invoke()
            }
        }
    }
}
