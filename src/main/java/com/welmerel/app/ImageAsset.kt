package com.welmerel.app

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

/** Bundled image assets decoded ahead of use; the bitmaps are kept by asset path. */
class ImageAsset {
    companion object {
        private val bitmaps = ConcurrentHashMap<String, Bitmap>()

        fun cacheBitmap(path: String, bitmap: Bitmap) {
            bitmaps[path] = bitmap
        }
    }
}
