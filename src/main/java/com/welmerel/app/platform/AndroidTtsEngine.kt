/*
 * Wraps one TextToSpeech instance behind TtsEnginePort. The setters pass voice, locale, rate and
 * pitch straight to it, and speak queues or flushes text under an utterance id. Readiness and
 * failures are reported to the listener. The progress listener is attached only after the engine
 * reports a successful start. A listener set after the engine has started misses the availability
 * call.
 */
package com.welmerel.app.platform

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import com.welmerel.shared.core.ConnectivityMonitor
import com.welmerel.shared.tts.SpeechLocale
import com.welmerel.shared.tts.TtsEngineListener
import com.welmerel.shared.tts.TtsEnginePort
import com.welmerel.shared.tts.TtsVoiceInfo
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The Android system TextToSpeech as a speech engine. Engine events reach [listener] by utterance
 * id through the progress listener; ids in [hiIds] are the engine's own synthesis jobs, which are
 * waited on through [hiWaits] and collect their word ranges in [rangeLists] instead.
 */
class AndroidTtsEngine(context: Context) : TtsEnginePort {
    /**
     * A one-shot wait: a latch of count one to block on, and a flag for whether the job succeeded.
     */
    class HiWait(val latch: CountDownLatch = CountDownLatch(1), val success: AtomicBoolean = AtomicBoolean(false))

    @JvmField var listener: TtsEngineListener? = null
    @JvmField val hiWaits = HashMap<String, HiWait>()
    @JvmField val rangeLists = HashMap<String, MutableList<Any?>>()
    private val hiIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @Volatile private var locale = SpeechLocale.us

    /**
     * Runs once when the engine binds. On failure no progress listener is attached, and the
     * listener only hears false.
     */
    private val tts: TextToSpeech = TextToSpeech(context.applicationContext) { status ->
        val ready = status == TextToSpeech.SUCCESS
        if (ready) attachProgressListener()
        listener?.onAvailabilityChanged(ready)
    }

    /** The system engine is kept for the whole process. */
    override fun isReleased(): Boolean = false
    override val supportsPause: Boolean get() = ConnectivityMonitor.isOnline()
    override val currentLocale: SpeechLocale get() = locale

    private fun attachProgressListener() {
        tts.setOnUtteranceProgressListener(`AndroidTtsEngine$attachProgressListener$1`(this))
    }

    fun setListener(listener: TtsEngineListener?) {
        this.listener = listener
    }

    /**
     * Any failure reading the engine's voices yields an empty list; a voice with no features gets
     * an empty set.
     */
    override fun getVoices(): List<TtsVoiceInfo> =
        runCatching { tts.voices.orEmpty() }.getOrDefault(emptySet()).map { v ->
            TtsVoiceInfo(v.name, SpeechLocale(v.locale.language, v.locale.country), v.quality, v.isNetworkConnectionRequired, v.features.orEmpty())
        }

    /**
     * An unknown name leaves the current voice unchanged.
     */
    override fun setVoice(voice: TtsVoiceInfo) {
        tts.voices?.firstOrNull { it.name == voice.name }?.let { tts.voice = it }
    }

    /**
     * The locale is stored even when the engine does not support that language, so currentLocale
     * reports what was asked for, not what the engine accepted.
     */
    override fun setLocale(locale: SpeechLocale) {
        this.locale = locale
        tts.language = Locale(locale.language, locale.country)
    }

    override fun setSpeechRate(rate: Float) {
        tts.setSpeechRate(rate)
    }

    override fun setPitch(pitch: Float) {
        tts.setPitch(pitch)
    }

    override fun speak(text: String, utteranceId: String, queueBehind: Boolean) {
        // QUEUE_FLUSH drops whatever is speaking or queued. A return other than SUCCESS is
        // reported as an error for this id.
        val result = tts.speak(text, if (queueBehind) TextToSpeech.QUEUE_ADD else TextToSpeech.QUEUE_FLUSH, null, utteranceId)
        if (result != TextToSpeech.SUCCESS) listener?.onError(utteranceId)
    }

    /**
     * The callback is not stored: it runs once on the main thread's next turn, whatever the engine
     * is doing.
     */
    override fun setOnDone(callback: (() -> Unit)?) {
        Handler(Looper.getMainLooper()).post { callback?.invoke() }
    }

    override fun stop() {
        tts.stop()
    }

    companion object {
        /** The synthesis-job ids, for the progress listener. */
        @JvmStatic
        fun `access$getHiIds`(engine: AndroidTtsEngine): Set<String> = engine.hiIds
    }
}
