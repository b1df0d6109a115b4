/*
 * Renders one lazy-list item as a card for a smart-path section, looking up the user's assessment
 * by section id to choose its border and elevation. Expansion is shared through one mutable id, so
 * at most one section is expanded at a time. Clicking the card toggles that id, while the quiz,
 * re-evaluate and section actions are passed to the card content bound to this section.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.SmartPathViewModel

class SectionSelectionItemContent(
    private val items: List<SmartPathViewModel.SmartSection>,
    private val userProgress: UserProgress,
    private val expandedSectionId: MutableState<String?>,
    private val isSmallScreen: Boolean,
    private val onStartQuiz: (SmartPathViewModel.SmartSection) -> Unit,
    private val onReEvaluate: (SmartPathViewModel.SmartSection) -> Unit,
    private val onSectionClick: (SmartPathViewModel.SmartSection) -> Unit,
) {
    /**
     * Called once per list index; the index must be within the bounds of items, or the lookup
     * throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val section = items[index]
        val sectionAssessment: SectionAssessment? = userProgress.sections[section.id]
        // A section counts as assessed only when an assessment exists and its results are
        // non-null; for example, an entry with null results gets no border and 2 dp elevation.
        val isAssessed = sectionAssessment?.results != null
        // Compares against the shared id, so expanding another card collapses this one.
        val isExpanded = expandedSectionId.value == section.id
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFF323436),
            ),
            border = if (isAssessed) BorderStroke(1.5.dp, primary) else null,
            elevation = CardDefaults.cardElevation(defaultElevation = if (isAssessed) 4.dp else 2.dp),
            onClick = remember(isExpanded, section) {
                // Toggles this section's expanded state
                { expandedSectionId.value = if (isExpanded) null else section.id }
            },
            content = {
                SectionCardContent(
                    section,
                    isExpanded,
                    isAssessed,
                    isSmallScreen,
                    sectionAssessment,
                    { onStartQuiz(section) },
                    { onReEvaluate(section) },
                    { onSectionClick(section) },
                )
            },
        )
    }
}
