package com.welmerel.app.platform.tts

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.welmerel.app.platform.AndroidTtsEngine
import com.welmerel.shared.tts.SpeechLocale
import com.welmerel.shared.tts.TtsEngineListener
import com.welmerel.shared.tts.TtsEnginePort
import com.welmerel.shared.tts.TtsVoiceInfo
import java.util.HashSet

/**
 * Speech engine that sends speech to the neural engine when a neural voice is selected (or the
 * locale is Arabic) and the neural voice is ready, and to the Android system engine otherwise.
 *
 * Routing is per [speak] call, based on the engine chosen by [setVoice] or [setLocale]. A neural
 * utterance that reports an error is replayed once on the system engine. Events from both engines
 * are merged so the outer listener sees a single stream.
 */
class HybridTtsEngine(context: Context) : TtsEnginePort {

    private val systemEngine = AndroidTtsEngine(context)
    private val neuralEngine = NeuralTtsEngine(context)

    private var activeEngine: TtsEnginePort = systemEngine

    private val mainHandler = Handler(Looper.getMainLooper())
    private var systemState = 0 // 0 unknown, 1 ready, -1 failed
    private var neuralState = 0
    private var initReported = false
    var outerListener: TtsEngineListener? = null

    // Text and queue flag of every utterance sent to the neural engine. If the neural engine
    // reports an error for one, it is replayed once on the system engine (tracked in
    // reroutedToSystem).
    private val spokenByNeural = HashMap<String, Pair<String, Boolean>>()
    private val reroutedToSystem = HashSet<String>()
    private val utteranceEngine = HashMap<String, TtsEnginePort>()

    // While an utterance is playing on one engine, utterances routed to the other engine are
    // queued and spoken one at a time after the playing one reports onDone, so the two engines
    // never overlap.
    private var activeUtteranceId: String? = null
    private var activeEngineForUtterance: TtsEnginePort? = null
    private val deferredUtterances = ArrayDeque<Triple<String, String, Boolean>>()

    /**
     * Both engines must be released for this to be true.
     */
    override fun isReleased(): Boolean = neuralEngine.isReleased() && systemEngine.isReleased()
    override val supportsPause: Boolean get() = systemEngine.supportsPause

    private val neuralNames = setOf("welmerel-nabra-ar-female", "welmerel-kareem-ar-male")

    override fun getVoices(): List<TtsVoiceInfo> {
        val neural = neuralEngine.getVoices()
        val system = systemEngine.getVoices()
        return system + neural
    }

    override fun setVoice(voice: TtsVoiceInfo) {
        systemEngine.setVoice(voice)
        neuralEngine.setVoice(voice)
        val name = voice.name
        activeEngine = if (neuralNames.contains(name)) neuralEngine else systemEngine
    }

    override fun setLocale(locale: SpeechLocale) {
        systemEngine.setLocale(locale)
        neuralEngine.setLocale(locale)
        val arabic = locale.language.startsWith("ar")
        activeEngine = if (arabic && neuralEngine.hasUsableVoice()) neuralEngine else systemEngine
    }

    override val currentLocale: SpeechLocale? get() = activeEngine.currentLocale

    override fun setSpeechRate(rate: Float) {
        systemEngine.setSpeechRate(rate)
        neuralEngine.setSpeechRate(rate)
    }

    override fun setPitch(pitch: Float) {
        systemEngine.setPitch(pitch)
        neuralEngine.setPitch(pitch)
    }

    override fun setOnDone(callback: (() -> Unit)?) {
        // The callback runs once on the main looper shortly after this call, independent of any
        // utterance finishing.
        mainHandler.post { callback?.invoke() }
    }

    /**
     * The system engine is always included, because fallback and replayed utterances play there
     * even while the neural engine is selected.
     */
    override fun pauseForHelper(): Boolean = activeEngine.pauseForHelper() || systemEngine.pauseForHelper()

    override fun resumeFromHelper(): Boolean = activeEngine.resumeFromHelper() || systemEngine.resumeFromHelper()

    override fun speak(text: String, utteranceId: String, queueBehind: Boolean) {
        // The neural engine is used only if it is still the selected engine and its voice is ready
        // at the moment of speaking; otherwise the utterance goes to the system engine.
        val engine: TtsEnginePort = if (activeEngine === neuralEngine && neuralEngine.hasUsableVoice()) neuralEngine else systemEngine
        val activeEngineForUtterance = this.activeEngineForUtterance
        // An utterance counts as playing only after its onStart has been handled. Utterances for
        // the engine that is already playing are passed straight to it, and only a switch to the
        // other engine is deferred.
        if (activeUtteranceId != null && activeEngineForUtterance != null && engine !== activeEngineForUtterance) {
            // The engine chosen now is recorded so that a later dequeue replays on this engine,
            // whatever the selection is by then.
            utteranceEngine[utteranceId] = engine
            deferredUtterances.addLast(Triple(utteranceId, text, queueBehind))
            return
        }
        speakOn(utteranceId, text, queueBehind, engine)
    }

    private fun speakOn(utteranceId: String, text: String, queueBehind: Boolean, engine: TtsEnginePort) {
        utteranceEngine[utteranceId] = engine
        if (engine === neuralEngine) {
            spokenByNeural[utteranceId] = Pair(text, queueBehind)
            neuralEngine.speak(text, utteranceId, queueBehind)
        } else {
            systemEngine.speak(text, utteranceId, queueBehind)
        }
    }

    override fun stop() {
        spokenByNeural.clear()
        reroutedToSystem.clear()
        deferredUtterances.clear()
        activeUtteranceId = null
        activeEngineForUtterance = null
        utteranceEngine.clear()
        neuralEngine.stop()
        systemEngine.stop()
    }

