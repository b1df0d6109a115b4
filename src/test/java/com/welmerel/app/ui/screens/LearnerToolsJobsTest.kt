package com.welmerel.app.ui.screens

import android.database.sqlite.SQLiteDatabase
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.vocabulary.indexing.VocabularyIndexer
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.navigation.ScreenContent
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.content.LessonSyncManager
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import navigation.NavController2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubrt.B

/** Listening lessons, vocabulary and the PRO tools (shown as their gate's content: the stand-in grants no PRO). */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class LearnerToolsJobsTest : AppRouteTest() {
    /** Waits for [text] on the screen (a failure lists the texts seen). */
    private fun see(text: String, substring: Boolean = false) =
        with(AppRouteHarness) { compose.waitForTexts { seen -> seen.any { if (substring) text in it else it == text } } }

    /** The vocabulary index is built once a process: a test's content makes its own, and the tests after it theirs. */
    private fun forgetVocabularyIndex() =
        VocabularyIndexer::class.java.getDeclaredField("sharedIndex").apply { isAccessible = true }.set(null, null)

    /** Content written here (lessons, words, the offline dictionary) stays out of the tests after this one. */
    @After
    fun forgetContent() {
        AppRouteHarness.forgetContent()
        forgetVocabularyIndex()
    }

    /** Waits for the view model's work, which resumes on the main looper. */
    private fun until(condition: () -> Boolean) = assertTrue(idleUntil(20_000, condition))

    private fun tap(text: String) {
        see(text)
        compose.onNodeWithText(text).performClick()
    }

    /** Shows the content a PRO route builds (ScreenContent [index]) once its gate opens; [targets] are the routes it may open. */
    private fun showGated(index: Int, vararg targets: String) {
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        main = GlobalContext.get().get()
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavHost(nav, "gated") {
                composable("gated") { ScreenContent(index, main, nav).invoke(B.wrapC(currentComposer), 0) }
                targets.forEach { composable(it) {} }
            }
        }
    }

    /** A listening lesson file as the content pack holds it (the keys its model names). */
    private fun listeningLesson(level: Int, number: Int = 1, title: String = "Morning Greetings", titleAr: String = "تحيات الصباح") =
        putContent("courses/listening/level_$level/$number/listening_l${level}_$number.json",
            """{"lesson_id":"L${level}_$number","level":"L$level","lesson_number":$number,"title":"$title","title_ar":"$titleAr",""" +
                """"duration_minutes":3,"total_quiz_questions":1,"passing_score":1,"videos":[{"video_number":1,"sentence_id":1,""" +
                """"text":"Good morning, everyone.","translation":"صباح الخير للجميع.","movie":"M","character":"C","difficulty":1,""" +
                """"word_count":3,"path":"clip_1.mp4","duration_seconds":2,"description":"d"}],"quiz":{"total_questions":1,"passing_score":1,""" +
                """"questions":[{"id":1,"type":"multiple_choice","question":"ماذا قال المتحدث؟","options":["Good morning","Good night"],""" +
                """"correct_answer":"Good morning","video_path":"clip_1.mp4"}]}}""")

    /** Opens [route] once the test's lessons are in; the content sync, which drops files its server does not list, is stopped first. */
    private fun openListening(route: String, putLessons: () -> Unit) {
        open(Screen.Levels.route)
        LessonSyncManager.get()?.let { LessonSyncManager.stopSync(it) }
        putLessons()
        compose.runOnIdle { nav.navigate(route) }
    }

    /** Opens the lesson's clip, shows its text, starts its quiz and answers its question with [answer]. */
    private fun answerListeningQuiz(answer: String) {
        see("Morning Greetings")
        tap("t")
        see("Good morning, everyone.")
        // the lesson card's round button, just above its label
        compose.onNodeWithText("ابدأ الاختبار").performTouchInput { click(Offset(centerX, -28f)) }
        see("عدد الأسئلة: 1")
        tap("ابدأ الاختبار")
        tap(answer)
        tap("التالي")
    }

    /** A lesson opened by its Arabic name (as the lessons list opens it) shows its clip's text, then its quiz and the result. */
    @Test
    fun aListeningLessonPlaysItsClipThenQuizzesAndScores() {
        openListening(Screen.ListeningLesson.buildRoute("LISTENING_L1", "تحيات الصباح")) { listeningLesson(1) }
        answerListeningQuiz("Good night")
        see("للأسف، لم تجتز الاختبار")
        compose.onNodeWithText("درجتك: 0 من 1").assertExists()
        tap("العودة")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.ListeningCourseLevels.route }
    }

    /** Passing the last lesson of the listening course's first level opens its second level. */
    @Test
    fun passingAListeningLevelOpensTheNext() {
        openListening(Screen.ListeningLesson.buildRoute("LISTENING_L1", "تحيات الصباح")) { listeningLesson(1) }
        awaitOffMain { main.repository.loadAllLessons() }
        assertTrue(main.isLevelLocked("LISTENING_L2"))
        answerListeningQuiz("Good morning")
        see("درجتك: 1 من 1")
        until { !main.isLevelLocked("LISTENING_L2") }
    }

    /** The listening course's first level lists its lessons, and a lesson opens in the listening player. */
    @Test
    fun aListeningLevelsLessonOpensInTheListeningPlayer() {
        openListening(Screen.ListeningCourseLevels.route) { listeningLesson(1) }
        // the lessons list reads the lessons the app loaded at its start, before this lesson was put in
        awaitOffMain { main.repository.loadAllLessons() }
        assertEquals(listOf("تحيات الصباح"), main.lessonsByLevel.value["LISTENING_L1"]?.map { it.name })
        tap("المستوى الأول")
        tap("تحيات الصباح")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.ListeningLesson.route }
        see("Morning Greetings")
    }

    /** The lesson's video button opens the lesson as a video. */
    @Test
    fun aLessonsVideoButtonOpensItsVideo() {
        signInVerifiedAccount(base)
        main = GlobalContext.get().get()
        main.repository.setPlaceholders("A1", arrayListOf(Lesson(id = 901, order = 901, name = "Video Greetings", level = "A1", explanation = "Hello")))
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavHost(nav, "lesson") {
                composable("lesson") { LessonDetailScreen(nav, main, GlobalContext.get().get(), "A1", "Video Greetings", false) }
                composable(Screen.LessonVideoPlayer.route) {}
            }
        }
        compose.onNode(hasContentDescription("تشغيل الدرس كفيديو")).performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.LessonVideoPlayer.route }
    }

    /** A passed listening lesson is completed (under its level and number) and leads on to the level's next lesson (found by its lesson number). */
    @Test
    fun aPassedListeningLessonOpensTheNextOne() {
        openListening(Screen.ListeningLesson.buildRoute("LISTENING_L1", "تحيات الصباح")) {
            listeningLesson(1)
            listeningLesson(1, 2, "Evening Talk", "حديث المساء")
        }
        answerListeningQuiz("Good morning")
        see("تهانينا! لقد نجحت")
        until { main.isLessonCompleted(Lesson(1, 1, "تحيات الصباح", level = "LISTENING_L1", explanation = "")) }
        // the listening level's progress card counts it: one of the level's two lessons
        awaitOffMain { main.repository.loadAllLessons() }
        assertEquals(50, main.getLevelProgress("LISTENING_L1"))
        tap("الدرس التالي")
        see("Evening Talk")
    }

    /** The A2 route opens the level's lesson with the screen kept on. */
    @Test
    fun anA2ListeningLessonKeepsTheScreenOn() {
        openListening(Screen.ListeningLessonA2.buildRoute("LISTENING_L2", "تحيات الصباح")) { listeningLesson(2) }
        see("Morning Greetings")
        assertTrue(compose.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
    }

    /** The word files of the content pack's A1 vocabulary: "harbour", its meaning and an example. */
    private val harbourFiles = mapOf(
        "vocabulary/levels/A1/1_words.json" to """[{"id":1,"w":"harbour","l":"A1","c":["travel"],"p":["noun"]}]""",
        "vocabulary/levels/A1/2_meanings.json" to """[{"id":10,"w_id":1,"p":"noun","m_en":"a sheltered place for ships","m_ar":"ميناء"}]""",
        "vocabulary/levels/A1/3_examples.json" to """[{"id":100,"m_id":10,"en":"The boat is in the harbour.","ar":"القارب في الميناء."}]""")

    /** Opens "harbour" on the vocabulary screen from the content pack's word files, up to its example. */
    private fun openTheHarbourWord() {
        forgetVocabularyIndex()
        harbourFiles.forEach { (path, text) -> putContent(path, text) }
        open(Screen.Vocabulary.buildRoute("harbour"))
        see("The boat is in the harbour.")
    }

    /** The vocabulary deep link opens the word with its meaning's example, from the content pack's word files. */
    @Test
    fun theVocabularyDeepLinkOpensTheWord() {
        openTheHarbourWord()
        compose.onNodeWithText("القارب في الميناء.").assertExists()
    }

    /** On mobile data the vocabulary screen fetches its word files itself, and the word looked up is found once they land. */
    @Test
    fun theVocabularyScreenFetchesItsWordsOnMobileData() {
        // the server's content pack holds the word files; the device has none
        val port = java.net.URI(base).port
        AppRouteHarness.stop()
        AppRouteHarness.start(harbourFiles, port = port)
        try {
            forgetVocabularyIndex()
            AppRouteHarness.validatedNetwork()
            open(Screen.Vocabulary.buildRoute("harbour"))
            see("The boat is in the harbour.")
        } finally {
            AppRouteHarness.stop()
            AppRouteHarness.start(port = port)
        }
    }

    /** A word saved from the vocabulary screen is saved with its meaning. */
    @Test
    fun aWordSavedFromTheVocabularyKeepsItsMeaning() {
        openTheHarbourWord()
        compose.onNodeWithContentDescription("حفظ").performClick()
        until { main.userProgress.value.savedWords.any { it.word == "harbour" && it.translation == "ميناء" } }
    }

    /** A quiz made from three saved words, all answered right, scores full marks. */
    @Test
    fun theSavedWordsQuizScoresTheAnswers() {
        showGated(10)
        // the learner's progress is loaded first; the words are saved into it
        until { main.userProgress.value.email.isNotEmpty() }
        mapOf("hello" to "مرحبا", "book" to "كتاب", "school" to "مدرسة").forEach { (word, meaning) ->
            compose.runOnIdle { main.saveWord(word, meaning) }
            until { main.userProgress.value.savedWords.any { it.word == word } }
        }
        compose.runOnIdle { main.generateSavedWordsQuiz() }
        until { main.quizQuestionsAi.value.size == 3 }
        main.quizQuestionsAi.value.forEachIndexed { i, q ->
            see("السؤال ${i + 1} من 3")
            tap(q.options[q.correctIndex])
            // the quiz lies below its top bar, so its next button is scrolled to first
            val next = if (i == 2) "عرض النتيجة" else "التالي"
            see(next)
            compose.onNodeWithText(next).performScrollTo().performClick()
        }
        see("3 / 3")
        compose.onNodeWithText("100%").assertExists()
    }

    /** The fluency levels open the first level's passages; the next level stays locked. */
    @Test
    fun theFluencyLevelsOpenOnlyTheFirstLevel() {
        showGated(1, Screen.FluencyTestItems.route)
        tap("المستوى المتوسط")
        compose.runOnIdle { assertEquals("gated", nav.currentDestination?.route) }
        tap("المستوى المبتدئ")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.FluencyTestItems.route }
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getString("levelId"))
    }

    /** A call on a picked topic opens with the AI teacher's first words. */
    @Test
    fun aVoiceCallOnATopicOpensWithTheTeachersWords() {
        showGated(9)
        tap("✈️ السفر")
        see("Hello! I'm your English teacher. Let's talk about", substring = true)
        compose.onNodeWithText("السفر").assertExists()
    }

    /** The offline dictionary the content pack ships (one word, so other words are looked up online). */
    private fun installDictionary() {
        ContentStore.ensureInitialized()
        val file = java.io.File.createTempFile("dict", ".db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE words (id INTEGER, lemma TEXT, display TEXT, level TEXT, freq INTEGER, difficulty INTEGER, is_common INTEGER, is_daily INTEGER, is_american INTEGER, is_british INTEGER, pos TEXT, ipa TEXT)")
            db.execSQL("INSERT INTO words VALUES (1, 'tree', 'tree', 'A1', 5, 1, 1, 0, 0, 0, 'noun', 'triː')")
            db.execSQL("CREATE TABLE sentences (id INTEGER, en TEXT, ar TEXT, level TEXT, unit TEXT, lesson_id INTEGER, lesson_title TEXT, position INTEGER)")
            db.execSQL("INSERT INTO sentences VALUES (1, 'The tree is tall.', 'الشجرة طويلة.', 'A2', '03_nature', 4, 'Nature', 2)")
            db.execSQL("CREATE TABLE sentence_words (sentence_id INTEGER, word_id INTEGER)")
            db.execSQL("INSERT INTO sentence_words VALUES (1, 1)")
            db.execSQL("CREATE TABLE forms (word_id INTEGER, form TEXT)")
            db.execSQL("CREATE TABLE senses (id INTEGER, word_id INTEGER, pos TEXT, level TEXT, def_en TEXT, meaning_ar TEXT, example_en TEXT, example_ar TEXT, synonyms TEXT, order_idx INTEGER)")
            db.execSQL("INSERT INTO senses VALUES (1, 1, 'noun', 'A1', 'a tall plant', 'شجرة', NULL, NULL, NULL, 0)")
            db.execSQL("CREATE VIRTUAL TABLE sense_fts USING fts4(meaning_ar)")
            db.execSQL("INSERT INTO sense_fts(rowid, meaning_ar) VALUES (1, 'شجرة')")
        }
        val bytes = file.readBytes()
        val sha = MessageDigestSha256().apply { update(bytes.size, bytes) }.digestHex()
        mapOf("dictionary/dict.db" to bytes, "dictionary/manifest.json" to """{"version":1,"file":"dict.db","sha256":"$sha","words":1,"senses":1,"forms":0}""".toByteArray())
            .forEach { (path, data) ->
                val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
                ContentStore.fileSystem().createDirectories(target.parent!!)
                ContentStore.fileSystem().write(target) { write(data) }
                ContentStore.putEntry(data.size.toLong(), path, "")
            }
    }

    /** A word missing from the offline dictionary shows its phonetics, meaning and example from the dictionary service. */
    @Test
    fun aDictionarySearchShowsTheWordsEntry() {
        installDictionary()
        showGated(0)
        waitFor(hasText("ابحث عن كلمة إنجليزية"))
        compose.onNodeWithText("ابحث عن كلمة إنجليزية").performTextInput("travel")
        compose.onNode(hasClickAction() and hasContentDescription("بحث")).performClick()
        see("/ˈtræv.əl/")
        see("verb: سفر")
        compose.onNodeWithText("I travel to the city every day.", substring = true).assertExists()
    }

    /** A found word lists the course sentences holding it, and a sentence opens in its lesson. */
    @Test
    fun aDictionaryWordOpensItsLinkedSentence() {
        installDictionary()
        showGated(0, Screen.SentenceLearning.route)
        waitFor(hasText("ابحث عن كلمة إنجليزية"))
        compose.onNodeWithText("ابحث عن كلمة إنجليزية").performTextInput("tree")
        compose.onNode(hasClickAction() and hasContentDescription("بحث")).performClick()
        tap("The tree is tall.")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.SentenceLearning.route }
        assertEquals("03_nature", nav.currentBackStackEntry?.arguments?.getString("unitId"))
    }

    /** A level of the offline dictionary lists its words, and a word opens its offline entry. */
    @Test
    fun aDictionaryLevelListsItsWordsFromTheOfflineDictionary() {
        installDictionary()
        showGated(0)
        tap("مفردات A1")
        see("tree")
        tap("tree")
        see("شجرة", substring = true)
    }

    /** The dictionary offers its smart sections; the word of the day lists a word of the offline dictionary. */
    @Test
    fun theWordOfTheDayComesFromTheOfflineDictionary() {
        installDictionary()
        showGated(0)
        see("📅  Word of the Day")
        compose.onNodeWithText("📅  Word of the Day").performScrollTo().performClick()
        see("tree")
    }

    /** With the dictionary pack missing, opening a level says it is being downloaded and asks the sync for it. */
    @Test
    fun aLevelWithoutTheDictionaryPackAsksForItsDownload() {
        showGated(0)
        tap("مفردات A1")
        see("جاري تحميل ملفات القاموس تلقائياً", substring = true)
        until { LessonSyncManager.get()?.queuedGroups()?.contains("DICT") == true }
    }

    /** The dictionary's developer button opens the offline dictionary's diagnostics. */
    @Test
    fun theDictionaryOpensItsDiagnostics() {
        showGated(0, Screen.DictionaryDiagnostics.route)
        waitFor(hasContentDescription("وضع المطور"))
        compose.onNode(hasClickAction() and hasContentDescription("وضع المطور")).performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.DictionaryDiagnostics.route }
    }

    /** Arabic typed in the search suggests Arabic words; one is looked up by its English word. */
    @Test
    fun anArabicWordIsLookedUpByItsEnglishWord() {
        installDictionary()
        showGated(0)
        waitFor(hasText("ابحث عن كلمة إنجليزية"))
        compose.onNodeWithText("ابحث عن كلمة إنجليزية").performTextInput("سف")
        tap("سفر")
        see("/ˈtræv.əl/")
    }

    /** An analysed sentence shows its subject and verb and joins the grammar history. */
    @Test
    fun theGrammarAnalyzerFindsTheSubjectAndVerb() {
        showGated(5)
        waitFor(hasText("اكتب جملة إنجليزية"))
        compose.onNodeWithText("اكتب جملة إنجليزية").performTextInput("She reads a book.")
        tap("حلّل")
        see("الفاعل")
        compose.onNodeWithText("الفعل").assertExists()
        until { main.userProgress.value.grammarHistory.contains("She reads a book.") }
    }

    /** Opens the grammar analyzer for a signed-in learner whose history holds one sentence, up to its listing. */
    private fun showTheGrammarHistoryWithOneSentence() {
        showGated(5)
        until { main.userProgress.value.email.isNotEmpty() }
        compose.runOnIdle { main.addToGrammarHistory("He plays football.") }
        see("He plays football.")
    }

    /** The analyzer lists the sentences analysed before, and its clear button empties the history. */
    @Test
    fun theGrammarHistoryIsListedAndCleared() {
        showTheGrammarHistoryWithOneSentence()
        tap("مسح")
        until { main.userProgress.value.grammarHistory.isEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("He plays football.")).fetchSemanticsNodes().isEmpty() }
    }

    /** A sentence of the grammar history is removed by its card's delete button; the others stay. */
    @Test
    fun aSentenceIsRemovedFromTheGrammarHistory() {
        showTheGrammarHistoryWithOneSentence()
        compose.runOnIdle { main.addToGrammarHistory("She reads a book.") }
        see("She reads a book.")
        // the newest sentence is listed first
        compose.onAllNodes(hasContentDescription("حذف"))[0].performClick()
        until { main.userProgress.value.grammarHistory == listOf("He plays football.") }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("She reads a book.")).fetchSemanticsNodes().isEmpty() }
    }

    /** A sentence analysed when the history already holds fifty is kept, the oldest one making way. */
    @Test
    fun aSentenceAddedToAFullGrammarHistoryIsKept() {
        showTheGrammarHistoryWithOneSentence()
        compose.runOnIdle {
            main.userProgress.value = main.userProgress.value.copy(grammarHistory = (1..50).map { "Sentence $it." })
            main.addToGrammarHistory("She reads a book.")
        }
        until { main.userProgress.value.grammarHistory.let { it.size == 50 && it.last() == "She reads a book." } }
    }
}
