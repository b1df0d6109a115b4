/*
 * Exercises AiRepository, ChatWithAudioRequest and PronunciationEvaluator against StandInBackend,
 * which is started once for the class, and checks how mapToAiException maps errors. Before each
 * test the client is pointed at that backend, any earlier session is dropped, and a fixed guest
 * install id is set, so the first request signs in as a guest. The tests check the shape of parsed
 * replies (ranges, non-blank text, one entry per word) rather than exact wording. The last test
 * needs no backend at all.
 */
package com.welmerel.app.data.repository

import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseException
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AiRepositoryTest {
    /**
     * One backend serves every test in the class. Its URL, from the port picked when starting with
     * 0, is kept in base.
     */
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            base = StandInBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Before
    fun pointAtBackend() {
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = base))
        // Another test class may have left a session of its own server behind.
        PocketBaseClient.clearSession()
        // The app signs in as a guest when a request finds no session.
        PocketBaseClient.setGuestInstallIdProvider { "ai-repository-test" }
    }

    @Test
    fun teacherChatReplyIsParsedWithItsEvaluation() = runBlocking {
        val reply = AiRepository().getChatResponse("travel", "i goes to school", emptyList(), "easy")
        assertNotNull(reply)
        // The reply text must mention the topic "travel"; on failure the assertion message shows
        // the reply.
        assertTrue(reply!!.aiMessage, reply.aiMessage.contains("travel"))
        val evaluation = reply.evaluation!!
        // Accuracy must fall on a 0 to 10 scale.
        assertTrue(evaluation.accuracy in 0..10)
        assertTrue(evaluation.corrections.isNotBlank())
    }

    @Test
    fun voiceTurnIsAnsweredFromItsTranscriptWithACompleteEvaluation() = runBlocking {
        val audio = java.io.File.createTempFile("turn", ".wav").apply { writeBytes(ByteArray(3200)) }
        // The transcript "i goes to school" is passed with 3200 bytes of audio, and the reply must
        // echo it back as userText.
        val reply = ChatWithAudioRequest(AiRepository(), "travel", emptyList(), "i goes to school", "easy", audio, null).run()
        assertTrue(reply.aiMessage.isNotBlank())
        assertEquals("i goes to school", reply.userText)
        assertTrue(reply.evaluation!!.corrections.isNotBlank())
        assertTrue(reply.evaluation!!.wordsPronunciation!!.isNotEmpty())
    }

    @Test
    fun savedWordsQuizKeepsOnlyQuestionsWithTheirData() = runBlocking {
        val questions = AiRepository().generateQuizQuestions(listOf("apple", "window"))
        // Two words give two questions, and every question of a known type must carry the data
        // that type needs.
        assertEquals(2, questions.size)
        questions.filter { it.type == "scrambled_word" }.forEach { assertTrue(it.scrambledItems.isNotEmpty()) }
        questions.filter { it.type == "multiple_choice" }.forEach { assertTrue(it.options.isNotEmpty()) }
    }

    @Test
    fun shadowingEvaluationScoresEachTargetWordAndSkipsTooShortClips() = runBlocking {
        val repository = AiRepository()
        // Under 1600 bytes no request is made.
        assertEquals(null, repository.evaluateShadowingAudio(ByteArray(1599), "good morning"))
        // 3200 bytes passes that limit. The result holds one entry per word of "good morning" in
        // order, each scored 0 to 100 with feedback.
        val evaluation = repository.evaluateShadowingAudio(ByteArray(3200), "good morning")!!
        assertEquals(listOf("good", "morning"), evaluation.words.map { it.word })
        evaluation.words.forEach {
            assertTrue(it.score in 0..100)
            assertTrue(it.feedback.isNotBlank())
        }
    }

    /** A recording is transcribed blind, then audited against its target word by word. */
    @Test
    fun aRecordingIsTranscribedBlindThenAuditedAgainstItsTarget() = runBlocking {
        val audio = java.io.File.createTempFile("take", ".wav").apply { writeBytes(ByteArray(3200)) }
        val result = PronunciationEvaluator().evaluateFullProcess(audio, "good morning")
        // the stand-in's blind pass hears no words, so the audit finds neither target word
        assertEquals(listOf("good", "morning"), result.words.map { it.word })
        // No target word is marked as detected.
        assertTrue(result.words.none { it.is_detected })
    }

    @Test
    fun quotaAndProErrorsBecomeTypedExceptions() {
        // A 429 whose message starts with the quota marker becomes AiQuotaExceededException.
        val quota = mapToAiException(PocketBaseException(429, "AI_QUOTA_EXCEEDED:OUTPUT remaining=12 period_end=2026-12-31"))
        assertTrue(quota is AiQuotaExceededException)
        assertTrue(mapToAiException(PocketBaseException(403, "AI_PRO_REQUIRED")) is AiProRequiredException)
        // A 429 without the quota marker is passed on as it is.
        val plain = PocketBaseException(429, "rate limited")
        // assertSame shows that the very same exception object is returned.
        assertSame(plain, mapToAiException(plain))
    }
}
