package com.welmerel.app.utils.audio.asr

import android.content.Context

/** Zero-argument callbacks bound to a [Context]; [kind] selects which one runs. */
class LazyAction(
    val context: Context,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 2-4 (look-ups on classes that exist nowhere; nothing constructs them) are gone.
     * Kinds 5 and above behave the same: ensure the cache directory exists and return it.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            AsrModelManager.downloadModels(context)
            Unit
        }
        // Returns an open reader that the caller must close.
        1 -> context.assets.open("mapping_app.txt").bufferedReader()
        5 -> {
            val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
            cacheDir.mkdirs()
            cacheDir
        }
        else -> {
            val cacheDir = context.cacheDir ?: throw IllegalStateException("cacheDir == null")
            cacheDir.mkdirs()
            cacheDir
        }
    }
}
