/*
 * Depending on kind, it either buffers manifest chunks into the captured stream under a
 * 262,144-byte cap or publishes Downloading progress for the captured manifest.
 */
package com.welmerel.app.updates

import java.io.ByteArrayOutputStream

/**
 * Kind 0 collects manifest chunks with a size cap; any other kind publishes
 * download progress for the captured manifest.
 */
internal class ManifestStreamHandler(
    private val captured: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val buf = captured as ByteArrayOutputStream
                val chunk = first as ByteArray
                val n = second as Int
                buf.write(chunk, 0, n)
                // The size is checked after writing, so a body of exactly 262,144 bytes passes and
                // 262,145 throws.
                if (buf.size() > 262_144) throw ManifestOversizedException()
            }
            else -> {
                val manifest = captured as UpdateManifest
                val downloaded = first as Long
                val total = second as Long
                // Each call replaces the manager's state, overwriting whatever state was there
                // before.
                ApkUpdateManager.mutableStateFlow().value =
                    ApkUpdateManager.UpdateState.Downloading(manifest, downloaded, total)
            }
        }
        return Unit
    }
}
