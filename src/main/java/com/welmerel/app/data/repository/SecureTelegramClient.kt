/*
 * Calls any server function chosen by the caller through PocketBaseClient.rpc, with a flat string
 * map as the JSON body, and reports whether the response marks it as sent.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.pocketbase.getBoolean
import com.welmerel.shared.data.pocketbase.PocketBaseClient

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SecureTelegramClient {
    suspend fun call(functionName: String, data: Map<String, String>): Boolean {
        val result = PocketBaseClient.rpc(
            functionName = functionName,
            data = buildJsonObject {
                // Every value is sent as a JSON string.
                data.forEach { (key, value) -> put(key, value) }
            },
        )
        // The result depends only on the sent field, and the rest of the response is ignored.
        return result.getBoolean("sent")
    }

    private companion object {
        @Deprecated("Unused")
        const val REGION = "europe-west10"
    }
}
