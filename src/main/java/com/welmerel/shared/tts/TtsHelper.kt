/*
 * Builds an ordered list of TtsSegment values from plain text or parsed Markdown elements and
 * plays them one at a time through a TTS engine port. Each segment is split by language, given
 * pronunciation adjustments, or marked as an embedded audio clip, and playback reports highlight,
 * progress, word range and running state to listeners. speak and speakElements clear all state,
 * build segments and call playCurrentSegment, which calls speakSegment. Engine callbacks carry
 * utterance ids of the form seg_token_index_segmentId and are passed through engine.setOnDone to
 * handlers that queue the next segment, retry or finish. Every stop, restart or pause increments
 * playbackToken, so callbacks from earlier utterances are ignored; nothing plays until
 * onAvailabilityChanged(true) sets isReady.
 */
package com.welmerel.shared.tts

import com.welmerel.app.platform.tts.HybridTtsEngine
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.parsers.MarkdownParser.MarkdownElement.Blockquote
import com.welmerel.shared.parsers.MarkdownParser.MarkdownElement.Heading
import com.welmerel.shared.parsers.MarkdownParser.MarkdownElement.ListItem
import com.welmerel.shared.parsers.MarkdownParser.MarkdownElement.Paragraph
import com.welmerel.shared.parsers.MarkdownParser.MarkdownElement.Table

/**
 * The init block registers this instance as the engine listener, so onStart, onDone, onRange,
 * onError, onStop and onAvailabilityChanged below receive every engine event.
 */
class TtsHelper(engine: HybridTtsEngine) : TtsEngineListener {

    /**
     * All playback calls below go through this port view of the constructor argument; the listener
     * is registered on the same object in init.
     */
    val engine: TtsEnginePort = engine

    private var onPreviewStart: (() -> Unit)? = null
    private var onPreviewDone: (() -> Unit)? = null
    /**
     * Receives the id of each segment as it starts and -1 after stopAndClearQueue; it is not
     * called during preview playback.
     */
    var onHighlightListener: ((Int?) -> Unit)? = null
    private var onProgressListener: ((Int, Int) -> Unit)? = null
    var onStateChangeListener: ((Boolean) -> Unit)? = null
    private var onExternalAudioRequest: ((String?) -> Unit)? = null
    /**
     * start and end are the engine's offsets within the text actually spoken; after a mid-segment
     * resume they are not shifted by resumeBaseOffset.
     */
    var onWordRangeListener: ((segmentId: Int, start: Int, end: Int) -> Unit)? = null
    var onInitComplete: (() -> Unit)? = null

    /**
     * id is unique within one build, elementIndex is the element's position in the list (-1 for
     * plain speak), subGroupIndex is the table row (-1 otherwise), and a non-null audioId means
     * the segment is handed to onExternalAudioRequest instead of the engine.
     */
    data class TtsSegment(
        val id: Int,
        val text: String,
        val locale: SpeechLocale,
        val pitch: Float = 1.0f,
        val elementIndex: Int,
        val subGroupIndex: Int,
        val audioId: String? = null
    )

    /**
     * currentIndex is -1 when nothing is loaded; otherwise it indexes segments.
     */
    private val segments = mutableListOf<TtsSegment>()
    private var currentIndex = -1
    /**
     * Highest segment index already handed to the engine, so onUtteranceDone does not speak again
     * a segment that handleSegmentStart queued ahead of time.
     */
    private var lastQueuedIndex = -1
    /**
     * Embedded in every utterance id; handlers compare it with the current value and ignore
     * callbacks from older playback runs.
     */
    private var playbackToken = 0
    /**
     * Holds full utterance ids, so a retry is allowed once per token, index and segment
     * combination; it is cleared by stopAndClearQueue.
     */
    private val retriedUtterances = HashSet<String>()
    /** Character offset in current segment where playback was paused via word-range tracking. */
    private var lastWordRangeStart = -1
    /** If > 0, resume current segment from this character offset instead of the beginning. */
    private var resumeFromOffset = -1
    /** Character offset within the segment resumeBaseSegmentId at which its spoken text starts. */
    private var resumeBaseOffset = 0
    /**
     * -1 when no segment is being spoken from a mid-text offset; it is reset when speakSegment
     * speaks that segment again from its start.
     */
    private var resumeBaseSegmentId = -1

    /**
     * Starts false, yet resume still returns early because currentIndex is -1 until a segment list
     * is loaded.
     */
    @Volatile
    private var isPaused = false
    /**
     * selectVoices maps this default value to gender score 1 and any other value to 2.
     */
    private var preferredGender = "ذكر"
    private var speedRate = 1.0f
    private var pitchRate = 1.0f
    private var isMascotMode = false

    /**
     * Set only by onAvailabilityChanged(true); speak, speakElements, speakSegment and
     * playCurrentSegment do nothing before then.
     */
    var isReady = false
    /**
     * Only the latest text passed to speak before readiness is kept, and onAvailabilityChanged
     * replays it.
     */
    private var pendingSpeakText: String? = null
    private var pendingSpeakPreviewOnly = false
    /**
     * Last engine.supportsPause value seen by refreshOnNetworkChange; while it is null,
     * handleUtteranceError skips reselecting voices.
     */
    private var lastNetworkState: Boolean? = null

