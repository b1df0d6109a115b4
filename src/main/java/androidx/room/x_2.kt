package androidx.room

class x_2(observer: InvalidationTracker.Observer, tableIds: IntArray, tableNames: Array<String>) {
    @JvmField
    val a: InvalidationTracker.Observer = observer

    @JvmField
    val b: IntArray = tableIds

    @JvmField
    val c: Array<String> = tableNames

    @JvmField
    val d: Set<String>

    init {
        check(tableIds.size == tableNames.size)
        // Holds the first table's name, or nothing when no tables are given.
        d = if (tableNames.isEmpty()) emptySet() else setOf(tableNames[0])
    }
}
