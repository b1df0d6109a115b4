package com.welmerel.app.ui.screens

import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.speech.RecognitionService
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.pocketbase.PbMappers
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class InteractiveConversationRouteTest : AppRouteTest() {
    /** A conversation started on a topic opens with the AI teacher's greeting about it. */
    @Test
    fun aConversationOnATopicOpensWithTheTeachersGreeting() {
        openTheRestaurantConversation()
    }

    /** A turn's evaluation shows the overall score out of 10, as the teacher scores it. */
    @Test
    fun aTurnsOverallScoreIsShownOutOfTen() {
        openTheRestaurantConversation()
        val chat = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ChatViewModel::class.java] }
        compose.runOnIdle { chat.sendMessage("She go to school") }
        val texts = with(AppRouteHarness) { compose.waitForTexts { "النتيجة الكلية" in it } }
        val overall = texts[texts.indexOf("النتيجة الكلية") + 1]
        assertTrue(overall, overall.matches(Regex("\\d+/10")))
    }

    /** A conversation held is listed in the chat history, which the topics' bar opens, and is deleted there. */
    @Test
    fun aHeldConversationIsListedInTheHistoryAndDeleted() {
        val chat = openTheRestaurantConversationsHistory()
        // the session's card and its delete button, then the dialog's confirmation
        compose.onNode(hasText("في المطعم") and hasClickAction()).onChildren().filter(hasClickAction()).onFirst().performClick()
        waitForText("حذف المحادثة")
        compose.onNodeWithText("حذف").performClick()
        assertTrue(idleUntil(20_000) { chat.sessions.value.isEmpty() })
    }

    /** A session picked in the history goes on as it was, at its level, instead of starting anew. */
    @Test
    fun aSessionPickedInTheHistoryGoesOnAtItsLevel() {
        val chat = openTheRestaurantConversationsHistory()
        val session = chat.sessions.value.single()
        compose.onNode(hasText("في المطعم") and hasClickAction()).performClick()
        waitForText(session.difficulty)
        compose.waitForIdle()
        assertEquals(session.messages, chat.messages.value)
    }

    /** The chat's mic records the learner's turn; stopped, the turn goes with its audio, the server hears it and the teacher answers. */
    @Test
    fun theMicsTurnGoesWithItsAudioAndIsAnswered() {
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // the microphone hears silence until the learner speaks (espeak-ng's "I want to go home", 16 kHz mono), paced as a microphone gives it
        val said = javaClass.getResourceAsStream("/speech/i-want-to-go-home.raw")!!.readBytes()
        val speech = ShortArray(said.size / 2) { ((said[2 * it + 1].toInt() shl 8) or (said[2 * it].toInt() and 0xff)).toShort() }
        val speaking = java.util.concurrent.atomic.AtomicBoolean()
        val at = java.util.concurrent.atomic.AtomicInteger()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(sizeInShorts / 16L)
                for (i in 0 until sizeInShorts) audioData[offsetInShorts + i] = if (speaking.get() && at.get() < speech.size) speech[at.getAndIncrement()] else 0
                return sizeInShorts
            }
        })
        try {
            openTheRestaurantConversation()
            val chat = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ChatViewModel::class.java] }
            // the input row's mic (the keyboard toggle after it is the row's last button)
            val mic = { compose.onAllNodes(hasClickAction()).let { it[it.fetchSemanticsNodes().size - 2] } }
            mic().performClick()
            assertTrue(idleUntil { chat.isRecording.value })
            // past the recorder's settle the learner speaks, and stops the mic when done
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            speaking.set(true)
            assertTrue(idleUntil(20_000) { at.get() == speech.size })
            mic().performClick()
            // the request's waits run on the main looper's clock
            assertTrue(idleUntil(60_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                chat.messages.value.any { it.isAi && it.content.startsWith("You said:") }
            })
            val turn = chat.messages.value.last { it.isUser }
            assertTrue(turn.content, turn.content.isNotBlank() && turn.content != "…")
            waitForText("You said:", substring = true)
        } finally {
            ShadowAudioRecord.clearSource()
        }
    }

    /** The chat's top-bar back, while voice mode listens, stops the mic with the chat, as system back does. */
    @Test
    fun theChatsTopBarBackStopsVoiceListening() {
        shadowOf(compose.activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        // a system speech recognizer to listen with (the on-device models are not here)
        shadowOf(compose.activity.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "com.example.asr"; name = "Recognizer" } })
        openTheRestaurantConversation()
        val chat = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ChatViewModel::class.java] }
        // the chat's top bar: its back arrow first, then speed, evaluation and the voice mode toggle
        val bar = { i: Int -> compose.onAllNodes(hasClickAction())[i] }
        bar(3).performClick()
        compose.waitForIdle()
        assertTrue(idleUntil { chat.isListening.value })
        bar(0).performClick()
        compose.runOnIdle { assertFalse(chat.isListening.value) }
    }

    /** Opens the topics, taps the restaurant topic and starts its conversation, up to the teacher's greeting. */
    private fun openTheRestaurantConversation() {
        open(Screen.InteractiveConversation.createRoute("topics"))
        waitForText("في المطعم")
        compose.onNodeWithText("في المطعم").performClick()
        compose.onNodeWithText("ابدأ المحادثة").performClick()
        waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
    }

    /** Holds the restaurant topic's conversation until it is saved, then opens the history from the topics' bar; the chat's view model. */
    private fun openTheRestaurantConversationsHistory(): ChatViewModel {
        openTheRestaurantConversation()
        val chat = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ChatViewModel::class.java] }
        assertTrue(idleUntil(20_000) { chat.sessions.value.isNotEmpty() })
        // back to the topics, whose bar opens the history
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor(hasContentDescription("History"))
        compose.onNode(hasContentDescription("History")).performClick()
        waitForText("المحادثات السابقة")
        return chat
    }

    /** The chat view model the conversation screens get from the app's Koin modules, for a signed-in learner. */
    private fun chat(): ChatViewModel {
        signInVerifiedAccount(base)
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
        return GlobalContext.get().get()
    }

    /** The learner's progress as the server keeps it, read as the app maps it. */
    private fun onServer(): UserProgress =
        PbMappers.toUserProgress(awaitOffMain { PocketBaseClient.getUserRecord(PocketBaseClient.getUserId()) }!!)

    /** A recorded turn goes with its transcript; the teacher answers and the turn gets its evaluation. */
    @Test
    fun aVoiceTurnIsAnsweredAndEvaluated() {
        val chat = chat()
        val audio = File(compose.activity.cacheDir, "turn.wav").apply { writeBytes(ByteArray(3200)) }
        chat.sendVoiceMessage("travel", "easy", audio, "i goes to school")
        // the request's waits between attempts run on the main looper's clock
        assertTrue(idleUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            chat.messages.value.size == 2 && !chat.isLoading.value && !chat.isAnalyzing.value
        })
        val (turn, reply) = chat.messages.value
        assertEquals("i goes to school", turn.content)
        assertTrue(turn.evaluation!!.corrections.isNotBlank())
        assertTrue(reply.isAi && reply.content.isNotBlank())
    }

    /** A take in which the server hears no clear speech is dropped, and the learner is asked to try again. */
    @Test
    fun aTakeWithoutClearSpeechIsDropped() {
        val chat = chat()
        val audio = File(compose.activity.cacheDir, "silence.wav").apply { writeBytes(ByteArray(3200)) }
        chat.sendVoiceMessage("travel", "easy", audio, "")
        assertTrue(idleUntil(20_000) { !chat.isLoading.value })
        assertTrue(chat.messages.value.isEmpty())
        assertEquals("I couldn't understand any clear English speech. Please try again.", chat.errorMessage.value)
    }

    /** A conversation is kept in the learner's sessions (and on the server), goes on when reopened, and is deleted. */
    @Test
    fun aSavedConversationReopensAndIsDeleted() {
        val chat = chat()
        chat.startConversation("travel", "easy")
        assertTrue(idleUntil(20_000) { chat.sessions.value.isNotEmpty() })
        val session = chat.sessions.value.single()
        assertTrue(idleUntil { onServer().chatHistory.map { it.id } == listOf(session.id) })
        // another visit lists the session; reopened, it goes on under the same session
        val again = GlobalContext.get().get<ChatViewModel>()
        assertTrue(idleUntil { again.sessions.value.map { it.id } == listOf(session.id) })
        again.openSession(again.sessions.value.single())
        again.sendMessage("I like trains")
        assertTrue(idleUntil(20_000) { again.sessions.value.singleOrNull()?.messages?.size == session.messages.size + 2 })
        // its upload lands before the deletion's
        assertTrue(idleUntil { onServer().chatHistory.singleOrNull()?.messages?.size == session.messages.size + 2 })
        again.deleteSession(session.id)
        assertTrue(idleUntil { again.sessions.value.isEmpty() && onServer().chatHistory.isEmpty() })
    }
}
