package aq

/** R8-merged CollectionsKt (kotlin.collections), letters as the decompiled files call them */
object p_2 {
    /** firstOrNull(list) */
    @JvmStatic fun n0(list: List<*>): Any? = list.firstOrNull()
    /** getOrNull(index) */
    @JvmStatic fun o0(index: Int, list: List<*>): Any? = list.getOrNull(index)
    /** collection + element */
    @JvmStatic fun <T> A0(collection: Collection<T>, element: T): List<T> = collection + element
    /** take(n) */
    @JvmStatic fun <T> J0(items: Iterable<T>, n: Int): List<T> = items.take(n)
    /** toList() */
    @JvmStatic fun <T> P0(items: Iterable<T>): List<T> = items.toList()
    /** windowed(size, step) */
    @JvmStatic fun W0(items: Iterable<*>, size: Int, step: Int): List<List<Any?>> = items.windowed(size, step)
    /** joinToString$default(separator, prefix, postfix, transform, mask): limit and truncated dropped (defaults) */
    @JvmStatic fun s0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
                      transform: Any?, mask: Int): String {
        val f = transform as ((Any?) -> CharSequence)?
        return items.joinToString(if (mask and 1 != 0) ", " else separator ?: "", if (mask and 2 != 0) "" else prefix ?: "",
            if (mask and 4 != 0) "" else postfix ?: "", transform = if (mask and 32 != 0) null else f)
    }
    /** contains(element) */
    @JvmStatic fun f0(items: Iterable<*>, element: Any?): Boolean = items.contains(element)
    /** toMutableSet(): with P0 after it, the inlined distinct() */
    @JvmStatic fun <T> T0(items: Iterable<T>): MutableSet<T> = items.toMutableSet()
    /** iterable - element */
    @JvmStatic fun <T> y0(items: Iterable<T>, element: T): List<T> = items - element
    /** first(list) (GUESS from the order: just before n0, firstOrNull) */
    @JvmStatic fun l0(list: List<*>): Any? = list.first()
}

/** CollectionsKt__IterablesKt: P(iterable, default) = collectionSizeOrDefault */
object q_2 {
    @JvmStatic fun P(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** SetsKt: I(set, element) = set + element, K(set, element) = set - element (GUESS from the toggles that call them) */
object j0_2 {
    @JvmStatic fun I(set: Set<*>, element: Any?): Set<Any?> = set + element
    @JvmStatic fun K(set: Set<*>, element: Any?): Set<Any?> = set - element
}

/** EmptyMap: y_2.a = emptyMap() (the alignment lines of layout(..) calls) */
object y_2 {
    @JvmField val a: Map<Any?, Any?> = emptyMap()
}
