package com.welmerel.app.ui.screens

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.ui.navigation.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stats, smart path, saved words, sentences, stories and the inactive-subscription screen, reached by their routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class ScreensSJobsTest : AppRouteTest() {
    private fun tap(text: String) = compose.onNodeWithText(text).performClick()

    /** Job 122: the stats tab shows what the learner did this week (it once came up blank on its route). */
    @Test
    fun statsShowTheMinutesLearnedThisWeek() {
        open(Screen.Stats.route)
        waitForText("دقائق هذا الأسبوع")
        compose.runOnIdle { main.addLearningTime(7 * 60_000L) }
        waitForText("7")
        waitForText("النشاط الأسبوعي")
    }

    /** Job 46: the smart path starts with its intro, then offers the sections to be placed in. */
    @Test
    fun smartPathOffersItsSectionsAfterTheIntro() {
        open(Screen.SmartPath.route)
        waitForText("مسارك الذكي")
        tap("ابدأ")
        waitForText("الأساسيات والتأسيس", substring = true)
    }

    /** Job 63: a word the learner saves shows on the saved-words screen. */
    @Test
    fun savedWordsListAWordSaved() {
        open(Screen.SavedWords.route)
        waitForText("كلماتي المحفوظة")
        compose.runOnIdle { main.saveWord("harbour", "ميناء") }
        waitForText("harbour", substring = true)
    }

    /** Jobs 68-72: a level, its units, a unit's sentences and learning them, from the synced sentence files. */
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
        waitForText("Good morning, Sara.")
        waitForText("See you tomorrow.")
        compose.runOnIdle { nav.navigate(Screen.SentenceLearning.buildRoute("SENTENCE_L1", 1, "01_greetings", "1")) }
        waitForText("See you tomorrow.", substring = true)
    }

    /** Job 73: a starred sentence is listed among the favourites, read from its lesson file. */
    @Test
    fun favouriteSentencesListTheStarredOne() {
        putContent("sentences/level_1/01_greetings/s_l1_2.json",
            """{"id":2,"level":"A1","module":"m","unit":"01_greetings","title":"Bye","total_sentences":1,"sentences":[""" +
                """{"id":5,"english":"Have a nice day.","arabic":"طاب يومك."}]}""")
        open(Screen.SentenceFavorites.route)
        compose.runOnIdle { main.toggleSentenceFavorite("SENTENCE_L1_01_greetings_2_5") }
        waitForText("Have a nice day.", substring = true)
    }

    /** Jobs 95-96: a story of the content pack is listed and opens on its text. */
    @Test
    fun aStoryOfTheContentPackIsListedAndOpens() {
        putContent("courses/story/level_1/the_lost_cat.json",
            """{"title":"The Lost Cat","content":"Tom lost his cat. He looked everywhere.","category":"Daily life"}""")
        open(Screen.Stories.route)
        waitForText("The Lost Cat")
        tap("The Lost Cat")
        waitForText("everywhere.", substring = true)
    }

    /** Job 37: an account whose subscription is inactive can only sign out, which leaves for the login screen. */
    @Test
    fun inactiveSubscriptionSignsOutToLogin() {
        open(Screen.SubscriptionInactive.route)
        waitForText("تسجيل الخروج")
        tap("تسجيل الخروج")
        compose.waitUntil(10_000) { nav.currentDestination?.route == Screen.Login.route }
    }
}
