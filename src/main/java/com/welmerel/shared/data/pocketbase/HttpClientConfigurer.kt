/*
 * Builds Ktor client configuration blocks that send all traffic through one shared OkHttpClient,
 * chosen by kind. Kinds 0 and 2 receive the HttpClientConfig, set its engine block to a new
 * configurer of kind 1 or 3, and install HttpTimeout. Every other kind casts the target to
 * OkHttpConfig and sets its preconfigured client.
 */
package com.welmerel.shared.data.pocketbase

import com.welmerel.shared.data.local.DispatchLambda
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

/**
 * Configuration blocks that attach the shared [OkHttpClient]: kinds 0 and 2 configure the
 * HttpClient, kinds 1 and 3 set the client on the OkHttp engine config.
 */
internal class HttpClientConfigurer(
    private val client: OkHttpClient,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The target arrives as Any?, so passing the wrong object for a kind fails with
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?) {
        when (kind) {
            0 -> {
                val config = target as HttpClientConfig<OkHttpConfig>
                config.engine(HttpClientConfigurer(client, 1))
                // The timeout settings come from DispatchLambda(6); kind 2 differs only in using
                // DispatchLambda(7).
                config.install(HttpTimeout, DispatchLambda(6) as HttpTimeoutConfig.() -> Unit)
            }
            1 -> (target as OkHttpConfig).preconfigured = client
            2 -> {
                val config = target as HttpClientConfig<OkHttpConfig>
                config.engine(HttpClientConfigurer(client, 3))
                config.install(HttpTimeout, DispatchLambda(7) as HttpTimeoutConfig.() -> Unit)
            }
            else -> (target as OkHttpConfig).preconfigured = client
        }
    }
}
