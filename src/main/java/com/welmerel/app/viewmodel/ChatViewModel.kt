/*
 * Runs the AI teacher chat screen's state: text turns, two voice-turn paths, saved session history
 * and the on-device ASR model status. Each turn appends a ChatMessage to _messages and launches a
 * helper task, which gets the message id and this view model. The companion accessors give those
 * helpers the private voice state. The professional voice path uses shared counters, a silence
 * gate and a frame buffer that startProfessionalRecording resets, the recording loop updates and
 * stopProfessionalRecording reads. History is written to ProgressDataStore under the current uid
 * and then uploaded through ProgressRepository.
 */
package com.welmerel.app.viewmodel

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.R
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.ChatSession
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ChatEvaluation
import com.welmerel.app.data.repository.PronunciationEvaluator
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.platform.AndroidAudioRecorder
import com.welmerel.app.utils.LiveSpeechRecognizer
import com.welmerel.app.utils.SpeechToTextManager
import com.welmerel.app.utils.audio.NoiseReductionProcessor
import com.welmerel.app.utils.audio.OfflineSpeechRecognizer
import com.welmerel.app.utils.audio.VoiceActivityDetector
import com.welmerel.app.utils.audio.VoiceCaptureEngine
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/** The files beside the class name the message type without its outer class. */
typealias ChatMessage = ChatViewModel.ChatMessage

/**
 * AI teacher chat: text turns, voice turns (plain recorder + system STT, or the professional
 * VAD capture with on-device ASR), the saved session history and the ASR model state.
 */
class ChatViewModel(context: Context) : ViewModel() {

    /**
     * Serializable because ChatSession stores these messages. isAi comes from role unless it is
     * passed explicitly, and a fresh random id is made for each new message.
     */
    @Serializable
    data class ChatMessage(
        val id: String = UUID.randomUUID().toString(),
        val role: String,
        val content: String = "",
        val translation: String? = null,
        val trySaying: String? = null,
        val showTranslation: Boolean = false,
        val aiEmotion: String? = null,
        val evaluation: ChatEvaluation? = null,
        val isEvaluationPending: Boolean = false,
        val isAi: Boolean = role == "model",
        val isStreaming: Boolean = false,
    ) {
        /**
         * isUser is simply the negation of isAi, so an explicit isAi overrides what role says.
         */
        val isUser: Boolean get() = !isAi
        val text: String get() = content
    }

    /**
     * _asrEngineStatus starts at DOWNLOADING, before any model state has been observed.
     */
    enum class AsrEngineUiStatus { READY, DOWNLOADING, WAITING_NETWORK, NEEDS_WIFI, FAILED }

    /**
     * Only the application context is kept, so the view model holds no Activity beyond its life.
     */
    internal val appContext: Context = context.applicationContext
    internal val aiRepository = AiRepository()
    internal val dataStore = ProgressDataStore(appContext)
    private val progressRepository = ProgressRepository(appContext, dataStore)

    /**
     * Writes always assign a whole new list (for example _messages.value + userMsg) and never
     * mutate one, so every change is emitted and the derived flows below recompute.
     */
    internal val _messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messages: StateFlow<List<ChatMessage>> = _messages
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading
    internal val _isStarting = MutableStateFlow(false)
    val isStarting: StateFlow<Boolean> = _isStarting
    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage
    internal val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording
    /**
     * The same flow as isRecording, under a second name.
     */
    val isListening: StateFlow<Boolean> = _isRecording
    private val _isTranscribing = MutableStateFlow(false)
    val isTranscribing: StateFlow<Boolean> = _isTranscribing
    private val _offlineTranscription = MutableStateFlow("")
    val offlineTranscription: StateFlow<String> = _offlineTranscription
    internal val _asrEngineStatus = MutableStateFlow(AsrEngineUiStatus.DOWNLOADING)
    val asrEngineStatus: StateFlow<AsrEngineUiStatus> = _asrEngineStatus
    /**
     * Both stay 0 until download progress is reported.
     */
    internal val _asrDownloadBytes = MutableStateFlow(0L)
    val asrDownloadBytes: StateFlow<Long> = _asrDownloadBytes
    internal val _asrDownloadTotal = MutableStateFlow(0L)
    val asrDownloadTotal: StateFlow<Long> = _asrDownloadTotal

