package com.welmerel.app.ui.screens

/**
 * File-private; pairs one step's spec with its progress and lock state.
 */
private data class StepProgressState(
    val spec: CertificateStepSpec,
    val progressPercent: Int,
    val completedLessons: Int,
    val totalLessons: Int,
    val isCompleted: Boolean,
    val isUnlocked: Boolean,
)
