/*
 * Turns a pronunciation score and a word-alignment list into learner-facing Arabic feedback.
 * buildFeedback compares accuracy and fluency with fixed thresholds to pick praise. It counts
 * substituted and omitted words to pick advice, and chooses an encouragement line from the
 * overall-score band. It then packs everything into UserFeedback, substituting a default line for
 * any list that stays empty.
 */
package com.welmerel.app.utils.audio

object EducationalFeedbackProvider {

    /**
     * يحول الأرقام المعقدة وتحليل الكلمات إلى حكمة تربوية للمتعلم
     */
    fun buildFeedback(
        score: PronunciationScorer.FinalScore,
        words: List<TextAlignmentEngine.AlignedWord>
    ): UserFeedback {

        // Both lists are filled only by the checks below, and are never left empty in the result.
        val positivePoints = mutableListOf<String>()
        val improvementPoints = mutableListOf<String>()

        // 1. تحليل جاذبية الأداء (Positive Reinforcement)
        if (score.accuracy > 80) positivePoints.add("دقة رائعة في نطق الكلمات وترتيبها.")
        // Both comparisons are strict, so an accuracy of exactly 80 or a fluency of exactly 75
        // adds no praise.
        if (score.fluency > 75) positivePoints.add("إيقاعك في الكلام طبيعي ومناسب.")

        // 2. تحليل الأخطاء البنيوية (Structural Errors)
        // نقوم بتصفية الكلمات التي تم حذفها أو استبدالها لتقديم نصائح ذكية
        val substitutedCount = words.count { it.status == TextAlignmentEngine.AlignmentStatus.SUBSTITUTED }
        // Each tip is added at most once, whatever the count: ten omitted words still give one
        // omission tip.
        val omittedCount = words.count { it.status == TextAlignmentEngine.AlignmentStatus.OMITTED }

        if (omittedCount > 0) {
            improvementPoints.add("حاول عدم إسقاط الكلمات الصغيرة، فهي مهمة لوزن الجملة.")
        }
        if (substitutedCount > 0) {
            improvementPoints.add("ركز على نطق نهايات الكلمات بشكل أكثر دقة.")
        }

        // 3. بناء "الغذاء الروحي" التربوي (Educational Wisdom)
        val wisdom = when {
            // The bands are tested top down and the first match wins, so 89 falls to the 75 band,
            // and anything under 50 gets the last line.
            score.overall >= 90 -> "أنت تتحدث كأهل اللغة تماماً! استمر في هذا الأداء المذهل."
            score.overall >= 75 -> "أداء ممتاز! ببعض التدريب الإضافي ستصل للاحتراف الكامل."
            score.overall >= 50 -> "بداية جيدة جداً، استمر في المحاولة وستلاحظ تطور نطقك سريعاً."
            else -> "لا تقلق، تعلم النطق يحتاج وقتاً. استمع للجملة الأصلية وحاول التقليد مرة أخرى."
        }

        // The overall score is inserted as-is, followed by a percent sign, and technicalTip is the
        // same for every input.
        return UserFeedback(
            mainMessage = "لقد حققت نتيجة إجمالية قدرها ${score.overall}%",
            positivePoints = if (positivePoints.isEmpty()) listOf("محاولة جيدة وشجاعة للتحدث.") else positivePoints,
            improvementPoints = if (improvementPoints.isEmpty()) listOf("استمر في ممارسة نفس النمط للحفاظ على مستواك.") else improvementPoints,
            technicalTip = "حاول الاستماع للتسجيل الأصلي والتركيز على نبرة الصوت الصاعدة والهابطة.",
            encouragement = wisdom
        )
    }

    /**
     * هيكل بيانات التغذية الراجعة (Feedback Architecture)
     */
    data class UserFeedback(
        val mainMessage: String,
        val positivePoints: List<String>,
        val improvementPoints: List<String>,
        val technicalTip: String,
        val encouragement: String
    )
}
