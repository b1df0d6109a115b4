/*
 * An IOException carrying a PocketBase request's HTTP status, readable as httpCode or statusCode.
 */
package com.welmerel.shared.data.pocketbase

import java.io.IOException

/**
 * PocketBase HTTP error.
 */
class PocketBaseException(val httpCode: Int, message: String) : IOException(message) {
    val statusCode: Int get() = httpCode
}
