package com.welmerel.app.utils

import android.app.Activity

/**
 * The ad-failure dialog's PRO button ([kind] 0: ad blocker, 1: the ad failed): the gate goes on as
 * free, then PRO opens through [onProSelected], or the app's PRO screen when there is none.
 */
class AdDialogProAction(
    val activity: Activity,
    val source: String?,
    val onProSelected: Function0<*>?,
    val onFinished: Function0<*>?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onFinished?.invoke()
        if (onProSelected != null) onProSelected.invoke() else AdsHelper.onOpenProRequested?.invoke()
    }
}

/** The ad-failure dialog's close button ([kind] as in [AdDialogProAction]): the gate goes on as free. */
class AdDialogCloseAction(val kind: Int, val onFinished: Function0<*>?) : () -> Unit {
    override fun invoke() {
        onFinished?.invoke()
    }
}
