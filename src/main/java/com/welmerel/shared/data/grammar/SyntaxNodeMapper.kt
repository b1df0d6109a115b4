package com.welmerel.shared.data.grammar

/**
 * Maps a node to an int. Kind 0 looks the node's start up in a captured
 * position array, falling back to the start itself; any other kind yields
 * 0 for the captured root node and 1 for every other node.
 */
class SyntaxNodeMapper(
    val captured: Any?,
    val kind: Int,
) : (SyntaxNode) -> Int {
    override operator fun invoke(it: SyntaxNode): Int = when (kind) {
        0 -> {
            val a = captured as IntArray
            // Negative or too-large starts pass through unchanged.
            if (it.start in a.indices) a[it.start] else it.start
        }
        else -> {
            val root = captured as SyntaxNode
            // Identity check: a node equal to the root but not the same instance yields 1.
            if (it === root) 0 else 1
        }
    }
}
