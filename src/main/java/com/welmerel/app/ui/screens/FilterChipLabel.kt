package com.welmerel.app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.app.viewmodel.DictionaryExploreState

/** Label of a part-of-speech chip of the dictionary's word list: the filter's name, bold while selected (the chip colours it). */
class FilterChipLabel(
    private val filter: String,
    private val isSelected: Boolean,
    private val state: DictionaryExploreState,
) : pq.d_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (p1 as k1.f0_2).render {
            Text(filter, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
        }
        return Unit
    }
}
