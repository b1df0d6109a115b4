package yq

/** StringsKt under a readable name: truncate(48, text) = text.take(48) (R8 order: count first) */
object StringFunctions {
    @JvmStatic fun truncate(n: Int, text: String): String = text.take(n)
}
