/*
 * Wraps a section so that invoking it passes that section's id to the re-evaluate callback.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.viewmodel.SmartPathViewModel

class ReEvaluateAction(private val onReEvaluate: (String) -> Unit, private val section: SmartPathViewModel.SmartSection) {
    operator fun invoke() {
        onReEvaluate(section.id)
    }
}
