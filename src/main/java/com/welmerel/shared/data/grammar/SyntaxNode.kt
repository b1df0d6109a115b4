/*
 * A labelled tree node over a start-to-end span that may carry a token and prints itself in
 * bracketed notation.
 */
package com.welmerel.shared.data.grammar

data class SyntaxNode(
    val label: String,
    val start: Int,
    val end: Int,
    val token: CoreToken? = null,
    val children: List<SyntaxNode> = emptyList()
) {
    override fun toString(): String {
        return buildString {
            // A leaf with a token prints as "(LABEL word)". Any other node prints its label and
            // then each child recursively, e.g. "(A (B x) (C y))". A childless node without a
            // token prints "(LABEL)".
            if (children.isEmpty() && token != null) {
                append("(")
                append(label)
                append(" ")
                append(token.word)
                append(")")
            } else {
                append("(")
                append(label)
                children.forEach { child ->
                    append(" ")
                    append(child.toString())
                }
                append(")")
            }
        }
    }
}
