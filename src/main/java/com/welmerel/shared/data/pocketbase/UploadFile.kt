/*
 * Sends a file and extra form fields as a multipart body to a PocketBase collection, either
 * creating a record or patching an existing one. Passing a progress callback switches the body to
 * CountingMultipartContent; otherwise Ktor's form builder assembles it. The request goes through
 * PocketBaseClient.execute with the authorization header applied, and the response is cast to
 * JsonObject.
 */
package com.welmerel.shared.data.pocketbase

import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.client.request.forms.formData
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.JsonObject

internal suspend fun uploadFile(
    col: String, recordId: String?, fileField: String, fileName: String, mimeType: String, bytes: ByteArray,
    fields: JsonObject = JsonObject(emptyMap()),
    onProgress: ((Float) -> Unit)? = null,
): JsonObject {
    // Primitives are sent as their raw content, anything else as its JSON text.
    val formFields = fields.map { (key, value) ->
        key to (value.asPrimitive()?.content ?: value.toString())
    }
    // Without a record id a new record is created instead of updating one.
    val isCreate = recordId.isNullOrBlank()
    val multipart = if (onProgress != null) {
        CountingMultipartContent(formFields, fileField, fileName, bytes, mimeType, onProgress)
    } else {
        MultiPartFormDataContent(
            formData {
                formFields.forEach { (k, v) -> append(k, v) }
                // An empty byte array sends only the form fields, with no file part.
                if (bytes.isNotEmpty()) {
                    append(fileField, bytes, Headers.build {
                        append(HttpHeaders.ContentType, mimeType)
                        append(HttpHeaders.ContentDisposition, "filename=\"$fileName\"")
                    })
                }
            },
        )
    }
    return PocketBaseClient.execute {
        method = if (isCreate) HttpMethod.Post else HttpMethod.Patch
        // For example, col "posts" with recordId "abc" patches /api/collections/posts/records/abc,
        // while a null id posts to /api/collections/posts/records.
        url(if (isCreate) "/api/collections/$col/records" else "/api/collections/$col/records/$recordId")
        PocketBaseClient.applyAuthorizationHeader(this)
        setBody(multipart)
    } as JsonObject
}
