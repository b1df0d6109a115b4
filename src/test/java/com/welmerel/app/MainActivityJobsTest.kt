package com.welmerel.app

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.google.gson.JsonParser
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.settle
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.app.viewmodel.markLessonCompleted
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/**
 * What the shell (MainActivity and its main content) does once the app is up, against the stand-in backend; the
 * start itself is MainActivityStartTest. Here a compose rule finds the activity's content to read and touch it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class MainActivityJobsTest {
    companion object {
        private lateinit var base: String
        private const val IDENTITY_ONNX = "080742040a00100d3a370a100a017812017922084964656e746974791201675a0f0a0178120a0a08080112040a020801620f0a0179120a0a08080112040a020801"

        @BeforeClass @JvmStatic
        fun startBackend() { base = AppRouteHarness.start(forget = true) }

        @AfterClass @JvmStatic
        fun stopBackend() = AppRouteHarness.stop()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** What the process held before a test signed in or put off the update; put back afterwards. */
    private val userBefore = AuthRepository.currentUser.value
    private val promptShownBefore = ApkUpdateManager.hasShownPrompt
    private var shell: ActivityController<MainActivity>? = null

    @Before
    fun wakeCompose() = FreshProcess.wakeCompose()

    @After
    fun stopApp() {
        // the shell's per-user jobs outlive the activity; left running, one signs out the next test's account
        shell?.let { runCatching { it.get().mainViewModel.userInitScope?.cancel() } }
        AuthRepository._currentUser.value = userBefore
        ApkUpdateManager.hasShownPrompt = promptShownBefore
        stopKoin()
        AppRouteHarness.forgetContent()
    }

    /**
     * MainActivity started as the launcher starts it, a verified learner signed in; the update the stand-in
     * offers is put off ("later"), so its prompt covers nothing.
     */
    private fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        // the app's start lists the content catalog under the session it has; signing in meanwhile would cut that listing short
        idleUntil(20_000) { com.welmerel.shared.content.LessonSyncManager.get()?.contentFiles()?.isNotEmpty() == true }
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        ApkUpdateManager.reset()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { shell = it }
    }

    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

    private fun userRecord(field: String): String? =
        awaitOffMain { PocketBaseClient.getUserRecord(PocketBaseClient.getUserId())?.get(field)?.jsonPrimitive?.contentOrNull }

    /** On resume the shell marks the learner online on the server; leaving the app marks them offline. */
    @Test
    fun resumingMarksTheLearnerOnlineAndLeavingOffline() {
        launch().use { controller ->
            assertTrue(idleUntil(20_000) { userRecord("userOnline") == "true" })
            controller.pause()
            assertTrue(idleUntil(20_000) { userRecord("userOnline") == "false" && userRecord("currentPage") == "offline" })
        }
    }

    /** The bottom bar's stats tab opens the stats, and the presence record follows to that page. */
    @Test
    fun theBottomBarOpensTheStatsAndThePresenceRecordFollows() {
        launch().use {
            waitForText("المستوى الأول")
            compose.onAllNodes(hasText("الإحصائيات") and hasClickAction()).onFirst().performClick()
            waitForText("دقائق هذا الأسبوع")
            assertTrue(idleUntil(20_000) { userRecord("currentPage") == "الإحصائيات" })
            // the next 30 s heartbeat reports the page the learner is on now
            val reported = userRecord("presenceUpdatedAt")
            compose.mainClock.advanceTimeBy(30_000)
            assertTrue(idleUntil(20_000) { userRecord("presenceUpdatedAt") != reported })
            assertEquals("الإحصائيات", userRecord("currentPage"))
        }
    }

    /** However often the bottom bar's tabs are tapped, each sits once above the home: back from a tab goes home. */
    @Test
    fun backFromABottomBarTabGoesHome() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            for (tab in listOf("الإحصائيات", "الإحصائيات", "حسابي")) compose.onAllNodes(hasText(tab) and hasClickAction()).onFirst().performClick()
            compose.runOnIdle { controller.get().onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("الرئيسية") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /** While the AI conversation's chat is open, the heartbeat reports the learner as in a chat screen. */
    @Test
    fun anOpenChatIsReportedByTheHeartbeat() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            controller.newIntent(Intent().putExtra("target_screen", "interactive_conversation"))
            waitForText("محادثة حرة")
            compose.onNodeWithText("محادثة حرة").performClick()
            waitForText("في المطعم")
            compose.onNodeWithText("في المطعم").performClick()
            compose.onNodeWithText("ابدأ المحادثة").performClick()
            waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
            compose.mainClock.advanceTimeBy(30_000)
            assertTrue(idleUntil(20_000) { userRecord("reportPageSeenAt") != null })
        }
    }

    /** Any touch on the shell counts the learner as active (learning time is credited only then). */
    @Test
    fun aTouchCountsTheLearnerActive() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            val main = controller.get().mainViewModel
            assertFalse(main.isSessionActive())
            compose.onNodeWithText("المستوى الأول").performTouchInput { down(center); up() }
            compose.runOnIdle { assertTrue(main.isSessionActive()) }
        }
    }

    /** Completing the last lesson of a level shows its celebration over the shell until it is dismissed. */
    @Test
    fun finishingALevelCelebratesItAndNamesTheLevelItOpened() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            val main = controller.get().mainViewModel
            compose.waitUntil(20_000) { main.lessonsByLevel.value["A1"].orEmpty().isNotEmpty() }
            // what a lesson's end does, lesson by lesson
            main.lessonsByLevel.value.getValue("A1").forEach { lesson -> awaitOffMain { main.markLessonCompleted(lesson) } }
            waitForText("أنهيت المستوى A1", substring = true)
            compose.onNodeWithText("فُتح المستوى A2 الآن", substring = true).assertExists()
            // the level's two lessons, and the level-up dialog for the level it reached
            compose.onNodeWithText("عدد الدروس المكتملة: 2").assertExists()
            waitForText("أحسنت! وصلت إلى المستوى 2")
            compose.onNodeWithText("متابعة").performClick()
            compose.waitUntil(20_000) { main.levelUpLevel.value == null }
            compose.onNodeWithText("Continue").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("أنهيت المستوى A1", substring = true)).fetchSemanticsNodes().isEmpty() }
        }
    }

    /** Reaching the day's study goal lights the streak; its celebration covers the shell until dismissed. */
    @Test
    fun reachingTheDailyGoalCelebratesTheStreak() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            val main = controller.get().mainViewModel
            // the shell's learning clock credits the day's goal (10 minutes)
            compose.runOnIdle { main.addLearningTime(10 * 60_000L) }
            waitForText("OK")
            compose.onNodeWithText("OK").performClick()
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("OK")).fetchSemanticsNodes().isEmpty() }
            assertEquals(null, main.showStreakCelebration.value)
        }
    }

    /** On mobile data the start's sync holds the content back and the shell asks first; accepting fetches it. */
    @Test
    fun onMobileDataTheShellAsksBeforeFetchingTheHeldContent() {
        launch().use {
            waitForText("تنزيل محتوى إضافي")
            val manager = com.welmerel.shared.content.LessonSyncManager.get()!!
            compose.onNodeWithText("تنزيل").performClick()
            compose.waitUntil(20_000) { manager.syncProgress(listOf("A1")).let { (done, total) -> total > 0 && done == total } }
        }
    }

    /** Held content put off ("later") is not offered again when the sync comes back to holding it. */
    @Test
    fun heldContentPutOffIsNotOfferedAgain() {
        launch().use { controller ->
            waitForText("تنزيل محتوى إضافي")
            compose.onNodeWithText("لاحقاً").performClick()
            val main = controller.get().mainViewModel
            val manager = com.welmerel.shared.content.LessonSyncManager.get()!!
            // a screen's request moves the sync on, which then holds the same files again
            manager._state.value = manager.state.copy(phase = com.welmerel.shared.content.SyncPhase.DOWNLOADING)
            compose.waitForIdle()
            manager._state.value = manager.currentSyncState()
            compose.waitForIdle()
            assertEquals(com.welmerel.shared.content.SyncPhase.PAUSED_CELLULAR, main.contentSyncState.value.phase)
            assertEquals(null, main.scopeRequest.value)
        }
    }

    /** A level a lesson list fetches first on mobile data leaves the held content, so it is not offered again. */
    @Test
    fun aLevelFetchedFirstIsNoLongerHeld() {
        launch().use { controller ->
            waitForText("تنزيل محتوى إضافي")
            val main = controller.get().mainViewModel
            val manager = com.welmerel.shared.content.LessonSyncManager.get()!!
            assertTrue(manager.pendingApprovals().any { it.levelKey == "A1" })
            // what the lesson list of a level does
            main.syncLevel("A1")
            assertTrue(idleUntil(20_000) { "A1" in main.contentReadyLevels.value })
            assertTrue(manager.pendingApprovals().none { it.levelKey == "A1" })
        }
    }

    /** With the NLP pack on the device the shell hands the tokenizer it builds to NLPManager and loads the grammar parser too. */
    @Test
    fun withTheNlpPackTheShellLoadsTheTokenizerAndTheParser() {
        fun land(path: String, bytes: ByteArray) {
            val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
            ContentStore.fileSystem().createDirectories(target.parent!!)
            ContentStore.fileSystem().write(target) { write(bytes) }
            ContentStore.putEntry(bytes.size.toLong(), path, "")
        }
        // a tokenizer model trained on a few sentences, and the smallest ONNX graph (y = Identity(x))
        val samples = opennlp.tools.util.ObjectStreamUtils.createObjectStream(
            listOf("Hello<SPLIT>, world<SPLIT>.", "I read<SPLIT>.", "She is here<SPLIT>, now<SPLIT>.").map { opennlp.tools.tokenize.TokenSample.parse(it, "<SPLIT>") })
        val params = opennlp.tools.util.TrainingParameters.defaultParams().apply { put(opennlp.tools.util.TrainingParameters.CUTOFF_PARAM, 0) }
        val tokenizer = opennlp.tools.tokenize.TokenizerME.train(samples, opennlp.tools.tokenize.TokenizerFactory("en", null, false, null), params)
        land("nlp/en-token.bin", java.io.ByteArrayOutputStream().also { tokenizer.serialize(it) }.toByteArray())
        land("nlp/grammar_parser.onnx", java.util.HexFormat.of().parseHex(IDENTITY_ONNX))
        land("nlp/grammar_vocab.txt", "[PAD]\n[UNK]\nhello".toByteArray())
        launch().use {
            val held = com.welmerel.app.data.grammar.NLPManager::class.java.getDeclaredField("tokenizer").apply { isAccessible = true }.get(null)
            assertTrue(held is rs.b_2)
            val parser = com.welmerel.app.data.grammar.NeuralParser::class.java.getDeclaredField("session").apply { isAccessible = true }.get(com.welmerel.app.data.grammar.NeuralParser)
            assertTrue(parser is ai.onnxruntime.OrtSession)
        }
    }

    /** The shell asks for the notifications permission when it is not granted. */
    @Test
    fun theShellAsksToPostNotifications() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            compose.waitForIdle()
            assertTrue(android.Manifest.permission.POST_NOTIFICATIONS in shadowOf(controller.get()).lastRequestedPermission.requestedPermissions)
        }
    }

    /** At start the kept session is checked and the learner's own record is watched: a change the server makes to it reaches the progress. */
    @Test
    fun theStartWatchesTheLearnersOwnRecord() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            val main = controller.get().mainViewModel
            assertTrue(idleUntil(20_000) { main.pbUserSub != null })
            val uid = PocketBaseClient.getUserId()
            // a change made before the stream's subscription lands is not sent: the server writes again until one arrives
            var writes = 0
            assertTrue(idleUntil(20_000) {
                if (writes++ % 25 == 0) StandInBackend.setUserField(uid, "progress", JsonParser.parseString("""{"completedLessons":["A1_live"]}"""))
                "A1_live" in main.userProgress.value.completedLessons
            })
        }
    }

    /** A saved word removed while an update of the progress runs and a change of the learner's record comes in stays removed, here and on the server. */
    @Test
    fun aRemovedWordStaysRemovedWhenTheRecordChanges() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            val main = controller.get().mainViewModel
            assertTrue(idleUntil(20_000) { main.pbUserSub != null })
            val uid = PocketBaseClient.getUserId()
            fun savedOnServer() = awaitOffMain { PocketBaseClient.getUserRecord(uid)?.get("progress").toString() }.contains("harbour")
            // the server writes the record until its change reaches the progress
            fun serverWrites(xp: Int) {
                var writes = 0
                assertTrue(idleUntil(20_000) {
                    if (writes++ % 25 == 0) StandInBackend.setUserField(uid, "totalXp", com.google.gson.JsonPrimitive(xp))
                    main.userProgress.value.totalXp == xp
                })
            }
            main.saveWord("harbour", "ميناء")
            assertTrue(idleUntil(20_000) { savedOnServer() })
            serverWrites(1)

            // while an update of the progress runs, the learner removes the word, then a change of the record
            // comes in, and the app pulls the record
            assertTrue(idleUntil(20_000) { !main.progressLock.isLocked })
            assertTrue(main.progressLock.tryLock())
            main.removeWord("harbour")
            StandInBackend.setUserField(uid, "totalXp", com.google.gson.JsonPrimitive(2))
            settle()
            main.progressLock.unlock()
            assertTrue(idleUntil(20_000) { main.userProgress.value.totalXp == 2 })
            assertTrue(main.userProgress.value.savedWords.none { it.word == "harbour" })
            assertTrue(idleUntil(20_000) { !savedOnServer() })

            serverWrites(3)
            assertTrue(main.userProgress.value.savedWords.none { it.word == "harbour" })
            assertFalse(savedOnServer())
        }
    }

    /** A lesson finished while an update of the progress runs waits its turn, so its copy of the record does not bring back a word removed after it. */
    @Test
    fun aLessonFinishedWhileTheRecordChangesDoesNotBringBackARemovedWord() {
        launch().use { controller ->
            waitForText("المستوى الأول")
            val main = controller.get().mainViewModel
            compose.waitUntil(20_000) { main.lessonsByLevel.value["A1"].orEmpty().isNotEmpty() }
            val lesson = main.lessonsByLevel.value.getValue("A1").first()
            val uid = PocketBaseClient.getUserId()
            fun onServer() = awaitOffMain { PocketBaseClient.getUserRecord(uid)?.get("progress").toString() }
            main.saveWord("harbour", "ميناء")
            assertTrue(idleUntil(20_000) { "harbour" in onServer() })

            // while an update of the progress runs, the learner finishes a lesson and removes the word
            assertTrue(idleUntil(20_000) { !main.progressLock.isLocked })
            assertTrue(main.progressLock.tryLock())
            main.completeLesson(lesson)
            main.removeWord("harbour")
            settle()
            assertFalse("A1_${lesson.id}" in main.userProgress.value.completedLessons)
            main.progressLock.unlock()
            assertTrue(idleUntil(20_000) { "A1_${lesson.id}" in onServer() && "harbour" !in onServer() })
            assertTrue(main.userProgress.value.savedWords.none { it.word == "harbour" })
        }
    }

    /** A purchase screen's result, returned to the activity, reaches the billing gateway. */
    @Test
    fun aPurchaseResultReachesTheBillingGateway() {
        launch().use { controller ->
            val billing = GlobalContext.get().get<BillingGateway>()
            billing.consumePurchase(com.welmerel.app.billing.ProBillingManager.GATEWAY_HUAWEI)
            idleUntil { billing.getState().value !is ProBillingState.Loading }
            // the Huawei purchase screen (request 6001) came back without a result
            shadowOf(controller.get()).callOnActivityResult(6001, Activity.RESULT_OK, null)
            assertTrue(idleUntil(10_000) { (billing.getState().value as? ProBillingState.Error)?.message == "لم تكتمل عملية الدفع." })
        }
    }

    /** A tapped push that brings up the app is tracked as opened, once, under its notification id. */
    @Test
    fun aTappedPushIsTrackedAsOpened() {
        launch(Intent().putExtra("notificationId", "n-open-1")).use {
            // once the shell has handled the same intent too, the open stands once
            waitForText("المستوى الأول")
            val tracked = StandInBackend.events().single { it["name"].asString == "trackNotificationEvent" && it["body"].asJsonObject["notificationId"].asString == "n-open-1" }
            assertEquals("n-open-1", tracked["body"].asJsonObject["notificationId"].asString)
            assertEquals("opened", tracked["body"].asJsonObject["event"].asString)
        }
    }
}
