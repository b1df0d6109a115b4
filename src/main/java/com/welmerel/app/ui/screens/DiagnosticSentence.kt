/*
 * Holds one diagnostic sentence with its text, id, group and category. hashCode and toString are
 * written by hand over the same four fields.
 */
package com.welmerel.app.ui.screens

data class DiagnosticSentence(
    val text: String,
    val id: Int,
    val group: String,
    val category: String
) {
    override fun hashCode(): Int {
        // The hash combines id first, then text, group and category, multiplying by 31 at each
        // step.
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + group.hashCode()
        return 31 * result + category.hashCode()
    }

    override fun toString(): String =
        "DiagnosticSentence(id=$id, text=$text, group=$group, category=$category)"
}
