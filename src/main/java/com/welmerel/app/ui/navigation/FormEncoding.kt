/*
 * Percent-encodes text by hand: urlEncode walks the string one UTF-16 char at a time, lets safe
 * chars through, turns spaces into '+', and breaks every other char into UTF-8 bytes that
 * appendPercentEncodedByte writes as '%' plus two uppercase hex digits.
 */
package com.welmerel.app.ui.navigation

object FormEncoding {

    private const val HEX = "0123456789ABCDEF"

    // Form-encodes the string: letters, digits and ".-*_" stay, a space becomes '+',
    // everything else is percent-encoded as UTF-8 (an unpaired surrogate becomes '?').
    @JvmStatic
    fun urlEncode(string: String): String {
        val last: StringBuilder = StringBuilder(Math.max(string.length, 16))
        var isSafe: Boolean
        var i: Int
        var codePoint: Int
        var step: Int
        i = 0
        while (i < string.length) {
            val charAt: Char = string[i]
            // Upper bounds are exclusive: '{', '[' and ':' follow 'z', 'Z' and '9', so these tests
            // cover the ASCII letters and digits.
            if (('a' <= charAt && charAt < '{')
                || ('A' <= charAt && charAt < '[')
                || ('0' <= charAt && charAt < ':')
                || charAt == '.'
            ) {
                isSafe = true
            } else {
                isSafe = charAt == '-' || charAt == '*' || charAt == '_'
            }
            if (isSafe) {
                last.append(charAt)
            } else if (charAt == ' ') {
                last.append('+')
            } else {
                // Unsafe chars below 128 are written as their single byte, e.g. '&' (38) becomes
                // %26; only higher chars go through UTF-8 encoding.
                if (charAt.code >= 128) {
                    val current: Char = string[i]
                    codePoint = current.code
                    if (Character.isHighSurrogate(current) && i + 1 < string.length && Character.isLowSurrogate(string[i + 1])) {
                        // A valid high and low surrogate pair is merged into one code point of
                        // 65536 or more; a lone surrogate keeps its own value.
                        codePoint = ((codePoint - 55296) shl 10) + 65536 + (string[i + 1].code - 56320)
                    }
                    step = if (codePoint != charAt.code) 2 else 1
                    if (codePoint < 128) {
                        appendPercentEncodedByte(codePoint, last)
                    } else if (codePoint < 2048) {
                        // Two-byte form, e.g. 'é' (233): 192 or 3 = 195 and 128 or 41 = 169,
                        // giving %C3%A9.
                        appendPercentEncodedByte(192 or (codePoint ushr 6), last)
                        appendPercentEncodedByte(128 or (codePoint and 63), last)
                    } else if (codePoint < 65536) {
                        // Only a lone surrogate reaches this range, since merged pairs are 65536
                        // or more; it emits the one byte 63.
                        if (55296 <= codePoint && codePoint < 57344) {
                            appendPercentEncodedByte(63, last)
                        } else {
                            appendPercentEncodedByte(224 or (codePoint ushr 12), last)
                            appendPercentEncodedByte(128 or ((codePoint ushr 6) and 63), last)
                            appendPercentEncodedByte(128 or (codePoint and 63), last)
                        }
                    } else {
                        appendPercentEncodedByte(240 or (codePoint ushr 18), last)
                        appendPercentEncodedByte(128 or ((codePoint ushr 12) and 63), last)
                        appendPercentEncodedByte(128 or ((codePoint ushr 6) and 63), last)
                        appendPercentEncodedByte(128 or (codePoint and 63), last)
                    }
                    // When a pair was merged, step is 2, and this plus the i += 1 below skips the
                    // low surrogate so it is not encoded twice.
                    i = i + step - 1
                } else {
                    appendPercentEncodedByte(charAt.code, last)
                }
            }
            i += 1
        }
        return last.toString()
    }

    @JvmStatic
    fun appendPercentEncodedByte(b: Int, builder: StringBuilder) {
        builder.append('%')
        builder.append(HEX[b ushr 4 and 15])
        builder.append(HEX[b and 15])
    }
}
