package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult

/** Disposable wrapper that removes the lifecycle observer when disposed. */
class LifecycleObserverDisposable(
    private val lifecycleOwner: androidx.lifecycle.x_2,
    private val observer: androidx.lifecycle.v_2,
) : DisposableEffectResult {
    /**
     * Compose calls this when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        lifecycleOwner.lifecycle.c(observer)
    }
}
