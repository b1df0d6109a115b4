package com.welmerel.app.ui.screens

/**
 * Pairs one step's spec with its progress and lock state.
 */
data class StepProgressState(
    val spec: CertificateStepSpec,
    val progressPercent: Int,
    val completedLessons: Int,
    val totalLessons: Int,
    val isCompleted: Boolean,
    val isUnlocked: Boolean,
)
