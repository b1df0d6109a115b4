/*
 * Runs a placement quiz for one skill section and turns its outcome into a saved, ordered list of
 * lessons. onSectionClick shows a saved path through loadExistingPath, or else calls
 * startAssessment, which reads the questions from ContentStore and shows them as a Quiz state.
 * Answers go into _userAnswers through recordAnswer. Moving past the last question grades every
 * answer, derives a CEFR level and per-topic rates, shows Results and saves them, which clears any
 * old path. generatePath then picks and orders lessons from LessonRepository, saves their names
 * and shows Path. _uiState drives every screen, and startAssessment sets the answer map and the AI
 * flag that grading reads.
 */
package com.welmerel.app.viewmodel

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material.icons.filled.EditNote
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.SectionAssessment
import com.welmerel.app.data.models.TopicStats
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.LessonRepository
import com.welmerel.app.data.repository.ProgressRepository
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.data.repository.evaluateOpenEndedAnswer
import com.welmerel.app.viewmodel.SmartPathViewModel.UIState
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Keeps no state beyond the flows and fields below. Progress is read fresh from ProgressDataStore
 * on each save, so edits made elsewhere between saves are kept.
 */
class SmartPathViewModel(
    private val context: Context,
    internal val lessonRepository: LessonRepository,
    private val aiRepository: AiRepository,
    private val authRepository: AuthRepository,
    private val progressRepository: ProgressRepository,
    private val dataStore: ProgressDataStore,
) : ViewModel() {

    /**
     * Internal rather than private so that the top-level generatePath extension at the end of this
     * file can set the screen state.
     */
    internal val _uiState = MutableStateFlow<UIState>(UIState.Intro)
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Maps English topic names to their translations. matchesKeyword uses it to search lessons for
     * the translated form of a strength or weakness as well.
     */
    private val _topicTranslations = MutableStateFlow<Map<String, String>>(emptyMap())
    val topicTranslations: StateFlow<Map<String, String>> = _topicTranslations.asStateFlow()

    /**
     * Answers keyed by question position. startAssessment clears the map, and a position with no
     * entry is graded as an empty answer.
     */
    private val _userAnswers = mutableMapOf<Int, String>()
    /**
     * Set by each startAssessment call. When it is false, every question that needs the AI judge
     * is marked wrong.
     */
    private var canUseAiForCurrentAssessment: Boolean = false

    /**
     * The sync call is skipped when LessonSyncManager has no instance. loadTopicTranslations is
     * public, so it can be run again later to pick up newer content.
     */
    init {
        loadTopicTranslations()
        LessonSyncManager.getInstance()?.syncCategories(listOf("SMART_QUESTIONS"))
    }

    /**
     * Expects a JSON object whose keys are English topics and whose values are their translations.
     * Pairs with a blank side are dropped. The state is replaced only when at least one pair is
     * left, so a missing file, an empty file or any parse error keeps the previous map.
     */
    fun loadTopicTranslations() {
        try {
            val json = ContentStore.readFile("smart_questions/topics_translation/topics_translation.json")
            if (json != null) {
                val obj = JSONObject(json)
                val map = mutableMapOf<String, String>()
                obj.keys().forEach { en ->
                    val ar = obj.optString(en, "")
                    if (en.isNotBlank() && ar.isNotBlank()) {
                        map[en] = ar
                    }
                }
                if (map.isNotEmpty()) _topicTranslations.value = map
            }
        } catch (e: Exception) {
        }
    }

    /**
     * id is the key shared by the question file lookup, levelIndex, the section switch in
     * generatePath and the stored per-section progress.
     */
    data class SmartSection(
        val id: String,
        val displayName: String,
        val description: String,
        val topics: List<String>,
        val icon: ImageVector,
    )

    /**
     * Each id here should have its own case in levelIndex and in generatePath. An id that matches
     * no case falls to else, where levelIndex uses the raw level and generatePath draws on every
     * lesson.
     */
    val sections =
        listOf(
            SmartSection(
                "basics",
                "الأساسيات والتأسيس (Basics & Foundations)",
                "سنختبر مهاراتك في الحروف الأبجدية، الأصوات التأسيسية، الأرقام، والألوان. هذا الاختبار سيحدد مدى إتقانك للقواعد الأساسية التي يبنى عليها كل شيء! 🧱✨",
                listOf("Alphabet", "Phonics", "Numbers", "Greetings", "Colors"),
                icon = mh.b_2.j().real,
            ),
            SmartSection(
                "grammar",
                "إتقان القواعد (Grammar Mastery)",
                "أتقن الهيكل التأسيسي للغة الإنجليزية! سنقيس قدرتك في القواعد الشاملة من التأسيس إلى الاحتراف لتأهيلك لبناء جمل سليمة وخالية من الأخطاء! 📐✨",
                listOf("Sentence Structure", "Articles and Nouns", "Tense Usage", "Modals", "Conditionals", "Passive Voice", "Advanced Grammar"),
                icon = com.bumptech.glide.c_2.t().real,
            ),
            SmartSection(
                "tenses",
                "الأزمنة (Tenses)",
                "استعد لاختبار شامل في الأزمنة! سنقوم بتحليل مستواك في الماضي، المضارع، والمستقبل بكل أنواعهم (بسيط، مستمر، تام). لنعرف أين تكمن قوتك وأين تحتاج للدعم لتتحدث بطلاقة زمنية! ⏳🚀",
                listOf("Present Simple", "Past Simple", "Future", "Present Continuous", "Past Continuous", "Present Perfect"),
                icon = ss.a_2.t().real,
            ),
            SmartSection(
                "structure",
                "تركيب الجملة (Sentence Structure)",
                "بناء الجملة هو سر الاحتراف. سنختبر قدرتك على ترتيب الكلمات، صياغة الأسئلة، واستخدام أدوات الربط المعقدة. ستحصل على كورس يعلمك كيف تبني جملك كالمحترفين! 🏗️🔗",
                listOf("Word Order", "Questions", "Negatives", "Conjunctions", "Relative Clauses"),
                icon = rm.o_2.m().real,
            ),
            SmartSection(
                "parts_of_speech",
                "أقسام الكلام (Parts of Speech)",
                "من الأسماء والأفعال إلى الصفات والظروف. سنحلل مدى تمييزك لأجزاء الكلام وكيفية استخدامها الصحيح. هدفنا أن نجعلك تتقن أدوات اللغة بدقة متناهية! 🧩💎",
                listOf("Nouns", "Verbs", "Adjectives", "Adverbs", "Prepositions", "Pronouns", "Articles"),
                icon =
                    Icons.Filled.Category,
            ),
            SmartSection(
                "reading",
                "القراءة (Reading)",
                "هل يمكنك استيعاب المعاني الخفية؟ سنختبر مهاراتك في القراءة، الاستنتاج، وتحديد الأفكار الرئيسية للنصوص. لنطور قدرتك على فهم أي نص إنجليزي تقرأه! 📖💡",
                listOf("Reading Comprehension", "Short Stories", "Inference", "Main Idea"),
                icon = ek.m0_2.A().real,
            ),
            SmartSection(
                "listening",
                "الاستماع (Listening)",
                "استعد لاختبار أذنيك! سنقيس مدى فهمك للمحادثات الاجتماعية والتعليمات الصوتية. هدفنا الوصول بك لمستوى تفهم فيه المتحدثين الأصليين بكل سهولة! 🎧👂",
                listOf("Listening Comprehension", "Following Instructions", "Social Conversations"),
                icon = ob.g_2.t().real,
            ),
            SmartSection(
                "conversation",
                "المحادثة (Conversation)",
                "أتقن فن الحوار! سنختبر مهاراتك في المواقف الاجتماعية، المهنية، وفن إدارة النقاشات. ستحصل على مسار يجعلك تتحدث بطلاقة وثقة كالمتحدثين الأصليين! 💬🗣️",
                listOf("Social Interaction", "Daily Conversation", "Asking Questions", "Introductions", "Professional Interaction", "Small Talk", "Conversation Strategies", "Diplomacy", "Empathy"),
                icon = cf.a_2.i().real,
            ),
            SmartSection(
                "writing",
                "الكتابة (Writing)",
                "عبر عن أفكارك بوضوح! سنختبر قدرتك على كتابة الإيميلات، المقالات القصيرة، والتعبير الكتابي السليم. هدفنا أن تصبح كاتباً بارعاً بلغة إنجليزية رصينة! ✍️📝",
                listOf("Email Writing", "Short Essays", "Sentence Construction", "Formal Writing"),
                icon =
                    Icons.Filled.EditNote,
            ),
        )

    /**
     * Screens of the flow: Intro, SectionSelection, then LoadingQuestions, Quiz, Analyzing,
     * Results, and Analyzing again while the path is built, ending in Path.
     */
    sealed class UIState {
        object Intro : UIState()
        object SectionSelection : UIState()
        // lessons are already in display order.
        data class Path(val sectionId: String, val lessons: List<Lesson>) : UIState()

        // currentIndex points into questions and stays within 0 until size minus 1 through
        // advanceQuestion and goToPreviousQuestion.
        data class Quiz(
            val sectionId: String,
            val questions: List<QuizQuestionAi>,
            val currentIndex: Int,
        ) : UIState()

        object LoadingQuestions : UIState()
        object Analyzing : UIState()

        // levelStats maps each level to a pair of correct answers and total questions. topicStats
        // is keyed the same way grading keys it.
        data class Results(
            val sectionId: String,
            val results: AssessmentResults,
            val topicStats: Map<String, TopicStats>?,
            val levelStats: Map<String, Pair<Int, Int>>?,
        ) : UIState()
    }

    /**
     * Ignored while questions are loading. An empty question list still produces a Quiz with no
     * questions, and the first advanceQuestion then goes straight to grading, because 1 is not
     * less than 0.
     */
    fun startAssessment(sectionId: String, canUseAiForCurrentAssessment: Boolean) {
        if (_uiState.value is UIState.LoadingQuestions) return
        _userAnswers.clear()
        this.canUseAiForCurrentAssessment = canUseAiForCurrentAssessment
        viewModelScope.launch {
            _uiState.value = UIState.LoadingQuestions

            val questions = loadQuestionsFromAssets(sectionId)

            _uiState.value =
                UIState.Quiz(
                    currentIndex = 0,
                    sectionId = sectionId,
                    questions = questions,
                )
        }
    }

    /**
     * Takes the first file in smart_questions whose name starts with the section id, ignoring
     * case, and ends in .json. For example, grammar_questions.json would be chosen for "grammar".
     * With no such file it tries "<id>.json". A missing file, bad JSON or any other exception
     * gives an empty list.
     */
    private fun loadQuestionsFromAssets(sectionId: String): List<QuizQuestionAi> {
        return try {
            val smartQuestionsDir = ContentStore.listFiles("smart_questions")
            val fileName =
                smartQuestionsDir.firstOrNull {
                    it.startsWith(sectionId, ignoreCase = true) && it.endsWith(".json")
                } ?: "$sectionId.json"

            val json = ContentStore.readFile("smart_questions/$fileName") ?: return emptyList()
            // The TypeToken carries the generic List type that Gson needs, since a plain class
            // literal cannot express it.
            val listType = object : TypeToken<List<QuizQuestionAi>>() {}.type
            val loaded: List<QuizQuestionAi?>? = Gson().fromJson(json.reader(), listType)
            // Gson can leave non-null fields unset, so fill them with safe defaults
            loaded?.filterNotNull()?.map { question ->
                question.copy(
                    category = question.category ?: "",
                    type = question.type ?: "",
                    question = question.question ?: "",
                    options = question.options?.filterNotNull() ?: emptyList(),
                    correctAnswer = question.correctAnswer ?: "",
                    scrambledItems = question.scrambledItems?.filterNotNull() ?: emptyList(),
                    level = question.level ?: "A1",
                    topic = question.topic ?: "",
                )
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Overwrites any earlier answer at the same position, so going back and answering again
     * replaces it. Multiple-choice answers are the chosen option index written as a string.
     */
    fun recordAnswer(
        index: Int,
        userAnswer: String,
    ) {
        _userAnswers[index] = userAnswer
    }

    /**
     * Does not record anything itself, so recordAnswer must run before this call for the current
     * question. On the last question it grades instead of moving on. Outside a Quiz state it does
     * nothing.
     */
    fun advanceQuestion() {
        val currentState = _uiState.value
        if (currentState is UIState.Quiz) {
            val nextIndex = currentState.currentIndex + 1
            if (nextIndex < currentState.questions.size) {
                _uiState.value = currentState.copy(currentIndex = nextIndex)
            } else {
                viewModelScope.launch {
                    evaluateAndAnalyzeInner(currentState.sectionId, currentState.questions)
                }
            }
        }
    }

    /**
     * Stays on the first question when already there.
     */
    fun goToPreviousQuestion() {
        val currentState = _uiState.value
        if (currentState is UIState.Quiz) {
            if (currentState.currentIndex > 0) {
                _uiState.value = currentState.copy(currentIndex = currentState.currentIndex - 1)
            }
        }
    }

    /**
     * Grades the questions one at a time in list order. AI calls run one after another, so the
     * Analyzing screen lasts as long as all of them together.
     */
    private suspend fun evaluateAndAnalyzeInner(
        sectionId: String,
        questions: List<QuizQuestionAi>,
    ) {
        _uiState.value = UIState.Analyzing

        val correctnessList =
            questions.mapIndexed { index, question ->
                val userAnswerRaw = _userAnswers[index] ?: ""
                // Collapse whitespace runs, then drop whitespace after sentence-ending punctuation
                val normUser = userAnswerRaw.trim().replace("\\s+".toRegex(), " ").replace("(?<=[.?!])\\s+".toRegex(), "")
                val normCorrect = question.correctAnswer.trim().replace("\\s+".toRegex(), " ").replace("(?<=[.?!])\\s+".toRegex(), "")

                val isCorrect =
                    when (question.type) {
                        "multiple_choice" -> {
                            // A missing or non-numeric answer becomes -1, which matches no
                            // non-negative correctIndex.
                            val userChoice = userAnswerRaw.toIntOrNull() ?: -1
                            userChoice == question.correctIndex
                        }
                        "reading_passage", "open_ended" ->
                            aiJudge(userAnswerRaw, buildPrompt(question))

                        "error_correction", "rewrite_sentence" ->
                            if (normUser.equals(normCorrect, ignoreCase = true)) true else aiJudge(userAnswerRaw, buildCorrectionPrompt(question))

                        "scrambled_sentence" -> {
                            normUser.equals(normCorrect, ignoreCase = true)
                        }
                        else -> false
                    }

                // Keeps each question paired with its result in the original order, so the later
                // counts line up with the questions.
                question to isCorrect
            }

        // Level code mapped to a pair of correct answers and questions asked at that level.
        val levelStats = mutableMapOf<String, Pair<Int, Int>>()
        val topicStats = mutableMapOf<String, TopicStats>()
        // CEFR levels from lowest to highest. The level walk below depends on this order.
        val weightOrdered = listOf("A1", "A2", "B1", "B2", "C1", "C2")

        for ((question, isCorrect) in correctnessList) {
            val correctPoint = if (isCorrect) 1 else 0

            // Always present, because loading puts "A1" in place of a missing level.
            val lvl = question.level
            val (currentC, currentT) = levelStats[lvl] ?: Pair(0, 0)
            levelStats[lvl] = currentC + correctPoint to (currentT + 1)

            // Groups by topic, then category, then "General". The same key later becomes a
            // strength or weakness name that is matched against lessons.
            val topicKey =
                when {
                    question.topic.isNotBlank() -> question.topic
                    question.category.isNotBlank() -> question.category
                    else -> "General"
                }
            val existing = topicStats[topicKey] ?: TopicStats(0, 0)
            topicStats[topicKey] =
                existing.copy(
                    attempts = existing.attempts + 1,
                    correct = existing.correct + correctPoint,
                )
        }

        // Walk the levels upwards: 70% keeps climbing, 50% stops at that level, less stops before it
        var derivedLevel = "Beginner"
        // Example: A1 at 4/5 gives 80%, so the level is A1 and the walk goes on. A2 at 3/5 gives
        // 60%, so the level is A2 and the walk stops. If A1 scores 2/5 (40%), the walk stops at
        // Beginner. A level with no questions is skipped only when it is A1; otherwise the walk
        // stops there.
        for (lvlThreshold in weightOrdered) {
            val stats = levelStats[lvlThreshold]
            if (stats != null && stats.second > 0) {
                val rate = (stats.first.toFloat() / stats.second) * 100
                if (rate >= 70) {
                    derivedLevel = lvlThreshold
                } else if (rate >= 50) {
                    derivedLevel = lvlThreshold
                    break
                } else {
                    break
                }
            } else {
                if (derivedLevel == "Beginner") {
                    if (weightOrdered.indexOf(lvlThreshold) == 0) continue else break
                } else {
                    break
                }
            }
        }

        // Turns Beginner into A1, so the stored level is always a CEFR code.
        if (derivedLevel == "Beginner") derivedLevel = "A1"

        val totalCount = correctnessList.size
        val overallCorrect = correctnessList.count { it.second }
        // The percent is truncated, not rounded: 2 of 3 gives 66.66…, stored as 66. With no
        // questions the score is 0.
        val totalScorePercent = if (totalCount > 0) (overallCorrect.toFloat() / totalCount * 100).toInt() else 0

        val strongAreas = mutableListOf<String>()
        val weakAreas = mutableListOf<String>()
        // Rates of 75% or more are strengths and rates under 60% are weaknesses. A topic at 2/3
        // (66.7%) is neither.
        for ((topicName, statsObj) in topicStats) {
            val rate = if (statsObj.attempts > 0) (statsObj.correct.toFloat() / statsObj.attempts) * 100 else 0f
            if (rate >= 75) {
                strongAreas.add(topicName)
            } else if (rate < 60) {
                weakAreas.add(topicName)
            }
        }

        // mutableMapOf keeps insertion order, so the three recommended topics are the first weak
        // topics in the order they first appeared in the question list.
        val results =
            AssessmentResults(
                level = derivedLevel,
                strengths = strongAreas,
                weaknesses = weakAreas,
                recommendedTopics = weakAreas.take(3),
                date = System.currentTimeMillis(),
                score = totalScorePercent,
            )

        // Results are shown before the save finishes, so storage and upload delays do not hold up
        // the screen.
        _uiState.value =
            UIState.Results(
                sectionId = sectionId,
                results = results,
                topicStats = topicStats,
                levelStats = levelStats,
            )

        // This save also clears the section's stored path, so an old path is not reused after a
        // new test.
        saveSectionResults(sectionId, results, topicStats, levelStats)
    }

    /**
     * A trimmed answer shorter than 3 characters, or one with no letter or digit, fails without an
     * AI call. For example, "ok" and "..." both fail. The untrimmed answer is what gets sent.
     */
    private suspend fun aiJudge(
        userAnswer: String,
        prompt: String,
    ): Boolean {
        val trimmed = userAnswer.trim()
        return if (trimmed.length >= 3 && trimmed.any { it.isLetterOrDigit() }) {
            if (canUseAiForCurrentAssessment) {
                aiRepository.evaluateOpenEndedAnswer(prompt, userAnswer)
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Question text, a space, then the passage, or nothing after the space when there is no
     * passage.
     */
    private fun buildPrompt(
        question: QuizQuestionAi,
    ): String = question.question + " " + (question.passage ?: "")

    /**
     * Joins three labelled fields with commas: the task, the original sentence (empty when absent)
     * and the expected answer.
     */
    private fun buildCorrectionPrompt(
        question: QuizQuestionAi,
    ): String =
        "الهدف: " + question.question +
            ", الجملة الأصلية: " + (question.sentence ?: "") +
            ", الإجابة المتوقعة: " + question.correctAnswer

    fun showSectionSelection() {
        _uiState.value = UIState.SectionSelection
    }

    /**
     * Works only from Results. The two-argument call below goes to the top-level extension of the
     * same name.
     */
    fun generatePath(sectionId: String) {
        val currentUiState = _uiState.value
        if (currentUiState !is UIState.Results) return

        viewModelScope.launch {
            generatePath(sectionId, currentUiState)
        }
    }

    /**
     * The stored path is cleared and awaited before the new assessment starts. Guests get no AI
     * grading.
     */
    fun reEvaluate(
        sectionId: String,
        isGuest: Boolean,
    ) {
        viewModelScope.launch {
            clearSectionPath(sectionId)
            startAssessment(sectionId, !isGuest)
        }
    }

    /**
     * Reads only the first value of the progress flow. A null or empty saved path starts a new
     * assessment instead.
     */
    fun onSectionClick(
        sectionId: String,
        isGuest: Boolean,
    ) {
        viewModelScope.launch {
            val userId = authRepository.currentUserId() ?: "guest"
            val savedPath = dataStore.getUserProgress(userId).first().sections[sectionId]?.smartPath
            if (!savedPath.isNullOrEmpty()) {
                loadExistingPath(sectionId, savedPath)
            } else {
                startAssessment(sectionId, !isGuest)
            }
        }
    }

    /**
     * Saved names are looked up among the loaded lessons. Names with no matching lesson are
     * dropped without notice. When two lessons share a name, associateBy keeps the last one.
     */
    fun loadExistingPath(
        sectionId: String,
        savedPath: List<String>?,
    ) {
        viewModelScope.launch {
            // The path is stored as lesson names; a null path shows an empty lesson list.
            if (lessonRepository.lessons.value.isEmpty()) lessonRepository.loadAllLessons()
            val byName = lessonRepository.lessons.value.values.flatten().associateBy { it.name }
            _uiState.value = UIState.Path(sectionId = sectionId, lessons = savedPath.orEmpty().mapNotNull { byName[it] })
        }
    }

    /**
     * Replaces or creates only this section's entry and keeps all the others. It always sets
     * smartPath to null, so generatePath has to run again before onSectionClick shows a path.
     */
    suspend fun saveSectionResults(
        sectionId: String,
        results: AssessmentResults,
        topicStats: Map<String, TopicStats>,
        levelProgress: Map<String, Pair<Int, Int>>,
    ) {
        val userId = authRepository.currentUserId() ?: "guest"
        val userProgress = dataStore.getUserProgress(userId).first()
        // Swaps the pair's order: total (second) is passed first and correct (first) second,
        // matching the order in which the TopicStats constructor is used here.
        val levelTotals = levelProgress.mapValues { TopicStats(it.value.second, it.value.first) }
        val existing = userProgress.sections[sectionId]

        val updatedSection =
            if (existing != null) {
                existing.copy(
                    results = results,
                    smartPath = null,
                    topicProgress = topicStats,
                    levelProgress = levelTotals,
                )
            } else {
                SectionAssessment(
                    sectionId = sectionId,
                    results = results,
                    smartPath = null,
                    topicProgress = topicStats,
                    levelProgress = levelTotals,
                )
            }

        val newSections = userProgress.sections.toMutableMap().apply { put(sectionId, updatedSection) }
        val newProgress = userProgress.copy(sections = newSections)
        dataStore.saveProgress(userId, newProgress)

        // The local save has already happened. An upload failure is swallowed and leaves the local
        // copy as the updated one.
        if (userId != "guest") {
            try {
                progressRepository.uploadProgress(userId, newProgress)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Does nothing when the section has no saved entry. It keeps the results and clears only the
     * path. Every exception, upload failures included, is swallowed.
     */
    private suspend fun clearSectionPath(sectionId: String) {
        try {
            val userId = authRepository.currentUserId() ?: "guest"
            val userProgress = dataStore.getUserProgress(userId).first()
            val existing = userProgress.sections[sectionId] ?: return

            val updatedSection = existing.copy(
                smartPath = null
            )

            val newSections = userProgress.sections.toMutableMap().apply { put(sectionId, updatedSection) }
            val newProgress = userProgress.copy(sections = newSections)
            dataStore.saveProgress(userId, newProgress)

            if (userId != "guest") {
                progressRepository.uploadProgress(userId, newProgress)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stores lesson names in display order, the form loadExistingPath resolves later. A section
     * with no entry yet is created with null results and empty stats.
     */
    internal suspend fun saveSectionPath(
        sectionId: String,
        path: List<String>,
    ) {
        val userId = authRepository.currentUserId() ?: "guest"
        val userProgress = dataStore.getUserProgress(userId).first()
        val existing = userProgress.sections[sectionId]

        val updatedSection =
            if (existing != null) {
                existing.copy(smartPath = path)
            } else {
                SectionAssessment(
                    sectionId = sectionId,
                    results = null,
                    smartPath = path,
                    topicProgress = emptyMap(),
                    levelProgress = emptyMap(),
                )
            }

        val newSections = userProgress.sections.toMutableMap().apply { put(sectionId, updatedSection) }
        val newProgress = userProgress.copy(sections = newSections)
        dataStore.saveProgress(userId, newProgress)

        if (userId != "guest") {
            try {
                progressRepository.uploadProgress(userId, newProgress)
            } catch (e: Exception) {
            }
        }
    }

    fun resetToIntro() {
        _uiState.value = UIState.Intro
    }

    fun returnToSectionSelection() {
        _uiState.value = UIState.SectionSelection
    }
}

// ─── Smart Path Engine ────────────────────────────────────────────────────────

private fun levelCode(prefix: String, level: String): String = when (level) {
    "A1" -> "${prefix}L1"; "A2" -> "${prefix}L2"; "B1" -> "${prefix}L3"
    "B2", "C1", "C2" -> "${prefix}L4"; else -> level
}

/**
 * Maps a CEFR level to the section's own code, with A1–B1 going to L1–L3 and B2–C2 all going to
 * L4, then returns that code's position in list. Codes already prefixed pass through unchanged.
 * Example: "reading" with "B2" gives READING_L4, index 17 in generatePath's list. A level found
 * under neither form gives 99, which sorts last.
 */
private fun levelIndex(section: String, level: String, list: List<String>): Int {
    val code = when (section) {
        "basics"      -> level
        "vocabulary"  -> level
        "conversation"-> levelCode("CONV_", level)
        "reading"     -> levelCode("READING_", level)
        "writing"     -> levelCode("WRITING_", level)
        "grammar"     -> levelCode("GRAMMAR_", level)
        "tenses", "structure", "parts_of_speech" -> levelCode("GRAMMAR_", level)
        "listening"   -> levelCode("LISTENING_", level)
        else          -> level
    }
    val idx = list.indexOf(code)
    if (idx != -1) return idx
    // Falls back to the raw level when the prefixed code is not in list, as can happen with a list
    // built only from the levels lessons actually use.
    val fallback = list.indexOf(level)
    return if (fallback != -1) fallback else 99
}

/** LessonStageMapper's rank of a level on other paths: levelIndex over the levels the lessons come in, null when none has it. */
internal fun classifyLessonLevel(section: String, level: String, lessons: List<Lesson>): Int? =
    levelIndex(section, level, lessons.map { it.level }.distinct()).takeIf { it != 99 }

/**
 * Case-insensitive substring search across the lesson's names, categories, explanation and tags.
 * For example, "Nouns" matches a lesson named "Nouns and Pronouns". The translation is looked up
 * with the keyword as given, before trimming.
 */
private fun matchesKeyword(
    translations: Map<String, String>,
    lesson: Lesson,
    keyword: String
): Boolean {
    val kw = keyword.trim().lowercase()
    val translatedKw = translations[keyword]?.trim()?.lowercase()
    val searchIn = listOfNotNull(
        lesson.name,
        lesson.nameEn,
        lesson.nameAr,
        lesson.category,
        lesson.categoryAr,
        lesson.explanation
    ) + lesson.tags.orEmpty()
    return searchIn.any { field ->
        val f = field.lowercase()
        f.contains(kw) || (!translatedKw.isNullOrEmpty() && f.contains(translatedKw))
    }
}

/**
 * An empty keyword list never matches.
 */
private fun matchesAny(
    keywords: List<String>,
    translations: Map<String, String>,
    lesson: Lesson
): Boolean = keywords.any { matchesKeyword(translations, lesson, it) }

/**
 * Joins the four level groups from L1 to L4, each sorted by order. Missing groups add nothing, and
 * keys outside the four are ignored.
 */
private fun lessonsByPrefix(
    allLessons: Map<String, List<Lesson>>,
    prefix: String
): List<Lesson> =
    listOf("${prefix}L1", "${prefix}L2", "${prefix}L3", "${prefix}L4")
        .flatMap { allLessons[it].orEmpty().sortedBy { l -> l.order } }

/**
 * Expects a Results state, and the cast throws for any other state. Lessons are loaded first when
 * the repository is empty.
 */
suspend fun SmartPathViewModel.generatePath(
    sectionId: String,
    currentState: UIState
) {
    _uiState.value = UIState.Analyzing
    if (lessonRepository.lessons.value.isEmpty()) lessonRepository.loadAllLessons()

    val results      = (currentState as UIState.Results).results
    val weaknesses   = results.weaknesses
    val strengths    = results.strengths
    val score        = results.score
    val userLevel    = results.level

    // The ranking that levelIndex works over: A1–C2 take 0–5, then four slots each for GRAMMAR,
    // CONV, READING, LISTENING and WRITING.
    val levelProgression = listOf(
        "A1","A2","B1","B2","C1","C2",
        "GRAMMAR_L1","GRAMMAR_L2","GRAMMAR_L3","GRAMMAR_L4",
        "CONV_L1","CONV_L2","CONV_L3","CONV_L4",
        "READING_L1","READING_L2","READING_L3","READING_L4",
        "LISTENING_L1","LISTENING_L2","LISTENING_L3","LISTENING_L4",
        "WRITING_L1","WRITING_L2","WRITING_L3","WRITING_L4"
    )
    // Example: "grammar" with level B1 gives GRAMMAR_L3, index 8.
    val userLevelIndex = levelIndex(sectionId, userLevel, levelProgression)
    val translations   = topicTranslations.value
    val allLessons     = lessonRepository.lessons.value
    // Every GRAMMAR_L group flattened into one list. The sections that use it sort their picks by
    // order afterwards.
    val grammarAll     = allLessons.filter { it.key.startsWith("GRAMMAR_L") }.values.flatten()

    // Each section draws from a fixed pool. Basics joins three order-filtered groups. Tenses,
    // structure and parts of speech pick fixed order numbers from all grammar levels. Vocabulary
    // takes grammar groups and keys without an underscore, or everything when that is empty.
    val sectionLessons: List<Lesson> = when (sectionId) {
        "basics" -> {
            allLessons["READING_L1"].orEmpty().filter { it.order in 1..27 }.sortedBy { it.order } +
                    allLessons["A1"].orEmpty().filter { it.order in 1..5 }.sortedBy { it.order } +
                    allLessons["GRAMMAR_L1"].orEmpty().filter { it.order in 1..6 }.sortedBy { it.order }
        }
        "vocabulary"   -> allLessons.filter { (k, _) -> k.startsWith("GRAMMAR_L") || !k.contains("_") }.values.flatten().ifEmpty { allLessons.values.flatten() }
        "grammar"      -> lessonsByPrefix(allLessons, "GRAMMAR_")
        "conversation" -> lessonsByPrefix(allLessons, "CONV_")
        "reading"      -> lessonsByPrefix(allLessons, "READING_")
        "writing"      -> lessonsByPrefix(allLessons, "WRITING_")
        "listening"    -> lessonsByPrefix(allLessons, "LISTENING_")
        "tenses"       -> grammarAll.filter { it.order in 31..40 || it.order in 58..69 }.sortedBy { it.order }
        "structure"    -> grammarAll.filter {
            it.order in 1..5 || it.order in 17..19 || it.order == 29 || it.order == 30 ||
                    it.order == 41 || it.order == 44 || it.order == 50 || it.order == 54 || it.order == 56 ||
                    it.order in 70..71 || it.order in 76..78 || it.order in 84..109 || it.order == 113 ||
                    it.order in 115..117 || it.order in 120..133 || it.order in 135..139 || it.order == 143
        }.sortedBy { it.order }
        "parts_of_speech" -> grammarAll.filter {
            it.order == 2 || it.order in 6..16 || it.order in 20..28 || it.order in 42..43 ||
                    it.order in 46..49 || it.order == 51 || it.order == 52 || it.order == 53 ||
                    it.order == 55 || it.order == 57 || it.order == 67 || it.order in 72..77 ||
                    it.order == 79 || it.order in 80..82 || it.order in 88..90 || it.order in 110..112
        }.sortedBy { it.order }
        else           -> allLessons.values.flatten()
    }

    val candidates = mutableListOf<Lesson>()

    // With a score of 0, every topic rate is 0%, so there are no strengths and every pooled lesson
    // is taken. Otherwise a lesson is taken when it matches a weakness or sits at or above the
    // user's level, and only when it matches no strength.
    for (lesson in sectionLessons) {
        val lessonIndex       = levelIndex(sectionId, lesson.level, levelProgression)
        val isStrength        = matchesAny(strengths, translations, lesson)
        val matchesWeakness   = weaknesses.any { matchesKeyword(translations, lesson, it) }
        // Example: conversation at A2 gives CONV_L2, index 11. A CONV_L1 lesson (index 10) then
        // qualifies only by matching a weakness.
        val isNewAtCurrLevel  = lessonIndex >= userLevelIndex

        if (score == 0) {
            if (!isStrength && lesson !in candidates) candidates.add(lesson)
        } else {
            val isRelevant = matchesWeakness || (isNewAtCurrLevel && !isStrength)
            if (isRelevant && !isStrength && lesson !in candidates) candidates.add(lesson)
        }
    }

    // When nothing qualified, every lesson that matches no strength is taken. The list can still
    // end up empty.
    if (candidates.isEmpty()) {
        for (lesson in sectionLessons) {
            if (!matchesAny(strengths, translations, lesson) && lesson !in candidates)
                candidates.add(lesson)
        }
    }

    // Membership is by name, so any candidate sharing a name with one of these lessons sorts into
    // the same group.
    val orderedReading = allLessons["READING_L1"].orEmpty().filter { it.order in 1..27 }.map { it.name }.toSet()
    val orderedGrammar = allLessons["GRAMMAR_L1"].orEmpty().filter { it.order in 1..6 }.map { it.name }.toSet()

    // Basics keeps reading, then A1, then grammar; other sections go by level, then by order
    val sorted = candidates.sortedWith(
        compareBy<Lesson>(
            { l ->
                when {
                    sectionId != "basics" -> levelIndex(sectionId, l.level, levelProgression)
                    orderedReading.contains(l.name) -> 0
                    orderedGrammar.contains(l.name) -> 2
                    else -> 1
                }
            },
            { l -> l.order }
        )
    )

    // Nothing is saved here. The path stored earlier was already cleared when the results were
    // saved.
    if (sorted.isEmpty()) {
        _uiState.value = UIState.SectionSelection
        return
    }

    // Saved before Path is shown, so the names stored are exactly the lessons on screen, in the
    // same order.
    saveSectionPath(sectionId, sorted.map { it.name })
    _uiState.value = UIState.Path(sectionId, sorted)
}
