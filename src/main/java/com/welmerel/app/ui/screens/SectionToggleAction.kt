/*
 * Toggles which section is expanded in the shared state. isExpanded is fixed when the action is
 * built, so one call clears the id or sets this section's id.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.viewmodel.SmartPathViewModel

class SectionToggleAction(
    private val isExpanded: Boolean,
    private val section: SmartPathViewModel.SmartSection,
    private val expandedSectionId: MutableState<String?>
) {
    operator fun invoke() {
        expandedSectionId.value = if (isExpanded) null else section.id
    }
}
