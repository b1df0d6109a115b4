package com.welmerel.app.utils.audio.asr

import android.content.Context
import com.unity3d.services.core.di.UnityAdsModule
import ef.e_2

/** Zero-argument callbacks bound to a [Context]; [kind] selects which one runs. */
class LazyAction(
    val context: Context,
    val kind: Int,
) : () -> Any? {

    /**
     * Kinds 5 and above behave the same: ensure the cache directory exists and return it.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            AsrModelManager.downloadModels(context)
            Unit
        }
        // Returns an open reader that the caller must close.
        1 -> context.assets.open("mapping_app.txt").bufferedReader()
        2 -> UnityAdsModule.a(context)
        3 -> UnityAdsModule.d(context)
        4 -> e_2.l(context)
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
