package tuples

/** kotlin.Pair / Triple / Unit under the readable names decompiled Kotlin uses */
typealias ValuePair = Pair<Any?, Any?>
typealias ValueTriple = Triple<Any?, Any?, Any?>

object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
