package com.welmerel.shared.core

import com.welmerel.shared.data.pocketbase.SharedAndroid
import okio.Source
import okio.source

/** Files bundled in the APK's assets. */
object PlatformResources {
    /** Null when there is no context yet or no such asset. */
    fun readAsset(path: String): Source? =
        runCatching { SharedAndroid.getAppContext()?.assets?.open(path)?.source() }.getOrNull()
}
