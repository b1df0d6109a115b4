package com.welmerel.shared.data.pocketbase

import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

/**
 * Installed by [SharedAndroid.initialize] as the factory of the app-wide image loader; the loader
 * is built on first use, with the application context.
 */
class SharedStartupHook : SingletonImageLoader.Factory {
    override fun newImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(context).build()
}
