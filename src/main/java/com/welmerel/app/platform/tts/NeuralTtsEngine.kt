/*
 * Speaks Arabic text offline through two sherpa-onnx voices and plays the audio through one shared
 * streaming AudioTrack. Voices load and self-test on a single synth executor, and a main-thread
 * poll loads models installed later. speak() picks a voice, synthesizes or reads cached PCM on
 * that executor, and queues an Utterance tagged with the current epoch. A daemon player thread
 * drains the queue and streams each utterance in chunks. Any speak without queueing, and any stop,
 * bumps the epoch so older audio is skipped or cut off. All listener callbacks are posted to the
 * main looper.
 */
package com.welmerel.app.platform.tts

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import com.k2fsa.sherpa.onnx.OfflineTts
import com.k2fsa.sherpa.onnx.OfflineTtsConfig
import com.k2fsa.sherpa.onnx.OfflineTtsKokoroModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig
import com.welmerel.shared.tts.SpeechLocale
import com.welmerel.shared.tts.TtsEngineListener
import com.welmerel.shared.tts.TtsEnginePort
import com.welmerel.shared.tts.TtsVoiceInfo
import kotlinx.coroutines.runBlocking
import java.io.File
import java.security.MessageDigest
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * Offline Arabic TTS engine powered by sherpa-onnx neural voices
 * (Kokoro for Nabra, VITS for Kareem). Synthesized PCM is cached on disk
 * and played through a single streaming [AudioTrack].
 */
class NeuralTtsEngine(private val context: Context) : TtsEnginePort {

    /**
     * Pairs a voice's public info with its engine and the engine's native sample rate; the rate
     * goes into the cache file name and each Utterance.
     */
    class LoadedVoice(val info: TtsVoiceInfo, val tts: OfflineTts, val sampleRate: Int)

    companion object {
        private const val TAG = "NeuralTtsEngine"
        const val VOICE_NABRA = "welmerel-nabra-ar-female"
        const val VOICE_KAREEM = "welmerel-kareem-ar-male"
        private const val NEURAL_QUALITY = 3000
        /**
         * Used only for the load-time self-test; each synthesis for speak uses
         * GENERATION_TIMEOUT_MS.
         */
        private const val SELF_TEST_TIMEOUT_MS = 30_000L
        /** Streaming-chunk size for the player loop — the epoch-staleness
         * check runs between chunks so a stale utterance interrupts
         * mid-sentence. */
        private const val PLAYER_CHUNK = 2048
        /** Model availability poll: voices appear in the engine automatically
         * when a download completes (no restart); dropped voices are never
         * retried. */
        private const val RELOAD_POLL_MS = 5_000L
        /** Hard timeout on a single synthesis call, so a hung `generate()`
         * never ties up the synth executor. */
        private const val GENERATION_TIMEOUT_MS = 20_000L
        /** The disk cache caps at this many bytes (evicts oldest-modified when
         * exceeded). */
        private const val CACHE_MAX_BYTES = 256L * 1024 * 1024
        /**
         * Directory under filesDir that holds the .pcm16 files; eviction sums every file in it.
         */
        private const val CACHE_DIR = "tts-cache"
    }