    private var arabicVoice: TtsVoiceInfo? = null
    private var englishVoice: TtsVoiceInfo? = null
    /**
     * Caches the voice last set on the engine so that speakSegment calls setVoice only when the
     * language of the segment needs a different voice.
     */
    private var currentEngineVoice: TtsVoiceInfo? = null

    init {
        engine.setListener(this)
    }

    /**
     * Tries three paths in order: native engine resume, speaking the rest of the segment from the
     * saved word offset, or replaying the whole current segment.
     */
    fun resume() {
        if (!isPaused || currentIndex == -1) return

        // If the engine resumes by itself, token and queue state stay as they were, so callbacks
        // from the paused utterance still match.
        if (engine.resumeFromHelper()) {
            isPaused = false
            engine.setOnDone { onStateChangeListener?.invoke(true) }
            return
        }

        if (resumeFromOffset > 0) {
            val segment = segments.getOrNull(currentIndex)
            // Audio segments and offsets in the last character replay the whole segment; for
            // example, text of length 40 paused at 15 resumes with the substring from index 15.
            if (segment != null && segment.audioId == null && resumeFromOffset < segment.text.length - 1) {
                isPaused = false
                // The new token invalidates callbacks from the utterance that pause stopped;
                // lastQueuedIndex is pulled back so the next segment is queued again.
                playbackToken++
                lastQueuedIndex = currentIndex
                val currentToken = playbackToken
                val remainingText = segment.text.substring(resumeFromOffset)
                resumeBaseSegmentId = segment.id
                // Saved so onRange can map offsets in the shortened text back to offsets in the
                // full segment.
                resumeBaseOffset = resumeFromOffset
                engine.stop()
                speakSegment(currentIndex, currentToken, remainingText, false)
                engine.setOnDone { onStateChangeListener?.invoke(true) }
            } else {
                playCurrentSegment()
            }
            // Cleared on both branches so a later resume does not reuse the old offset.
            resumeFromOffset = -1
            return
        }

        playCurrentSegment()
    }

    /**
     * Returns an additive score; selectVoices picks the highest. For example, en-US-Neural2-F
     * offline with quality 400 and gender 1 scores 7500 + 4000 + 3000 + 500 = 15000, because its
     * last single-letter part f has alphabet index 5, which is odd and gives gender 1.
     */
    fun scoreVoice(voice: TtsVoiceInfo, isMascot: Boolean, gender: Int): Int {
        val name = voice.name.lowercase()
        val features = voice.features

        // This score is far below any other outcome, so such a voice wins only when every voice in
        // its language list carries the same feature.
        if (features.contains("notInstalled")) return -100000

        // A voice counts as network based if any of the three checks matches.
        val isNetwork = name.contains("network") || voice.isNetworkConnectionRequired ||
            features.contains("networkTimeoutMs")
        val isLocal = name.contains("local")

        var score = 0

        if (isNetwork) {
            // For network voices, engine.supportsPause decides between a large bonus and a
            // penalty.
            if (engine.supportsPause) score += 10000 else score -= 6000
        }

        if (isLocal) score -= 4000

        // Naturalness tiers: journey > studio > neural2 > wavenet > natural; standard is penalized
        when {
            // Only the first matching tier adds points, so a name with both journey and standard
            // gets +9500 and no penalty.
            name.contains("journey") -> score += 9500
            name.contains("studio") -> score += 8500
            name.contains("neural2") -> score += 7500
            name.contains("wavenet") -> score += 5500
            name.contains("natural") -> score += 4000
            name.contains("standard") -> score -= 4000
        }

        // quality is scaled by 10, so it can move the score by hundreds or thousands next to the
        // name tiers.
        score += voice.quality * 10

        // 2 = female, 1 = male, 0 = unknown
        val voiceGender = when {
            // Branches are tested in order; female is checked before male because female contains
            // male.
            voice.name.lowercase().contains("female") || voice.name.lowercase().contains("woman") -> 2
            voice.name.lowercase().contains("male") || voice.name.lowercase().contains("guy") -> 1
            // These fixed name fragments are matched as they stand; the first branch that matches
            // sets the gender.
            voice.name.lowercase().contains("ara") || voice.name.lowercase().contains("arc") || voice.name.lowercase().contains("are") -> 2
            voice.name.lowercase().contains("arb") || voice.name.lowercase().contains("ard") ||
            voice.name.lowercase().contains("iom") || voice.name.lowercase().contains("iol") ||
            voice.name.lowercase().contains("low") || voice.name.lowercase().contains("dfg") -> 1
            voice.name.lowercase().contains("sfg") || voice.name.lowercase().contains("tpf") ||
            voice.name.lowercase().contains("hfc") || voice.name.lowercase().contains("kfm") -> 2
            else -> {
                // Last single-letter name part (except 'x'): even alphabet index = female, odd = male
                val lastPart = voice.name.lowercase()
                    .split("-", "_")
                    .reversed()
                    .firstOrNull { it.length == 1 && it[0] in 'a'..'z' && it[0] != 'x' }
                // Example: parts of a-b-d reversed give d, index 3, odd, so 1; a name with no
                // single-letter part other than x gives 0.
                if (lastPart != null) {
                    if ((lastPart[0] - 'a') % 2 == 0) 2 else 1
                } else 0
            }
        }

        // In mascot mode the gender argument is ignored and only voices detected as 2 get the
        // bonus.
        if (isMascot) {
            // Prefer female voices
            if (voiceGender == 2) score += 4000 else score -= 3000
            if (name.contains("neural2-f") || name.contains("studio-o") || name.contains("tpf")) score += 3000
            if (name.contains("sfg") || name.contains("neural2-c")) score += 1500
        } else {
            if (voiceGender == gender) score += 3000
        }

        // Compares the locale country case-insensitively, so both US and us get the +500.
        if (voice.locale.country.equals("US", ignoreCase = true)) {
            score += 500
        }

        return score
    }

