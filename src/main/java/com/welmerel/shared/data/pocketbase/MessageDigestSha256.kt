/*
 * Accumulates SHA-256 over successive buffer slices and renders the final digest as lowercase hex.
 */
package com.welmerel.shared.data.pocketbase

import java.security.MessageDigest

/** Streaming SHA-256 over java.security.MessageDigest. */
class MessageDigestSha256 {
    private val md = MessageDigest.getInstance("SHA-256")

    fun update(length: Int, buffer: ByteArray) {
        md.update(buffer, 0, length)
    }

    /**
     * toUByte keeps bytes above 0x7F from printing as negative hex, and padding keeps two digits
     * per byte, so 10 becomes 0a.
     */
    fun digestHex(): String =
        md.digest().joinToString("") { it.toUByte().toString(16).padStart(2, '0') }
}