    /**
     * Listener callbacks, the availability notice and the reload poll all run through this handler
     * on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One thread, so loads, self-tests and synthesis run strictly one at a time; a load queued by
     * the poll waits behind pending speak work.
     */
    private val synthExecutor: ExecutorService =
        Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "tts-neural-worker") }

    /**
     * Every access in this class locks the map itself, since the executor writes it while the main
     * and caller threads read it.
     */
    val loadedVoices = HashMap<String, LoadedVoice>()   // guarded
    /** Voice names whose load hung/failed — never retried for the rest of
     * the process. */
    private val droppedVoices = Collections.synchronizedSet(HashSet<String>())
    /**
     * Only setVoice writes this, and only with one of the two known names; null means speak uses
     * whichever voice is loaded first.
     */
    @Volatile private var selectedVoiceName: String? = null
    var listener: TtsEngineListener? = null
        private set
    @Volatile private var speechRate = 1.0f
    /**
     * Reported by currentLocale only while no voice is selected.
     */
    private var lastSetLanguage: SpeechLocale? = null

    // ---- Streaming playback engine ----
    private val playQueue = LinkedBlockingQueue<Utterance>()
    /**
     * Generation counter shared by speak, stop and the player. Example: an utterance queued at
     * epoch 4, then stop() makes it 5, so the player drops it unplayed.
     */
    private val epoch = AtomicLong(0)
    @Volatile private var track: AudioTrack? = null
    /**
     * Rate the current track was built with; an utterance at a different rate forces a new track.
     */
    @Volatile private var trackSampleRate: Int = 0
    /** Total PCM frames the streaming AudioTrack has been fed. Per-utterance
     * playback waits until [android.media.AudioTrack.getPlaybackHeadPosition]
     * crosses this so the completion callback fires when the audio actually
     * ends, not when the buffer finishes filling. */
    @Volatile private var writtenFramesTotal: Int = 0
    /**
     * True only while playUtterance runs, so pauseForHelper does nothing between utterances.
     */
    @Volatile private var playerBusy: Boolean = false
    /** True while the track is paused by [pauseForHelper]; [resumeFromHelper]
     * plays it again. */
    @Volatile private var pausedByHelper: Boolean = false
    @Volatile private var playerThread: Thread? = null
    /**
     * Checked by the player, the poll and speak so that no new work starts once it is set.
     */
    @Volatile private var released: Boolean = false

    /**
     * Finished PCM for one request, stamped with the epoch that was current when speak ran.
     */
    class Utterance(
        val id: String,
        val epoch: Long,
        val samples: ShortArray,
        val sampleRate: Int,
    )

    /**
     * Every RELOAD_POLL_MS it selects voices that are not dropped, not loaded and already
     * installed, then loads them on the synth executor.
     */
    private val reloadPoll = object : Runnable {
        override fun run() {
            if (released) return
            val pending = listOf(
                VOICE_NABRA to TtsModelManager.nabraSpec(),
                VOICE_KAREEM to TtsModelManager.kareemSpec(),
            )
                .filter { (name, _) -> name !in droppedVoices }
                .filterNot { (name, _) -> synchronized(loadedVoices) { loadedVoices.containsKey(name) } }
                // Only installed models get a load attempt.
                .filter { (_, spec) -> TtsModelManager.isInstalled(context, spec) }
            // Posts executor work only when something is pending, so an idle poll triggers no
            // availability notice.
            if (pending.isNotEmpty()) {
                synthExecutor.execute {
                    for ((name, spec) in pending) tryLoadVoice(name, spec)
                    mainHandler.post { notifyAvailability() }
                }
            }
            // Reschedules itself on every run until the engine is released.
            mainHandler.postDelayed(this, RELOAD_POLL_MS)
        }
    }

    /**
     * Nabra loads before Kareem on the same thread; the poll first runs RELOAD_POLL_MS later.
     */
    init {
        // Load in the background so construction doesn't block; the engine
        // has no voices until at least one loads.
        synthExecutor.execute {
            tryLoadVoice(VOICE_NABRA, TtsModelManager.nabraSpec())
            tryLoadVoice(VOICE_KAREEM, TtsModelManager.kareemSpec())
            mainHandler.post { notifyAvailability() }
        }
        mainHandler.postDelayed(reloadPoll, RELOAD_POLL_MS)
    }

    /**
     * Public way to set the listener, since the property setter is private.
     */
    fun setListener(listener: TtsEngineListener?) {
        this.listener = listener
    }

    /**
     * Synchronized so only one player thread is alive at a time; it is started lazily when the
     * first utterance is queued.
     */
    @Synchronized
    fun startPlayerThread() {
        val existing = playerThread
        if (existing != null && existing.isAlive) return
        val t = Thread(::playerLoop, "tts-neural-player")
        t.isDaemon = true
        playerThread = t
        t.start()
    }

    /**
     * The 250 ms poll timeout rechecks released even when nothing is queued; a null or stale
     * utterance is skipped without any callback.
     */
    fun playerLoop() {
        while (!released) {
            val utterance = try {
                playQueue.poll(250, TimeUnit.MILLISECONDS)
            } catch (_: InterruptedException) {
                break
            }
            if (utterance == null || utterance.epoch != epoch.get()) continue
            try {
                if (released) continue
                playerBusy = true
                try {
                    playUtterance(utterance)
                } finally {
                    playerBusy = false
                }
            } catch (t: Throwable) {
                // Any failure while playing is reported as onError for that utterance id, and the
                // loop keeps running.
                mainHandler.post { listener?.onError(utterance.id) }
            }
        }
        // On exit it frees the track and zeroes the frame count, so a later playUtterance builds a
        // new track.
        track?.let {
            try { it.pause(); it.flush(); it.release() } catch (_: Exception) {}
        }
        track = null
        writtenFramesTotal = 0
    }

    /** Streams one utterance into the shared track, recreating the track when
     * the sample rate changes, and waits until the audio has actually played. */
    fun playUtterance(utterance: Utterance) {
        if (released) return
        val rate = utterance.sampleRate
        var audioTrack = track
        // Builds a new track when none exists or the sample rate changed; the old track is flushed
        // and freed first.
        if (audioTrack == null || trackSampleRate != rate || released) {
            if (audioTrack != null) {
                try { audioTrack.pause(); audioTrack.flush(); audioTrack.release() } catch (_: Exception) {}
                track = null
                writtenFramesTotal = 0
            }
            val minBufferSize = AudioTrack.getMinBufferSize(
                rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
            )
            // When the minimum is smaller, rate / 4 bytes doubled below gives a quarter second of
            // 16-bit mono. Example: at 24000 Hz, 6000 × 2 = 12000 bytes, or 6000 frames.
            val bufferSize = maxOf(minBufferSize, rate / 4)
            val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            val format = AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setSampleRate(rate)
                .build()
            audioTrack = AudioTrack(
                attributes, format, bufferSize * 2,
                AudioTrack.MODE_STREAM, AudioManager.AUDIO_SESSION_ID_GENERATE,
            )
            // The track plays before any write, so audio sounds as soon as the first chunk lands.
            audioTrack.play()
            track = audioTrack
            trackSampleRate = rate
        }
        // The head position counts from track creation or the last flush, so this baseline plus
        // the frames written marks where this utterance ends.
        val startFrames = writtenFramesTotal
        mainHandler.post { listener?.onStart(utterance.id) }
        // The result is read once per utterance, so a rate change applies from the next utterance
        // onward.
        var rateFactor = speechRate
        if (rateFactor < 0.5f) rateFactor = 0.5f
        // Rate 1.0 skips stretching. Otherwise the stretched array's length, not the original's,
        // sets both the writes and the end-of-play wait.
        val samples = if (rateFactor == 1.0f) {
            utterance.samples
        } else {
            SpeechTimeStretch.stretch(utterance.samples, rateFactor)
        }
        val chunk = ShortArray(PLAYER_CHUNK)
        var offset = 0
        // The epoch check runs between chunks. Example: at 24000 Hz a 2048-sample chunk is about
        // 85 ms, which bounds how late a stop takes effect.
        while (offset < samples.size) {
            if (released) return
            if (utterance.epoch != epoch.get()) {
                discardBuffered(audioTrack)
                return
            }
            val count = minOf(PLAYER_CHUNK, samples.size - offset)
            System.arraycopy(samples, offset, chunk, 0, count)
            var written = 0
            while (written < count) {
                if (released) return
                // A blocking write can return fewer frames than asked, so this loops; it stalls
                // while the track is paused by pauseForHelper.
                val result = audioTrack.write(chunk, written, count - written, AudioTrack.WRITE_BLOCKING)
                // A negative result is an AudioTrack error code, and the utterance ends with no
                // onDone.
                if (result < 0) return
                written += result
            }
            offset += count
        }
        // Waits in 15 ms steps until the head reaches this utterance's end. Example: startFrames
        // 6000 and 10000 samples means waiting until the head reaches 16000.
        while (!released && utterance.epoch == epoch.get() &&
            audioTrack.playbackHeadPosition < startFrames + offset
        ) {
            try { Thread.sleep(15) } catch (_: InterruptedException) { return }
        }
        if (released) return
        if (utterance.epoch != epoch.get()) {
            discardBuffered(audioTrack)
            return
        }
        // The total advances only after the audio has fully played; a stop during the wait flushes
        // the track and resets it instead.
        writtenFramesTotal = startFrames + offset
        mainHandler.post { listener?.onDone(utterance.id) }
    }

    /** Drops audio still buffered in the track, keeps it playing and restarts the frame count. */
    private fun discardBuffered(audioTrack: AudioTrack) {
        // Playing again right after the flush keeps the shared track ready for the next utterance.
        try { audioTrack.pause(); audioTrack.flush(); audioTrack.play() } catch (_: Exception) {}
        // The track is playing again, so a helper pause no longer applies.
        pausedByHelper = false
        writtenFramesTotal = 0
    }

    /** Loads one voice and keeps it only if a short self-test synthesis
     * succeeds; any failure drops the voice for the rest of the process. */
    fun tryLoadVoice(name: String, spec: TtsModelManager.ModelSpec) {
        // Every failure while building the engine only marks the voice dropped, because there is
        // no engine yet to release.
        val tts = try {
            if (!TtsModelManager.isInstalled(context, spec)) return
            // Blocks the synth executor thread until the espeak data is ready.
            if (!runBlocking { TtsModelManager.ensureEspeakData(context) }) return
            val files = TtsModelManager.modelFiles(context, spec)
            val espeakDir = File(File(context.filesDir, "tts"), "espeak-ng-data").absolutePath
            // The Nabra spec gets a Kokoro config from three files and any other spec gets VITS;
            // getValue throws when a file is missing, which drops the voice.
            val model: OfflineTtsModelConfig = if (spec.id == TtsModelManager.nabraSpec().id) {
                val onnx = files.getValue("model.int8.onnx")
                val voices = files.getValue("voices.bin")
                val tokens = files.getValue("tokens.txt")
                OfflineTtsModelConfig(
                    kokoro = OfflineTtsKokoroModelConfig(
                        model = onnx,
                        voices = voices,
                        tokens = tokens,
                        dataDir = espeakDir,
                    ),
                    numThreads = 2,
                )
            } else {
                val onnx = files.getValue("ar_JO-kareem-medium.onnx")
                val tokens = files.getValue("tokens.txt")
                OfflineTtsModelConfig(
                    vits = OfflineTtsVitsModelConfig(
                        model = onnx, tokens = tokens, dataDir = espeakDir,
                    ),
                    numThreads = 2,
                )
            }
            OfflineTts(config = OfflineTtsConfig(model = model))
        } catch (t: Throwable) {
            droppedVoices += name
            return
        }
        try {
            val info = TtsVoiceInfo(
                name = name, locale = SpeechLocale.ARABIC_SA,
                quality = NEURAL_QUALITY, requiresNetwork = false,
                features = emptySet(),
            )
            val loaded = LoadedVoice(info, tts, tts.sampleRate())
            // Self-test in a watchdog so a hanging model is dropped instead
            // of freezing the synth executor.
            val selfTest = synthesizeWithTimeout(
                loaded,
                "\u0627\u064e\u0644\u0652\u0642\u0650\u0631\u064e\u0627\u0621\u064e\u0629\u064f",
                SELF_TEST_TIMEOUT_MS,
            )
            // Null means the call timed out and empty means no audio came back; both drop the
            // voice.
            if (selfTest == null || selfTest.isEmpty()) {
                droppedVoices += name
                // A timed-out generate may still be running on the engine, so only a finished one is released.
                if (selfTest != null) runCatching { tts.release() }
                return
            }
            // Published only after the self-test passes, so speak never sees an untested voice.
            synchronized(loadedVoices) { loadedVoices[name] = loaded }
        } catch (t: Throwable) {
            droppedVoices += name
            runCatching { tts.release() }
        }
    }

    /** Runs `OfflineTts.generate` on a watchdog thread. Returns null when the
     * call does not finish within [timeoutMs]; an exception thrown by the
     * generator is rethrown here. */
    fun synthesizeWithTimeout(voice: LoadedVoice, text: String, timeoutMs: Long): ShortArray? {
        val result = AtomicReference<ShortArray?>(null)
        val error = AtomicReference<Throwable?>(null)

        // Generation runs on its own thread so the caller can give up after timeoutMs.
        val worker = Thread({
            try {
                val floats = voice.tts.generate(text, sid = 0, speed = 1.0f).samples
                // Clamps each float to ±1 and scales by 32767, truncating toward zero. Example:
                // 0.5 gives 16383, and -1.2 clamps to -1 and gives -32767.
                result.set(ShortArray(floats.size) { i ->
                    (floats[i].coerceIn(-1f, 1f) * Short.MAX_VALUE).toInt().toShort()
                })
            } catch (t: Throwable) {
                error.set(t)
            }
        }, "tts-neural-gen")
        // Daemon, so a thread stuck in generate cannot keep the process alive.
        worker.isDaemon = true
        worker.start()

        worker.join(timeoutMs)
        // A timed-out worker keeps running, and anything it produces later is ignored.
        if (worker.isAlive) return null
        error.get()?.let { throw it }
        return result.get()
    }

    /** Returns the PCM for [text] from the disk cache, or synthesizes and
     * caches it. A hung synthesis drops the voice and throws. */
    fun synthesizeCached(voice: LoadedVoice, text: String): ShortArray {
        val cacheDir = File(context.filesDir, CACHE_DIR)
        cacheDir.mkdirs()
        // The zero byte between voice name and text keeps ("ab","c") and ("a","bc") on different
        // keys.
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(voice.info.name.toByteArray(Charsets.UTF_8))
        digest.update(0.toByte())
        digest.update(text.toByteArray(Charsets.UTF_8))
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        // The file name uses the first 40 hex characters of the digest plus the sample rate.
        val cacheFile = File(cacheDir, hash.take(40) + "." + voice.sampleRate + ".pcm16")
        // A missing file reports length 0, so a missing or empty file goes straight to synthesis.
        if (cacheFile.length() > 0L) {
            try {
                val bytes = cacheFile.readBytes()
                // Samples are stored little-endian; an odd trailing byte is ignored. Example:
                // bytes 0x34, 0x12 give 0x1234.
                val count = bytes.size / 2
                val samples = ShortArray(count)
                var j = 0
                for (i in 0 until count) {
                    val low = bytes[j].toInt() and 0xff
                    samples[i] = ((bytes[j + 1].toInt() shl 8) or low).toShort()
                    j += 2
                }
                return samples
            } catch (e: Exception) {
                // An unreadable file is deleted and the text is synthesized again.
                cacheFile.delete()
            }
        }
        val samples = synthesizeWithTimeout(voice, text, GENERATION_TIMEOUT_MS)
        if (samples != null) {
            try {
                val bytes = ByteArray(samples.size * 2)
                var j = 0
                for (sample in samples) {
                    val value = sample.toInt()
                    bytes[j] = (value and 0xff).toByte()
                    bytes[j + 1] = (value shr 8 and 0xff).toByte()
                    j += 2
                }
                cacheFile.writeBytes(bytes)
            } catch (e: Exception) {
                // A failed write still returns the audio and skips eviction.
                return samples
            }
            // The new file is the most recently modified, so eviction removes it last.
            evictCacheIfNeeded()
            return samples
        }
        // A timeout drops the voice for the rest of the process; the exception reaches speak,
        // which reports onError.
        synchronized(loadedVoices) { loadedVoices.remove(voice.info.name) }
        droppedVoices.add(voice.info.name)
        mainHandler.post { listener?.onStop() }
        throw IllegalStateException("neural generation hung")
    }

    /**
     * When the total exceeds the cap, it deletes files oldest-modified first until the total fits.
     * Example: at 300 MB it deletes old files until 256 MB or less remain.
     */
    private fun evictCacheIfNeeded() {
        try {
            val cacheDir = File(context.filesDir, CACHE_DIR)
            cacheDir.mkdirs()
            val files = cacheDir.listFiles() ?: return
            var total = 0L
            for (file in files) total += file.length()
            if (total > CACHE_MAX_BYTES) {
                for (file in files.sortedBy { it.lastModified() }) {
                    if (total <= CACHE_MAX_BYTES) return
                    total -= file.length()
                    file.delete()
                }
            }
        } catch (_: Exception) {}
    }

    /** True when the selected voice is loaded, or, with no selection, when any
     * voice is loaded. */
    fun hasUsableVoice(): Boolean = synchronized(loadedVoices) {
        val selected = selectedVoiceName
        if (selected != null) loadedVoices.containsKey(selected) else loadedVoices.isNotEmpty()
    }

    /**
     * Runs on the main thread after load attempts, and sends onStop only when at least one voice
     * is loaded.
     */
    fun notifyAvailability() {
        listener?.onAvailabilityChanged(synchronized(loadedVoices) { loadedVoices.isNotEmpty() })
        if (synchronized(loadedVoices) { loadedVoices.isNotEmpty() }) {
            listener?.onStop()
        }
    }

    /**
     * Pauses only during active playback and records the pause so resumeFromHelper knows to
     * restart the track.
     */
    override fun pauseForHelper(): Boolean {
        val current = track ?: return false
        if (!playerBusy) return false
        return try {
            current.pause()
            pausedByHelper = true
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * A selected voice that is not loaded falls back to any loaded voice; with none loaded, the
     * caller gets onError.
     */
    override fun speak(text: String, utteranceId: String, queueIfBusy: Boolean) {
        if (released || text.isBlank()) return
        val selected = selectedVoiceName
        val selectedVoice = if (selected != null) {
            synchronized(loadedVoices) { loadedVoices[selected] }
        } else {
            null
        }
        val voice = selectedVoice ?: synchronized(loadedVoices) { loadedVoices.values.firstOrNull() }
        if (voice == null) {
            mainHandler.post { listener?.onError(utteranceId) }
            return
        }
        // Without queueing, the bump makes queued and playing audio stale; gen captures the epoch
        // this request belongs to.
        if (!queueIfBusy) epoch.incrementAndGet()
        val gen = epoch.get()
        synthExecutor.execute {
            try {
                val samples = synthesizeCached(voice, text)
                // A later speak or stop during synthesis makes this result stale, and it is
                // dropped with no callback, though it is still cached on disk.
                if (!released && gen == epoch.get()) {
                    startPlayerThread()
                    // Clears leftovers so only this utterance remains queued.
                    if (!queueIfBusy) playQueue.clear()
                    playQueue.put(Utterance(utteranceId, gen, samples, voice.sampleRate))
                }
            } catch (t: Throwable) {
                mainHandler.post { listener?.onError(utteranceId) }
            }
        }
    }

    /**
     * Unknown names are ignored; a known name is kept even if that voice is not loaded yet.
     */
    override fun setVoice(voice: TtsVoiceInfo) {
        if (voice.name != VOICE_NABRA && voice.name != VOICE_KAREEM) return
        selectedVoiceName = voice.name
    }

    /**
     * Resumes only a pause made by pauseForHelper and clears the flag once the track plays again.
     */
    override fun resumeFromHelper(): Boolean {
        val current = track ?: return false
        try {
            if (pausedByHelper) {
                current.play()
                pausedByHelper = false
                return true
            }
        } catch (_: Exception) {}
        return false
    }

    override fun isReleased(): Boolean = released

    override fun getVoices(): ArrayList<TtsVoiceInfo> =
        synchronized(loadedVoices) { loadedVoices.values.mapTo(ArrayList(loadedVoices.size)) { it.info } }

    /** Pitch is not supported by the neural voices. */
    override fun setPitch(pitch: Float) {}

    override fun setLocale(locale: SpeechLocale) {
        lastSetLanguage = locale
    }

    /**
     * Posts the callback once to the main thread; it is not tied to any utterance finishing.
     */
    override fun setOnDone(callback: (() -> Unit)?) {
        mainHandler.post { callback?.invoke() }
    }

    /**
     * Any selected voice is Arabic, so the locale from setLocale matters only while nothing is
     * selected.
     */
    override val currentLocale: SpeechLocale?
        get() = if (selectedVoiceName != null) SpeechLocale.ARABIC_SA else lastSetLanguage

    /** Applied as a time-stretch on the synthesized audio, clamped to 0.5–2.0. */
    override fun setSpeechRate(rate: Float) {
        // Example: 3.0 is stored as 2.0, and 0.2 as 0.5.
        speechRate = rate.coerceIn(0.5f, 2.0f)
    }

    /**
     * Bumping the epoch makes any utterance still being synthesized, queued or playing stale. The
     * player returns at its next chunk or during its wait, with no onDone.
     */
    override fun stop() {
        epoch.incrementAndGet()
        playQueue.clear()
        pausedByHelper = false
        try {
            // Flushes buffered audio but keeps the track playing, and the frame count restarts at
            // zero to match.
            track?.let { it.pause(); it.flush(); it.play() }
            writtenFramesTotal = 0
        } catch (_: Exception) {}
    }

}
