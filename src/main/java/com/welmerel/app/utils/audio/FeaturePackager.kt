/*
 * Defines the JSON shape Gson writes for one shadowing attempt. The shape holds the sentence,
 * transcription, score, audio-quality report, per-word entries and free-form metadata, each under
 * the snake_case key given by @SerializedName.
 */
package com.welmerel.app.utils.audio

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class FeaturePackager {

    private val gson = Gson()

    data class ShadowingPayload(
        @SerializedName("target_sentence") var targetSentence: String,
        @SerializedName("user_transcription") var userTranscription: String,
        @SerializedName("accuracy_score") var accuracyScore: Float,
        @SerializedName("audio_quality") var audioQuality: AudioQualityAnalyzer.QualityReport,
        @SerializedName("word_analysis") var wordAnalysis: List<WordAnalysisEntry>,
        @SerializedName("metadata") var metadata: Map<String, Any>
    )

    /**
     * One entry per aligned word, carrying its alignment status, timing, phoneme details and
     * recognition confidence.
     */
    data class WordAnalysisEntry(
        @SerializedName("word") var word: String,
        @SerializedName("status") var status: TextAlignmentEngine.AlignmentStatus,
        @SerializedName("start_time") var startTime: Float,
        @SerializedName("end_time") var endTime: Float,
        @SerializedName("phonemes") var phonemes: List<PhonemeExtractor.PhonemeDetail>,
        @SerializedName("stt_confidence") var confidence: Float
    )
}
