@file:JvmName("AdGatewayImplKt")

package com.welmerel.app.billing

import com.welmerel.shared.ads.AdGateway
import org.koin.core.context.GlobalContext

/**
 * Resolves the [AdGateway] from the globally started Koin instance.
 */
internal fun getAdGateway(): AdGateway {
    // Null before Koin starts; error() then throws IllegalStateException.
    val koin = GlobalContext.getOrNull()
        ?: error("KoinApplication has not been started")
    return koin.get<AdGateway>()
}