    /**
     * Changing mode reselects voices and restarts the current segment only during active
     * non-preview playback.
     */
    fun setMascotMode(isMascot: Boolean) {
        val changed = this.isMascotMode != isMascot
        this.isMascotMode = isMascot
        if (isReady && changed) {
            selectVoices()
            if (currentIndex != -1 && !isPaused && !isPreviewPlayback) playCurrentSegment()
        }
    }

    fun setExternalAudioListener(listener: ((id: String?) -> Unit)?) {
        this.onExternalAudioRequest = listener
    }

    fun setHighlightListener(listener: ((Int?) -> Unit)?) {
        this.onHighlightListener = listener
    }

    fun setPreviewStartListener(listener: (() -> Unit)?) {
        this.onPreviewStart = listener
    }

    fun setProgressListener(listener: ((current: Int, total: Int) -> Unit)?) {
        this.onProgressListener = listener
    }

    fun setStateChangeListener(listener: ((Boolean) -> Unit)?) {
        this.onStateChangeListener = listener
    }

    fun setWordRangeListener(listener: ((segmentId: Int, start: Int, end: Int) -> Unit)?) {
        this.onWordRangeListener = listener
    }

    /**
     * Values are clamped, so 2.5 is stored as 2.0; a restart happens only if the clamped value
     * differs from the current one.
     */
    fun setPitch(pitch: Float) {
        val clampedPitch = pitch.coerceIn(0.5f, 2.0f)
        val changed = pitchRate != clampedPitch
        pitchRate = clampedPitch
        if (isReady && changed && !isPaused && currentIndex != -1 && !isPreviewPlayback) {
            playCurrentSegment()
        }
    }

    /**
     * Any string other than the default value counts as score 2 in selectVoices.
     */
    fun setPreferredGender(gender: String) {
        val changed = preferredGender != gender
        preferredGender = gender
        if (isReady && changed) {
            selectVoices()
            if (currentIndex != -1 && !isPaused && !isPreviewPlayback) playCurrentSegment()
        }
    }

    fun setSpeed(speed: Float) {
        val clampedSpeed = speed.coerceIn(0.5f, 2.0f)
        val changed = speedRate != clampedSpeed
        speedRate = clampedSpeed
        if (isReady && changed && !isPaused && currentIndex != -1 && !isPreviewPlayback) {
            playCurrentSegment()
        }
    }

    /**
     * Returns without changes if the engine is released or reports no voices; otherwise it stores
     * the best Arabic and English voices by scoreVoice.
     */
    fun selectVoices() {
        val voices = if (!engine.isReleased()) engine.getVoices() else emptyList()
        if (voices.isEmpty()) return

        // The same score is also used for the Arabic pick in non-mascot mode.
        val englishGenderScore = if (preferredGender == "ذكر") 1 else 2

        val arabic = voices.filter { it.locale.language.startsWith("ar", ignoreCase = true) }
        val english = voices.filter { it.locale.language.startsWith("en", ignoreCase = true) }

        if (isMascotMode) {
            // Mascot mode prefers female voices for both Arabic and English.
            val mascotEnglish = english.maxByOrNull { scoreVoice(it, true, 2) } ?: english.firstOrNull()
            englishVoice = mascotEnglish
            val mascotArabic = arabic.maxByOrNull { scoreVoice(it, true, 2) } ?: arabic.firstOrNull()
            arabicVoice = mascotArabic

            // In mascot mode the engine starts on the English voice, and on the Arabic voice only
            // when no English voice exists.
            val mascotVoice = mascotEnglish ?: mascotArabic
            if (mascotVoice != null) {
                engine.setVoice(mascotVoice)
                currentEngineVoice = mascotVoice
            } else {
                engine.setLocale(SpeechLocale.us)
            }
        } else {
            // In both modes the result falls back to the first voice of the language list.
            val bestEnglish = english.maxByOrNull { scoreVoice(it, false, englishGenderScore) } ?: english.firstOrNull()
            englishVoice = bestEnglish
            val arabicVoice = arabic.maxByOrNull { scoreVoice(it, false, englishGenderScore) } ?: arabic.firstOrNull()
            this.arabicVoice = arabicVoice

            // Without an Arabic voice, only the engine locale is set, and currentEngineVoice keeps
            // its previous value.
            if (arabicVoice != null) {
                engine.setVoice(arabicVoice)
                currentEngineVoice = arabicVoice
            } else {
                engine.setLocale(SpeechLocale.arabicSa)
            }
        }
    }

