package yq

/** kotlin.text.Regex under its renamed name: g(input, transform) = replace(input, transform) */
class i_2(pattern: String) {
    @JvmField val real = Regex(pattern)
    fun g(input: CharSequence, transform: Function1<Any?, Any?>): String = real.replace(input) { transform(it) as CharSequence }
    /** Regex(pattern, option) */
    constructor(pattern: String, option: j_2) : this(option.flag + pattern)
}
