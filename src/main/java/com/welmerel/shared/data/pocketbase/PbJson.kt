/*
 * Null-tolerant readers over kotlinx JSON objects, plus percent-encoders for building URLs. The
 * object readers return null when the receiver is null, the key is missing or the value has
 * another JSON type, while getLong and getBoolean fall back to 0 and false instead. Every scalar
 * read goes through asPrimitive, so a JSON null behaves like an absent key. The two encoders walk
 * the UTF-8 bytes of a string and escape everything outside their own kept set as uppercase %XX.
 */
package com.welmerel.shared.data.pocketbase

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Small accessor helpers over [JsonObject] / [JsonElement] so call sites stay
 * readable.
 */

internal fun JsonObject?.getObject(key: String): JsonObject? =
    this?.get(key) as? JsonObject

internal fun JsonObject?.getArray(key: String): JsonArray? =
    this?.get(key) as? JsonArray

internal fun JsonObject?.getString(key: String): String? =
    this?.get(key)?.asPrimitive()?.contentOrNull

/** Same as [getString]; the name the UI code uses. */
internal fun JsonObject?.stringOrNull(key: String): String? = getString(key)

internal fun JsonObject?.optString(key: String): String? = getString(key)

internal fun JsonObject?.optBoolean(key: String): Boolean = getBoolean(key)

internal fun JsonElement?.asPrimitive(): JsonPrimitive? {
    val p = this as? JsonPrimitive ?: return null
    // JSON null counts as "no value" so call sites can `?:` over it.
    return if (p is JsonNull) null else p
}

internal fun JsonObject?.getLong(key: String): Long =
    this?.get(key)?.asPrimitive()?.longOrNull ?: 0L

/**
 * Only a primitive that parses as true yields true; a missing or null key, or any other value,
 * yields false.
 */
internal fun JsonObject?.getBoolean(key: String): Boolean =
    this?.get(key)?.asPrimitive()?.booleanOrNull == true

// ─── URL builder helpers ──────────────────────────────────────────

private const val HEX_DIGITS = "0123456789ABCDEF"

internal fun isAsciiAlphanumeric(i: Int): Boolean =
    (i in 'a'.code..'z'.code) || (i in 'A'.code..'Z'.code) || (i in '0'.code..'9'.code)

internal fun encodeUriComponent(s: String): String {
    val sb = StringBuilder(s.length + 16)
    for (b in s.encodeToByteArray()) {
        // Masking with 0xff turns signed bytes into 0..255 so the shifts can index HEX_DIGITS, so
        // byte -61 becomes 195 and is written as %C3.
        val i = b.toInt() and 0xff
        val unreserved =
            isAsciiAlphanumeric(i) ||
            i == '_'.code || i == '-'.code || i == '!'.code || i == '.'.code || i == '~'.code ||
            i == '\''.code || i == '('.code || i == ')'.code || i == '*'.code
        if (unreserved) sb.append(i.toChar())
        else {
            sb.append('%'); sb.append(HEX_DIGITS[i ushr 4]); sb.append(HEX_DIGITS[i and 0xf])
        }
    }
    return sb.toString()
}

internal fun encodeFormComponent(s: String): String {
    val sb = StringBuilder(s.length + 16)
    for (b in s.encodeToByteArray()) {
        val i = b.toInt() and 0xff
        val unreserved =
            isAsciiAlphanumeric(i) ||
            i == '.'.code || i == '*'.code || i == '-'.code || i == '_'.code
        when {
            unreserved -> sb.append(i.toChar())
            // Spaces become '+', as in form encoding, so "a b~" yields "a+b%7E".
            i == ' '.code -> sb.append('+')
            else -> { sb.append('%'); sb.append(HEX_DIGITS[i ushr 4]); sb.append(HEX_DIGITS[i and 0xf]) }
        }
    }
    return sb.toString()
}
