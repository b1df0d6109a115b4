package yq

/** MatchResult alias: c() = value */
interface g_2 : MatchResult {
    fun c(): String = value
}
