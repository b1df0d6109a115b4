package app.nav

import o8.s_2

/**
 * Returns true for destinations whose id is not registered in [registry].
 */
class DestinationFilter(
    val registry: DestinationRegistry,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val destination = o as s_2
        // Both kinds test the same key, destination.b.b, so kind never changes the result.
        val containsKey = when (kind) {
            0 -> registry.destinationsById.containsKey(destination.b.b)
            else -> registry.destinationsById.containsKey(destination.b.b)
        }
        return !containsKey
    }
}
