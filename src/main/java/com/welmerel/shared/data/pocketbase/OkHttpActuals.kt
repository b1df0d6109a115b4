package com.welmerel.shared.data.pocketbase

import clientfactory.createHttpClient
import httpclient.HttpClient
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttpengine.OkHttpEngine

/** Certificate pins from CertificatePins. */
fun buildCertificatePinner(): CertificatePinner {
    val builder = CertificatePinner.Builder()
    for ((pattern, fingerprint) in com.welmerel.shared.data.pocketbase.CertificatePins.pins) {
        builder.add(pattern, fingerprint)
    }
    return builder.build()
}

/** Wraps a pinned OkHttpClient in the HTTP client. */
fun buildHttpClient(): HttpClient {
    val builder = OkHttpClient.Builder()
    builder.b(20, TimeUnit.SECONDS)
    builder.c(60, TimeUnit.SECONDS)
    builder.f = true
    // A host matching a pattern must present a pinned key or the call fails. Hosts matching no
    // pattern are not pinned.
    builder.certificatePinner(buildCertificatePinner())
    val core = builder.build()
    return createHttpClient(OkHttpEngine) {
        // The engine uses this prebuilt client, so the timeouts and pins above apply to every
        // request.
        engine { preconfigured = core }
    }
}
