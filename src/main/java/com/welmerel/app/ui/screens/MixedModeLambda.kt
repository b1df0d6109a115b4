/*
 * Bundles five small functions selected by mode, all steered by isRtl. Mode 0 passes -1 to v on an
 * h2.o0_2, and only in right-to-left. Mode 1 calls j2.d_2.s with a color that gives h2.v_2.c 0.55
 * for right-to-left and 0.35 otherwise. Modes 2 and 3 turn an Int into a signed quarter. Any other
 * mode takes a regex match and returns the text to show for it. Modes 0 and 1 return zp.f0_2.a,
 * and the others return their computed value.
 */
package com.welmerel.app.ui.screens

class MixedModeLambda(private val isRtl: Boolean, private val mode: Int) : kotlin.jvm.functions.Function1<Any?,Any?> {
    override fun invoke(p0: Any?): Any? {
        when (mode) {
            0 -> {
                val layerScope = p0 as h2.o0_2
                if (isRtl) layerScope.v(-1.0f)
            }
            1 -> {
                j2.d_2.s(p0 as j2.d_2, yi.d_2.v(td.e_2.E(h2.v_2(h2.v_2.c((if (isRtl) 0.55f else 0.35f), h2.c0_2.d(4294234175L))), h2.v_2(h2.v_2.k)), 0L, 0.0f, 14),
                    0.0f, 0L, null, 126)
            }
            2 -> {
                val dp = p0 as Int
                // Kotlin integer division truncates toward zero, so dp = 10 gives -2 when isRtl
                // and 2 otherwise, while dp = 3 gives 0 either way.
                return (if (isRtl) -dp else dp) / 4
            }
            3 -> {
                val dp = p0 as Int
                // true != isRtl equals !isRtl, so the sign is the reverse of mode 2: dp = 10 gives
                // 2 when isRtl and -2 otherwise.
                return (if (true != isRtl) -dp else dp) / 4
            }
            else -> {
                // Groups are tried in priority order. A non-null group 1 wins, then group 2, then
                // group 3, and when all are null the result of matchResult.c() is returned.
                val matchResult = p0 as yq.g_2
                val groups = matchResult.c
                val url = groups.b(1)?.a
                val label = groups.b(2)?.a
                val line = groups.b(3)?.a

                if (url == null) {
                    if (label == null) {
                        return line ?: matchResult.c()
                    }
                    // Only labels containing Latin letters are isolated as left-to-right text
                    if (!isRtl || label.none { it in 'a'..'z' || it in 'A'..'Z' }) {
                        // An empty label contains no letters, so it is returned unchanged.
                        return label
                    }

                    // Split off trailing punctuation and unbalanced closing brackets as a suffix
                    val punctChars = ".?!,:;\u061f\u060c\u061b"
                    // Brackets are counted over the whole label, so a closer at the end is moved
                    // to the suffix only while its type has more closers than openers.
                    var closeParens = 0; var openParens = 0
                    var closeBrackets = 0; var openBrackets = 0
                    var closeBraces = 0; var openBraces = 0
                    for (ch in label) {
                        if (ch == ')') closeParens++
                        if (ch == '(') openParens++
                        if (ch == ']') closeBrackets++
                        if (ch == '[') openBrackets++
                        if (ch == '}') closeBraces++
                        if (ch == '{') openBraces++
                    }
                    var end = label.length
                    var pDiff = closeParens - openParens
                    var bDiff = closeBrackets - openBrackets
                    var brDiff = closeBraces - openBraces
                    // The scan walks back from the end. In "f(x))", pDiff starts at 1, so only the
                    // last ')' can go as a bracket; the second ')' can leave only through the
                    // punctChars test.
                    while (end > 0) {
                        val ch = label[end - 1]
                        if (ch == ')' && pDiff > 0) { pDiff--; end--; continue }
                        if (ch == ']' && bDiff > 0) { bDiff--; end--; continue }
                        if (ch == '}' && brDiff > 0) { brDiff--; end--; continue }
                        if (yq.k.j0(punctChars, ch)) { end--; continue }
                        break
                    }
                    val body = if (end < label.length) label.substring(0, end) else label
                    val suffix = if (end < label.length) label.substring(end) else ""
                    // U+200E is the left-to-right mark, and U+2066 and U+2069 open and close a
                    // left-to-right isolate under Unicode bidi rules. The suffix stays outside the
                    // isolate, so it flows with the surrounding right-to-left text.
                    return "\u200E\u2066$body\u2069\u200E$suffix"
                }

                // A non-null group 1 is returned as is, with no bidi controls added.
                return url
            }
        }
        return zp.f0_2.a


    }
}
