/*
 * Sends support-report actions to named server functions through PocketBaseClient.rpc, building
 * each JSON body from Kotlin values. createReport turns the response into a success flag, and
 * appendReply turns it into a message id. The read-marking and presence calls ignore whatever
 * comes back. anyToJsonElement is the shared converter for nested values. The class holds no
 * state, so the calls are independent of one another.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.pocketbase.asPrimitive
import com.welmerel.shared.data.pocketbase.getBoolean
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.data.pocketbase.PocketBaseClient

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SecureSupportReportClient {
    /**
     * Top-level strings, booleans and numbers keep their JSON type, and lists are converted
     * element by element. A top-level Map value falls to the else branch and is sent as its
     * toString text, whereas maps inside lists become JSON objects.
     */
    suspend fun createReport(data: Map<String, Any>): Boolean {
        val result = PocketBaseClient.rpc(
            functionName = "createSupportReport",
            data = buildJsonObject {
                data.forEach { (key, value) ->
                    when (value) {
                        is String -> put(key, value)
                        is Boolean -> put(key, value)
                        is Number -> put(key, value)
                        is List<*> -> put(
                            key,
                            JsonArray(
                                value.map(::anyToJsonElement),
                            ),
                        )

                        else -> put(key, value.toString())
                    }
                }
            },
        )
        // Success depends only on reportId yielding a non-null primitive, and the id itself is
        // discarded.
        return result["reportId"]?.asPrimitive() != null
    }

    suspend fun appendReply(
        reportId: String,
        text: String,
        attachments: ArrayList<Any?>,
    ): String? {
        val result = PocketBaseClient.rpc(
            functionName = "appendSupportReportReply",
            data = buildJsonObject {
                put("reportId", reportId)
                put("text", text)
                // The whole attachments list goes through the recursive converter, so nested maps
                // and lists keep their structure.
                put("attachments", anyToJsonElement(attachments))
            },
        )
        val messageId = result.getString("messageId")
        // Returns null when messageId is missing or when accepted is false or absent, so a present
        // id alone does not count as success.
        return messageId?.takeIf { result.getBoolean("accepted") == true }
    }

    suspend fun markSupportRepliesReceived(reportId: String, read: Boolean) {
        PocketBaseClient.rpc(
            functionName = "markSupportRepliesReceived",
            data = buildJsonObject {
                put("reportId", reportId)
                put("read", read)
            },
        )
    }

    suspend fun updateSupportReportPresence(
        reportId: String,
        isOnline: Boolean,
        inChat: Boolean,
    ) {
        PocketBaseClient.rpc(
            functionName = "updateSupportReportPresence",
            data = buildJsonObject {
                put("reportId", reportId)
                put("isOnline", isOnline)
                put("inChat", inChat)
                // Both page fields are always sent empty, and callers cannot set them.
                put("pageName", "")
                put("subPageName", "")
            },
        )
    }

    // Converts plain values, maps and lists into JSON elements recursively.
    fun anyToJsonElement(value: Any?): JsonElement = when (value) {
        // Example: mapOf(1 to listOf(true, null)) becomes {"1":[true,null]}, because keys are
        // stringified and null maps to JsonNull.
        null -> JsonNull
        is String -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(
            value.entries.associate { (key, item) ->
                key.toString() to anyToJsonElement(item)
            },
        )

        is List<*> -> JsonArray(value.map(::anyToJsonElement))
        else -> JsonPrimitive(value.toString())
    }

    private companion object {
        @Deprecated("Unused")
        const val REGION = "europe-west10"
    }
}