    /**
     * Both step methods ignore a move past either end and restart playback at the new index.
     */
    fun advanceToNext() {
        if (currentIndex < segments.size - 1) {
            currentIndex++
            playCurrentSegment()
        }
    }

    fun moveToPrevious() {
        if (currentIndex > 0) {
            currentIndex--
            playCurrentSegment()
        }
    }

    /**
     * Set by speak; while true, highlight and word-range callbacks are suppressed and setting
     * changes do not restart playback.
     */
    private var isPreviewPlayback = false

    /**
     * Before readiness the text is parked in pendingSpeakText; afterwards any current playback is
     * cleared before new segments are built.
     */
    fun speak(text: String, isPreview: Boolean = false) {
        if (!isReady) {
            pendingSpeakText = text
            pendingSpeakPreviewOnly = isPreview
            return
        }
        refreshOnNetworkChange()
        isPreviewPlayback = isPreview
        stopAndClearQueue()
        // Preview text is normalized; segment ids start at 0 and elementIndex and subGroupIndex
        // are -1.
        val localSegments = segmentMarkup(0, -1, -1, text, isPreview)
        if (localSegments.isNotEmpty()) {
            segments.addAll(localSegments)
            currentIndex = 0
            if (!isPreview) {
                engine.setOnDone { onStateChangeListener?.invoke(true) }
            }
            playCurrentSegment()
        } else if (isPreview) {
            engine.setOnDone {
                onPreviewDone?.invoke()
                onPreviewDone = null
            }
        }
    }

    /**
     * normalizeText removes Arabic script, so a preview of Arabic-only text reaches the blank
     * branch and only runs onDone.
     */
    fun speakPreview(text: String, onDone: (() -> Unit)? = null) {
        val clean = normalizeText(text)
        if (clean.isNotBlank()) {
            this.onPreviewDone = onDone
            speak(clean, isPreview = true)
        } else {
            engine.setOnDone { onDone?.invoke() }
        }
    }

    /**
     * Unlike speak, calls made before readiness are dropped and not kept for later.
     */
    fun speakElements(elements: List<MarkdownParser.MarkdownElement>) {
        if (!isReady) return
        refreshOnNetworkChange()
        stopAndClearQueue()
        val localSegments = buildSegmentsFromElements(elements)
        if (localSegments.isNotEmpty()) {
            segments.addAll(localSegments)
            currentIndex = 0
            engine.setOnDone { onStateChangeListener?.invoke(true) }
            playCurrentSegment()
        }
    }

    /**
     * Plays one segment if the token is still current; audio segments go to the external listener,
     * and text segments set voice, pitch and rate before calling engine.speak.
     */
    fun speakSegment(index: Int, token: Int, overrideText: String? = null, interrupt: Boolean = false) {
        if (!isReady) return
        if (engine.isReleased()) return
        if (token != playbackToken) return

        val segment = segments.getOrNull(index) ?: return

        // No engine utterance is started for an audio segment, so no engine completion follows it.
        if (segment.audioId != null) {
            engine.stop()
            engine.setOnDone {
                currentIndex = index
                if (!isPreviewPlayback) {
                    onHighlightListener?.invoke(segment.id)
                }
                onProgressListener?.invoke(index + 1, segments.size)
                onExternalAudioRequest?.invoke(segment.audioId)
            }
        } else {
            // Only a language of exactly ar picks the Arabic voice; every other locale uses the
            // English voice.
            val isArabic = segment.locale.language == "ar"
            val targetVoice = if (isArabic) arabicVoice else englishVoice

            if (targetVoice != null) {
                if (currentEngineVoice != targetVoice) {
                    engine.setVoice(targetVoice)
                    currentEngineVoice = targetVoice
                }
            } else {
                // Without a stored voice, the engine falls back to the segment locale, and the
                // voice cache is cleared so the next voice set is not skipped.
                if (engine.currentLocale != segment.locale) {
                    engine.setLocale(segment.locale)
                }
                currentEngineVoice = null
            }

            // Only non-Arabic, non-mascot voices whose name contains standard get the 0.97 factor.
            val genderAdjustedPitch = if (isArabic || isMascotMode) {
                1.0f
            } else {
                // Slightly lower pitch for standard non-Arabic voices
                val isStandard = (targetVoice?.name?.lowercase() ?: "").contains("standard")
                if (isStandard) 0.97f else 1.0f
            }
            // Example: segment pitch 1.0, pitchRate 1.05 and a standard English voice give 1.0 ×
            // 1.05 × 0.97 = 1.0185, within the 0.5 to 2.0 clamp.
            val calculatedPitch = (segment.pitch * pitchRate * genderAdjustedPitch).coerceIn(0.5f, 2.0f)
            val calculatedSpeed = speedRate.coerceIn(0.5f, 2.0f)

            engine.setPitch(calculatedPitch)
            engine.setSpeechRate(calculatedSpeed)

            val text = overrideText ?: segment.text
            // Example: token 7, index 3 and segment id 12 give seg_7_3_12, which onStart, onDone,
            // onRange and onError split back into these numbers.
            val utteranceId = "seg_${token}_${index}_${segment.id}"
            // A full replay of the resumed segment drops its base offset so onRange stops shifting
            // its offsets.
            if (overrideText == null && resumeBaseSegmentId == segment.id) {
                resumeBaseSegmentId = -1
                resumeBaseOffset = 0
            }
            engine.speak(text, utteranceId, interrupt)
        }
    }