    /** The user's newest evaluated turn, and whether any turn still waits for its evaluation. */
    val lastEvaluation: StateFlow<ChatEvaluation?> = _messages
        .map { list -> list.lastOrNull { !it.isAi && it.evaluation != null }?.evaluation }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Eagerly started, so value is current even before the UI collects it; true while any message
     * has isEvaluationPending.
     */
    val isAnalyzing: StateFlow<Boolean> = _messages
        .map { list -> list.any { it.isEvaluationPending } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Read anew on each access, so saves use whoever is signed in at that moment; null maps to
     * "guest".
     */
    private val currentUid: String get() = AuthRepository.getCurrentUserId() ?: "guest"
    /**
     * The uid is read once, at construction, so this flow follows that user's history, newest
     * session date first.
     */
    val sessions: StateFlow<List<ChatSession>> = dataStore.getUserProgress(currentUid)
        .map { it.chatHistory.sortedByDescending { session -> session.date } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Set by startConversation and cleared by resetConversation.
     */
    internal var lessonContext: String? = null
    internal var isHandsFree = false
    /**
     * saveCurrentSession uses this id to replace the earlier stored copy. A new conversation or
     * reset draws a fresh id, while openSession adopts the session's id.
     */
    private var currentSessionId = UUID.randomUUID().toString()
    // The session picked in the history (openSession), which the chat's start then continues.
    private var openedSession: ChatSession? = null
    private var currentTopic = ""
    private var currentDifficulty = ""

    // Plain voice turn: file recorder plus the system recognizer.
    private val recorder: AndroidAudioRecorder by lazy { ChatViewModelCallback(this, 0).invoke() as AndroidAudioRecorder }
    /**
     * Built on first access through ChatViewModelCallback with selector 1 and cast. The recorder
     * above uses selector 0.
     */
    private val sttManager: SpeechToTextManager by lazy { ChatViewModelCallback(this, 1).invoke() as SpeechToTextManager }
    /**
     * Written by StartRecordingTask-side code through setRecordFile, and read back through
     * getRecordFile.
     */
    private var recordFile: File? = null
    /**
     * Created on the first startListening call, then reused and released in onCleared.
     */
    private var liveRecognizer: LiveSpeechRecognizer? = null

    // Professional voice turn: VAD capture, denoised frames, on-device ASR.
    private val captureEngine = VoiceCaptureEngine()
    private val vad = VoiceActivityDetector(appContext)
    private val noiseProcessor = NoiseReductionProcessor()
    private val shadowingStt = OfflineSpeechRecognizer(appContext)
    internal var streamingStt: StreamingTranscriber? = null
    /**
     * Every read or write locks on the list itself, because the recording loop appends frames
     * while stopProfessionalRecording drains them.
     */
    private val capturedFrames = ArrayList<ShortArray>()
    private var recordingJob: Job? = null
    private var autoStopJob: Job? = null
    /**
     * silenceGateSatisfied is true unless the turn starts right after the AI spoke. The loop
     * counts silenceGateFrames until it marks the gate satisfied.
     */
    private var silenceGateFrames = 0
    private var silenceGateSatisfied = true
    private var recordingStartedAt = 0L
    /**
     * consecutiveSpeechFrames is the current run of speech frames. confirmedSpeechFrames decides
     * at stop whether anything was said (at least 4).
     */
    private var consecutiveSpeechFrames = 0
    internal var confirmedSpeechFrames = 0
    internal var lastConfirmedSpeechAt = 0L
    /**
     * Holds the streaming transcript from finishStream, which is passed on as the known text; it
     * is null until a stop.
     */
    private var streamingPartialForGate: String? = null

    /**
     * One stream at most, so only one cue sounds at a time; the sonification attributes route it
     * as an interface sound.
     */
    private val feedbackSounds: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
        )
        .build()
    /**
     * load returns the sound ids immediately while decoding continues in the background.
     */
    private val startSound = feedbackSounds.load(appContext, R.raw.mic_open, 1)
    private val stopSound = feedbackSounds.load(appContext, R.raw.mic_close, 1)

    init {
        // streamingStt is used through null-safe calls, so the professional path still records if
        // it is never set.
        initStreamingTranscriber()
        viewModelScope.launch { observeAsrModelState() }
    }

    /**
     * A passed session wins over one opened from history. Either way the stored messages are shown
     * and no opening request is made; lessonContext is still set first. Example: openSession(s),
     * then startConversation("a","b") makes topic s.topic, because openSession runs after the
     * assignment.
     */
    fun startConversation(topic: String, difficulty: String, session: ChatSession? = null, lessonContext: String? = null) {
        currentTopic = topic
        currentDifficulty = difficulty
        this.lessonContext = lessonContext
        val picked = session ?: openedSession
        if (picked != null) {
            openSession(picked)
            openedSession = null
            return
        }
        currentSessionId = UUID.randomUUID().toString()
        _messages.value = emptyList()
        _errorMessage.value = null
        _isLoading.value = true
        _isStarting.value = true
        viewModelScope.launch { startConversationBody(this, topic, difficulty) }
    }

    /**
     * Only the state is loaded here; openedSession stays set so that the next startConversation
     * continues this session.
     */
    fun openSession(session: ChatSession) {
        openedSession = session
        currentSessionId = session.id
        currentTopic = session.topic
        currentDifficulty = session.difficulty
        _messages.value = session.messages
        _errorMessage.value = null
    }

    fun deleteSession(sessionId: String) {
        viewModelScope.launch { deleteSessionAndUpload(sessionId) }
    }

    fun sendMessage(text: String) = sendMessage(currentTopic, currentDifficulty, text)

    /**
     * The loading flag also blocks sending while the opening reply is still loading, because
     * startConversation sets it too.
     */
    fun sendMessage(topic: String, difficulty: String, text: String) {
        // A blank text or a turn still waiting for its reply sends nothing.
        if (text.isBlank() || _isLoading.value) return
        // The text is trimmed before it is stored; its id goes to the request task so the task can
        // find this turn.
        val userMsg = ChatMessage(role = "user", content = text.trim())
        _messages.value = _messages.value + userMsg
        _isLoading.value = true
        viewModelScope.launch { sendMessageRequest(this, topic, difficulty, userMsg.id) }
    }

    /** The history the caller passes is the one this view model already holds. */
    fun sendMessageWithAnalysis(text: String, history: List<ChatMessage>, topic: String, difficulty: String) =
        sendMessage(topic, difficulty, text)

    /**
     * The user's bubble shows the offline transcript (or a placeholder) until the server's
     * transcript replaces it.
     */
    fun sendVoiceMessage(topic: String, difficulty: String, audioFile: File, offlineText: String) {
        _isTranscribing.value = false
        // "…" stands in when the offline transcript is blank.
        val userMsg = ChatMessage(role = "user", content = offlineText.ifBlank { "…" })
        _messages.value = _messages.value + userMsg
        _isLoading.value = true
        // A mutable holder starting at the offline text, shared with the body task.
        val knownTranscript = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = offlineText }
        viewModelScope.launch { sendVoiceMessageBody(this, offlineText, audioFile, knownTranscript, topic, difficulty, userMsg.id) }
    }

