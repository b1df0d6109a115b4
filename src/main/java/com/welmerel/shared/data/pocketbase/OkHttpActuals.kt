/*
 * Builds the shared Ktor client on a preconfigured OkHttp instance. That instance has fixed
 * connect and read timeouts, retries on connection failure, and pins certificates from
 * CertificatePins.pins.
 */
package com.welmerel.shared.data.pocketbase

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

/** Certificate pins from CertificatePins. */
fun buildCertificatePinner(): CertificatePinner {
    val builder = CertificatePinner.Builder()
    for ((pattern, fingerprint) in com.welmerel.shared.data.pocketbase.CertificatePins.pins) {
        // Each entry pairs an OkHttp host pattern with a pin string.
        builder.add(pattern, fingerprint)
    }
    return builder.build()
}

/** Wraps a pinned OkHttpClient in the HTTP client. */
fun buildHttpClient(): HttpClient {
    val builder = OkHttpClient.Builder()
    builder.connectTimeout(20, TimeUnit.SECONDS)
    builder.readTimeout(60, TimeUnit.SECONDS)
    builder.retryOnConnectionFailure(true)
    builder.certificatePinner(buildCertificatePinner())
    val core = builder.build()
    return HttpClient(OkHttp) {
        engine { preconfigured = core }
    }
}
