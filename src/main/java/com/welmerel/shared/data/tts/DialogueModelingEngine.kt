package com.welmerel.shared.data.tts

/**
 * محرك إدارة الحوار (Conversational Dialogue Flow Manager):
 * يقوم بتحليل التفاعل السردي ونقله بين الراوي والشخصية،
 * فاصلاً بين النبرة السردية الهادئة والنبرة الانفعالية للحوار الشخصي بأسلوب مهني عربي.
 */
object DialogueModelingEngine {

    /**
     * دور الصوت في النص (سرد بارد/رسمي مقابل حوار شخصي/تعاطفي).
     */
    enum class Role {
        NARRATOR, // صوت الراوي
        SPEAKER   // صوت الشخصيات/شخص في الحوار
    }

    /**
     * وحدة بناء الحوار المتراكب مع خصائص التعديل الصوتي.
     */
    data class DialogueSegment(
        val text: String,
        val role: Role,
        val intensityShift: Float, // مضاعف الطاقة/الجهارة (مثلاً 1.15f للحوار)
        val pitchShift: Float      // زحزحة مضاعفة في الدرجة (مثلاً 1.08f للحوار)
    )

    /**
     * يقسم النص العربي المدخل إلى مراحل حوارية سردية وصوتية.
     */
    fun splitIntoSegments(text: String): List<DialogueSegment> {
        val segments = mutableListOf<DialogueSegment>()
        
        // نقسم النصوص التي تحتوي على علامات الاقتباس (" أو ') أو أفعال الحوار العربية
        val regex = Regex("(\".*?\"|'.*?'|[^\"']+)")
        /**
         * A quote with no closing partner on the same line matches none of the three alternatives.
         * It is dropped, and the text around it is treated as unquoted.
         */
        val matches = regex.findAll(text)

        var currentRole = Role.NARRATOR
        val dialogKeywords = listOf("قال", "سأل", "أجاب", "خاطب", "تساءل", "قلت")

        for (match in matches) {
            // Trimming turns the whitespace between adjacent quotes into empty matches, which are
            // skipped. The stored text keeps its quote marks.
            val segmentText = match.value.trim()
            if (segmentText.isEmpty()) continue

            // إذا احتوى الجزء على علامات اقتباس كاملة أو على فعل حواري عربي
            if ((segmentText.startsWith("\"") && segmentText.endsWith("\"")) ||
                (segmentText.startsWith("'") && segmentText.endsWith("'"))) {
                currentRole = Role.SPEAKER
            } else {
                // This is a plain substring test, so a narration run that contains any of these
                // verbs, even inside a longer word, is voiced as SPEAKER as a whole.
                val containsKeyword = dialogKeywords.any { segmentText.contains(it) }
                if (containsKeyword) {
                    currentRole = Role.SPEAKER
                } else {
                    currentRole = Role.NARRATOR
                }
            }

            // ضبط موجات الشد والانفعال للحوار مع الحفاظ على وقار الفصحى
            val (intensity, pitch) = if (currentRole == Role.SPEAKER) {
                1.12f to 1.07f // حوار حيوي ومحايد
            } else {
                1.00f to 1.00f // سرد هادئ ورسمي
            }

            segments.add(DialogueSegment(segmentText, currentRole, intensity, pitch))
        }

        return segments
    }
}
