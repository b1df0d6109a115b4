/*
 * Holds the learner's app-wide state as state flows that the screens observe and change through
 * the methods here. Most edits copy the current UserProgress, save it to the local progress store
 * under the user id, and upload it only when that id is not "guest". progressLock makes those
 * read-change-write steps on the progress run one at a time. The init block starts the observers
 * and a collector that turns a sync paused on mobile data into a download offer in scopeRequest.
 * Many public methods only launch a coroutine in viewModelScope and hand the work to a body
 * defined beside the class.
 */
package com.welmerel.app.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.messaging.FirebaseMessaging
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.ReportAttachment
import com.welmerel.app.data.models.ReportMessage
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.data.models.SentenceSettings
import com.welmerel.app.data.models.User
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.data.models.VocabularySettings
import com.welmerel.app.data.models.WordDetails
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.data.repository.WritingAnalysisResponse
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.data.repository.SecureProgressClient
import com.welmerel.app.data.repository.SecureSupportReportClient
import com.welmerel.app.data.repository.SecureTelegramClient
import com.welmerel.app.data.repository.SentenceRepository
import com.welmerel.app.data.repository.VocabularyExample
import com.welmerel.app.data.repository.VocabularyRepository
import com.welmerel.app.platform.getNotificationCenter
import com.welmerel.app.utils.AppUpdateInfo
import com.welmerel.shared.content.ContentPaths
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.content.approveScope
import com.welmerel.shared.content.awaitLevelsReady
import com.welmerel.shared.content.SyncPhase
import com.welmerel.shared.content.exitScreen
import com.welmerel.shared.content.ScopeRequest
import com.welmerel.shared.content.SyncState
import com.welmerel.shared.content.ContentFileRec
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.SharedAndroid
import com.welmerel.shared.notifications.CelebrationEvent
import com.welmerel.shared.notifications.LessonCompletionEvent
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import com.welmerel.app.viewmodel.checkForAppUpdateBody as checkForAppUpdateNow
import com.welmerel.app.viewmodel.clearGuestLocalProgress as clearGuestLocalProgressNow
import com.welmerel.app.viewmodel.clearLocalAvatarPhoto as clearLocalAvatarPhotoNow
import com.welmerel.app.viewmodel.deleteUserProgress as deleteUserProgressNow
import com.welmerel.app.viewmodel.fetchMoreExamples as fetchMoreExamplesNow
import com.welmerel.app.viewmodel.fetchWordDetails as fetchWordDetailsNow
import com.welmerel.app.viewmodel.generateFaultyText as generateFaultyTextNow
import com.welmerel.app.viewmodel.generateSavedWordsQuiz as generateSavedWordsQuizNow
import com.welmerel.app.viewmodel.generateStoryFromSavedWords as generateStoryNow
import com.welmerel.app.viewmodel.removeFromGrammarHistory as removeFromGrammarHistoryNow
import com.welmerel.app.viewmodel.removeFromVocabHistory as removeFromVocabHistoryNow
import com.welmerel.app.viewmodel.removeWord as removeWordNow
import com.welmerel.app.viewmodel.saveConsultantPlan as saveConsultantPlanNow
import com.welmerel.app.viewmodel.saveWord as saveWordNow
import com.welmerel.app.viewmodel.sendReplyToReport as sendReplyToReportNow
import com.welmerel.app.viewmodel.syncGuestData as syncGuestDataNow

/**
 * App-wide state of the signed-in (or guest) learner: progress, saved words, histories, reports,
 * leaderboard, AI helpers and content sync. Built by Koin with the repositories and clients below;
 * the bodies of many actions stand as extension functions in the files beside this one.
 */
