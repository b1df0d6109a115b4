/*
 * Asks the lessonQA AI feature a question about a lesson, given its name and explanation. It
 * always returns a string: the answer, or a fixed Arabic message when the reply is null or the
 * call throws.
 */
package com.welmerel.app.data.repository

suspend fun AiRepository.askAiAboutLesson(
    lessonName: String,
    lessonExplanation: String,
    userQuestion: String
): String {
    return try {
        aiFeature(
            feature = "lessonQA",
            params = mapOf(
                "lessonName" to lessonName,
                "lessonExplanation" to lessonExplanation,
                "question" to userQuestion
            ),
            isJson = false
        ) ?: "عذراً، لم أتمكن من الحصول على إجابة."
    } catch (e: Exception) {
        "عذراً، حدث خطأ في الاتصال بالذكاء الاصطناعي. يرجى التأكد من الإنترنت أو المحاولة لاحقاً."
    }
}