    internal suspend fun sendMessageFollowUp(topic: String, difficulty: String) = saveSessionAfterMessage(topic, difficulty)

    internal suspend fun generateTopicFollowUp(topic: String, difficulty: String) = saveSessionAfterVoice(topic, difficulty)

    /**
     * A missing text evaluation becomes a default ChatEvaluation, so the voice evaluation always
     * has a base to extend.
     */
    internal suspend fun evaluateVoiceTurn(audioFile: File, transcript: String, evaluation: ChatEvaluation?, userMsgId: String) =
        applyVoiceEvaluation(audioFile, transcript, evaluation ?: ChatEvaluation(), userMsgId)

    /** Adds the word-level pronunciation scores of the recording to the text evaluation. */
    internal suspend fun buildProfessionalEvaluation(audioFile: File, transcript: String, textEvaluation: ChatEvaluation): ChatEvaluation {
        val result = PronunciationEvaluator().evaluateFullProcess(audioFile, transcript)
        // Each evaluator word becomes a ShadowingWord with its score, detection flag and feedback,
        // in the same order.
        val words = result.words.map { com.welmerel.app.data.models.ShadowingWord(it.word, it.score, it.is_detected, feedback = it.feedback) }
        // copy keeps every text field and replaces only the pronunciation score and the word list.
        return textEvaluation.copy(pronunciationScore = result.pronunciation_score, wordsPronunciation = words)
    }

