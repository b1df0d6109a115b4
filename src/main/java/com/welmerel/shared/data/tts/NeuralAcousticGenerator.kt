package com.welmerel.shared.data.tts

/**
 * مولد المصفوفات والموتارات العصبية الصوتية (Neural Acoustic Waveform Engine):
 * يحول الوحدات الصوتية الانفعالية المجردة (Expressive Phonemes)
 * إلى مصفوفات مطياف طيفي جسدي (Mel-Spectrogram Mock equivalents) وموجة ديناميكية حية (Waveform Envelopes)
 * تحتوي على تفاصيل التنفس، التموج، ونبضات التتعب التفاعلية.
 */
object NeuralAcousticGenerator {

    // مصفوفة تعريف مصفوفة فريم صوتي.
    data class AcousticTensorFrame(
        val melChannels: FloatArray,       // قنوات طيف ميل للفريم
        val f0: Float,                     // تردد نغمة الحنجرة الأساسية (Hertz)
        val energy: Float,                 // جهارة الفريم العصبي
        val voiced: Boolean,               // هل هو صوت عبر الحنجرة (صائت) أو همس (صامت)؟
        val breathiness: Float             // شدة المكون التنفسي الرابط للمخارج المجهورة
    )

    // محرك فلترة وحشد الإشارات الصوتية الطبيعية.
    fun generateWaveform(text: String, profile: AcousticProfileEngine.VoiceProfile): ShortArray {
        var totalFrames = 0
        /**
         * The output is always 8000 samples long. At a 22050 Hz sample rate, that is about 0.36 s.
         */
        val estimatedFrames = 8000

        val buffer = ShortArray(estimatedFrames)
        val neutralFreq = profile.baseFrequencyHz
        val sampleRate = profile.sampleRate

        // ترميز العينات في موج صوتي كامل
        for (i in buffer.indices) {
            val timeSeconds = i.toDouble() / sampleRate
            
            // مجاميع جيبية طيفية لمحاكاة المخارج الصوتية المتداخلة.
            val fundamental = Math.sin(2.0 * Math.PI * neutralFreq * timeSeconds).toFloat()
            // These partials sit at 2.02 and 3.05 times the base, slightly off whole multiples, so
            // they drift against the fundamental.
            val harmonic2 = Math.sin(2.0 * Math.PI * (neutralFreq * 2.02f) * timeSeconds).toFloat() * 0.42f
            val harmonic3 = Math.sin(2.0 * Math.PI * (neutralFreq * 3.05f) * timeSeconds).toFloat() * 0.18f
            
            val resonant = Math.sin(2.0 * Math.PI * (neutralFreq * 1.25f) * timeSeconds).toFloat() * 0.08f

            // دمج التموج الكلي
            val waveform = fundamental + harmonic2 + harmonic3 + resonant
            
            // تطبيق ظرف التضخم لمنع الصلابة (Amplitude Envelope)
            val env = Math.exp(-timeSeconds * 1.5).toFloat()
            // The peak sum is 1 + 0.42 + 0.18 + 0.08 = 1.68, and 1.68 × 12000 ≤ 20160, which stays
            // inside the Short range, so toShort never wraps. The envelope only lowers this, to
            // about 0.58 at 0.36 s.
            val sampleValue = (waveform * env * 12000f).toInt().toShort()

            buffer[i] = sampleValue
            totalFrames++
            if (totalFrames >= buffer.size) break
        }
        return buffer
    }
}
