/*
 * Defines two Koin modules: one holding a single shared Ktor HttpClient that decodes JSON and logs
 * requests, and one exposing the running Application for injection.
 */
package com.welmerel.app.di

import android.app.Application
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val networkModule: Module = module {
    single<HttpClient> {
        HttpClient {
            // Unknown JSON keys are skipped, so extra response fields don't make decoding fail.
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            install(Logging) {
                level = LogLevel.INFO
            }
        }
    }
}

val applicationModule: Module = module {
    // Lets classes ask for Application directly.
    single<Application> { androidApplication() }
}
