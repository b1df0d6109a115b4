/*
 * Exercises MainViewModel as taken from Koin's GlobalContext in a WelmeRelApplication run, against
 * a backend that AppRouteHarness starts once for the class. Most tests sign up a new learner under
 * its own email and wait for the view-model to report that uid. Each then calls one action at a
 * time and polls the server record, mapped through PbMappers.toUserProgress, until it shows the
 * change. After each test Koin is stopped and the harness's content forgotten, so one test's state
 * does not reach the next.
 */
package com.welmerel.app.viewmodel

import android.app.AlarmManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.data.models.SentenceSettings
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.models.VocabularySettings
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.LeaderboardPeriod
import com.welmerel.app.data.datastore.ProgressDataStore
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.welmerel.app.ui.screens.AppRouteHarness
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MainViewModel as the screens get it from the app's Koin modules, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = WelmeRelApplication::class)
class MainViewModelJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() { AppRouteHarness.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @After
    fun stopApp() {
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    /** A freshly signed-up learner and the view-model the screens would get. */
    private fun signedIn(email: String): Pair<MainViewModel, String> {
        // The session is cleared first, so the sign-up does not run under a learner left signed in
        // by an earlier test.
        PocketBaseClient.clearSession()
        val uid = runBlocking { GlobalContext.get().get<AuthRepository>().signUpWithEmail(email, "secret-123", "Learner").getOrThrow().uid }
        val vm = GlobalContext.get().get<MainViewModel>()
        // The view-model learns of the new session asynchronously, so the session is awaited
        // before any action is sent.
        waitFor { vm.currentUserId() == uid }
        return vm to uid
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Waits until the server's record of [uid], read as the app maps it, passes [check]. */
    private fun onServer(uid: String, check: (UserProgress) -> Boolean) =
        waitFor { runBlocking { PocketBaseClient.getUserRecord(uid) }?.let { check(PbMappers.toUserProgress(it)) } == true }

    @Test
    fun savedWordsAndVocabularyHistoryAreKeptOnTheServer() {
        val (vm, uid) = signedIn("words@example.test")
        // Saving "book" after "Book" updates the one saved word rather than adding a second, so
        // words compare without case. removeWord("PEN") likewise drops "pen".
        vm.saveWord("Book", "كتاب"); onServer(uid) { it.savedWords.size == 1 }
        vm.saveWord("book", "كتب"); onServer(uid) { it.savedWords.single().translation == "كتب" }
        vm.saveWord("pen", "قلم"); onServer(uid) { it.savedWords.size == 2 }
        vm.removeWord("PEN"); onServer(uid) { it.savedWords.size == 1 }
        vm.addToVocabHistory("book"); waitFor { vm.userProgress.value.vocabularyHistory == listOf("book") }
        // The kept entry still reads "Book", the spelling of the first save, but carries the
        // translation of the second.
        onServer(uid) { it.savedWords.map { w -> w.word to w.translation } == listOf("Book" to "كتب") && it.vocabularyHistory == listOf("book") }
    }

    @Test
    fun sentenceFavouritesHistoryAndSettingsAreSaved() {
        val (vm, uid) = signedIn("sentences@example.test")
        // each upload sends the whole progress, so each change waits for the server before the next
        vm.toggleSentenceFavorite("A1_U1_3"); onServer(uid) { it.favoriteSentences == listOf("A1_U1_3") }
        vm.toggleSentenceFavorite("A1_U1_4"); onServer(uid) { it.favoriteSentences.size == 2 }
        // Toggling A1_U1_3 a second time removes it, leaving only A1_U1_4.
        vm.toggleSentenceFavorite("A1_U1_3"); onServer(uid) { it.favoriteSentences == listOf("A1_U1_4") }
        vm.addToSentenceHistory("A1_U1_4"); onServer(uid) { it.sentenceHistory == listOf("A1_U1_4") }
        // settingsStatus reaching SUCCESS_SETTINGS_SAVED is the view-model's own confirmation. The
        // final server check then shows the settings upload kept the earlier favourites and
        // history.
        vm.updateSentenceSettings(SentenceSettings(enabled = true, level = "B1")); waitFor { vm.settingsStatus.value == "SUCCESS_SETTINGS_SAVED" }
        onServer(uid) { it.favoriteSentences == listOf("A1_U1_4") && it.sentenceHistory == listOf("A1_U1_4") && it.sentenceSettings.level == "B1" && it.sentenceSettings.enabled }
    }

    /** Turning the word reminders on plans their alarms, as the reminder-time and sentence changes re-plan theirs. */
    @Test
    fun turningTheWordRemindersOnPlansThem() {
        val (vm, _) = signedIn("vocab-reminders@example.test")
        // The shadow AlarmManager lists scheduled alarms, and each one is matched by the action of
        // the intent saved in its PendingIntent.
        val alarms = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(AlarmManager::class.java))
        vm.updateVocabularySettings(VocabularySettings(enabled = true, wordsPerDay = 3))
        waitFor { alarms.scheduledAlarms.any { shadowOf(it.operation).savedIntent.action == "ACTION_VOCAB_REMINDER" } }
    }

    @Test
    fun learningSettingsAndMagicSelectionAreSavedAndSynced() {
        val (vm, uid) = signedIn("settings@example.test")
        // each change waits for the server, as a learner's taps come one after another
        vm.setReminderTime("7:05"); onServer(uid) { it.reminderTime == "07:05" }
        waitFor { vm.userProgress.value.reminderTime == "07:05" }
        vm.setTtsSpeed(1.5f); onServer(uid) { it.ttsSpeed == 1.5f }
        // The expected goal is the entry after the current one in this list, or 5 when the current
        // one is last or absent. For example, 10 gives 15 and 30 gives 5. A value not in the list
        // gives index -1 + 1 = 0, which is also 5.
        val nextGoal = listOf(5, 10, 15, 20, 30).let { it.getOrElse(it.indexOf(vm.userProgress.value.dailyGoalMinutes) + 1) { 5 } }
        vm.cycleDailyGoal(); onServer(uid) { it.dailyGoalMinutes == nextGoal }
        // The check also requires the speed and reminder time set earlier, so turning magic mode
        // on must not undo them.
        vm.setMagicMode(true); onServer(uid) { it.isMagicSelectionEnabled && it.ttsSpeed == 1.5f && it.reminderTime == "07:05" }
    }

    @Test
    fun pickingGoalDaysSavesThemApartFromTheDailyMinutesAndClosesTheSelector() {
        val (vm, uid) = signedIn("goaldays@example.test")
        val minutes = vm.userProgress.value.dailyGoalMinutes
        // The record's updated value is read before the pick, so a later change to it shows the
        // pick's upload reached the server.
        val uploaded = runBlocking { PocketBaseClient.getUserRecord(uid) }?.get("updated")
        val open = k1.f_2.z(true)
        // Picking 30 days through DaySelectionHandler must set open's value to false and store
        // goalDays 30 in the learner's ProgressDataStore entry. dailyGoalMinutes must stay as read
        // before the pick.
        com.welmerel.app.ui.screens.DaySelectionHandler(vm, open, 0).invoke(30)
        assertEquals(false, open.value)
        waitFor { runBlocking { GlobalContext.get().get<com.welmerel.app.data.datastore.ProgressDataStore>().getUserProgress(uid).first() }.goalDays == 30 }
        // the pick is uploaded too; wait for it so it can't land in the next test's session
        waitFor { runBlocking { PocketBaseClient.getUserRecord(uid) }?.get("updated") != uploaded }
        assertEquals(minutes, vm.userProgress.value.dailyGoalMinutes)
    }

    @Test
    fun leaderboardListsLearnersWithXpAndTheWeekShowsLearningMinutes() {
        val (vm, uid) = signedIn("ranked@example.test")
        // 3 * 60_000 ms is three minutes, which must show as 3 in the second value of the last of
        // the seven weekly entries.
        vm.addLearningTime(3 * 60_000L)
        waitFor { vm.getWeeklyActivity().last().second == 3 }
        assertEquals(7, vm.getWeeklyActivity().size)

        // the board is read from the server once: the minutes' XP must have landed there first
        onServer(uid) { it.totalXp > 0 }
        // Choosing ALL_TIME loads the board, which must then list the new learner with positive
        // XP.
        vm.selectLeaderboardPeriod(LeaderboardPeriod.ALL_TIME)
        waitFor { vm.leaderboardUsers.value.any { it.uid == uid } }
        assertTrue(vm.leaderboardUsers.value.first { it.uid == uid }.totalXp > 0)
    }

    @Test
    fun wordDetailsOfASavedWordComeFromTheAiHelper() {
        val (vm, _) = signedIn("details@example.test")
        // The word is saved and awaited locally first. fetchWordDetails must then fill its details
        // with a non-blank meaning and remove book from loadingWords.
        vm.saveWord("book", "كتاب"); waitFor { vm.savedWords.value.size == 1 }
        vm.fetchWordDetails("book")
        waitFor { vm.savedWords.value.single().details?.meaning?.isNotBlank() == true && "book" !in vm.loadingWords.value }
    }

    /** The progress a guest made on the device is sent to the guest's record on the server. */
    @Test
    fun aGuestsProgressIsSentToTheServer() {
        // This test signs in anonymously instead. Progress kept under the guest key beforehand
        // must reach the new user's record once a MainViewModel is resolved.
        PocketBaseClient.clearSession()
        val store = GlobalContext.get().get<ProgressDataStore>()
        runBlocking { store.saveProgress("guest", UserProgress(uid = "guest", completedLessons = listOf("A1_3"))) }
        runBlocking { GlobalContext.get().get<AuthRepository>().signInAnonymously().getOrThrow() }
        val id = PocketBaseClient.getUserId()
        GlobalContext.get().get<MainViewModel>()
        waitFor { runBlocking { PocketBaseClient.getUserRecord(id) }?.get("completedLessons").toString().contains("A1_3") }
        runBlocking { store.deleteProgress("guest") }
    }

    /** A level finished while 50 events are already kept is remembered, so its level-completed event is not given again. */
    @Test
    fun aFinishedLevelIsRememberedWhenFiftyEventsAreKept() {
        // This test uses the data store alone, without signing in. Fifty kept milestones are
        // stored first, then completing A1_1 as the only completed lesson must still add LEVEL:A1.
        val store = GlobalContext.get().get<ProgressDataStore>()
        runBlocking {
            store.saveProgress("guest", UserProgress(uid = "guest", celebratedMilestones = List(50) { "GUEST_LESSONS:$it" }))
            store.markLessonCompleted("guest", "A1_1", "A1", arrayListOf("A1_1"))
            assertTrue("LEVEL:A1" in store.getUserProgress("guest").first().celebratedMilestones)
            store.deleteProgress("guest")
        }
    }
}
