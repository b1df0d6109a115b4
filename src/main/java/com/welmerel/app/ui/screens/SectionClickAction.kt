/*
 * Wraps a section so that invoking it passes that section's id to the click callback.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.SmartPathViewModel

class SectionClickAction(private val onSectionClick: (String) -> Unit, private val section: SmartPathViewModel.SmartSection) {
    operator fun invoke() {
        onSectionClick(section.id)
    }
}
