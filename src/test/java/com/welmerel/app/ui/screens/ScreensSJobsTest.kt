package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.ui.navigation.PronTestScreenContent
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.navigation.ScreenContent
import com.welmerel.app.ui.navigation.TestScreenContent
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.markLessonCompleted
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.flow.first
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.ui.screens.AppRouteHarness.waitForTexts
import navigation.NavController2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.welmerel.shared.audio.VADFrame
import kotlin.math.sqrt
import standin.backend.StandInBackend
import com.google.gson.JsonPrimitive
import stubrt.B

/** This part's screens reached by their routes (or, behind a PRO gate, by the content the route builds), view models from Koin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ScreensSJobsTest : AppRouteTest() {
    private fun tap(text: String) = compose.onNodeWithText(text).performClick()

    /** The stats tab shows what the learner did this week (it once came up blank on its route). */
    @Test
    fun statsShowTheMinutesLearnedThisWeek() {
        open(Screen.Stats.route)
        waitForText("دقائق هذا الأسبوع")
        compose.runOnIdle { main.addLearningTime(7 * 60_000L) }
        waitForText("7")
        waitForText("النشاط الأسبوعي")
    }

    /** A finished lesson counts once among the completed lessons (its title is kept beside its key). */
    @Test
    fun statsCountAFinishedLessonOnce() {
        open(Screen.Stats.route)
        waitForText("دروس مكتملة")
        // what a lesson's end does
        awaitOffMain { main.markLessonCompleted(Lesson(id = 1, order = 1, name = "At school", level = "A1", explanation = "")) }
        assertEquals(2, main.userProgress.value.completedLessons.size)
        waitFor(hasText("دروس مكتملة") and hasText("1"))
    }

    /** The stats show the leaderboard of the period picked on its chips, the learner's own row among them. */
    @Test
    fun statsShowTheLeaderboardOfThePickedPeriod() {
        open(Screen.Stats.route)
        waitForText("دروس مكتملة")
        // study time earns XP on the server, which puts the learner on the board read after it
        compose.runOnIdle { main.addLearningTime(3 * 60_000L) }
        val uid = PocketBaseClient.getUserId()
        var xp = 0
        assertTrue(idleUntil(20_000) { xp = awaitOffMain { PocketBaseClient.getUserRecord(uid) }?.let { PbMappers.toUserProgress(it).totalXp } ?: 0; xp > 0 })
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("الدائمة"))
        tap("الدائمة")
        // the chip's pick is composed (its effect asks for the board), and the board lands on the main looper
        compose.waitForIdle()
        assertTrue(idleUntil(20_000) { main.leaderboardUsers.value.any { it.uid == uid } })
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Buyer") and hasText("$xp XP"))
    }

    /** A learner not on the board (no XP yet) sees the rank the view model gives them off the list. */
    @Test
    fun statsShowTheOwnRankOfALearnerOffTheBoard() {
        open(Screen.Stats.route)
        waitForText("دروس مكتملة")
        assertTrue(idleUntil(20_000) { (main.outOfListRank.value ?: 0) > 0 })
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("نقاطك الأسبوعية"))
        waitForText("#${main.outOfListRank.value}")
    }

    /** The smart path starts with its intro, then offers the sections to be placed in. */
    @Test
    fun smartPathOffersItsSectionsAfterTheIntro() {
        open(Screen.SmartPath.route)
        waitForText("مسارك الذكي")
        tap("ابدأ")
        waitForText("الأساسيات والتأسيس", substring = true)
    }

    /** A right choice in the placement quiz counts as right in the section's score. */
    @Test
    fun smartPathGradesARightChoiceAsRight() {
        open(Screen.SmartPath.route)
        // the content sync drops files its server does not list
        com.welmerel.shared.content.LessonSyncManager.get()?.let { com.welmerel.shared.content.LessonSyncManager.stopSync(it) }
        putContent("smart_questions/basics.json", """[{"word":"big","type":"multiple_choice","question":"The opposite of small?",""" +
            """"options":["short","big"],"correctIndex":1,"correctAnswer":"big","scrambledItems":[],"level":"A1","topic":"Opposites"}]""")
        waitForText("مسارك الذكي")
        tap("ابدأ")
        waitForText("الأساسيات والتأسيس", substring = true)
        tap("الأساسيات والتأسيس (Basics & Foundations)")
        waitForText("The opposite of small?")
        tap("big")
        tap("إنهاء")
        waitForText("النتيجة: 100%")
    }

    /** The placement results lead to a path built from the section's lessons. */
    @Test
    fun smartPathResultsLeadToAPathOfLessons() {
        putContent("lessons/A1/lesson_1.json", """{"id":1,"order":1,"title_ar":"المضارع البسيط","explanation":"Present simple."}""")
        open(Screen.SmartPath.route)
        waitForText("مسارك الذكي")
        val vm = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[SmartPathViewModel::class.java] }
        compose.runOnIdle { vm._uiState.value = SmartPathViewModel.UIState.Results("vocabulary", AssessmentResults(level = "A1"), null, null) }
        tap("عرض مساري")
        waitForText("المضارع البسيط", substring = true)
    }

    /** A lesson opened from the path on mobile data asks for its level's files, as the level's lesson list does, and shows its text and quiz. */
    @Test
    fun aLessonOpenedFromThePathFetchesItsLevel() {
        // on the content host only, not yet on the device; mobile data (validated, metered) holds back the background download
        StandInBackend.putContent("lessons/B1/lesson_1.json", ("""{"lesson_number":1,"title_ar":"الماضي البسيط","explanation":"Past simple.",""" +
            """"questions":[{"question":"Yesterday I ___ home.","options":["walk","walked"],"correct":1}]}""").toByteArray())
        AppRouteHarness.validatedNetwork()
        open(Screen.SmartPath.route)
        waitForText("مسارك الذكي")
        val vm = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[SmartPathViewModel::class.java] }
        compose.runOnIdle { vm._uiState.value = SmartPathViewModel.UIState.Path("grammar", listOf(Lesson(id = 1, order = 1, name = "الماضي البسيط", level = "B1", explanation = ""))) }
        tap("1. الماضي البسيط")
        compose.waitForTexts { texts -> texts.any { "Past simple" in it } && "ابدأ الاختبار" in texts }
    }

    /** A word the learner saves shows on the saved-words screen. */
    @Test
    fun savedWordsListAWordSaved() {
        open(Screen.SavedWords.route)
        waitForText("كلماتي المحفوظة")
        compose.runOnIdle { main.saveWord("harbour", "ميناء") }
        waitForText("harbour", substring = true)
    }

    /** "Test yourself" on the saved words opens the saved-words quiz. */
    @Test
    fun savedWordsTestYourselfOpensTheQuiz() {
        open(Screen.SavedWords.route)
        listOf("harbour" to "ميناء", "bridge" to "جسر", "river" to "نهر").forEach { (w, m) ->
            compose.runOnIdle { main.saveWord(w, m) }
            waitForText(w, substring = true)
        }
        tap("اختبر نفسك")
        compose.waitUntil(10_000) { compose.runOnIdle { nav.currentBackStackEntry?.destination?.route } == Screen.SavedWordsQuiz.route }
    }

    /** A level, its units, a unit's sentences and learning them, from the synced sentence files. */
    @Test
    fun sentencesFromLevelsToLearning() {
        putContent("sentences/level_1/01_greetings/s_l1_1.json",
            """{"id":1,"level":"A1","module":"m","unit":"01_greetings","title":"Hello","total_sentences":2,"sentences":[""" +
                """{"id":1,"english":"Good morning, Sara.","arabic":"صباح الخير يا سارة."},""" +
                """{"id":2,"english":"See you tomorrow.","arabic":"أراك غداً."}]}""")
        open(Screen.SentenceLevels.route)
        waitForText("المستوى الأول (A1)")
        tap("المستوى الأول (A1)")
        waitForText("التحيات")
        tap("التحيات")
        waitForText("📝 الدرس 1")
        tap("📝 الدرس 1")
        waitForText("Good morning, Sara.")
        waitForText("See you tomorrow.")
        compose.runOnIdle { nav.navigate(Screen.SentenceLearning.buildRoute("SENTENCE_L1", 1, "01_greetings", "1")) }
        waitForText("See you tomorrow.", substring = true)
        // The last sentence's check button marks it completed under the key the sentence list's check reads.
        val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        compose.waitUntil(10_000) { compose.onAllNodes(buttons).fetchSemanticsNodes().size >= 5 }
        compose.onAllNodes(buttons)[3].performClick() // play, favourite, search, then the next/check button (the top bar's back comes last)
        assertTrue(idleUntil { "SENTENCE_SENTENCE_L1_01_greetings_1_2" in main.userProgress.value.completedLessons })
    }

    /** A learned sentence is both in the sentence history and completed, in the stored progress and on the server. */
    @Test
    fun aLearnedSentenceIsKeptInHistoryAndCompleted() {
        putContent("sentences/level_1/06_shopping/s_l1_3.json",
            """{"id":3,"level":"A1","module":"m","unit":"06_shopping","title":"Shop","total_sentences":1,"sentences":[""" +
                """{"id":4,"english":"Good night, Sara.","arabic":"تصبحين على خير يا سارة."}]}""")
        open(Screen.SentenceLearning.buildRoute("SENTENCE_L1", 0, "06_shopping", "3"))
        waitForText("Good night, Sara.", substring = true)
        val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        compose.waitUntil(10_000) { compose.onAllNodes(buttons).fetchSemanticsNodes().size >= 5 }
        compose.onAllNodes(buttons)[3].performClick()
        val kept = { p: com.welmerel.app.data.models.UserProgress -> "4" in p.sentenceHistory && "SENTENCE_SENTENCE_L1_06_shopping_3_4" in p.completedLessons }
        val uid = PocketBaseClient.getUserId()
        val store = GlobalContext.get().get<ProgressDataStore>()
        assertTrue(idleUntil(20_000) { kept(awaitOffMain { store.getUserProgress(uid).first() }) })
        assertTrue(idleUntil(20_000) { awaitOffMain { PocketBaseClient.getUserRecord(uid) }?.let { kept(PbMappers.toUserProgress(it)) } == true })
    }

    /** A word tapped in a sentence opens the word popup on that word, which saves it without the punctuation around it and with its meaning. */
    @Test
    fun aTappedWordOfASentenceIsLookedUpAndSaved() {
        putContent("sentences/level_1/08_food/s_l1_11.json",
            """{"id":11,"level":"A1","module":"m","unit":"08_food","title":"Hello","total_sentences":1,"sentences":[""" +
                """{"id":1,"english":"Good morning, Sara.","arabic":"صباح الخير يا سارة."}]}""")
        open(Screen.SentenceLearning.buildRoute("SENTENCE_L1", 0, "08_food", "11"))
        waitForText("morning,")
        tap("morning,")
        waitForText("حفظ في القاموس")
        compose.onNode(hasSetTextAction()).performTextInput("صباح")
        tap("حفظ")
        assertTrue(idleUntil { main.userProgress.value.savedWords.map { it.word } == listOf("morning") })
    }

    /** A unit's lessons are listed and a lesson opens its own sentences. */
    @Test
    fun aSentenceUnitsLessonOpensItsSentences() {
        putContent("sentences/level_1/04_family/s_l1_7.json",
            """{"id":7,"level":"A1","module":"m","unit":"04_family","title":"Brothers","total_sentences":1,"sentences":[""" +
                """{"id":1,"english":"This is my brother.","arabic":"هذا أخي."}]}""")
        putContent("sentences/level_1/04_family/s_l1_8.json",
            """{"id":8,"level":"A1","module":"m","unit":"04_family","title":"Parents","total_sentences":1,"sentences":[""" +
                """{"id":1,"english":"My mother is a teacher.","arabic":"أمي معلمة."}]}""")
        open("sentence_lessons/SENTENCE_L1/04_family")
        waitForText("📝 الدرس 2")
        tap("📝 الدرس 2")
        waitForText("My mother is a teacher.")
        assertTrue(compose.onAllNodes(hasText("This is my brother.")).fetchSemanticsNodes().isEmpty())
    }

    /** The sentence reminder posts a smart sentence of the learner's level and chosen category; its tap opens that sentence. */
    @Test
    fun theSentenceReminderPostsASentenceOfTheChosenCategory() {
        putContent("sentences/level_1/05_weather/s_l1_9.json",
            """{"id":9,"level":"A1","module":"m","unit":"05_weather","title":"Rain","total_sentences":1,"sentences":[""" +
                """{"id":1,"english":"It is raining today.","arabic":"إنها تمطر اليوم."}]}""")
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<com.welmerel.app.data.repository.AuthRepository>().reloadUser() }
        main = GlobalContext.get().get()
        // the app's main content, handed the intents MainActivity gets
        val intents = kotlinx.coroutines.flow.MutableStateFlow<android.content.Intent?>(null)
        compose.setContent { com.welmerel.app.EduLinguaMain(main, intents) { intents.value = null } }
        waitForText("المستوى الأول")
        compose.runOnIdle { main.updateSentenceSettings(com.welmerel.app.data.models.SentenceSettings(level = "A1", categories = listOf("05_weather"))) }
        // the whole update (saved, uploaded, reminders planned again), so none of it is left running when the test ends
        assertTrue(idleUntil(20_000) { main.settingsStatus.value == "SUCCESS_SETTINGS_SAVED" })
        val context = compose.activity.application
        context.sendBroadcast(android.content.Intent("ACTION_SENTENCE_REMINDER").setClass(context, com.welmerel.app.utils.NotificationReceiver::class.java))
        val notifications = org.robolectric.Shadows.shadowOf(context.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(idleUntil(20_000) { notifications.getNotification(300)?.extras?.getCharSequence(android.app.Notification.EXTRA_TEXT)?.toString() == "It is raining today." })
        // the tap: MainActivity hands the app the notification's intent
        intents.value = org.robolectric.Shadows.shadowOf(notifications.getNotification(300).contentIntent).savedIntent
        waitForText("It is raining today.", substring = true)
    }

    /** A starred sentence is listed among the favourites with its meaning, read from its lesson file. */
    @Test
    fun favouriteSentencesListTheStarredOne() {
        putContent("sentences/level_1/01_greetings/s_l1_2.json",
            """{"id":2,"level":"A1","module":"m","unit":"01_greetings","title":"Bye","total_sentences":1,"sentences":[""" +
                """{"id":5,"english":"Have a nice day.","arabic":"طاب يومك."}]}""")
        open(Screen.SentenceFavorites.route)
        compose.runOnIdle { main.toggleSentenceFavorite("SENTENCE_L1_01_greetings_2_5") }
        waitForText("Have a nice day.", substring = true)
        waitForText("طاب يومك.")
    }

    /** A story lands in the content store and the stories are read again, as the stories screen does when its content lands
     *  (a story an earlier test read keeps the list from refreshing at the screen's start). */
    private fun putStory(path: String, text: String) {
        putContent(path, text)
        awaitOffMain { GlobalContext.get().get<com.welmerel.app.data.repository.StoryRepository>().refreshAllSources() }
    }

    /** A story of the content pack is listed and opens on its text. */
    @Test
    fun aStoryOfTheContentPackIsListedAndOpens() {
        putStory("courses/story/level_1/the_lost_cat.json",
            """{"title":"The Lost Cat","content":"Tom lost his cat. He looked everywhere.","category":"Daily life"}""")
        open(Screen.Stories.route)
        waitForText("The Lost Cat")
        tap("The Lost Cat")
        waitForText("everywhere.", substring = true)
        // its shadowing practice records the learner repeating it
        compose.onNodeWithText("Shadowing").performScrollTo().performClick()
        waitForText("○")
    }

    /** The stories screen asks for its stories' content, so a story of the content host is listed. */
    @Test
    fun theStoriesScreenBringsTheStoriesOfTheContentHost() {
        open(Screen.Stories.route)
        compose.waitForTexts { "The Old Lighthouse" in it }
    }

    /** A story read to its end keeps its reading progress. */
    @Test
    fun readingAStoryKeepsItsProgress() {
        putStory("courses/story/level_1/the_long_road.json",
            """{"title":"The Long Road","content":"${"The road goes on and on. ".repeat(120)}","category":"Daily life"}""")
        open(Screen.Stories.route)
        waitForText("The Long Road")
        tap("The Long Road")
        waitForText("Shadowing")
        compose.onNodeWithText("Shadowing").performScrollTo()
        val stories = GlobalContext.get().get<com.welmerel.app.data.repository.StoryRepository>()
        assertTrue(idleUntil(20_000) { (awaitOffMain { stories.observeStory("local_the_long_road").first() }?.progress ?: 0f) > 0f })
    }

    /** The heart in an opened story's top bar (back, save, heart) makes it one of the learner's favourite stories, kept and uploaded. */
    @Test
    fun theHeartOfAnOpenedStoryMakesItAFavourite() {
        putStory("courses/story/level_1/the_red_kite.json",
            """{"title":"The Red Kite","content":"Ali flies a red kite in the park.","category":"Daily life"}""")
        open(Screen.Stories.route)
        // searched for, as the list may hold more stories than the screen shows
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("Red Kite")
        waitForText("The Red Kite")
        tap("The Red Kite")
        waitForText("Shadowing")
        // the heart is the top bar's last button, the bar coming after the story in the screen's order
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().performClick()
        val uid = PocketBaseClient.getUserId()
        val store = GlobalContext.get().get<ProgressDataStore>()
        assertTrue(idleUntil(20_000) { "local_the_red_kite" in awaitOffMain { store.getUserProgress(uid).first() }.favoriteStories })
        assertTrue(idleUntil(20_000) {
            awaitOffMain { PocketBaseClient.getUserRecord(uid) }?.let { "local_the_red_kite" in PbMappers.toUserProgress(it).favoriteStories } == true
        })
    }

    /** The stories bar's bookmark lists only the saved stories; its back leaves them for the whole list. */
    @Test
    fun theBookmarkListsTheSavedStories() {
        open(Screen.Stories.route)
        // titles sorting after the other tests' stories, searched for, so no list is longer than the screen
        putStory("courses/story/level_1/zoes_blue_boat.json", """{"title":"Zoe's Blue Boat","content":"A blue boat sails home.","category":"Daily life"}""")
        putStory("courses/story/level_1/zoes_green_hill.json", """{"title":"Zoe's Green Hill","content":"We walk up a green hill.","category":"Daily life"}""")
        awaitOffMain { GlobalContext.get().get<com.welmerel.app.data.repository.StoryRepository>().toggleSave("local_zoes_blue_boat") }
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextInput("Zoe")
        waitForText("Zoe's Green Hill")
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        // the bar's buttons (back, bookmark) come after the list in the screen's order
        buttons.onLast().performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Zoe's Green Hill")).fetchSemanticsNodes().isEmpty() }
        waitForText("Zoe's Blue Boat")
        buttons[buttons.fetchSemanticsNodes().size - 2].performClick()
        waitForText("Zoe's Green Hill")
        assertEquals(Screen.Stories.route, nav.currentDestination?.route)
    }

    /** A story written from the saved words opens in the story dialog, in English and Arabic. */
    @Test
    fun aStoryIsWrittenFromTheSavedWords() {
        open(Screen.SavedWords.route)
        compose.runOnIdle { main.saveWord("harbour", "ميناء") }
        waitForText("harbour", substring = true)
        // the screen's button asks for PRO first (the stand-in grants none); this is the call it then makes
        compose.runOnIdle { main.generateStory(listOf("harbour")) }
        waitForText("كتب الطالب جملة بكلمة \"harbour\"", substring = true)
    }

    /** An opened story is made a lesson by the AI helper; the words it picked are in the story's vocabulary. */
    @Test
    fun anOpenedStoryIsMadeALessonWithItsWords() {
        putStory("courses/story/level_1/the_new_school.json",
            """{"title":"The New School","content":"Sara goes to a new school. Her teacher is kind.","category":"Daily life"}""")
        open(Screen.Stories.route)
        waitForText("The New School")
        tap("The New School")
        waitForText("Vocabulary")
        tap("Vocabulary")
        waitForText("معلم")
        waitForText("مدرسة")
    }

    /** An account whose subscription is inactive can only sign out, which leaves for the login screen. */
    @Test
    fun inactiveSubscriptionSignsOutToLogin() {
        open(Screen.SubscriptionInactive.route)
        waitForText("تسجيل الخروج")
        tap("تسجيل الخروج")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.Login.route }
    }

    /**
     * The content a PRO route shows once its gate opens, as the route builds it (the stand-in backend grants no
     * PRO, so on the route the gate stays shut); [targets] are the routes it may open.
     */
    private fun showGated(vararg targets: String, content: @Composable (NavController2, MainViewModel) -> Unit) {
        signInVerifiedAccount(base)
        main = GlobalContext.get().get()
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NavHost(nav, "gated") {
                composable("gated") { content(nav, main) }
                targets.forEach { composable(it) {} }
            }
        }
    }

    /** Opens the practice of level 1's second sentence, from the synced shadowing file, up to its sentence to repeat. */
    private fun practiseTheSecondShadowingSentence(): ShadowingViewModel {
        putContent("Shadowing/sh_1.json", """{"sentences":[{"id":1,"text":"I wake up at seven."},{"id":2,"text":"I drink tea."}]}""")
        showGated { nc, vm -> TestScreenContent(nc, vm, 1, 2, 0).invoke(B.wrapC(currentComposer), 0) }
        val practice = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ShadowingViewModel::class.java] }
        compose.waitUntil(10_000) { practice.uiState.value.targetSentence == "I drink tea." }
        return practice
    }

    /** The shadowing levels are listed and the first opens its lessons. */
    @Test
    fun shadowingLevelsOpenTheFirstLevelsLessons() {
        showGated(Screen.ShadowingLessons.route) { nc, vm -> ScreenContent(2, vm, nc).invoke(B.wrapC(currentComposer), 0) }
        waitForText("مستوى الخبراء")
        tap("المستوى المبتدئ")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.ShadowingLessons.route }
    }

    /** The shadowing levels' top bar action opens the pronunciation diagnostic. */
    @Test
    fun theShadowingLevelsOpenThePronunciationDiagnostic() {
        showGated(Screen.PronunciationDiagnostic.route) { nc, vm -> ScreenContent(2, vm, nc).invoke(B.wrapC(currentComposer), 0) }
        waitForText("مستوى الخبراء")
        // the bar's two icon buttons (no text): back, then the diagnostic
        compose.onAllNodes(hasClickAction() and !hasAnyDescendant(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))).onLast().performClick()
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.PronunciationDiagnostic.route }
    }

    /** A level's sentences, from the synced shadowing file, are its lessons; practice shows the one to repeat. */
    @Test
    fun shadowingLessonsAndPracticeShowTheLevelsSentences() {
        putContent("Shadowing/sh_1.json", """{"sentences":[{"id":1,"text":"I wake up at seven."},{"id":2,"text":"I drink tea."}]}""")
        var lesson by mutableStateOf(0)
        showGated { nc, vm ->
            if (lesson == 0) PronTestScreenContent(nc, vm, 1, 0).invoke(B.wrapC(currentComposer), 0)
            else TestScreenContent(nc, vm, 1, lesson, 0).invoke(B.wrapC(currentComposer), 0)
        }
        // the first sentence is open, the next stays locked until the first is practised
        waitForText("I wake up at seven.")
        waitForText("محتوى مغلق")
        lesson = 1
        // practice takes the lesson's sentence as the one to repeat
        val practice = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ShadowingViewModel::class.java] }
        compose.waitUntil(10_000) { practice.uiState.value.targetSentence == "I wake up at seven." }
        // and offers it to be heard and recorded
        waitForText("○")
    }

    /** A sentence practised to its end opens the next sentence of its level (kept under the level's key). */
    @Test
    fun practisingASentenceOpensTheNextOfItsLevel() {
        val practice = practiseTheSecondShadowingSentence()
        compose.runOnIdle { practice.skipToNextLesson() }
        assertEquals(3, practice.getUnlockedLessonLevel(1))
    }

    /** An attempt at the practised sentence is scored and the practice dialog draws its result, word by word. */
    @Test
    fun aShadowingAttemptShowsItsResult() {
        val practice = practiseTheSecondShadowingSentence()
        compose.runOnIdle { practice.stopRecordingAndEvaluate() }
        waitForText("دقة النطق الإجمالية")
        waitForText("tea.", substring = true)
    }

    /** A word's play button in the screen's result list leaves the practised sentence and its result in place. */
    @Test
    fun aResultWordsPlayButtonKeepsThePractisedSentence() {
        val practice = practiseTheSecondShadowingSentence()
        compose.runOnIdle { practice.stopRecordingAndEvaluate() }
        waitForText("دقة النطق الإجمالية")
        // the screen's card of the second word: the word, its score, then its play and retry buttons
        compose.onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText("drink"))), useUnmergedTree = true)[0].performClick()
        compose.runOnIdle {
            assertEquals("I drink tea.", practice.uiState.value.targetSentence)
            assertTrue(practice.uiState.value.result != null)
        }
    }

    /** A result word below the pass mark is recorded again by its retry button in the screen's result list. */
    @Test
    fun aResultWordsRetryButtonRecordsTheWord() {
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val practice = practiseTheSecondShadowingSentence()
        compose.runOnIdle { practice.stopRecordingAndEvaluate() }
        waitForText("دقة النطق الإجمالية")
        // the screen's card of the second word: its play button, then its retry button
        compose.onAllNodes(hasClickAction() and hasParent(hasAnyChild(hasText("drink"))), useUnmergedTree = true)[1].performClick()
        compose.runOnIdle { assertEquals("drink", practice.uiState.value.recordingWord) }
    }

    /** Without the on-device scorer, a recorded sentence goes to the AI evaluation, which scores the words said: other words score low and open nothing. */
    @Test
    fun withoutTheOnDeviceScorerTheAiScoresTheWordsSaid() {
        val practice = practiseTheSecondShadowingSentence()
        val opened = practice.getUnlockedLessonLevel(1)
        // for "I drink tea." the learner says "I want to go home" (espeak-ng, 16 kHz mono) into the microphone
        val said = javaClass.getResourceAsStream("/speech/i-want-to-go-home.raw")!!.readBytes()
        val speech = ShortArray(said.size / 2) { ((said[2 * it + 1].toInt() shl 8) or (said[2 * it].toInt() and 0xff)).toShort() }
        compose.runOnIdle {
            practice.startRecording()
            for (f in speech.indices step 640) {
                val samples = speech.copyOfRange(f, minOf(f + 640, speech.size))
                practice.recordAudioFrame(VADFrame(samples, true, 0.9f, sqrt(samples.sumOf { it.toDouble() * it } / samples.size)))
            }
            practice.stopRecording()
        }
        // no speech model is installed, so the on-device scorer gives nothing (the recognizers try first)
        compose.waitUntil(60_000) { practice.uiState.value.result != null }
        val result = practice.uiState.value.result!!
        // of the sentence only "I" was said
        assertEquals(listOf(true, false, false), result.words.map { it.is_detected })
        assertTrue(result.overallScore < 65 && !practice.uiState.value.isSuccess)
        assertEquals(opened, practice.getUnlockedLessonLevel(1))
        waitForText("${result.overallScore}%")
    }

    /** An unlocked shadowing sentence is kept in the learner's progress, locally and on the server record. */
    @Test
    fun shadowingUnlocksAreKeptOnTheServer() {
        val practice = practiseTheSecondShadowingSentence()
        compose.runOnIdle { practice.skipToNextLesson() }
        val uid = PocketBaseClient.getUserId()
        val store = GlobalContext.get().get<ProgressDataStore>()
        assertTrue(idleUntil(20_000) { "SHADOWING_L1_C3" in awaitOffMain { store.getUserProgress(uid).first() }.unlockedLevels })
        // the session's start-up sync may have read the record before the unlock and written it back after, as an
        // unlock in the first moments of a session can meet it; the next sync (the app runs one each session) keeps it
        awaitOffMain { main.syncPendingReviews() }
        assertTrue(idleUntil(20_000) {
            awaitOffMain { PocketBaseClient.getUserRecord(uid) }?.let { "SHADOWING_L1_C3" in PbMappers.toUserProgress(it).unlockedLevels } == true
        })
    }

    /** A picked writing topic opens the writing assistant on it. */
    @Test
    fun aWritingTopicOpensTheWritingAssistantOnIt() {
        showGated(Screen.WritingAssistant.route) { nc, vm -> ScreenContent(8, vm, nc).invoke(B.wrapC(currentComposer), 0) }
        waitForText("Daily Routine")
        tap("Daily Routine")
        waitForText("الروتين اليومي")
        tap("الروتين اليومي")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.WritingAssistant.route }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertTrue(args.toString(), args.getString("topic") == "Daily Routine" && args.getString("difficulty") == "Medium")
    }

    /** A topic's correct-the-errors option opens the writing assistant with a faulty text on the topic to fix (as a PRO learner). */
    @Test
    fun aTopicsCorrectionExerciseFillsTheAssistantWithAFaultyText() {
        open(Screen.Levels.route)
        // what an operator sets on the account: a PRO plan running for a day
        StandInBackend.setUserField(PocketBaseClient.getUserId(), "proExpiresAtMillis", JsonPrimitive(System.currentTimeMillis() + 86_400_000L))
        compose.runOnIdle { nav.navigate(Screen.SpecializedWritingTopics.route) }
        waitForText("Daily Routine")
        tap("Daily Routine")
        waitForText("تحدي التصحيح")
        tap("تحدي التصحيح")
        with(AppRouteHarness) { compose.waitForTexts { texts -> texts.any { it.startsWith("i like Daily Routine very much.") } } }
    }

    /** Text written on a topic is sent for analysis and its corrections are shown. */
    @Test
    fun writtenTextIsAnalysedAndItsCorrectionsShown() {
        showGated { nc, vm -> WritingAssistantScreen(nc, vm, "Daily Routine", "free", "Medium") }
        compose.onNode(hasSetTextAction()).performTextInput("I goes to school every day.")
        tap("تحليل النص")
        waitForText("التصحيح البصري الذكي")
    }

    /** The level picked for word notifications is saved in the learner's settings. */
    @Test
    fun smartNotificationsSaveTheWordLevel() {
        showGated { nc, vm -> PronTestScreenContent(nc, vm, 0, 3).invoke(B.wrapC(currentComposer), 0) }
        waitForText("اختر مستوى الكلمات")
        compose.onNodeWithText("A2").performScrollTo().performClick()
        compose.waitUntil(10_000) { main.userProgress.value.vocabularySettings.level == "A2" }
    }
}
