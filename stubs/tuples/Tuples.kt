package tuples

/** kotlin.Unit under the readable name decompiled Kotlin uses */
object UnitValue {
    @JvmField val INSTANCE: Unit = Unit
}
