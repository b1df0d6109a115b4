package yq

/** StringsKt alias: i0(text, other, ignoreCase) = text.contains(other, ignoreCase) */
object k {
    @JvmStatic fun i0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    /** StringsKt.isBlank */
    @JvmStatic fun w0(text: CharSequence): Boolean = text.isBlank()
    /** StringsKt.removePrefix: F0(trackKey, "AWARENESS_") gives the category, F0(audioFolder, "assets/") the asset path */
    @JvmStatic fun F0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)
    /** StringsKt.take (R8 order: count first): X0(16, pubDate) keeps the first 16 characters */
    @JvmStatic fun X0(n: Int, text: String): String = text.take(n)
    /** StringsKt.contains(char): j0(".?!", ch) */
    @JvmStatic fun j0(text: CharSequence, ch: Char): Boolean = text.contains(ch)
    /** StringsKt.trim(CharSequence): Z0(note).toString() is the trimmed note */
    @JvmStatic fun Z0(text: CharSequence): CharSequence = text.trim()
    /** StringsKt.trimEnd(CharSequence): b1(X0(42, text)).toString() + "…" is a long line cut short */
    @JvmStatic fun b1(text: CharSequence): CharSequence = text.trimEnd()
}
