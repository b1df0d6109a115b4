package com.welmerel.shared.data.pocketbase

import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

internal class ComponentRegistryProvider : SingletonImageLoader.Factory {
    override fun newImageLoader(context: PlatformContext): ImageLoader {
        val activityLifecycleCallbacks = ImageLoader.Builder(context)
        // Only the fetcher factories receive an entry; interceptors, mappers, keyers and decoders
        // stay empty (Coil adds its defaults when it builds the loader).
        val fetcherFactory = OkHttpNetworkFetcherFactory()
        activityLifecycleCallbacks.components(
            ComponentRegistry.Builder().addFetcherFactories { listOf(fetcherFactory to Uri::class) }.build()
        )
        return activityLifecycleCallbacks.build()
    }
}