class MainViewModel(
    val context: Context,
    val repository: LessonRepository,
    val vocabRepository: VocabularyRepository,
    val sentenceRepository: SentenceRepository,
    val dataStore: ProgressDataStore,
    val progressRepository: ProgressRepository,
    val authRepository: AuthRepository,
    val aiRepository: AiRepository,
    val telegramClient: SecureTelegramClient,
    val supportReportClient: SecureSupportReportClient,
    val progressClient: SecureProgressClient,
) : ViewModel() {

    /**
     * Another name for the injected dataStore. Both names return the same constructor property.
     */
    val progressDataStore: ProgressDataStore get() = dataStore
    val secureSupportReportClient: SecureSupportReportClient get() = supportReportClient

    /**
     * In-memory copy of the progress that screens read. It starts as a default UserProgress until
     * the observers load the stored one, and savedWords is derived from it.
     */
    val _userProgress = MutableStateFlow(UserProgress())
    /**
     * Exposed as the mutable flow itself, so callers can write to it as well as read it.
     */
    val userProgress: MutableStateFlow<UserProgress> get() = _userProgress

    val _isLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> get() = _isLoading
    val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: MutableStateFlow<String?> get() = _errorMessage
    val isQuizLoading = MutableStateFlow(false)
    /**
     * updateSentenceSettings sets this to "SUCCESS_SETTINGS_SAVED". Nothing in this class resets
     * it.
     */
    val _settingsStatus = MutableStateFlow<String?>(null)
    val settingsStatus: StateFlow<String?> get() = _settingsStatus

    val _loadingWords = MutableStateFlow<Set<String>>(emptySet())
    val loadingWords: StateFlow<Set<String>> get() = _loadingWords
    /**
     * It starts as an empty list, not null, and clearMeaningSuggestions resets it to an empty
     * list. aiMeaningsList and meaningSuggestions both read this one flow.
     */
    val _aiMeaningsList = MutableStateFlow<List<String>?>(emptyList())
    val aiMeaningsList: StateFlow<List<String>?> get() = _aiMeaningsList
    val meaningSuggestions: StateFlow<List<String>?> get() = _aiMeaningsList
    val _writingProposals = MutableStateFlow<List<Pair<String, String>>?>(emptyList())
    val writingProposals: StateFlow<List<Pair<String, String>>?> get() = _writingProposals
    val writingAnalysis = MutableStateFlow<WritingAnalysisResponse?>(null)
    val generatedStory = MutableStateFlow<Pair<String, String>?>(null)
    val generatedFaultyText = MutableStateFlow<String?>(null)
    val quizQuestionsAi = MutableStateFlow<List<QuizQuestionAi>>(emptyList())
    val lessonAnswer = MutableStateFlow<String?>(null)
    val dictionaryResult = MutableStateFlow<WordDetails?>(null)
    val lessonInputs = MutableStateFlow<Map<String, String>>(emptyMap())
    /**
     * Set only through setLessonToDiscuss. It is cleared by clearLessonToDiscuss, which
     * leaveLesson also calls.
     */
    var lessonToDiscuss: Lesson? = null
        private set

    val _sentenceCategories = MutableStateFlow<List<Pair<String, String>>>(emptyList())
    val sentenceCategories: StateFlow<List<Pair<String, String>>> get() = _sentenceCategories
    val categoriesForLevel = MutableStateFlow<Set<String>>(emptySet())
    val categoryOptions = MutableStateFlow<List<String>>(emptyList())
    val availableLevels = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Starts at Idle before any official quiz is submitted.
     */
    val _officialQuiz = MutableStateFlow<OfficialSubmitState>(OfficialSubmitState.Idle)
    val officialQuiz: StateFlow<OfficialSubmitState> get() = _officialQuiz

    // ── Leaderboard ──
    val _leaderboardUsers = MutableStateFlow<List<UserProgress>>(emptyList())
    /**
     * leaderboardUsers, allProgress and allUserProgress are three names for the same list.
     */
    val leaderboardUsers: StateFlow<List<UserProgress>> get() = _leaderboardUsers
    val allProgress: StateFlow<List<UserProgress>> get() = _leaderboardUsers
    val allUserProgress: StateFlow<List<UserProgress>> get() = _leaderboardUsers
    /**
     * refreshOutOfListRank sets this to null when the learner already appears in the shown list or
     * has a blank uid.
     */
    val outOfListRank = MutableStateFlow<Int?>(null)
    /**
     * Together with leaderboardJob, this decides whether selectLeaderboardPeriod starts a new
     * fetch or keeps the running one.
     */
    private var activeLeaderboardPeriod: LeaderboardPeriod? = null
    private var leaderboardJob: Job? = null

    // ── Support reports ──
    val _userReports = MutableStateFlow<List<UserReport>>(emptyList())
    val userReports: MutableStateFlow<List<UserReport>> get() = _userReports
    val reportDetail = MutableStateFlow<UserReport?>(null)
    /**
     * Ids of reports whose last reply failed. sendReplyToReport removes the report's id before it
     * sends again. This is a plain set, not a flow, so changes to it are not observed.
     */
    val _replyFailed = mutableSetOf<String>()
    /**
     * Buffered channel, not a StateFlow: each error message reaches one receiver once and is not
     * replayed to later collectors.
     */
    val _supportError = Channel<String>(Channel.BUFFERED)
    val supportError: Channel<String> get() = _supportError
    /**
     * Set by loadReportDetail and cleared by clearReportDetail. The presence updates use it as the
     * fallback report id and to tell whether the chat is open.
     */
    var activeChatReportId: String? = null
    /**
     * Each loadReports call adds one to this count. Nothing in this class lowers it.
     */
    var reportsUiCount = 0
    /**
     * resubscribeReports starts a poll only when this job is not active, so repeated calls do not
     * stack polls.
     */
    private var reportsPollJob: Job? = null
    var reportsListener: ListenerRegistration? = null
    var userDocumentListener: ListenerRegistration? = null

    // ── Session, user and presence ──
    var userInitScope: CoroutineScope? = null
    /**
     * clearUserData closes this subscription and sets it to null. onCleared only closes it.
     */
    var pbUserSub: AutoCloseable? = null
    var pbReportsSub: AutoCloseable? = null
    var pbLeaderboardSub: AutoCloseable? = null
    /**
     * Set only by markPbSessionRefreshed. The class never sets it back to false.
     */
    var isPbSessionRefreshed = false
        private set
    var suppressPocketListener = false
    // The progress is read, changed and written back (here and on the server) by one update at a time.
    val progressLock = Mutex()
    var pendingPbIds: Set<String> = emptySet()
    var lastReloadTime = 0L
    var lastPresenceDocCheckAt = 0L
    var lastOwnProfileRefreshAt = 0L
    /**
     * refreshFcmToken sets this to the time its token fetch started, just before it asks for the
     * token.
     */
    var lastFcmForcedRefreshAt = 0L
    var lastGuestProgressSentSignature: String? = null
    /**
     * setAppInForeground writes this. reportUserPresence sends its current value as the online
     * state.
     */
    val isAppForeground = MutableStateFlow(false)
    private val internalSessionActive = MutableStateFlow(false)
    /**
     * Epoch milliseconds of the last recorded touch. It starts at 0, so without an internal
     * session isSessionActive is false until the first touch.
     */
    private var lastInteractionAt = 0L
    /**
     * The part of the reported learning time that is under one whole minute. It is kept between
     * addLearningTime calls.
     */
    private var pendingLearningMs = 0L
    /**
     * deleteUserProgress sets this before it launches the deletion, and clearDeletingAccountFlag
     * clears it. While it is true, both presence methods return without reporting.
     */
    private var deletingAccount = false
    private var chatScreenActive = false
    val bottomBarVisible = MutableStateFlow(true)
    /**
     * Read from AuthRepository's own flow, not from the injected authRepository instance.
     */
    val currentUser: StateFlow<User?> get() = AuthRepository.currentUser
    val liveProgressConverter = LiveProgressConverter()

    // ── Celebrations and updates ──
    val showStreakCelebration = MutableStateFlow<Int?>(null)
    /**
     * dismissCelebration clears this together with showStreakCelebration.
     */
    val celebrationEvent = MutableStateFlow<CelebrationEvent?>(null)
    /**
     * processCompletionEvent sets this to the 1-based position of the next level in its course. It
     * is null when the completed level is the last one.
     */
    val levelUpLevel = MutableStateFlow<Int?>(null)
    val appUpdatePrompt = MutableStateFlow<AppUpdateInfo?>(null)
    val appUpdateInfo: StateFlow<AppUpdateInfo?> get() = appUpdatePrompt
    var isUpdatePromptDismissedInSession = false
    /**
     * Lets checkForAppUpdate tell its first call in this instance from the later ones.
     */
    private var updateChecked = false
    val isUpdateDownloading = MutableStateFlow(false)

    // ── Content sync ──
    val lessonsByLevel: StateFlow<Map<String, List<Lesson>>> get() = repository.lessons
    /**
     * Keyed by the sync id that getLessonSyncId derives, not by lesson id.
     */
    val lessonProgress = MutableStateFlow<Map<String, LessonProgress>>(emptyMap())
    /**
     * Only grows: syncLevelsNow adds level keys after they become ready, and nothing here removes
     * them.
     */
    val contentReadyLevels = MutableStateFlow<Set<String>>(emptySet())
    val contentSyncState = MutableStateFlow(SyncState())
    /**
     * Non-null while a download offer is open. acceptScopeDownload and declineScopeDownload both
     * set it back to null.
     */
    val scopeRequest = MutableStateFlow<ScopeRequest?>(null)
    /** The held files of the last offer, and those the learner put off ("later"), which are not offered again. */
    private var offeredHeld = emptyList<ContentFileRec>()
    /**
     * Files the learner put off. They are subtracted from every later offer and never removed from
     * this set.
     */
    private val declinedHeld = mutableSetOf<ContentFileRec>()

    init {
        // Kept in the companion so the static ensureBackendConfig can reach an Application. It is
        // set before the observers start, because they may need the backend.
        appContext = context.applicationContext
        // Each observer runs in its own coroutine, so a failure or a long wait in one does not
        // hold up the others.
        viewModelScope.launch { observeLessons() }
        viewModelScope.launch { observeUserProgress() }
        viewModelScope.launch { ObserveUserChanges3(this@MainViewModel).invoke() }
        viewModelScope.launch { startForegroundReconciler() }
        viewModelScope.launch {
            // Without a sync manager this coroutine ends here, and contentSyncState keeps its
            // default SyncState.
            val manager = LessonSyncManager.get() ?: return@launch
            var lastPhase: SyncPhase? = null
            // This collection does not complete on its own. It runs until viewModelScope is
            // cancelled when the view model is cleared.
            manager._state.collect {
                contentSyncState.value = it
                // Files held back on mobile data are offered once each time the sync comes to hold them (the shell's download dialog),
                // less those put off before.
                val held = manager.pendingApprovals() - declinedHeld
                // An offer is made only on the change into PAUSED_CELLULAR. If the phase goes from
                // running to paused with two held files, one offer is made; further paused
                // emissions make none. Leaving the paused phase and coming back can offer again.
                if (it.phase == SyncPhase.PAUSED_CELLULAR && lastPhase != SyncPhase.PAUSED_CELLULAR && held.isNotEmpty()) {
                    offeredHeld = held
                    // The request carries the first held file's level key, the number of held
                    // files and their sizes summed. For example, held files of size 3 and 5 give a
                    // count of 2 and a total of 8.
                    scopeRequest.value = ScopeRequest(held.first().levelKey, held.size, held.sumOf { rec -> rec.size })
                }
                lastPhase = it.phase
            }
        }
    }

    /**
     * Zero-pads the time, so 7 and 5 become "07:05". It builds on the in-memory progress, saves
     * it, uploads it for signed-in users, and reschedules the reminders after the save.
     */
    fun updateReminderTime(hour: Int, minute: Int) {
        viewModelScope.launch {
            // Without a signed-in user, "guest" is used as the local storage key. A "guest" id is
            // never uploaded.
            val currentUserId = authRepository.currentUserId() ?: "guest"
            val reminderTime = String.format(Locale.US, "%02d:%02d", hour, minute)
            val progress = _userProgress.value.copy(reminderTime = reminderTime)
            dataStore.saveProgress(currentUserId, progress)
            if (currentUserId != "guest") {
                progressRepository.uploadProgress(currentUserId, progress)
            }
            getNotificationCenter().rescheduleReminders()
        }
    }

    fun updateSentenceSettings(settings: SentenceSettings) {
        viewModelScope.launch {
            val currentUserId = authRepository.currentUserId() ?: "guest"
            // Reads the stored progress rather than _userProgress. It then stamps lastUpdated with
            // the current time, so the settings carry the moment they were saved.
            val currentProgress = dataStore.getUserProgress(currentUserId).first()
            val updatedProgress = currentProgress.copy(
                sentenceSettings = settings.copy(lastUpdated = System.currentTimeMillis())
            )
            dataStore.saveProgress(currentUserId, updatedProgress)
            _userProgress.value = updatedProgress
            if (currentUserId != "guest") {
                progressRepository.uploadProgress(currentUserId, updatedProgress)
            }
            getNotificationCenter().rescheduleReminders()
            _settingsStatus.value = "SUCCESS_SETTINGS_SAVED"
        }
    }

    /**
     * Private; callers reach it through refreshSentenceCategories.
     */
    private fun updateSentenceCategories(level: String) {
        viewModelScope.launch {
            _sentenceCategories.value = sentenceRepository.getAvailableCategories(level)
        }
    }

    /**
     * Two separate repository calls. The two flows update one after the other, not together.
     */
    fun updateCategoriesForLevel(level: String) {
        viewModelScope.launch {
            categoriesForLevel.value = vocabRepository.getCategoriesForLevel(level)
            categoryOptions.value = vocabRepository.getCategoryOptionsForLevel(level)
        }
    }

    /**
     * Flips membership: with ["s1"], toggling "s1" gives [] and toggling "s2" gives ["s1", "s2"].
     * It does not take progressLock.
     */
    fun toggleSentenceFavorite(sentenceId: String) {
        viewModelScope.launch {
            val currentUserId = authRepository.currentUserId() ?: "guest"

            val currentProgress = _userProgress.value
            val currentFavorites = currentProgress.favoriteSentences.toMutableList()

            if (currentFavorites.contains(sentenceId)) {
                // remove drops only the first occurrence if the id was listed twice.
                currentFavorites.remove(sentenceId)
            } else {
                currentFavorites.add(sentenceId)
            }

            val updatedProgress = currentProgress.copy(favoriteSentences = currentFavorites)

            dataStore.saveProgress(currentUserId, updatedProgress)

            _userProgress.value = updatedProgress
            if (currentUserId != "guest") {
                progressRepository.uploadProgress(currentUserId, updatedProgress)
            }
        }
    }

    /**
     * A null argument keeps the current value. The upload runs only for a signed-in user whose
     * updated progress still has sync on, so turning sync off in this same call also stops this
     * upload.
     */
    fun updateSettings(
        ttsSpeed: Float? = null,
        ttsGender: String? = null,
        dailyGoalMinutes: Int? = null,
        isSyncEnabled: Boolean? = null,
        isMagicSelectionEnabled: Boolean? = null,
        goalDays: Int? = null
    ) {
        viewModelScope.launch {
            val currentUserId = authRepository.currentUserId() ?: "guest"

            val currentProgress = _userProgress.value

            // A speed passed equal to the current one does not count as a change. For example,
            // passing 1.0 when the speed is already 1.0 leaves ttsSettingsUpdatedAt as it was.
            val speedChanged = ttsSpeed != null && ttsSpeed != currentProgress.ttsSpeed
            val genderChanged = ttsGender != null && ttsGender != currentProgress.ttsGender
            val settingsTouched = speedChanged || genderChanged

            val updatedProgress = currentProgress.copy(
                dailyGoalMinutes = dailyGoalMinutes ?: currentProgress.dailyGoalMinutes,
                goalDays = goalDays ?: currentProgress.goalDays,
                ttsSpeed = ttsSpeed ?: currentProgress.ttsSpeed,
                ttsGender = ttsGender ?: currentProgress.ttsGender,
                ttsSettingsUpdatedAt = if (settingsTouched) System.currentTimeMillis() else currentProgress.ttsSettingsUpdatedAt,
                isSyncEnabled = isSyncEnabled ?: currentProgress.isSyncEnabled,
                isMagicSelectionEnabled = isMagicSelectionEnabled ?: currentProgress.isMagicSelectionEnabled
            )

            // Nothing changed and no gender was given: skip saving
            if (updatedProgress == currentProgress && ttsGender == null) return@launch

            // Passing any gender, even the current one, still writes the progress.
            _userProgress.value = updatedProgress

            dataStore.saveProgress(currentUserId, updatedProgress)

            if (currentUserId != "guest" && updatedProgress.isSyncEnabled) {
                progressRepository.uploadProgress(currentUserId, updatedProgress)
            }
        }
    }

    // ── Identity ──

    /** Uid of the signed-in user; null for guests and while signed out. */
    fun currentUserId(): String? = authRepository.currentUserId()

    /**
     * Same value as currentUserId().
     */
    fun ownerKeyOrNull(): String? = currentUserId()

    /**
     * Treats a missing user as a guest.
     */
    fun isCurrentUserGuest(): Boolean = currentUser.value?.isGuest ?: true

    fun getUserProgress(): StateFlow<UserProgress> = _userProgress

    @JvmName("lessonsByLevelFlow") // the property lessonsByLevel already takes the getter name
    fun getLessonsByLevel(): StateFlow<Map<String, List<Lesson>>> = lessonsByLevel

    fun requireUidForReport(): String? = currentUserId()

    /**
     * Logs under the tag "MainViewModel" at the given priority, which defaults to DEBUG.
     */
    fun logDebug(message: String, priority: Int = Log.DEBUG) {
        Log.println(priority, "MainViewModel", message)
    }

    fun ensurePocketBase() = ensureBackendConfig()

    /**
     * Sets the flag once. This class has no method that clears it.
     */
    fun markPbSessionRefreshed() {
        isPbSessionRefreshed = true
    }

    /** Keeps the stored session only while the user record still exists on the server. */
    fun resetSessionIfMissing() {
        authRepository.signOut()
        _userProgress.value = UserProgress(uid = "guest")
    }

    fun loadUserData(authViewModel: AuthViewModel) {
        // Guests and a missing user return at once. Only a non-guest uid starts the session
        // observer.
        val uid = authViewModel.currentUser.value?.takeUnless { it.isGuest }?.uid ?: return
        // Runs in userInitScope when one is set, so clearUserData can cancel it; otherwise it runs
        // in viewModelScope.
        val scope = userInitScope ?: viewModelScope
        scope.launch { observeUserSession(scope, uid) }
    }

    // ── Levels and lessons ──

    private fun completedKeys(): Set<String> = _userProgress.value.completedLessons.toSet()

    /**
     * The key is "<level>_<id>": level "A1" with id 3 looks for "A1_3".
     */
    fun isLessonCompleted(lesson: Lesson): Boolean = "${lesson.level}_${lesson.id}" in completedKeys()

    fun isLessonCompleted(courseId: String, lesson: Lesson): Boolean =
        "${courseId}_${lesson.id}" in completedKeys() || isLessonCompleted(lesson)

    /** The first lesson is always open; every other one opens once the lesson before it is done. */
    fun isLessonUnlocked(index: Int, courseId: String, lessons: List<Lesson>): Boolean {
        // Any index of 0 or less counts as the first lesson.
        if (index <= 0) return true
        // With no lesson before this index in the list, the lesson stays locked.
        val previous = lessons.getOrNull(index - 1) ?: return false
        return isLessonCompleted(courseId, previous)
    }

    fun getCompletedLessonCount(levelId: String): Int =
        completedKeys().count { it.startsWith("${levelId}_") }

    /** Percentage (0..100) of the level's lessons that are completed; 0 while no lesson is known. */
    fun getLevelProgress(levelId: String): Int {
        val lessons = lessonsByLevel.value[levelId].orEmpty()
        if (lessons.isEmpty()) return 0
        val done = lessons.count { isLessonCompleted(levelId, it) }
        // Integer division rounds down: 2 of 3 lessons done gives 66.
        return done * 100 / lessons.size
    }

    fun getGrammarLevelProgress(levelId: String): Int = getLevelProgress(levelId)

    /**
     * Reaches 100 only when the level has lessons and all of them are done.
     */
    fun isLevelCompleted(levelId: String): Boolean = getLevelProgress(levelId) >= 100

    /**
     * The first level of each course is open; a later one opens once it is in the unlocked list
     * (added when the level before it is completed). Levels of no known course are open.
     */
    fun isLevelUnlocked(levelId: String): Boolean {
        // "A1" opens because it comes first in its group. "B1" needs to be in unlockedLevels. A
        // key in no group, such as "XYZ", returns true.
        val group = LEVEL_GROUPS.firstOrNull { levelId in it } ?: return true
        return group.first() == levelId || levelId in _userProgress.value.unlockedLevels
    }

    fun isLevelLocked(levelId: String): Boolean = !isLevelUnlocked(levelId)

    fun isConversationLevelUnlocked(levelId: String): Boolean = isLevelUnlocked(levelId)

    /** A course (id prefix such as "CONV") is complete when every one of its levels is. */
    fun isCourseCompleted(courseId: String): Boolean {
        // Matches a group by its first level's prefix, and the groups are checked in order. "CONV"
        // finds the CONV group, while "A" finds the A1 group before the AWARENESS group. An
        // unknown prefix returns false.
        val group = LEVEL_GROUPS.firstOrNull { it.first().startsWith(courseId) } ?: return false
        // Depends on getLevelProgress, which gives 0 for a level whose lessons are not loaded, so
        // that course is not completed yet.
        return group.all { isLevelCompleted(it) }
    }

    fun isConversationCourseCompleted(): Boolean = isCourseCompleted("CONV")

    fun selectConversationLevel(levelId: String) {
        // Picking a conversation level starts the download of its content and waits for it to
        // become ready.
        viewModelScope.launch { syncLevelsNow(listOf(levelId)) }
    }

    fun completeLesson(lesson: Lesson) {
        viewModelScope.launch { markLessonCompleted(lesson) }
    }

    fun leaveLesson(lesson: Lesson, onLeave: () -> Unit) {
        // Clears the lesson under discussion before the caller's callback runs.
        clearLessonToDiscuss()
        onLeave()
    }

    suspend fun processCompletionEvent(uid: String, event: LessonCompletionEvent) {
        // An event without a completed level does nothing.
        val levelId = event.levelCompleted ?: return
        val group = LEVEL_GROUPS.firstOrNull { levelId in it }
        // courseKey is set only when the completed level is the last one of its group. A level
        // outside every group gets no course key.
        celebrationEvent.value = CelebrationEvent(levelId = levelId, courseKey = group?.takeIf { it.last() == levelId }?.let { com.welmerel.shared.notifications.SmartCourseCatalog.courseKeyOf(levelId) }, lessonsTotal = event.lessonsTotal)
        // Index plus two is the next level's position counting from 1: finishing "A2" (index 1)
        // gives 3, which is "B1". Finishing the last level leaves this null.
        levelUpLevel.value = group?.takeIf { it.last() != levelId }?.let { it.indexOf(levelId) + 2 }
        // Uploads the stored progress, not _userProgress, and only for a non-guest uid.
        if (uid != "guest") progressRepository.uploadProgress(uid, dataStore.getUserProgress(uid).first())
    }

    /** Stores the quiz result under "<level>_<id>"; a passed non-practice quiz completes the lesson. */
    suspend fun persistQuizOutcome(uid: String, lesson: Lesson, result: QuizViewModel.QuizResultState, levelId: String?, isPractice: Boolean) {
        // levelId takes precedence over lesson.level. With levelId null, level "B2" and id 7, the
        // key is "B2_7". Taking the same quiz again replaces the earlier result under that key.
        val key = "${levelId ?: lesson.level}_${lesson.id}"
        // The lock covers the read, the local save, the in-memory update and the upload together.
        progressLock.withLock {
            val current = dataStore.getUserProgress(uid).first()
            val updated = current.copy(quizAnswers = current.quizAnswers + (key to com.welmerel.app.data.models.QuizResult(result.score, result.totalQuestions, result.percentage, result.passed, result.answers)))
            dataStore.saveProgress(uid, updated)
            _userProgress.value = updated
            if (uid != "guest") progressRepository.uploadProgress(uid, updated)
        }
        // Called after the withLock block has ended. Because the mutex is not reentrant, a
        // completion step that takes progressLock itself would otherwise wait forever.
        if (result.passed && !isPractice) markLessonCompleted(lesson)
    }

    /** Keeps what the learner typed for a lesson while the app runs, keyed "<topic>_<id>". */
    fun saveLessonInput(lessonId: Int, topic: String?, text: String) {
        // Topic "verbs" with id 4 gives "verbs_4", and a null topic gives "_4". These inputs are
        // not persisted.
        lessonInputs.value = lessonInputs.value + ("${topic ?: ""}_$lessonId" to text)
    }

    fun setLessonToDiscuss(lesson: Lesson) {
        lessonToDiscuss = lesson
    }

    fun clearLessonToDiscuss() {
        lessonToDiscuss = null
    }

    // ── Derived stats and learning time ──

    /**
     * Recomputes what is derived from the stored data: XP periods that have rolled over are reset,
     * and the daily, weekly and monthly usage minutes are summed from the per-day minutes.
     */
    fun withComputedStats(progress: UserProgress): UserProgress {
        // The recomputed usage minutes are copied onto the result of resetExpiredPeriods, not onto
        // the progress passed in.
        val reset = ProgressDataStore.resetExpiredPeriods(dataStore, progress)
        val minutes = reset.usageStats.dailyMinutes
        val cal = java.util.Calendar.getInstance()
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = fmt.format(cal.time)
        // The month key is the first seven characters of the "yyyy-MM-dd" date, "yyyy-MM", so the
        // monthly sum takes every day key with that prefix.
        val month = today.take(7)
        // Each offset gets a fresh Calendar, so the seven day keys are today and the six days
        // before it, with no offset added twice.
        val week = (0 until 7).map { fmt.format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, -it) }.time) }.toSet()
        // For example, 10 minutes today, 5 yesterday and 20 on a day in an earlier month give 10
        // daily and 15 weekly; the 20 counts monthly only if that day has the current month's
        // prefix.
        return reset.copy(
            dailyUsageMinutes = minutes[today] ?: 0,
            weeklyUsageMinutes = minutes.filterKeys { it in week }.values.sum(),
            monthlyUsageMinutes = minutes.filterKeys { it.startsWith(month) }.values.sum(),
        )
    }

    /** Each of the last seven days, oldest first: its one-letter Arabic name and its minutes. */
    fun getWeeklyActivity(): List<Pair<String, Int>> {
        val fmt = java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val minutes = _userProgress.value.usageStats.dailyMinutes
        // 6 downTo 0 gives six days ago first and today last.
        return (6 downTo 0).map { java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, -it) } }
            .map { "حنثرخجس"[it.get(java.util.Calendar.DAY_OF_WEEK) - 1].toString() to (minutes[fmt.format(it.time)] ?: 0) }
    }

    fun recordInteractionTime() {
        lastInteractionAt = System.currentTimeMillis()
    }

    fun setInternalSessionActive(active: Boolean) {
        internalSessionActive.value = active
    }

    fun isSessionActiveFlow(): StateFlow<Boolean> = internalSessionActive

    /** Learning counts while a quiz or conversation runs, or within two minutes of a touch. */
    fun isSessionActive(): Boolean =
        internalSessionActive.value || System.currentTimeMillis() - lastInteractionAt <= INTERACTION_WINDOW_MS

    /** Adds learning time; whole minutes are credited, the remainder waits for the next call. */
    fun addLearningTime(elapsedMs: Long) {
        // With 45,000 ms and then 30,000 ms, the second call makes 75,000 pending. It credits 1
        // minute and keeps 15,000 for the next call.
        if (elapsedMs <= 0) return
        pendingLearningMs += elapsedMs
        val minutes = (pendingLearningMs / 60_000L).toInt()
        if (minutes <= 0) return
        pendingLearningMs -= minutes * 60_000L
        // The minutes are credited under progressLock, so they do not interleave with other
        // progress writes.
        viewModelScope.launch { progressLock.withLock { AddUsageTime(this@MainViewModel, minutes).run() } }
    }

    /**
     * Returns the whole unlocked-levels list of the current progress.
     */
    fun levelUpRewards(): List<String> = _userProgress.value.unlockedLevels

    fun dismissLevelUp() {
        levelUpLevel.value = null
    }

    fun dismissCelebration() {
        celebrationEvent.value = null
        showStreakCelebration.value = null
    }

    fun refreshProgress() {
        viewModelScope.launch {
            val uid = currentUserId() ?: "guest"
            // Reads only the local store, with no server round trip, and recomputes the derived
            // stats.
            _userProgress.value = withComputedStats(dataStore.getUserProgress(uid).first())
        }
    }

    fun refreshUserProgress() {
        viewModelScope.launch {
            // Guests have no uid, so this does nothing for them.
            val uid = currentUserId() ?: return@launch
            // A failed server sync is swallowed. The local reload below runs either way.
            runCatching { progressLock.withLock { progressRepository.syncProgress(uid) } }
            _userProgress.value = withComputedStats(dataStore.getUserProgress(uid).first())
        }
    }

    /** Merges a server user record into the local progress. */
    suspend fun applyRemoteUserProgress(uid: String, record: JsonObject) {
        // A record that cannot be mapped is ignored, and the local progress stays as it was.
        val remote = runCatching { PbMappers.toUserProgress(record) }.getOrNull() ?: return
        mergeRemoteSnapshot(uid, withComputedStats(remote))
    }

    suspend fun refreshOwnProfileFromServer(initial: Boolean) {
        val uid = currentUserId() ?: return
        // Holds progressLock for the whole server refresh, so local progress edits wait until it
        // ends.
        progressLock.withLock { RefreshOwnProfileFromServer1(initial, this, uid).invoke() }
    }

    suspend fun performProfileSync(uid: String, photoUrl: String?, displayName: String?) = progressLock.withLock { syncUserProfile(uid, photoUrl, displayName) }

    suspend fun syncPendingReviews() {
        val uid = currentUserId() ?: return
        // Guests skip the sync, because currentUserId() is null for them.
        progressLock.withLock { progressRepository.syncProgress(uid) }
    }

    fun syncGuestData() {
        // Nothing happens without the anonymous uid of the former guest session.
        val anonymousUid = currentUser.value?.anonymousUid ?: return
        viewModelScope.launch { syncGuestDataNow(anonymousUid) }
    }

    override fun onCleared() {
        // viewModelScope is cancelled by the framework on clearing; the user init scope and the
        // user subscription are ended here.
        userInitScope?.cancel()
        pbUserSub?.close()
    }

    fun clearUserData() {
        // Cancels the session work and the user subscription, then resets reports and progress to
        // an empty guest state.
        userInitScope?.cancel()
        pbUserSub?.close()
        pbUserSub = null
        _userReports.value = emptyList()
        _userProgress.value = UserProgress(uid = "guest")
    }

    fun deleteUserProgress(uid: String, onComplete: (Boolean) -> Unit) {
        // Set before the deletion is launched, so presence updates stop at once.
        deletingAccount = true
        viewModelScope.launch { deleteUserProgressNow(uid, onComplete) }
    }

    fun clearGuestLocalProgress() {
        viewModelScope.launch { clearGuestLocalProgressNow() }
    }

    fun clearLocalAvatarPhoto() {
        viewModelScope.launch { clearLocalAvatarPhotoNow() }
    }

    fun clearDeletingAccountFlag() {
        deletingAccount = false
    }

    fun onAccountDeleted(context: Context, navController: NavController) {
        // Clears the deletion flag and the user data, then opens "login". popUpTo(0) takes the
        // whole back stack off, so Back cannot return to the deleted account.
        clearDeletingAccountFlag()
        clearUserData()
        navController.navigate("login") { popUpTo(0) }
    }

    fun onNotificationRuleOpened(ruleId: String) {
        viewModelScope.launch { OnNotificationRuleOpened1(this@MainViewModel, ruleId).invoke() }
    }

    // ── Settings ──

    fun setTtsSpeed(speed: Float) = updateSettings(ttsSpeed = speed)

    fun setTtsGender(gender: String) = updateSettings(ttsGender = gender)

    /**
     * Same as setTtsGender: both set the TTS gender.
     */
    fun setGender(gender: String) = updateSettings(ttsGender = gender)

    fun setMagicMode(enabled: Boolean) = updateSettings(isMagicSelectionEnabled = enabled)

    /**
     * enabled becomes isSyncEnabled and rate becomes ttsSpeed. A null argument keeps the current
     * value.
     */
    fun updatePreferences(enabled: Boolean? = null, rate: Float? = null) = updateSettings(ttsSpeed = rate, isSyncEnabled = enabled)

    /** Steps the daily goal through 5, 10, 15, 20 and 30 minutes, then back to 5. */
    fun cycleDailyGoal() {
        val goals = listOf(5, 10, 15, 20, 30)
        // 15 becomes 20. 30 is at index 4 and index 5 is past the end, so it wraps to 5. A value
        // not in the list, such as 25, has index -1, so it also goes to 5.
        val next = goals.getOrElse(goals.indexOf(_userProgress.value.dailyGoalMinutes) + 1) { goals.first() }
        updateSettings(dailyGoalMinutes = next)
    }

    /** Takes "HH:mm" as built by the time picker. */
    fun setReminderTime(time: String) {
        // Expects exactly two integer parts. Text without ":" or with non-numbers throws here,
        // before anything is launched.
        val (hour, minute) = time.split(":").map { it.toInt() }
        updateReminderTime(hour, minute)
    }

    fun saveSentenceSettings(settings: SentenceSettings) = updateSentenceSettings(settings)

    fun updateVocabularySettings(settings: VocabularySettings) {
        viewModelScope.launch {
            val uid = currentUserId() ?: "guest"
            val updated = _userProgress.value.copy(vocabularySettings = settings)
            // The in-memory progress changes before the save. Only the vocabulary settings are
            // uploaded, not the whole progress.
            _userProgress.value = updated
            dataStore.saveProgress(uid, updated)
            if (uid != "guest") progressRepository.updateVocabularySettings(uid, settings)
            getNotificationCenter().rescheduleReminders()
            // Launches its own coroutine, so the categories may arrive after this block ends.
            updateCategoriesForLevel(settings.level)
        }
    }

    fun refreshSentenceCategories(level: String) = updateSentenceCategories(level)

    fun updateEmail(email: String) {
        viewModelScope.launch {
            // A failure's message is shown through errorMessage. Success changes no state here.
            authRepository.updateEmail(email).onFailure { _errorMessage.value = it.message }
        }
    }

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    fun setBottomBarVisible(visible: Boolean) {
        bottomBarVisible.value = visible
    }

    fun setChatScreenActive(active: Boolean) {
        chatScreenActive = active
    }

    fun setAppInForeground(foreground: Boolean) {
        isAppForeground.value = foreground
    }

    fun clearErrorMessage() {
        _errorMessage.value = null
    }

    // ── Saved words and histories ──

    fun saveWord(word: String, translation: String) {
        // The save runs under progressLock, one at a time with the other progress edits.
        viewModelScope.launch { progressLock.withLock { saveWordNow(word, translation) } }
    }

    fun addWord(word: String, meaning: String) = saveWord(word, meaning)

    fun removeWord(word: String) {
        viewModelScope.launch { progressLock.withLock { removeWordNow(word) } }
    }

    fun toggleSavedWord(word: String) {
        // Matches without regard to case. A saved word is removed. A new word is first saved with
        // an empty translation under the lock, then filled from the vocabulary entry.
        if (_userProgress.value.savedWords.any { it.word.equals(word, ignoreCase = true) }) removeWord(word) else viewModelScope.launch {
            progressLock.withLock { saveWordNow(word, "") }
            // the vocabulary entry gives the saved word its meaning, hint and examples
            val entry = runCatching { vocabRepository.getWordByString(word, true) }.getOrNull() ?: return@launch
            @Suppress("UNCHECKED_CAST")
            updateMatchingSavedWords(word, SavedWordBuilder(entry, this@MainViewModel, "ar") as (SavedWord) -> SavedWord)
            persistSavedWords()
        }
    }

    val savedWords: StateFlow<List<SavedWord>> =
        _userProgress.map { it.savedWords }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Applies [transform] to every saved word equal to [word], ignoring case. */
    fun updateMatchingSavedWords(word: String, transform: (SavedWord) -> SavedWord) {
        // Changes only the in-memory progress. persistSavedWords has to run afterwards to store
        // the change and upload it.
        val current = _userProgress.value
        _userProgress.value = current.copy(savedWords = current.savedWords.map { if (it.word.equals(word, ignoreCase = true)) transform(it) else it })
    }

    suspend fun persistSavedWords() {
        // Writes the whole current progress, not only the saved words, and uploads it for a
        // signed-in user.
        val uid = currentUserId() ?: "guest"
        val current = _userProgress.value
        dataStore.saveProgress(uid, current)
        if (uid != "guest") progressRepository.uploadProgress(uid, current)
    }

    fun fetchWordDetails(word: String) {
        viewModelScope.launch { fetchWordDetailsNow(word) }
    }

    fun fetchMoreExamples(word: String) {
        // Asks for MORE_EXAMPLES_COUNT, which is three more examples.
        viewModelScope.launch { fetchMoreExamplesNow(word, MORE_EXAMPLES_COUNT) }
    }

    /** A usage text counts when it is not blank and is not the model's "no definition" answer. */
    fun isValidDefinition(text: String?): Boolean =
        !text.isNullOrBlank() && !text.contains("not found", ignoreCase = true) && !text.contains("لا يوجد")

    fun buildVocabUsage(word: String, partOfSpeech: String?, example: VocabularyExample?): String {
        val head = if (partOfSpeech.isNullOrBlank()) word else "$word ($partOfSpeech)"
        return if (example == null) head else "$head\nExample: \"${example.english}\"\n${example.arabic}"
    }

    fun formatVocabularyHint(languageCode: String, partOfSpeech: String?, example: VocabularyExample?): String =
        buildVocabUsage(languageCode, partOfSpeech, example).substringAfter('\n', "")

    fun suggestMeanings(word: String) {
        viewModelScope.launch { fetchAiMeaningsOptions(word) }
    }

    fun clearMeaningSuggestions() {
        // Resets to an empty list, not to null.
        _aiMeaningsList.value = emptyList()
    }

    fun clearDictionaryResult() {
        dictionaryResult.value = null
    }

    fun addToVocabHistory(word: String) {
        // A fresh helper object is created and run for each call.
        viewModelScope.launch { AddToVocabHistory(this@MainViewModel, word).run() }
    }

    fun removeFromVocabHistory(word: String) {
        viewModelScope.launch { removeFromVocabHistoryNow(word) }
    }

    fun addToSentenceHistory(sentenceId: String) {
        viewModelScope.launch { AddToSentenceHistory(this@MainViewModel, sentenceId).run() }
    }

    fun addToGrammarHistory(sentence: String) {
        viewModelScope.launch { AddToGrammarHistory(this@MainViewModel, sentence).run() }
    }

    fun clearGrammarHistory() {
        viewModelScope.launch { clearGrammarHistoryBody() }
    }

    fun removeFromGrammarHistory(sentence: String) {
        viewModelScope.launch { removeFromGrammarHistoryNow(sentence) }
    }

    fun saveFailedQuery(query: String?) {
        // Blank or null queries are not recorded.
        if (query.isNullOrBlank()) return
        addToGrammarHistory(query)
    }

    fun analyzeFromSentence(sentence: String?) {
        // Like saveFailedQuery, it only records the sentence in the grammar history.
        if (sentence.isNullOrBlank()) return
        addToGrammarHistory(sentence)
    }

    // ── Sentences ──

    fun toggleFavorite(sentenceId: String) = toggleSentenceFavorite(sentenceId)

    fun saveSentence(sentenceId: String) {
        // Only toggles when the id is absent, so it never removes a favorite. removeSavedSentence
        // only toggles when present, so it never adds one.
        if (sentenceId !in _userProgress.value.favoriteSentences) toggleSentenceFavorite(sentenceId)
    }

    fun removeSavedSentence(sentenceId: String) {
        if (sentenceId in _userProgress.value.favoriteSentences) toggleSentenceFavorite(sentenceId)
    }

    /** The next smart sentence of [category] at the learner's sentence level, skipping ones already shown. */
    suspend fun loadSentence(category: String): SentenceItem? {
        val progress = _userProgress.value
        // Passes the sentence history so that sentences already shown are skipped, and asks for
        // one category only.
        return sentenceRepository.getSmartSentence(progress.sentenceSettings.level, listOf(category), progress.sentenceHistory)
    }

    // ── AI helpers ──

    fun generateFaultyText(topic: String, difficulty: String) {
        viewModelScope.launch { generateFaultyTextNow(topic, difficulty) }
    }

    /**
     * Gives Java callers a no-argument overload as well.
     */
    @JvmOverloads
    fun generateSavedWordsQuiz(words: List<String> = emptyList()) {
        // The quiz is built from the saved words in the progress; [words] is what the screen shows.
        viewModelScope.launch { generateSavedWordsQuizNow() }
    }

    fun generateStory(words: List<String>) {
        // Launches the story body with the given words; the result is read from generatedStory.
        viewModelScope.launch { generateStoryNow(words) }
    }

    fun generateStoryFromSavedWords(words: List<String>) = generateStory(words)

    fun analyzeWriting(text: String, mode: String, isTeacher: Boolean, isSpecialized: Boolean) {
        viewModelScope.launch { analyzeWritingBody(text, mode, isTeacher, isSpecialized) }
    }

    fun askAiAboutLesson(lessonName: String, lessonExplanation: String, userQuestion: String) {
        viewModelScope.launch { askAiAboutLessonBody(lessonName, lessonExplanation, userQuestion) }
    }

    /** Asks the AI guide about the learner's saved study plan; the answer lands in [lessonAnswer]. */
    fun askGuide(question: String) = askAiAboutLesson("guide", _userProgress.value.consultantPlan?.toString() ?: "", question)

    fun saveConsultantPlan(plan: ConsultantPlan) {
        viewModelScope.launch { saveConsultantPlanNow(plan) }
    }

    fun clearWritingAnalysis() {
        writingAnalysis.value = null
    }

    fun clearGeneratedStory() {
        generatedStory.value = null
    }

    fun clearGeneratedFaultyText() {
        generatedFaultyText.value = null
    }

    fun clearAiResponse() {
        lessonAnswer.value = null
    }

    // ── Leaderboard ──

    fun selectLeaderboardPeriod(period: LeaderboardPeriod) {
        // The same period with a fetch still running does nothing. Otherwise the old fetch is
        // cancelled first, so only the latest period writes its results.
        if (period == activeLeaderboardPeriod && leaderboardJob?.isActive == true) return
        activeLeaderboardPeriod = period
        leaderboardJob?.cancel()
        leaderboardJob = viewModelScope.launch { fetchLeaderboardOnce(period) }
    }

    fun clearActiveLeaderboardPeriod() {
        // Clearing the period here also makes refreshLeaderboardIfNotEmpty return without
        // fetching.
        activeLeaderboardPeriod = null
        // A fetch cancelled here no longer clears the loading flag itself.
        if (leaderboardJob?.isActive == true) _isLoading.value = false
        leaderboardJob?.cancel()
    }

    fun clearPbLeaderboardSub() {
        pbLeaderboardSub = null
    }

    fun refreshLeaderboardIfNotEmpty() {
        // Refetches only when a period is selected and a list has already been shown.
        val period = activeLeaderboardPeriod ?: return
        if (_leaderboardUsers.value.isEmpty()) return
        leaderboardJob?.cancel()
        leaderboardJob = viewModelScope.launch { fetchLeaderboardOnce(period) }
    }

    suspend fun refreshOutOfListRank(period: LeaderboardPeriod) {
        val me = _userProgress.value
        // Only someone missing from the shown list needs a rank of their own.
        if (me.uid.isBlank() || _leaderboardUsers.value.any { it.uid == me.uid }) {
            outOfListRank.value = null
            return
        }
        RefreshOutOfListRank2(period, me, this).invoke()
    }

    // ── Support reports ──

    fun resubscribeReports() {
        // Without a uid nothing loads. Otherwise it loads the reports once and starts the poll if
        // no poll is active.
        val uid = requireUidForReport() ?: return
        viewModelScope.launch { loadReportsPb(uid) }
        if (reportsPollJob?.isActive != true) {
            reportsPollJob = viewModelScope.launch { ensureReportsPollJob(this) }
        }
    }

    fun clearPbReportsSub() {
        pbReportsSub = null
    }

    fun clearReportsListener() {
        reportsListener = null
    }

    fun loadReports() {
        // The counter goes up before the subscription is renewed.
        reportsUiCount++
        resubscribeReports()
    }

    /**
     * Delegates to loadReports.
     */
    fun loadReportHistory(context: Context) = loadReports()

    suspend fun awaitUserReportsBriefly(timeoutMillis: Long): List<UserReport> = awaitUserReportsBrieflyFlow(timeoutMillis)

    fun loadReportDetail(reportId: String) {
        activeChatReportId = reportId
        // Shows the cached copy at once, or null if the report is not in the list. The launch
        // below then enters the chat and fetches the current copy from the server.
        reportDetail.value = _userReports.value.firstOrNull { it.reportId == reportId }
        viewModelScope.launch {
            enterReportChat(reportId)
            refreshSingleReport(reportId)
        }
    }

    fun clearReportDetail() {
        activeChatReportId = null
        reportDetail.value = null
    }

    suspend fun refreshSingleReport(reportId: String) {
        // Calls the overload that takes the uid; without a uid nothing is fetched.
        val uid = requireUidForReport() ?: return
        refreshSingleReport(uid, reportId)
    }

    /** Shows the reply at once as a pending message, then sends it (with its attachment). */
    fun sendReplyToReport(reportId: String, text: String, mediaUri: Uri?, mediaType: String?) {
        // The "temp_" id marks the placeholder message, so removePendingMessage can take it out
        // later.
        val tempMsgId = "temp_${UUID.randomUUID()}"
        val pending = ReportMessage(tempMsgId, text, emptyList(), System.currentTimeMillis())
        // The pending message is added to the local list before any network call, and only to the
        // report with the matching id.
        _userReports.value = _userReports.value.map { if (it.reportId == reportId) it.copy(messages = it.messages + pending) else it }
        // The failure mark is cleared before sending, so a new failure sets it again.
        _replyFailed.remove(reportId)
        viewModelScope.launch { sendReplyToReportNow(mediaUri, mediaType, reportId, tempMsgId, text) }
    }

    fun removePendingMessage(reportId: String, tempMsgId: String) {
        // Removes only the message with that id, and only from the matching report.
        _userReports.value = _userReports.value.map { r ->
            if (r.reportId == reportId) r.copy(messages = r.messages.filter { it.msgId != tempMsgId }) else r
        }
    }

    fun submitReport(context: Context, user: User?, page: String, part: String, device: String, description: String, mediaUri: Uri?, mediaType: String?, appVersion: String, onResult: (Boolean) -> Unit) {
        // The uid is the given user's, else the signed-in user's, else "guest". Each call makes a
        // new random report id.
        val uid = user?.uid ?: currentUserId() ?: "guest"
        val reportId = UUID.randomUUID().toString()
        viewModelScope.launch { sendReportIssue(mediaUri, mediaType, onResult, reportId, uid, page, part, device, description, appVersion, user?.email) }
    }

    fun sendReportIssue(category: String, subcategory: String, message: String, details: String, imageUri: Uri?, attachment: String?, userId: String, name: String, onResult: (Boolean) -> Unit) {
        // The details go on a second line when they are not blank.
        val description = if (details.isBlank()) message else "$message\n$details"
        val reportId = UUID.randomUUID().toString()
        viewModelScope.launch {
            // A Uri without an attachment type is sent as "image". The device field is the build's
            // model name.
            sendReportIssue(imageUri, attachment ?: imageUri?.let { "image" }, onResult, reportId, userId, category, subcategory, android.os.Build.MODEL, description, progressRepository.appVersion, name)
        }
    }

    /** Uploads [uri] under [storagePath]; null when it is too large or the upload fails. */
    suspend fun uploadFileWithProgress(storagePath: String, uri: Uri, tempMsgId: String, mediaType: String): ReportAttachment? =
        uploadFileAndGetAttachment(storagePath, uri, mediaType, tempMsgId)

    suspend fun uploadFileAndGetAttachment(storagePath: String, uri: Uri, mediaType: String, fileName: String?): ReportAttachment? {
        val resolver = context.contentResolver
        // Reads the whole file into memory. If the stream cannot be opened, it returns null.
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        // The limit is 50 MiB, which is 52,428,800 bytes. A larger file returns null before any
        // upload.
        if (bytes.size > MAX_ATTACHMENT_BYTES) return null
        // Falls back to "application/octet-stream" when the resolver knows no type.
        val contentType = resolver.getType(uri) ?: "application/octet-stream"
        // The name is fileName, else the Uri's last path segment, else the media type.
        val name = fileName ?: uri.lastPathSegment ?: mediaType
        val record = runCatching {
            PocketBaseClient.uploadFile(
                collection = ATTACHMENTS_COLLECTION,
                recordId = null,
                fileField = "file",
                fileName = name,
                bytes = bytes,
                mimeType = contentType,
                fields = JsonObject(mapOf("path" to JsonPrimitive("$storagePath/$name"))),
            )
        }.getOrNull() ?: return null
        val id = record["id"]?.jsonPrimitive?.content ?: return null
        val file = record["file"]?.jsonPrimitive?.content ?: return null
        // The file link uses the record id and the file name the server stored, which may differ
        // from the name sent.
        val url = "${PocketBaseClient.getBaseUrl()}/api/files/$ATTACHMENTS_COLLECTION/$id/$file"
        return ReportAttachment(mediaType, url, "$storagePath/$name", name, contentType)
    }

    fun getScreenSizePx(): String = context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}px" }

    /**
     * Pixels are divided by density and truncated: 1080 px at density 2.625 gives 411dp.
     */
    fun getScreenSizeDp(): String = context.resources.displayMetrics.let { "${(it.widthPixels / it.density).toInt()}x${(it.heightPixels / it.density).toInt()}dp" }

    fun getScreenDiagonalInches(): String = context.resources.displayMetrics.let {
        // Each side in inches is pixels over dpi. 1080/420 and 2340/420 are about 2.57 and 5.57,
        // so the diagonal is about "6.14 inches".
        String.format(Locale.US, "%.2f inches", Math.hypot(it.widthPixels / it.xdpi.toDouble(), it.heightPixels / it.ydpi.toDouble()))
    }

    fun getDensityDpiLabel(): String = "${context.resources.displayMetrics.densityDpi}dpi"

    fun getDensityQualifier(): String = "Density ${context.resources.displayMetrics.density}"

    // ── Presence and FCM ──

    fun reportUserPresence(screenName: String?, routeName: String?, remoteLoggingEnabled: Boolean, verboseRemoteLoggingEnabled: Boolean) {
        // Nothing is reported while the account is being deleted.
        if (!remoteLoggingEnabled || deletingAccount) return
        val user = currentUser.value ?: return
        viewModelScope.launch {
            // The user is shown in chat only when the chat screen is active and a report is open.
            // The page name is the screen name, else the route name, else "app".
            updateUserPresenceRecord(activeChatReportId, user.isGuest, isAppForeground.value, chatScreenActive && activeChatReportId != null, screenName ?: routeName ?: "app", null, null, null, chatScreenActive)
        }
    }

    fun updatePresence(reportId: String?, page: String?, isOnline: Boolean, inChat: Boolean) {
        // Skipped while the account is being deleted. Without a user nothing is sent.
        if (deletingAccount) return
        val user = currentUser.value ?: return
        viewModelScope.launch {
            // Falls back to the open chat's report id when no report id is given.
            updateUserPresenceRecord(reportId ?: activeChatReportId, user.isGuest, isOnline, inChat, page ?: "app", null, null, null, inChat)
        }
    }

    /** Arabic title of a route for the presence record; unknown routes keep their name. */
    fun titleForRoute(route: String): String = ROUTE_TITLES.entries.firstOrNull { route.startsWith(it.key) }?.value ?: route

    fun buildProgressSignature(progress: UserProgress): String =
        listOf(progress.completedLessons, progress.unlockedLevels, progress.completedStories).joinToString("|") { it.sorted().joinToString(",") }

    fun refreshFcmToken() {
        val fetchStartedAt = System.currentTimeMillis()
        // The start time is recorded before the token arrives and is passed on with the token. A
        // failed fetch is dropped without a retry.
        lastFcmForcedRefreshAt = fetchStartedAt
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) viewModelScope.launch { uploadFcmToken(fetchStartedAt, task.result) }
        }
    }

    // ── App updates ──

    fun checkForAppUpdate(forceShowDialog: Boolean = false) {
        // first is true only on the first call in this view model instance.
        val first = !updateChecked
        updateChecked = true
        viewModelScope.launch { checkForAppUpdateNow(forceShowDialog, first) }
    }

    fun isUpdateDismissed(fingerprint: String): Boolean =
        context.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE).getString("dismissed", null) == fingerprint

    fun dismissUpdatePrompt() {
        isUpdatePromptDismissedInSession = true
        // Stores the shown update's fingerprint only when a prompt is open. The flag above also
        // hides the prompt for the rest of this session.
        appUpdatePrompt.value?.let { context.getSharedPreferences(UPDATE_PREFS, Context.MODE_PRIVATE).edit().putString("dismissed", it.fingerprint).apply() }
        appUpdatePrompt.value = null
    }

    fun dismissAppUpdatePrompt() = dismissUpdatePrompt()

    fun setUpdateDownloading(downloading: Boolean) {
        isUpdateDownloading.value = downloading
    }

    // ── Content sync ──

    /** Sync group of a lesson: its level key, as the content store groups lesson files. */
    fun getLessonSyncId(levelId: String, lesson: Lesson): String? =
        levelId.takeIf { it.isNotBlank() }?.let { ContentPaths.resolveGroupKey("lessons/$it/${lesson.id}.json").takeIf { key -> key != "MISC" } ?: it }

    /**
     * Null when there is no sync id or no progress entry for it.
     */
    fun getLessonProgress(levelId: String, lesson: Lesson): LessonProgress? = getLessonSyncId(levelId, lesson)?.let { lessonProgress.value[it] }

    /**
     * An empty list counts as synced, because all() on an empty list is true.
     */
    fun areLevelsSynced(levelKeys: List<String>): Boolean = levelKeys.all { it in contentReadyLevels.value }

    /** Files downloaded and files in total for [levelKeys]. */
    fun getContentForLevels(levelKeys: List<String>): Pair<Int, Int> {
        val items = lessonProgress.value.values.filter { it.levelKey in levelKeys }
        // Three ready items out of five give (3, 5).
        return items.count { it.state == com.welmerel.shared.content.ItemState.READY } to items.size
    }

    /** The screen's own request (syncLevels) puts [levelKeys] first in the sync manager's queue; nothing more is kept here. */
    fun retainLevels(levelKeys: List<String>) {}

    /** Leaving a screen's scope ([scopeKey]) hands the download queue back to the background sync. */
    fun releaseLevels(scopeKey: String) = releaseLevel(scopeKey)

    fun releaseLevel(levelKey: String) {
        // Does nothing when no sync manager exists.
        viewModelScope.launch { LessonSyncManager.get()?.exitScreen(levelKey) }
    }

    fun syncLevel(levelKey: String) = syncLevels(listOf(levelKey))

    fun syncLevels(levelKeys: List<String>) {
        viewModelScope.launch { syncLevelsNow(levelKeys) }
    }

    private suspend fun syncLevelsNow(levelKeys: List<String>) {
        // Without a sync manager no download is requested and nothing is marked ready.
        val manager = LessonSyncManager.get() ?: return
        manager.requestLevelsNow(levelKeys)
        // Waits up to 180 seconds. The keys are marked ready only if they arrive in time; on a
        // timeout contentReadyLevels stays as it was.
        if (manager.awaitLevelsReady(levelKeys, LEVEL_READY_TIMEOUT_MS)) contentReadyLevels.value = contentReadyLevels.value + levelKeys
    }

    /**
     * Falls back to the level id when no sync id can be derived.
     */
    fun queueLessonSync(levelId: String, lesson: Lesson) = syncLevel(getLessonSyncId(levelId, lesson) ?: levelId)

    fun ensureLessonReady(levelId: String, lesson: Lesson) {
        // A lesson with no progress entry also gets synced.
        if (getLessonProgress(levelId, lesson)?.state != com.welmerel.shared.content.ItemState.READY) queueLessonSync(levelId, lesson)
    }

    fun acceptScopeDownload() {
        val request = scopeRequest.value ?: return
        // Cleared before approving, so the dialog closes at once. Only the first held file's level
        // key is passed on.
        scopeRequest.value = null
        viewModelScope.launch { LessonSyncManager.get()?.approveScope(request.levelKey) }
    }

    fun declineScopeDownload() {
        scopeRequest.value = null
        // The whole last offer is remembered as put off, so those files are not offered again.
        declinedHeld += offeredHeld
    }

    // ── Media, search and events handed over from the screens ──

    fun onVideoSeek() = recordInteractionTime()

    /**
     * Seeks, taps and selections all count as interaction for isSessionActive.
     */
    fun onPlayerTapped() = recordInteractionTime()

    fun onItemSelected(value: Any?) = recordInteractionTime()

    fun handleQuery(text: String) {
        // Blank text is ignored, and the text is trimmed before it enters the history.
        if (text.isNotBlank()) addToVocabHistory(text.trim())
    }

    /** Fetches the whole progress of a user from the server record. */
    inner class LiveProgressConverter {
        suspend fun fetchFullProgress(uid: String): UserProgress =
            PbMappers.toUserProgress(PocketBaseClient.getUserRecord(uid) ?: error("no user record for $uid"))
    }

    companion object {
        /**
         * Set in init from the application context. ensureBackendConfig initializes only when it
         * holds an Application.
         */
        private var appContext: Context? = null
        private const val INTERACTION_WINDOW_MS = 120_000L
        private const val MORE_EXAMPLES_COUNT = 3
        /**
         * 50 MiB, the largest report attachment accepted.
         */
        private const val MAX_ATTACHMENT_BYTES = 50L * 1024 * 1024
        /**
         * Three minutes, the longest syncLevelsNow waits for levels to become ready.
         */
        private const val LEVEL_READY_TIMEOUT_MS = 180_000L
        private const val UPDATE_PREFS = "app_update_prefs"
        private const val ATTACHMENTS_COLLECTION = "report_attachments"

        /** Course levels in order, as the progress store unlocks them one after another. */
        val LEVEL_GROUPS = listOf(
            listOf("A1", "A2", "B1", "B2", "C1", "C2"),
            listOf("READING_L1", "READING_L2", "READING_L3", "READING_L4"),
            listOf("WRITING_L1", "WRITING_L2", "WRITING_L3", "WRITING_L4"),
            listOf("LISTENING_L1", "LISTENING_L2", "LISTENING_L3", "LISTENING_L4"),
            listOf("GRAMMAR_L1", "GRAMMAR_L2", "GRAMMAR_L3", "GRAMMAR_L4"),
            listOf("CONV_L1", "CONV_L2", "CONV_L3", "CONV_L4"),
            listOf("AWARENESS_W1", "AWARENESS_W2", "AWARENESS_W3", "AWARENESS_W4", "AWARENESS_W5", "AWARENESS_W6", "AWARENESS_W7", "AWARENESS_W8", "AWARENESS_W9"),
            listOf("SENTENCE_L1", "SENTENCE_L2", "SENTENCE_L3", "SENTENCE_L4"),
        )

        /**
         * titleForRoute goes through these entries in order and uses the first key that is a
         * prefix of the route.
         */
        private val ROUTE_TITLES = mapOf(
            "levels" to "الرئيسية", "lessonDetail" to "درس", "quiz" to "اختبار", "chat" to "المحادثة",
            "saved_words" to "الكلمات المحفوظة", "stats" to "الإحصائيات", "profile" to "الملف الشخصي",
            "report_issue" to "البلاغات", "smart_path" to "المسار الذكي", "vocabulary" to "المفردات",
        )

        /** Makes sure the shared backend layer is set up for this process before it is used. */
        @JvmStatic
        fun ensureBackendConfig() {
            (appContext as? android.app.Application)?.let { SharedAndroid.initialize(it) }
        }

        /**
         * Only records interaction time, so media progress counts toward the active session.
         */
        @JvmStatic
        fun updateMediaProgress(viewModel: MainViewModel, mediaId: String, positionMs: Long) {
            viewModel.recordInteractionTime()
        }

        // Accessors the decompiled listeners beside the class call.
        @JvmStatic fun getAuthRepository(vm: MainViewModel) = vm.authRepository
        /**
         * Returns the mutable progress flow itself.
         */
        @JvmStatic fun getUserProgress(vm: MainViewModel) = vm._userProgress
        @JvmStatic fun getScreenSizePx(vm: MainViewModel) = vm.getScreenSizePx()
        @JvmStatic fun getScreenDiagonalInches(vm: MainViewModel) = vm.getScreenDiagonalInches()
        @JvmStatic fun getDensityDpiLabel(vm: MainViewModel) = vm.getDensityDpiLabel()
        @JvmStatic fun getScreenSizeDp(vm: MainViewModel) = vm.getScreenSizeDp()
        @JvmStatic fun getDensityQualifier(vm: MainViewModel) = vm.getDensityQualifier()
    }
}
