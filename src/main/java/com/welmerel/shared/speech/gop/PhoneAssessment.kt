/*
 * Holds the assessment of one expected phone: its score, its verdict, the phone actually heard if
 * there was one, and its time span in milliseconds.
 */
package com.welmerel.shared.speech.gop

data class PhoneAssessment(
    val ipa: String,
    val score: Int,
    val verdict: PhoneVerdict,
    val heardIpa: String?,
    val startMs: Int,
    val endMs: Int,
    val mddFlag: Boolean,
    val manualScore: Int,
    val peakProb: Float,
    val deletionScore: Float,
)
