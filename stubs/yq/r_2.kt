package yq

/** StringsKt (String part) alias: a0(text, old, new) = text.replace(old, new) */
object r_2 {
    @JvmStatic fun a0(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
