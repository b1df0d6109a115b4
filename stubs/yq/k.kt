package yq

/** StringsKt alias: i0(text, other, ignoreCase) = text.contains(other, ignoreCase) */
object k {
    @JvmStatic fun i0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
    /** StringsKt.isBlank */
    @JvmStatic fun w0(text: CharSequence): Boolean = text.isBlank()
}
