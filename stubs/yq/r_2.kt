package yq

/** StringsKt (String part) alias: a0(text, old, new) = text.replace(old, new) */
object r_2 {
    @JvmStatic fun a0(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
    /** StringsKt.startsWith(prefix, ignoreCase) */
    @JvmStatic fun e0(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
    /** StringsKt.equals(other, ignoreCase) */
    @JvmStatic fun V(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
