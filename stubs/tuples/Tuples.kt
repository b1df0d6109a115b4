package tuples

/** kotlin.Triple / Unit under the readable names decompiled Kotlin uses */
typealias ValueTriple = Triple<Any?, Any?, Any?>

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
