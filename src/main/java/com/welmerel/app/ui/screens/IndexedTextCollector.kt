/*
 * Receives a value from an input, stores it in the shared values map under this collector's fixed
 * index, then passes that index and a text form of the value to callback. Variant 0 expects a List
 * and forwards the result of aq.p_2.s0 on it with a single space as separator. Every other variant
 * expects a String and forwards it unchanged.
 */
package com.welmerel.app.ui.screens

class IndexedTextCollector(
    @JvmField val index: Int,
    @JvmField val variant: Int,
    @JvmField val values: MutableMap<Any?, Any?>,
    @JvmField val callback: pq.d_2
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (this.variant) {
            0 -> {
                // A value that is not a List throws ClassCastException here.
                val words = o as List<*>
                val index = this.index
                // The map keeps the raw list for this index, not the text sent to callback.
                this.values.put(index, words)
                val joined = aq.p_2.s0(words, " ", null, null, null, 62)
                this.callback.invoke(index, joined)
            }
            1 -> {
                val text = o as String
                val index = this.index
                this.values.put(index, text)
                this.callback.invoke(index, text)
            }
            2 -> {
                val text = o as String
                val index = this.index
                this.values.put(index, text)
                this.callback.invoke(index, text)
            }
            else -> {
                // Variants 1, 2 and any other value run identical steps, so any variant number
                // other than 0 behaves like 1.
                val text = o as String
                val index = this.index
                this.values.put(index, text)
                this.callback.invoke(index, text)
            }
        }
        return zp.f0_2.a
    }
}
