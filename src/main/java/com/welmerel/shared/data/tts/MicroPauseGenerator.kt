package com.welmerel.shared.data.tts

import kotlin.random.Random

/**
 * مولد الفواصل الصغيرة المخفية ونبضات التنفس العربي (Natural Micro-Pauses Generator):
 * يقوم تلقائياً بإدراج توقفات نُشأ بيولوجي-تصنيعي بين حروف العطف والظروف والعبارات
 * "و"، "ف"، "مع"، والتي تلمان صوت القراءة ليمنحها سياقاً نطقياً مريحاً وسلساً جداً.
 */
object MicroPauseGenerator {

    /**
     * يمثل وقفة نحوية مصغرة طبيعية مع مدتها.
     */
    data class MicroPause(
        val wordIndex: Int,    // الفهرس المخصص للكلمة
        val durationMs: Long,  // مدة الوقفة الصوتية
        val reason: String     // سبب الانقطاع أو الراحة
    )

    /**
     * يستنتج المواقع التنفسية الصوتية الهادئة بناءً على الكلمات المشتقة والنص المدخل.
     */
    fun calculateMicroPauses(words: List<String>): List<MicroPause> {
        val CONJUNCTION_WORDS = setOf("و", "ف", "ثم", "مع", "كما", "لذلك", "إذ", "حيث", "لأن")
        val BREATH_MIN_MS = 120L
        val BREATH_MAX_MS = 350L

        val pauses = mutableListOf<MicroPause>()
        
        for (i in words.indices) {
            // This is an exact match after trimming, so a conjunction attached to its word, such
            // as a leading و, is not detected.
            val word = words[i].trim()
            
            // إضافة توقف هارموني عند حروف العطف الرأسية أو بعد الجمل الطويلة (كل 8 كلمات)
            val isConjunction = CONJUNCTION_WORDS.contains(word)
            // This counts by position alone: indices 7, 15, 23 and so on pause whatever the word
            // is, and a conjunction pause does not reset the count.
            val isLongSequence = (i + 1) % 8 == 0
            
            if (isConjunction || isLongSequence) {
                // The upper bound of nextLong is exclusive, so the +1 gives 120 to 350 ms
                // inclusive. A word hitting both rules gets one pause, labelled as a conjunction.
                pauses.add(
                    MicroPause(
                        i,
                        durationMs = Random.nextLong(BREATH_MIN_MS, BREATH_MAX_MS + 1),
                        reason = if (isConjunction) "فصل عطف" else "ارتخاء نفسي"
                    ).let { 
                        MicroPause(wordIndex = it.wordIndex, durationMs = it.durationMs, reason = it.reason + " بعد كلمة '$word'")
                    }
                )
            }
        }
        return pauses
    }
}
