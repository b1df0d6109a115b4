package com.welmerel.app.updates.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Unregisters a lifecycle observer when the enclosing
 * [androidx.compose.runtime.DisposableEffect] is disposed.
 */
internal class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Without this the observer stays registered on the owner's lifecycle after the effect
        // leaves composition.
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