    // --- forward + route listener events to the single outer listener ----------------------

    init {
        systemEngine.setListener(object : TtsEngineListener {
            override fun onStart(utteranceId: String) {
                // Engine events are posted to the main looper, and the capturing engine is passed
                // along so onStart can record which engine is playing.
                val engine = systemEngine
                mainHandler.post { onUtteranceStarted(utteranceId, engine) }
            }
            override fun onRange(startIndex: Int, endIndex: Int, utteranceId: String) {
                mainHandler.post { outerListener?.onRange(startIndex, endIndex, utteranceId) }
            }
            override fun onError(utteranceId: String?) {
                mainHandler.post { onSystemError(utteranceId) }
            }
            override fun onDone(utteranceId: String) { postDone(utteranceId) }
            override fun onAvailabilityChanged(available: Boolean) {
                systemState = if (available) 1 else -1
                reportInitialized()
            }
        })
        neuralEngine.setListener(object : TtsEngineListener {
            override fun onStart(utteranceId: String) {
                val engine = neuralEngine
                mainHandler.post { onUtteranceStarted(utteranceId, engine) }
            }
            // Neural range events are dropped, so only the system engine's ranges reach the outer
            // listener.
            override fun onRange(startIndex: Int, endIndex: Int, utteranceId: String) {}
            override fun onError(utteranceId: String?) {
                mainHandler.post { onNeuralError(utteranceId) }
            }
            override fun onDone(utteranceId: String) { postDone(utteranceId) }
            override fun onStop() {
                mainHandler.post { outerListener?.onStop() }
            }

            override fun onAvailabilityChanged(available: Boolean) {
                neuralState = if (available) 1 else -1
                reportInitialized()
                // once the neural voice is available, an Arabic locale moves over to it
                if (available) {
                    mainHandler.post {
                        // This moves only away from the system engine. An Arabic locale whose
                        // setLocale picked the system engine because the neural voice was not
                        // ready yet is switched here.
                        if (activeEngine === systemEngine && systemEngine.currentLocale.language.startsWith("ar")) {
                            activeEngine = neuralEngine
                        }
                    }
                }
            }
        })
    }

    private fun postDone(utteranceId: String) {
        mainHandler.post { onUtteranceFinished(utteranceId) }
    }

    private fun onUtteranceStarted(utteranceId: String, engine: TtsEnginePort) {
        activeUtteranceId = utteranceId
        activeEngineForUtterance = engine
        outerListener?.onStart(utteranceId)
    }

    fun onSystemError(utteranceId: String?) {
        if (utteranceId != null) {
            utteranceEngine.remove(utteranceId)
            if (activeUtteranceId == utteranceId) {
                activeUtteranceId = null
                activeEngineForUtterance = null
            }
        }
        outerListener?.onError(utteranceId)
        if (activeUtteranceId == null && deferredUtterances.isNotEmpty()) {
            val queued = deferredUtterances.removeFirst()
            // deferred utterances are spoken without queueing behind
            speakOn(queued.first, queued.second, false, utteranceEngine[queued.first] ?: systemEngine)
        }
    }

    fun onNeuralError(utteranceId: String?) {
        if (utteranceId != null && spokenByNeural.containsKey(utteranceId) && !reroutedToSystem.contains(utteranceId)) {
            reroutedToSystem.add(utteranceId)
            val spoken = spokenByNeural[utteranceId] ?: return
            if (activeUtteranceId == utteranceId) {
                activeUtteranceId = null
                activeEngineForUtterance = null
            }
            // replay the failed neural utterance once on the system engine
            utteranceEngine[utteranceId] = systemEngine
            // The replay always uses queueBehind false, whatever flag the neural utterance had.
            // Because the id is now in reroutedToSystem, a second neural error for it goes to
            // onSystemError, so the replay happens at most once until stop().
            systemEngine.speak(spoken.first, utteranceId, false)
        } else {
            // Null ids, ids never sent to the neural engine, and ids already replayed are reported
            // as ordinary errors.
            onSystemError(utteranceId)
        }
    }

    fun onUtteranceFinished(id: String) {
        if (activeUtteranceId == id) {
            activeUtteranceId = null
            activeEngineForUtterance = null
        }
        utteranceEngine.remove(id)
        outerListener?.onDone(id)
        // At most one deferred utterance is started for each finished one. The next one only
        // becomes active when its own onStart is handled.
        if (activeUtteranceId == null) {
            val next = if (deferredUtterances.isEmpty()) null else deferredUtterances.removeFirst()
            next?.let { queued ->
                val id = queued.first
                val text = queued.second
                // The system engine is the fallback when no engine is recorded for the id.
                val engine = utteranceEngine[id] ?: systemEngine
                // deferred utterances are spoken without queueing behind
                speakOn(id, text, false, engine)
            }
        }
    }

    private fun reportInitialized() {
        if (initReported || outerListener == null) return
        // Reports true as soon as either engine is ready. Reports false only after both have
        // failed. A single failure while the other engine is still unknown reports nothing.
        val anyReady = systemState == 1 || neuralState == 1
        val allGone = systemState == -1 && neuralState == -1
        if (anyReady) {
            initReported = true
            outerListener?.onAvailabilityChanged(true)
        } else if (allGone) {
            initReported = true
            outerListener?.onAvailabilityChanged(false)
        }
    }

    fun setListener(listener: TtsEngineListener?) {
        outerListener = listener
        // report an init state that may already have settled to the new listener
        reportInitialized()
    }

    companion object {
        /** The posted onStart of an utterance, as the task dispatcher runs it. */
        @JvmStatic
        fun markStarted(hybrid: HybridTtsEngine, utteranceId: String, engine: TtsEnginePort) =
            hybrid.onUtteranceStarted(utteranceId, engine)
    }
}
