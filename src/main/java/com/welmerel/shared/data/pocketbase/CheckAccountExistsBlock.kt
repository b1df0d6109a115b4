/*
 * Asks the checkAccountExists RPC whether an account uses the trimmed email.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.coroutines.cancellation.CancellationException

suspend fun checkAccountExists(email: String): Boolean {
    return try {
        val body = buildJsonObject {
            put("email", email.trim())
        }
        val response = PocketBaseClient.rpc(
            functionName = "checkAccountExists",
            data = body
        )

        response.getBoolean("exists")
    } catch (e: PocketBaseException) {
        // A 429 is rethrown; any other server error answers true.
        if (e.httpCode == 429) {
            throw e
        } else {
            true
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        true
    }
}