    /**
     * Resets all queue, resume and retry state; the token increment makes callbacks from the
     * stopped utterance stale.
     */
    fun stopAndClearQueue() {
        isPaused = true
        playbackToken++
        pendingSpeakText = null
        retriedUtterances.clear()
        lastWordRangeStart = -1
        resumeFromOffset = -1
        engine.stop()
        currentIndex = -1
        lastQueuedIndex = -1
        segments.clear()
        engine.setOnDone {
            onStateChangeListener?.invoke(false)
            onHighlightListener?.invoke(-1)
        }
    }

    /**
     * Parses token and index from the id; onUtteranceDone compares the token with the current one.
     */
    override fun onDone(utteranceId: String) {
        if (utteranceId.startsWith("seg_")) {
            val parts = utteranceId.removePrefix("seg_").split("_")
            val token = parts[0].toIntOrNull()
            if (token != null) {
                val index = parts[1].toIntOrNull()
                if (index != null) {
                    engine.setOnDone { onUtteranceDone(token, index) }
                }
            }
        }
    }

    /**
     * Tracks the last word start only for the segment at currentIndex, adding resumeBaseOffset
     * when it is the resumed segment.
     */
    override fun onRange(start: Int, end: Int, utteranceId: String) {
        if (!utteranceId.startsWith("seg_") || isPreviewPlayback) return
        val parts = utteranceId.removePrefix("seg_").split("_")
        val segId = parts.getOrNull(2)?.toIntOrNull() ?: return
        if (start >= 0) {
            val currentSeg = segments.getOrNull(currentIndex)
            if (currentSeg != null && currentSeg.id == segId) {
                // Example: resumed at offset 15, an engine start of 3 is stored as 18, the offset
                // in the full segment text.
                lastWordRangeStart = start + (if (segId == resumeBaseSegmentId) resumeBaseOffset else 0)
            }
        }
        // The listener is still called when start is negative or the segment is not current.
        engine.setOnDone { onWordRangeListener?.invoke(segId, start, end) }
    }

    /**
     * Each engine stop leads to a voice reselection once the helper is ready and the engine is not
     * released.
     */
    override fun onStop() {
        engine.setOnDone {
            if (isReady && !engine.isReleased()) {
                selectVoices()
            }
        }
    }

    /**
     * A false value is ignored; isReady stays as it was.
     */
    override fun onAvailabilityChanged(available: Boolean) {
        if (available) {
            isReady = true
            selectVoices()
            engine.setOnDone { onInitComplete?.invoke() }
            val pending = pendingSpeakText
            if (pending != null) {
                val previewFlag = pendingSpeakPreviewOnly
                pendingSpeakText = null
                // The pending flag is read before being cleared so the replayed call keeps its
                // preview mode.
                engine.setOnDone { speak(pending, previewFlag) }
            }
        }
    }

    override fun onError(utteranceId: String?) {
        engine.setOnDone { handleUtteranceError(utteranceId) }
    }

    /**
     * Ids missing any of the three numeric parts are ignored.
     */
    override fun onStart(utteranceId: String) {
        if (utteranceId.startsWith("seg_")) {
            val parts = utteranceId.removePrefix("seg_").split("_")
            val token = parts[0].toIntOrNull() ?: return
            val index = parts[1].toIntOrNull() ?: return
            val segId = parts[2].toIntOrNull() ?: return
            engine.setOnDone { handleSegmentStart(token, index, segId) }
        }
    }

    /**
     * Ignores starts while paused or from an old token; otherwise marks the segment current and
     * reports it.
     */
    fun handleSegmentStart(token: Int, index: Int, segId: Int) {
        if (isPaused || token != playbackToken) return
        currentIndex = index
        lastWordRangeStart = -1
        if (isPreviewPlayback) {
            if (index == 0) {
                onPreviewStart?.invoke()
            }
        } else {
            onHighlightListener?.invoke(segId)
        }
        onProgressListener?.invoke(currentIndex + 1, segments.size)

        val nextIndex = index + 1
        // Queues the next text segment while the current one plays, at most once per index; audio
        // segments are left for onUtteranceDone.
        if (nextIndex < segments.size && nextIndex > lastQueuedIndex) {
            val nextSegment = segments[nextIndex]
            if (nextSegment.audioId == null) {
                lastQueuedIndex = nextIndex
                speakSegment(nextIndex, token, null, true)
            }
        }
    }

