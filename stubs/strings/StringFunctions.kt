package strings

/** StringsKt under a readable name: isBlank (yq.k.w0) */
object StringFunctions {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = yq.k.w0(text)
    /** trim (the text without leading and trailing whitespace) */
    @JvmStatic fun normalize(text: CharSequence): CharSequence = text.trim()
}
