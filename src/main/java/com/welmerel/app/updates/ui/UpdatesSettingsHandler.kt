/*
 * Handles settings callbacks for the updates screen, chosen by kind. Kinds 0 and 1 put the new
 * toggle value into state and then save it under a preference key. Any other kind takes a manifest
 * and, if the network is metered, puts the manifest into state. Otherwise it starts a manual
 * download at once.
 */
package com.welmerel.app.updates.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.UpdateManifest
import com.welmerel.shared.core.ConnectivityMonitor

/**
 * Combined handler for the updates-settings UI callbacks: kinds 0 and 1 store the
 * auto-download toggles, any other kind offers a manifest for download.
 */
internal class UpdatesSettingsHandler(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val v = arg as Boolean
                state.value = v
                // The on-screen value is set before saving, so it still changes if saving the
                // preference fails, and that failure is swallowed.
                runCatching {
                    ApkUpdateManager.preferences(context).edit().putBoolean("auto_download", v).apply()
                }
            }
            1 -> {
                val v = arg as Boolean
                state.value = v
                runCatching {
                    ApkUpdateManager.preferences(context).edit().putBoolean("auto_download_any_network", v).apply()
                }
            }
            else -> {
                val m = arg as UpdateManifest
                // If the metered check fails, the network counts as unmetered and the download
                // starts without confirmation.
                val metered = runCatching { ConnectivityMonitor.isMetered() }.getOrDefault(false)
                if (metered) {
                    // The download is not started here, and the manifest is left in state for
                    // whatever reads it.
                    state.value = m
                } else {
                    ApkUpdateManager.startDownload(
                        context = context,
                        manifest = m,
                        manual = true,
                    )
                }
            }
        }
        return Unit
    }
}
