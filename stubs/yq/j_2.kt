package yq

/** kotlin.text.RegexOption under its renamed name; flag is the option's embedded form in a pattern ((?s) = DOTALL) */
enum class j_2(@JvmField val flag: String) { DOT_MATCHES_ALL("(?s)") }