    /**
     * A fixed, non-streaming model reply.
     */
    internal fun createInterruptionMessage() = ChatMessage(
        role = "model",
        content = "Sorry, I lost my train of thought. Could you say that again?",
        isStreaming = false
    )

    /** Stores the open conversation in the progress record (replacing its earlier copy) and uploads it. */
    internal suspend fun saveCurrentSession(topic: String, difficulty: String) {
        // An empty chat stores nothing, so an unanswered new session never reaches history.
        if (_messages.value.isEmpty()) return
        val userId = currentUid
        val progress = dataStore.getUserProgress(userId).first()
        val session = ChatSession(id = currentSessionId, topic = topic, difficulty = difficulty, messages = _messages.value)
        // Filtering then appending leaves exactly one copy and moves it last. Example: [A, B, C]
        // with current B gives [A, C, B'].
        val history = progress.chatHistory.filter { it.id != currentSessionId } + session
        dataStore.saveProgress(userId, progress.copy(chatHistory = history))
        // The local save comes first; the upload then re-reads the stored progress and passes this
        // history explicitly.
        uploadChatHistory(userId, history)
    }

    /** Null arguments mean the current user and the history stored for them. */
    internal suspend fun uploadChatHistory(userId: String?, history: List<ChatSession>?) {
        val uid = userId ?: currentUid
        val progress = dataStore.getUserProgress(uid).first()
        // saveAndUploadProgress gets the stored record with only chatHistory replaced.
        progressRepository.saveAndUploadProgress(uid, progress.copy(chatHistory = history ?: progress.chatHistory))
    }

    fun clearError() {
        _errorMessage.value = null
    }

    /**
     * Stops both voice paths and clears the turn state. openedSession, topic and difficulty are
     * kept.
     */
    fun resetConversation() {
        stopListening()
        autoStopJob?.cancel()
        recordingJob?.cancel()
        captureEngine.stopCapture()
        _isRecording.value = false
        _isLoading.value = false
        _isStarting.value = false
        _messages.value = emptyList()
        _errorMessage.value = null
        lessonContext = null
        currentSessionId = UUID.randomUUID().toString()
    }

    fun playFeedbackSound(start: Boolean) {
        // Full left and right volume, priority 1, no loop, normal rate.
        feedbackSounds.play(if (start) startSound else stopSound, 1f, 1f, 1, 0, 1f)
    }

    /** Live recognition: each final result is sent as the user's turn. */
    fun startListening(context: Context) {
        // A recognizer made once is reused, and built from the application context.
        val recognizer = liveRecognizer ?: LiveSpeechRecognizer(context.applicationContext).also { liveRecognizer = it }
        _isRecording.value = true
        // Each result goes to sendMessage(text) with currentTopic and currentDifficulty, so blank
        // results, or results while a reply is loading, are dropped. An error only clears the
        // flag.
        recognizer.startListening(onResult = { handleMessage(this, it) }, onError = { _isRecording.value = false })
    }

    fun stopListening() {
        liveRecognizer?.stopListening()
        _isRecording.value = false
    }

    fun startRecording(topic: String, difficulty: String) {
        // A second start while recording does nothing.
        if (_isRecording.value) return
        _isRecording.value = true
        // Clearing here means the check in stopRecording sees text from this recording only.
        _offlineTranscription.value = ""
        viewModelScope.launch { StartRecordingTask(this@ChatViewModel, topic, difficulty).invokeSuspend() }
    }

