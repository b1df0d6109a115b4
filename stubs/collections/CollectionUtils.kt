package collections

/** listOf(...) under a readable name */
object CollectionUtils {
    @JvmStatic fun listOf(vararg items: Any?): List<Any?> = items.toList()
}
