package com.welmerel.app.di

/** Function objects picked by index; 6 is the download bar's stop indicator, which draws nothing (no end dot). */
class IndexedFunction(private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (index != 6) error("no indexed function $index")
    }
}
