/*
 * Disposal result that removes the given observer from the owner's lifecycle once the surrounding
 * effect is disposed.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class StudentLibraryLifecycleDisposable(private val studentLifecycleOwner: LifecycleOwner, private val observer: LifecycleStateObserver) : DisposableEffectResult {
    override fun dispose() {
        studentLifecycleOwner.lifecycle.removeObserver(observer)
    }
}
