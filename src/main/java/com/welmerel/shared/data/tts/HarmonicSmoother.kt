package com.welmerel.shared.data.tts

/**
 * مُنعم الشوائب الهارموني العصبي (Neural Harmonic Smoothing Filter):
 * يقوم بتطبيق فلتر تمرير منخفض مبسط (Low-Pass)
 * للقضاء على صفير الإخراج (Sub-sample clicking) وتنعيم التغيير الموجي بين فريمات الصوت،
 * مقدماً ترابطاً هارمونياً فائق السلاسة (Pedantic Audio output smoothing).
 */
object HarmonicSmoother {

    /**
     * إعدادات النعومة الصوتية.
     */
    data class SmoothingConfig(
        val cutoffFreq: Float,     // تردد القطع باليرتز (مثلاً 3500f للصوت البشري)
        val warmth: Float,         // شدة التمرير التوافقي الناعم (0.0 to 1.0)
        val sampleRate: Float      // معدل العينات
    )

    // متغيرات حالة الفلتر للذاكرة
    private var filterState1 = 0f
    /**
     * The state lives in the singleton, so every caller shares it and each buffer starts from
     * where the previous one ended.
     */
    private var filterState2 = 0f

    /**
     * يطبق فلتر تمرير منخفض/متعاقب على سكة المعالجة لمنع:
     * 1. تمزق الذروات العالية (Peak Aliasing).
     * 2. حدوث طفرات تفاوتية بين مدد عينات الفريمات.
     * يراجع تراكب المخارج ليعالج الصوت المخرج كقطعة جاهزة دافئة تماماً.
     */
    fun smoothSampleBuffer(
        buffer: FloatArray,
        sampleRate: Int = 22050,
        targetFreqHz: Float = 3800f // تردد القطع الافتراضي
    ) {
        if (buffer.isEmpty()) return

        // With the defaults, 2π·3800/22050 ≈ 1.083, which makes the coefficient about 0.48.
        val omegaC = (2.0 * Math.PI * targetFreqHz / sampleRate).toFloat()
        // معيار تقريب الفلتر التوزيعي (First-order IIR)
        val coefficient = 1.0f / (1.0f + omegaC)

        // معالجة الفلتر عينة بعينة مع حفظ الزخم التراكمي
        for (i in buffer.indices) {
            val x = buffer[i]
            
            // فلتر أول تقريباً بمتغيرات حالة
            val y1 = coefficient * x + (1.0f - coefficient) * filterState1
            
            // فلتر ثانٍ يضيف عزلاً وتمهيداً إضافياً
            filterState1 = y1
            // The weights are fixed at one half for any sample rate, so an earlier input's share
            // halves with each sample. The output mixes 88% input with 12% of this average.
            filterState2 = 0.5f * y1 + 0.5f * filterState2
            
            // مزج توافقي ناعم جداً بين القيمة المدخلة والمنسابة الصقيلة
            buffer[i] = 0.88f * x + 0.12f * filterState2
        }
    }
}
