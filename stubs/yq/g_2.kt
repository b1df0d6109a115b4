package yq

/** MatchResult alias: c() = value */
interface g_2 : MatchResult {
    fun c(): String = value
    /** groups, as MixedModeLambda's link rewriting reads them: c.b(i) = groups[i], its a = value */
    val c: MatchGroupsW get() = MatchGroupsW(groups)
}

/** MatchGroupCollection holder: b(i) = get(i) */
class MatchGroupsW(@JvmField val real: MatchGroupCollection) {
    fun b(index: Int): MatchGroupW? = real[index]?.let(::MatchGroupW)
}

/** MatchGroup holder: a = value */
class MatchGroupW(@JvmField val real: MatchGroup) {
    @JvmField val a: String = real.value
}
