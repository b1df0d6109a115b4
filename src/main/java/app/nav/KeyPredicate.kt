package app.nav

import o8.q_2

/**
 * Returns true for keys that [source] does not contain.
 */
class KeyPredicate(val source: q_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val key = o as String
        // Both kinds test source.c(), which is queried again on every call.
        val contains = when (kind) {
            0 -> source.c().contains(key)
            else -> source.c().contains(key)
        }
        return !contains
    }
}