    /**
     * Retries a failed utterance of the current token once; any other error ends the run as
     * stopped and finishes a preview.
     */
    fun handleUtteranceError(utteranceId: String?) {
        if (utteranceId != null && utteranceId.startsWith("seg_")) {
            val parts = utteranceId.removePrefix("seg_").split("_")
            val token = parts.getOrNull(0)?.toIntOrNull()
            val index = parts.getOrNull(1)?.toIntOrNull()
            if (token != null && index != null && token == playbackToken) {
                // Retry each failed utterance once
                if (index >= 0 && index < segments.size && !isPaused && !retriedUtterances.contains(utteranceId)) {
                    retriedUtterances.add(utteranceId)
                    // If the network state seen at the last refresh differs from the current one,
                    // voices are reselected before the retry.
                    if (lastNetworkState != null && lastNetworkState != engine.supportsPause) {
                        selectVoices()
                    }
                    speakSegment(index, token, null, false)
                    return
                }
            }
        }

        notifyPreviewDone()
    }

    fun notifyPreviewDone() {
        onStateChangeListener?.invoke(false)
        if (isPreviewPlayback) {
            isPreviewPlayback = false
            onPreviewDone?.invoke()
            onPreviewDone = null
        }
    }

    /**
     * Moves on after a finished utterance: audio segments are always started here, text segments
     * only if not already queued, and the end of the list resets state.
     */
    private fun onUtteranceDone(token: Int, index: Int) {
        if (token != playbackToken) return

        val nextIndex = index + 1
        if (nextIndex < segments.size) {
            val nextSegment = segments[nextIndex]
            if (nextSegment.audioId != null) {
                lastQueuedIndex = nextIndex
                speakSegment(nextIndex, token, null, false)
                return
            } else if (nextIndex > lastQueuedIndex) {
                lastQueuedIndex = nextIndex
                speakSegment(nextIndex, token, null, false)
                return
            }
        } else if (index >= segments.size - 1) {
            currentIndex = -1
            lastQueuedIndex = -1
            onStateChangeListener?.invoke(false)
            if (isPreviewPlayback) {
                isPreviewPlayback = false
                onPreviewDone?.invoke()
                onPreviewDone = null
            }
        }
    }

    /** Switches to mascot mode and sets pitch and speed for the given emotion. */
    fun applyEmotion(emotion: String?) {
        // Each of the three setters restarts the current segment when its value changes during
        // playback, so one call can restart it up to three times.
        setMascotMode(true)
        // Null and unknown emotions use the default branch, which has the same values as the
        // frustrated group.
        when (emotion?.uppercase()) {
            "DEEP_SADNESS", "DEEP_SAD", "SAD", "EMPATHETIC" -> {
                setPitch(0.99f)
                setSpeed(0.92f)
            }
            "FRUSTRATED", "STUCK", "FRUSTRATED_STUCK" -> {
                setPitch(1.04f)
                setSpeed(1.03f)
            }
            "JOYFUL", "PRAISE", "HAPPY_JOYFUL", "HAPPY" -> {
                setPitch(1.05f)
                setSpeed(1.05f)
            }
            "SLEEPY", "EXHAUSTED_TIRED", "EXHAUSTED", "TIRED" -> {
                setPitch(0.97f)
                setSpeed(0.88f)
            }
            "THINKING_ANALYZING" -> {
                setPitch(1.02f)
                setSpeed(1.0f)
            }
            else -> {
                setPitch(1.04f)
                setSpeed(1.03f)
            }
        }
    }

    /**
     * Returns -1 when no segment is current.
     */
    val currentSegmentId: Int
        get() = segments.getOrNull(currentIndex)?.id ?: -1

    /**
     * Jumps to the first segment with that id; ids not in the list are ignored.
     */
    fun seekToSegmentId(id: Int) {
        val index = segments.indexOfFirst { it.id == id }
        if (index != -1) {
            currentIndex = index
            playCurrentSegment()
        }
    }

    /**
     * Matches the first segment of the element and row; non-table elements use -1 as
     * subGroupIndex.
     */
    fun seekToElement(elementIndex: Int, subGroupIndex: Int) {
        val index = segments.indexOfFirst { it.elementIndex == elementIndex && it.subGroupIndex == subGroupIndex }
        if (index != -1) {
            currentIndex = index
            playCurrentSegment()
        }
    }

    /**
     * Advances from the current segment without waiting for an engine completion; this is the only
     * way shown here to move past an audio segment.
     */
    fun advanceToNextSegment() {
        if (isPaused) return
        val idx = currentIndex
        if (idx != -1) {
            val nextIdx = idx + 1
            if (nextIdx < segments.size) {
                currentIndex = nextIdx
                lastQueuedIndex = nextIdx
                speakSegment(nextIdx, playbackToken, null, false)
                return
            }
            // At the last segment it reports a stop but leaves currentIndex unchanged.
            onStateChangeListener?.invoke(false)
        }
    }

    /**
     * Prefers the engine's own pause; otherwise it stops and saves the last word offset for
     * resume.
     */
    fun pause() {
        isPaused = true
        if (!engine.pauseForHelper()) {
            // Stop playback and remember the last word boundary so resume() can continue from there
            resumeFromOffset = lastWordRangeStart.takeIf { it > 0 } ?: -1
            playbackToken++
            engine.stop()
        }
        engine.setOnDone { onStateChangeListener?.invoke(false) }
    }

