/*
 * Lets a DisposableEffect unregister a lifecycle observer: disposing removes the stored observer
 * from the owner's lifecycle, so it must be the same observer the caller added.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** 包装 LifecycleEventObserver 为 DisposableEffectResult */
class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
