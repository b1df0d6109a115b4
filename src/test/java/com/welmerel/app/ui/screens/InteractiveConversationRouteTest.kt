package com.welmerel.app.ui.screens

import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class InteractiveConversationRouteTest : AppRouteTest() {
    /** Job 99: a conversation started on a topic opens with the AI teacher's greeting about it. */
    @Test
    fun aConversationOnATopicOpensWithTheTeachersGreeting() {
        open(Screen.InteractiveConversation.createRoute("topics"))
        waitForText("في المطعم")
        compose.onNodeWithText("في المطعم").performClick()
        compose.onNodeWithText("ابدأ المحادثة").performClick()
        waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
    }

    /** Job 99: a turn's evaluation shows the overall score out of 10, as the teacher scores it. */
    @Test
    fun aTurnsOverallScoreIsShownOutOfTen() {
        open(Screen.InteractiveConversation.createRoute("topics"))
        waitForText("في المطعم")
        compose.onNodeWithText("في المطعم").performClick()
        compose.onNodeWithText("ابدأ المحادثة").performClick()
        waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
        val chat = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ChatViewModel::class.java] }
        compose.runOnIdle { chat.sendMessage("She go to school") }
        val texts = with(AppRouteHarness) { compose.waitForTexts { "النتيجة الكلية" in it } }
        val overall = texts[texts.indexOf("النتيجة الكلية") + 1]
        assertTrue(overall, overall.matches(Regex("\\d+/10")))
    }

    /** Job 102: a conversation held is listed in the chat history, which the topics' bar opens, and is deleted there. */
    @Test
    fun aHeldConversationIsListedInTheHistoryAndDeleted() {
        open(Screen.InteractiveConversation.createRoute("topics"))
        waitForText("في المطعم")
        compose.onNodeWithText("في المطعم").performClick()
        compose.onNodeWithText("ابدأ المحادثة").performClick()
        waitForText("Hello! I'm your English teacher. Let's talk about", substring = true)
        val chat = compose.runOnIdle { ViewModelProvider(nav.currentBackStackEntry!!)[ChatViewModel::class.java] }
        assertTrue(idleUntil(20_000) { chat.sessions.value.isNotEmpty() })
        // back to the topics, whose bar opens the history
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor(hasContentDescription("History"))
        compose.onNode(hasContentDescription("History")).performClick()
        waitForText("المحادثات السابقة")
        // the session's card and its delete button, then the dialog's confirmation
        compose.onNode(hasText("في المطعم") and hasClickAction()).onChildren().filter(hasClickAction()).onFirst().performClick()
        waitForText("حذف المحادثة")
        compose.onNodeWithText("حذف").performClick()
        assertTrue(idleUntil(20_000) { chat.sessions.value.isEmpty() })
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

    /** Job 100: a recorded turn goes with its transcript; the teacher answers and the turn gets its evaluation. */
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

    /** Job 100: a take in which the server hears no clear speech is dropped, and the learner is asked to try again. */
    @Test
    fun aTakeWithoutClearSpeechIsDropped() {
        val chat = chat()
        val audio = File(compose.activity.cacheDir, "silence.wav").apply { writeBytes(ByteArray(3200)) }
        chat.sendVoiceMessage("travel", "easy", audio, "")
        assertTrue(idleUntil(20_000) { !chat.isLoading.value })
        assertTrue(chat.messages.value.isEmpty())
        assertEquals("I couldn't understand any clear English speech. Please try again.", chat.errorMessage.value)
    }

    /** Job 102: a conversation is kept in the learner's sessions (and on the server), goes on when reopened, and is deleted. */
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
