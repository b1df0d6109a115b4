/*
 * Holds the phase, progress fraction and label text for an update prompt, with defaults for the
 * idle state.
 */
package com.welmerel.app.updates

internal data class SupportUpdateUi(
    val phase: String = "idle",
    val progress: Float = 0f,
    val label: String = "\u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0625\u0635\u062f\u0627\u0631 \u0627\u0644\u062c\u062f\u064a\u062f \u0644\u062d\u0644 \u0627\u0644\u0645\u0634\u0643\u0644\u0629",
)
