package com.welmerel.app.ui.screens

/**
 * Tap on a chip of the card's answer row: unless the answer is already [isSelected] (checked), the
 * word leaves [chips] (one occurrence) and goes back to the end of [selection], the word bank
 * SuggestionChipsContent takes it from. Both chip variants build it the same way; [kind] is the variant.
 */
class ChipClickAction(
    private val isSelected: Boolean,
    private val word: String,
    private val chips: k1.z0_2,
    private val selection: k1.z0_2,
    private val kind: Int,
) : pq.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        if (!isSelected) {
            chips.value = chips.value as List<String> - word
            selection.value = selection.value as List<String> + word
        }
        return Unit
    }
}
