/*
 * Appends each downloaded buffer to the shared output stream, adds its length to the running byte
 * count and reports progress at most about every 400 ms. Every counter and timestamp is held in a
 * Ref shared with the caller, so the values carry over from one call to the next. When metered
 * downloads are not allowed, it also checks the network at most every 2 s and stops the download
 * with a pause exception if the network is metered.
 */
package com.welmerel.app.updates

import com.welmerel.shared.core.ConnectivityMonitor

import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

/**
 * Writes each chunk to the temp file, throttles UI progress, and periodically rechecks
 * for a metered network when metered downloads are not allowed.
 */
internal class ApkChunkWriter(
    private val allowMetered: Boolean,
    private val lastNetworkCheckMillis: Ref.LongRef,
    private val outputStream: Ref.ObjectRef<FileOutputStream?>,
    private val bytesDownloaded: Ref.LongRef,
    private val lastProgressMillis: Ref.LongRef,
    private val onProgress: (downloaded: Long, total: Long) -> Unit,
    private val totalBytes: Ref.LongRef,
) : (ByteArray, Int) -> Unit {
    override fun invoke(buffer: ByteArray, bytesRead: Int) {
        val now = System.currentTimeMillis()
        // A check runs only when more than 2 s have passed since the last one. For example, after
        // a check at 0 ms, a chunk at 1500 ms skips the check and a chunk at 2100 ms runs it.
        if (!allowMetered && now - lastNetworkCheckMillis.element > 2_000L) {
            lastNetworkCheckMillis.element = now
            val metered = try {
                ConnectivityMonitor.isMetered()
            } catch (e: Exception) {
                // A failing connectivity query counts as unmetered, so the download keeps going.
                false
            }
            if (metered) {
                throw ApkDownloadPausedException("auto download paused: network became metered")
            }
        }
        val out = outputStream.element ?: throw IOException("empty body for update APK")
        out.write(buffer, 0, bytesRead)
        bytesDownloaded.element += bytesRead
        // The caller's total is passed through as given, and bytes written within 400 ms of the
        // last report are not reported by this call.
        if (now - lastProgressMillis.element > 400L) {
            lastProgressMillis.element = now
            onProgress(bytesDownloaded.element, totalBytes.element)
        }
    }
}
