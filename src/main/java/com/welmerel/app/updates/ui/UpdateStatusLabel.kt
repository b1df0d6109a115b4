/*
 * Shows the update status by reducing the current ApkUpdateManager.UpdateState to a string key and
 * keeping that key and a TransitionLambda in composer slots. It passes both to w.j_2.a under the
 * label update-status, together with a content lambda. That lambda draws UpdateStateCard from the
 * captured state and all the constructor values.
 */
package com.welmerel.app.updates.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.navigation.TransitionLambda
import com.welmerel.app.updates.ApkUpdateManager

/**
 * All callbacks and measurements are passed through unchanged to UpdateStateCard; this class only
 * chooses the key.
 */
class UpdateStatusLabel(
    @JvmField val state: ApkUpdateManager.UpdateState,
    @JvmField val scale: Float,
    @JvmField val elevation: Float,
    @JvmField val spacing: Float,
    @JvmField val onAction: (Any?) -> Unit,
    @JvmField val onRetry: () -> Unit,
    @JvmField val onInstall: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
) : (f0.b0_2, k1.f0_2, Int) -> Unit {
    override fun invoke(scope: f0.b0_2, composer: k1.f0_2, value: Int) {
        if (composer.S(value and 1, (value and 0x11) != 16)) {
            val currentState = state
            // The key is recomputed only when composer.f(currentState) returns true or the stored
            // value is identical to k1.k.a; otherwise the key stored by composer.m0 on an earlier
            // call is reused.
            val stateChanged = composer.f(currentState)
            var key = composer.P()
            val empty = k1.k.a
            if (stateChanged || key === empty) {
                // States are keyed by kind only, so any Downloading value maps to "downloading"
                // whatever data it carries. The when has no else, so each new UpdateState subtype
                // needs its own key here to compile.
                key = when (currentState) {
                    ApkUpdateManager.UpdateState.Idle -> "idle"
                    ApkUpdateManager.UpdateState.Checking -> "checking"
                    is ApkUpdateManager.UpdateState.UpToDate -> "up_to_date"
                    is ApkUpdateManager.UpdateState.Available -> "available"
                    is ApkUpdateManager.UpdateState.Downloading -> "downloading"
                    is ApkUpdateManager.UpdateState.Verifying -> "verifying"
                    is ApkUpdateManager.UpdateState.ReadyToInstall -> "ready"
                    is ApkUpdateManager.UpdateState.Installing -> "installing"
                    ApkUpdateManager.UpdateState.Installed -> "installed"
                    is ApkUpdateManager.UpdateState.RequiresInstallPermission -> "requires_permission"
                    is ApkUpdateManager.UpdateState.Failed -> "failed"
                }
                composer.m0(key)
            }
            val text = key as String
            var transition = composer.P()
            // Unlike the key, the transition is built only when its slot holds k1.k.a and is never
            // rebuilt after that.
            if (transition === empty) {
                transition = TransitionLambda(6)
                composer.m0(transition)
            }
            @Suppress("UNCHECKED_CAST")
            w.j_2.a(
                text, null, transition as Function1<Any?, Nothing>, null, "update-status", null,
                // A composable lambda of its own (not wrapped again by u1.e_2.e: a ComposableLambda as the block of another
                // is cast by arity and fails for four arguments).
                @Composable { _: AnimatedContentScope, _: String -> UpdateStateCard(currentState, scale, elevation, spacing, onAction, onRetry, onInstall, onDismiss) },
                composer, 1597824, 42,
            )
        } else {
            composer.V()
        }
    }
}
