package com.welmerel.app.data.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a single listening lesson with videos OR audio content and quiz questions.
 * Supports both the video format (videos) and the audio-only format (audio_file).
 */
@Serializable
data class ListeningLesson(
    @SerialName("lesson_id") val lessonId: String,
    @SerialName("level") val level: String,
    @SerialName("lesson_number") @SerializedName("lesson_number") val lessonNumber: Int,
    @SerialName("title") val title: String,
    @SerialName("title_ar") @SerializedName("title_ar") val titleAr: String,
    @SerialName("duration_minutes") val durationMinutes: Int,
    @SerialName("total_videos") val totalVideos: Int? = null,
    @SerialName("total_quiz_questions") val totalQuizQuestions: Int,
    @SerialName("passing_score") val passingScore: Int,
    @SerialName("videos") val videos: List<ListeningVideo>? = null,
    @SerialName("quiz") val quiz: ListeningQuiz,
    // Audio-only lesson support
    @SerialName("audio_file") val audioFile: AudioFileInfo? = null,
    @SerialName("images") val images: List<LessonImage>? = null,
    @SerialName("subtitles") val subtitles: SubtitlePaths? = null
)
