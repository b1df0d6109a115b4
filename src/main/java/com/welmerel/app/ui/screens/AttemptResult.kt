package com.welmerel.app.ui.screens

// Result data model
// ──────────────────────────────────────────────────────────────

data class AttemptResult(
    val sentenceId: Int,
    val target: String,
    val group: String,
    val category: String,
    val attempt: Int,
    val snrDb: Double,
    val durationSec: Double,
    val parakeet: String,
    val gopOverall: Int,
    val gopIssues: String?,
    val production: String,
    val moonshineRaw: String,
    val moonshineDenoised: String?,
    val zipformer: String,
    val vosk: String
)

// ──────────────────────────────────────────────────────────────