    fun stopRecording(topic: String, difficulty: String) {
        if (!_isRecording.value) return
        _isRecording.value = false
        recorder.stopRecording()
        playFeedbackSound(false)
        // Taken before the task launches, from whatever offline text arrived since startRecording.
        val speechDetected = _offlineTranscription.value.isNotBlank()
        viewModelScope.launch { StopRecordingAndSendTask(this@ChatViewModel, speechDetected, topic, difficulty).invokeSuspend() }
    }

    /**
     * Right after the AI spoke, frames wait for the silence gate so its voice tail is not taken
     * as the user's turn.
     */
    fun startProfessionalRecording(topic: String, difficulty: String, handsFree: Boolean, justFinishedSpeaking: Boolean) {
        // Every per-turn counter and the frame buffer are reset before capture, so nothing carries
        // over from the previous turn.
        if (_isRecording.value) return
        isHandsFree = handsFree
        synchronized(capturedFrames) { capturedFrames.clear() }
        silenceGateFrames = 0
        // Example: with justFinishedSpeaking true, the gate starts unsatisfied and frames wait
        // until the loop marks it satisfied.
        silenceGateSatisfied = !justFinishedSpeaking
        consecutiveSpeechFrames = 0
        confirmedSpeechFrames = 0
        lastConfirmedSpeechAt = 0L
        streamingPartialForGate = null
        // If capture fails, the error shows and the method returns with no recording flag, cue,
        // stream or jobs.
        if (!captureEngine.startCapture()) {
            _errorMessage.value = "تعذّر بدء الميكروفون. تحقّق من الإذن وأغلق أي تطبيق يستخدمه."
            return
        }
        // The stream opens before the loop starts, so the first frames can reach it.
        streamingStt?.startStream()
        // elapsedRealtime is monotonic, so clock changes don't distort durations measured from
        // here.
        recordingStartedAt = SystemClock.elapsedRealtime()
        _isRecording.value = true
        playFeedbackSound(true)
        // Kept so that stop, reset and onCleared can cancel the loop.
        recordingJob = viewModelScope.launch { ProfessionalRecordingLoop(this@ChatViewModel, topic, difficulty).invokeSuspend() }
        // Without confirmed speech the recording stops after 6 s.
        scheduleProfessionalAutoStop(6_000L, topic, difficulty)
    }

