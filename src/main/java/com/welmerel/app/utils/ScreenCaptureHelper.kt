/*
 * Captures the current window as a bitmap and saves it as a shareable JPEG. captureWindowBitmap
 * tries PixelCopy on API 26 and up and falls back to drawing the decor view. captureScreenAsUri
 * scales the image so its longer side is at most 1080 px, clears earlier captures, writes the file
 * and returns a FileProvider content Uri, or null on any failure.
 */
package com.welmerel.app.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.suspendCancellableCoroutine

object ScreenCaptureHelper {

    private const val FILE_PROVIDER_AUTHORITY = "com.welmerel.app.fileprovider"
    private const val CAPTURE_DIR = "report_screenshots"
    private const val MAX_DIMENSION = 1080
    private const val JPEG_QUALITY = 90

    /**
     * Walks the chain of base contexts until an Activity turns up; returns null once a context is
     * not a ContextWrapper.
     */
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /**
     * Returns null when no bitmap could be captured; any exception while scaling, writing or
     * building the Uri also yields null.
     */
    suspend fun captureScreenAsUri(activity: Activity): Uri? {
        val raw = captureWindowBitmap(activity) ?: return null
        return runCatching {
            val scaled = scaleToMax(raw, MAX_DIMENSION)
            val dir = File(activity.cacheDir, CAPTURE_DIR).apply {
                if (!exists()) mkdirs()
            }
            // Deletes earlier captures, so only the newest file stays in the folder.
            dir.listFiles()?.forEach { if (it.isFile) it.delete() }

            val file = File(dir, "verify_screen_${System.currentTimeMillis()}.jpg")
            FileOutputStream(file).use { out ->
                scaled.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
            }
            // scaleToMax returns its input unchanged when no scaling is needed, so only a distinct
            // scaled copy is recycled here.
            if (scaled !== raw) {
                scaled.recycle()
            }

            FileProvider.getUriForFile(activity, FILE_PROVIDER_AUTHORITY, file)
        }.getOrNull()
    }

    suspend fun captureWindowBitmap(activity: Activity): Bitmap? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val window = activity.window
            val result = suspendCancellableCoroutine<Bitmap?> { continuation ->
                val decorView = window.decorView
                // Each side is at least 1 because createBitmap rejects zero sizes, as happens
                // before the decor view is laid out.
                val out = Bitmap.createBitmap(
                    decorView.width.coerceAtLeast(1),
                    decorView.height.coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888
                )
                try {
                    PixelCopy.request(
                        window,
                        out,
                        PixelCopy.OnPixelCopyFinishedListener { copyResult ->
                            if (!continuation.isActive) return@OnPixelCopyFinishedListener
                            if (copyResult == PixelCopy.SUCCESS) {
                                continuation.resume(out)
                            } else {
                                out.recycle()
                                continuation.resume(null)
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                } catch (_: Exception) {
                    // PixelCopy.request throws when the window has no surface; the bitmap is freed
                    // and null sends control to the fallback.
                    out.recycle()
                    continuation.resume(null)
                }
            }
            // A null result, from a failed copy or an API level below 26, falls through to the
            // draw fallback.
            if (result != null) {
                return result
            }
        }
        // Fall back to drawing the view hierarchy when PixelCopy is unavailable or failed
        return runCatching {
            // drawToBitmap throws if the view is not laid out yet; runCatching turns that into
            // null.
            val decorView = activity.window.decorView
            decorView.drawToBitmap()
        }.getOrNull()
    }

    private fun scaleToMax(input: Bitmap, maxDimension: Int): Bitmap {
        val currentMax = max(input.width, input.height)
        if (currentMax <= maxDimension) return input

        // Example: a 1440x2560 bitmap gives ratio 1080/2560 = 0.421875, so the target is 608x1080,
        // with 607.5 rounded up.
        val ratio = maxDimension.toFloat() / currentMax.toFloat()
        val targetWidth = (input.width * ratio).roundToInt().coerceAtLeast(1)
        val targetHeight = (input.height * ratio).roundToInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(input, targetWidth, targetHeight, true)
    }
}