    /**
     * Restarts the current segment from its start under a new token, dropping any queued next
     * segment and any saved resume offset.
     */
    fun playCurrentSegment() {
        if (!isReady) return
        if (engine.isReleased()) return
        if (currentIndex >= 0 && currentIndex < segments.size) {
            isPaused = false
            playbackToken++
            lastQueuedIndex = currentIndex
            resumeFromOffset = -1
            engine.stop()
            speakSegment(currentIndex, playbackToken, null, false)
        }
    }

    /**
     * Monitors network state and re-selects voices when connectivity changes.
     */
    fun refreshOnNetworkChange() {
        // engine.supportsPause is used as the online indicator here and in scoreVoice.
        val online = engine.supportsPause
        if (lastNetworkState != online) {
            lastNetworkState = online
            if (isReady && !engine.isReleased()) {
                selectVoices()
            }
        }
    }

    companion object {
        /**
         * Example: **Hello**, «world»! becomes Hello, world! after markup is replaced by spaces,
         * quotes are removed, space before the comma is dropped and whitespace is collapsed.
         */
        fun normalizeText(rawText: String): String {
            if (rawText.isBlank()) return ""
            var text = rawText

            // Remove inline markup tags
            text = text.replace(Regex("\\[/?(mw|hi|si|play|b|audio|mic)(?::.*?)?\\]", RegexOption.IGNORE_CASE), "")

            // Remove HTML tags
            text = text.replace(Regex("<[^>]*>"), " ")

            // Remove Markdown formatting characters
            text = text.replace(Regex("[*#_~`|\\\\]"), " ")

            // Normalize apostrophes and remove quotation marks
            text = text.replace(Regex("[‘’ʼ‚‛]"), "'")
            // Straight and curly apostrophes are first unified so the next rule sees one
            // character.
            text = text.replace(Regex("[«»“”„‹›\"`]"), "")
            // An apostrophe stays only between Latin letters: don't is kept, while 'tis becomes
            // tis after trimming.
            text = text.replace(Regex("(?<![A-Za-z])'|'(?![A-Za-z])"), " ")

            // Remove Arabic script, bidi marks and Arabic punctuation
            text = text.replace(Regex("[\\u0600-\\u06FF\\u0750-\\u077F\\u08A0-\\u08FF\\uFB50-\\uFDFF\\uFE70-\\uFEFF\\u200E\\u200F\\u202A-\\u202E\\u061F\\u060C\\u061B\\u06D4]"), " ")

            // Remove other symbols, unassigned code points and surrogates (emoji)
            text = text.replace(Regex("[\\p{So}\\p{Cn}\\p{Cs}]"), " ")
            // Removes leftover surrogate ranges in case the class match above misses them.
            text = text.replace(Regex("[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+"), " ")

            // Remove whitespace before punctuation
            text = text.replace(Regex("\\s+([.,!?;:،؟])"), "$1")

            // Collapse multiple spaces and trim
            text = text.replace(Regex("\\s+"), " ")
            return text.trim()
        }

        /**
         * Splits text into language runs, cleans them and applies the pronunciation pipeline; runs
         * with no letters or digits are dropped and ids are numbered from startId only for kept
         * runs.
         */
        fun segmentPlainText(startId: Int, elementIndex: Int, subGroupIndex: Int, text: String, normalize: Boolean): List<TtsSegment> {
            var idCounter = startId
            return MarkdownParser.splitSegments(text).mapNotNull { (textPart, isArabic) ->
                val rawText = textPart
                val textIsArabic = isArabic
                val cleaned = if (normalize) normalizeText(rawText) else MarkdownParser.cleanForSpeech(rawText)
                // A zero-width space lets a run pass this check, but the check after the
                // pronunciation step still needs a letter or digit.
                if (cleaned.isEmpty() || !cleaned.any { it.isLetterOrDigit() || it == '\u200B' }) return@mapNotNull null

                val locale = if (textIsArabic) SpeechLocale.arabicSa else SpeechLocale.us
                val phonetic = if (textIsArabic) {
                    ArabicPronunciationPipeline.applyPronunciation(cleaned)
                } else {
                    EnglishPronunciationPipeline.applyEnglishPronunciation(cleaned)
                }
                if (!phonetic.any { it.isLetterOrDigit() }) return@mapNotNull null
                TtsSegment(id = idCounter++, text = phonetic, locale = locale, elementIndex = elementIndex, subGroupIndex = subGroupIndex)
            }
        }

        /**
         * Splits text around play, audio, mw and mic tags; plain text between tags goes through
         * segmentPlainText and ids keep counting across all pieces.
         */
        fun segmentMarkup(startId: Int, elementIndex: Int, subGroupIndex: Int, text: String, normalize: Boolean): List<TtsSegment> {
            val result = mutableListOf<TtsSegment>()
            var idCounter = startId

            // Lazy matches with DOT_MATCHES_ALL let a tag span lines and end at its nearest
            // closing tag.
            val tagRegex = Regex("(\\[play:(.*?)\\](.*?)\\[/play\\]|\\[audio:(.*?)\\]|\\[mw\\].*?\\[/mw\\]|\\[mic\\].*?\\[/mic\\])", RegexOption.DOT_MATCHES_ALL)
            var lastIndex = 0

            tagRegex.findAll(text).forEach { whatWasFound ->
                val raw = text.substring(lastIndex, whatWasFound.range.first)
                if (raw.isNotBlank()) {
                    val segments = segmentPlainText(idCounter, elementIndex, subGroupIndex, raw, normalize)
                    result.addAll(segments)
                    if (segments.isNotEmpty()) idCounter = segments.last().id + 1
                }

                val tag = whatWasFound.value
                if (tag.startsWith("[play:")) {
                    val closeBracket = tag.indexOf("]")
                    // Example: [play:a1]Hi[/play] has its first ] at 8, so audioId is a1 and inner
                    // is Hi, because [play: is 6 characters and [/play] is 7.
                    val audioId = tag.substring(6, closeBracket)
                    val inner = tag.substring(closeBracket + 1, tag.length - 7)
                    val cleaned = MarkdownParser.cleanForSpeech(inner)
                    val phonetic = EnglishPronunciationPipeline.applyEnglishPronunciation(cleaned)
                    if (phonetic.isNotEmpty()) {
                        result.add(TtsSegment(id = idCounter++, text = phonetic, locale = SpeechLocale.us, elementIndex = elementIndex, subGroupIndex = subGroupIndex, audioId = audioId))
                    }
                } else if (tag.startsWith("[audio:")) {
                    // The zero-width space text gives the audio segment non-empty text while
                    // nothing is spoken for it.
                    val audioId = tag.substring(7, tag.length - 1)
                    result.add(TtsSegment(id = idCounter++, text = "\u200B", locale = SpeechLocale.us, elementIndex = elementIndex, subGroupIndex = subGroupIndex, audioId = audioId))
                } else if (tag.startsWith("[mw]")) {
                    // Strips [mw] (4 characters) and [/mw] (5 characters), then speaks the inner
                    // text like plain text.
                    val inner = tag.substring(4, tag.length - 5)
                    val segments = segmentPlainText(idCounter, elementIndex, subGroupIndex, inner, normalize)
                    result.addAll(segments)
                    if (segments.isNotEmpty()) idCounter = segments.last().id + 1
                }
                // A [mic] match takes no branch, so its content is skipped; lastIndex moves past
                // every matched tag.
                lastIndex = whatWasFound.range.last + 1
            }

            if (lastIndex < text.length) {
                val remaining = text.substring(lastIndex)
                if (remaining.isNotBlank()) {
                    result.addAll(segmentPlainText(idCounter, elementIndex, subGroupIndex, remaining, normalize))
                }
            }
            return result
        }

        /**
         * Numbers segment ids continuously across all elements, so ids are unique within the
         * returned list.
         */
        fun buildSegmentsFromElements(elements: List<MarkdownParser.MarkdownElement>): List<TtsSegment> {
            val allSegments = mutableListOf<TtsSegment>()
            var currentId = 0
            var elementIndex = 0

            elements.forEach { element ->
                val currentElementIndex = elementIndex++
                val newSegments = mutableListOf<TtsSegment>()

                // elementIndex advances for every element, including unhandled types, so it
                // matches the position in the input list.
                when (element) {
                    is Heading -> newSegments.addAll(segmentMarkup(currentId, currentElementIndex, -1, element.text, normalize = false))
                    is Paragraph -> newSegments.addAll(segmentMarkup(currentId, currentElementIndex, -1, element.text, normalize = false))
                    is ListItem -> newSegments.addAll(segmentMarkup(currentId, currentElementIndex, -1, element.text, normalize = false))
                    is Blockquote -> newSegments.addAll(segmentMarkup(currentId, currentElementIndex, -1, element.text, normalize = false))
                    is Table -> {
                        // Each table row becomes one subgroup; only row cells are spoken, and the
                        // headers serve to walk the columns and skip pronunciation columns.
                        var rowIndex = 0
                        element.rows.forEach { row ->
                            val currentRowIndex = rowIndex++
                            var prevText: String? = null
                            var colIndex = 0
                            element.headers.forEach { header ->
                                val currentColIndex = colIndex++
                                if (currentColIndex >= row.size) return@forEach
                                val cell = row[currentColIndex].trim()
                                if (MarkdownParser.isPronunciationHeader(header)) return@forEach
                                // Compares the cell with the last single-character cell of this
                                // row and skips it when MarkdownParser reports a match.
                                if (MarkdownParser.isSingleCharMatch(cell, prevText)) return@forEach
                                // prevText changes only on single-character cells and is reset for
                                // each row.
                                prevText = if (cell.length == 1) cell else prevText
                                val cellSegments = segmentMarkup(currentId, currentElementIndex, currentRowIndex, cell, normalize = false)
                                newSegments.addAll(cellSegments)
                                if (cellSegments.isNotEmpty()) currentId = cellSegments.last().id + 1
                            }
                        }
                    }
                    else -> Unit
                }
                allSegments.addAll(newSegments)
                // After a table, currentId already equals this value, so the update changes
                // nothing for tables.
                if (newSegments.isNotEmpty()) currentId = newSegments.last().id + 1
            }
            return allSegments
        }
    }

}