    /**
     * Order matters: the timer and loop are cancelled and capture stopped before the stream is
     * finished and the frames drained, so no frame is added after the copy.
     */
    fun stopProfessionalRecording(topic: String, difficulty: String) {
        if (!_isRecording.value) return
        _isRecording.value = false
        autoStopJob?.cancel()
        recordingJob?.cancel()
        captureEngine.stopCapture()
        playFeedbackSound(false)
        // A failing finishStream yields null, which is sent on as an empty string.
        streamingPartialForGate = streamingStt?.let { runCatching { it.finishStream() }.getOrNull() }
        val pcm = synchronized(capturedFrames) {
            // Example: frames of 512, 512 and 300 samples give a 1324-sample array, copied at
            // offsets 0, 512 and 1024.
            val out = ShortArray(capturedFrames.sumOf { it.size })
            var offset = 0
            capturedFrames.forEach { it.copyInto(out, offset); offset += it.size }
            out
        }
        // Fewer than four confirmed speech frames: nothing was said, nothing is sent.
        if (confirmedSpeechFrames < 4 || pcm.isEmpty()) return
        // A millisecond timestamp names the file in the cache directory.
        val audioFile = File(appContext.cacheDir, "chat_voice_${System.currentTimeMillis()}.wav")
        audioFile.writeBytes(OfflineSpeechRecognizer.encodeWav(pcm))
        // Recognition runs on Dispatchers.Default. The finally clears the transcribing flag even
        // if the task throws or is cancelled.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                ProfessionalRecognitionTask(this@ChatViewModel, pcm, audioFile, topic, difficulty, streamingPartialForGate ?: "").invokeSuspend()
            } finally {
                _isTranscribing.value = false
            }
        }
    }

    /**
     * Cancelling first keeps a single pending timer; each call replaces the previous deadline.
     */
    internal fun scheduleProfessionalAutoStop(delayMillis: Long, topic: String, difficulty: String) {
        autoStopJob?.cancel()
        autoStopJob = viewModelScope.launch { autoStopProfessionalRecording(delayMillis, topic, difficulty) }
    }

    /**
     * Cancels the jobs, stops capture and releases the recognizer and sound pool before the scope
     * goes.
     */
    override fun onCleared() {
        autoStopJob?.cancel()
        recordingJob?.cancel()
        captureEngine.stopCapture()
        liveRecognizer?.release()
        feedbackSounds.release()
        super.onCleared()
    }

    /**
     * Static accessors that take the view model explicitly, so helper tasks in the package can
     * read and write its private voice state.
     */
    companion object {
        // Accessors the decompiled tasks beside the class call.
        @JvmStatic fun `audioRecorder_delegate$lambda$3$lambda$0`(vm: ChatViewModel) = AndroidAudioRecorder(vm.appContext)
        @JvmStatic fun `speechToTextManager_delegate$lambda$4$lambda$1`(vm: ChatViewModel) = SpeechToTextManager(vm.appContext)
        @JvmStatic fun handleMessage(vm: ChatViewModel, text: String) = vm.sendMessage(text)
        @JvmStatic fun getMutableMessages(vm: ChatViewModel) = vm._messages
        @JvmStatic fun getMutableOfflineTranscription(vm: ChatViewModel) = vm._offlineTranscription
        @JvmStatic fun getMutableIsRecording(vm: ChatViewModel) = vm._isRecording
        @JvmStatic fun getMutableIsTranscribing(vm: ChatViewModel) = vm._isTranscribing
        @JvmStatic fun getAppContext(vm: ChatViewModel) = vm.appContext
        @JvmStatic fun getRecorder(vm: ChatViewModel) = vm.recorder
        @JvmStatic fun getSttManager(vm: ChatViewModel) = vm.sttManager
        @JvmStatic fun getRecordFile(vm: ChatViewModel) = vm.recordFile
        @JvmStatic fun setRecordFile(vm: ChatViewModel, file: File?) { vm.recordFile = file }
        @JvmStatic fun getCaptureEngine(vm: ChatViewModel) = vm.captureEngine
        @JvmStatic fun getVad(vm: ChatViewModel) = vm.vad
        @JvmStatic fun getNoiseProcessor(vm: ChatViewModel) = vm.noiseProcessor
        @JvmStatic fun getShadowingStt(vm: ChatViewModel) = vm.shadowingStt
        @JvmStatic fun getStreamingStt(vm: ChatViewModel) = vm.streamingStt
        @JvmStatic fun getStreamingPartialForGate(vm: ChatViewModel) = vm.streamingPartialForGate
        @JvmStatic fun getCapturedFrames(vm: ChatViewModel) = vm.capturedFrames
        @JvmStatic fun getRecordingStartedAt(vm: ChatViewModel) = vm.recordingStartedAt
        @JvmStatic fun getSilenceGateFrames(vm: ChatViewModel) = vm.silenceGateFrames
        /**
         * The setters write straight into the shared gate and speech counters that
         * startProfessionalRecording resets.
         */
        @JvmStatic fun setSilenceGateFrames(vm: ChatViewModel, value: Int) { vm.silenceGateFrames = value }
        @JvmStatic fun isSilenceGateSatisfied(vm: ChatViewModel) = vm.silenceGateSatisfied
        @JvmStatic fun markSilenceGateSatisfied(vm: ChatViewModel) { vm.silenceGateSatisfied = true }
        @JvmStatic fun getConsecutiveSpeechFrames(vm: ChatViewModel) = vm.consecutiveSpeechFrames
        @JvmStatic fun setConsecutiveSpeechFrames(vm: ChatViewModel, value: Int) { vm.consecutiveSpeechFrames = value }
        @JvmStatic fun getConfirmedSpeechFrames(vm: ChatViewModel) = vm.confirmedSpeechFrames
        @JvmStatic fun setConfirmedSpeechFrames(vm: ChatViewModel, value: Int) { vm.confirmedSpeechFrames = value }
        @JvmStatic fun setLastConfirmedSpeechAt(vm: ChatViewModel, value: Long) { vm.lastConfirmedSpeechAt = value }
        @JvmStatic fun isCurrentHandsFree(vm: ChatViewModel) = vm.isHandsFree
    }
}
