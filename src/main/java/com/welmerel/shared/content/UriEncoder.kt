/*
 * Percent-encodes a path byte by byte, so a multi-byte character becomes several %XX triplets.
 */
package com.welmerel.shared.content

/** ترميز مسار لرابط URI: كل بايت UTF-8 غير الأحرف والأرقام و _-!.~'()* و / يُرمَّز بـ %XX. */
internal object UriEncoder {

    private const val ALLOWED = "_-!.~'()*"
    private const val HEX = "0123456789ABCDEF"

    fun encode(s: String): String {
        val out = StringBuilder(s.length + 16)
        for (b in s.encodeToByteArray()) {
            // Masking turns signed bytes into 0..255, so non-ASCII bytes never match the safe
            // ranges.
            val v = b.toInt() and 0xFF
            val safe = (v in 'A'.code..'Z'.code) || (v in 'a'.code..'z'.code) || (v in '0'.code..'9'.code) ||
                ALLOWED.indexOf(v.toChar()) != -1 || "/".indexOf(v.toChar()) != -1
            if (safe) {
                out.append(v.toChar())
            } else {
                out.append('%')
                // Writes the high nibble, then the low one. A space (0x20) gives %20, and byte
                // 0xC3 gives %C3.
                out.append(HEX[v ushr 4])
                out.append(HEX[v and 0xF])
            }
        }
        return out.toString()
    }
}
