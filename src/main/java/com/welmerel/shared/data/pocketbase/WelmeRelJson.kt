package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.Json

/**
 * The one Json instance of the app: server records and stored files may carry fields the models
 * don't know, and defaults are written out so a stored record reads back whole.
 */
@get:JvmName("welmeRelJsonInstance")
val WelmeRelJson: Json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
}

@get:JvmName("welmeRelJsonAlias")
val welmeRelJson: Json get() = WelmeRelJson

fun getWelmeRelJson(): Json = WelmeRelJson
