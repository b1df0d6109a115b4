/*
 * Runs a pronunciation diagnostic over a fixed list of sixty sentences: the user records each
 * sentence, and each finished clip goes through several speech recognizers and a
 * goodness-of-pronunciation analyzer. The recorder's onFinished callback hands the clip to
 * analyze, which launches analyzeAttempt on a background dispatcher. analyzeAttempt appends an
 * AttemptResult to the screen's shared attempts list, saves the clip as a WAV file, rewrites
 * report.json in the session folder and finally clears the analyzing flag that keeps the record
 * button disabled. The screen reads the same attempts list to draw one card per attempt of the
 * current sentence and per-engine averages over all sentences, scoring each transcript with
 * TextAlignmentEngine. The share button rewrites the report and copies its JSON to the clipboard,
 * and writeReport serializes those two writers with a shared lock.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.utils.audio.OfflineSpeechRecognizer
import com.welmerel.app.utils.audio.VoskOfflineTranscriber
import com.welmerel.app.utils.audio.asr.MoonshineTranscriber
import com.welmerel.app.utils.audio.asr.ParakeetTranscriber
import com.welmerel.app.utils.audio.asr.SpeechDenoiser
import com.welmerel.app.utils.audio.asr.StreamingTranscriber
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import java.io.File
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.google.gson.Gson
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.app.utils.audio.asr.AsrModelManager
import com.welmerel.app.utils.audio.gop.GopAssets
import com.welmerel.app.utils.audio.gop.Wav2Vec2PhonemeEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Analyze one recorded clip against its reference. */
private suspend fun analyzeAttempt(
    pcm: ShortArray,
    ctx: android.content.Context,
    productionStt: OfflineSpeechRecognizer,
    sentence: DiagnosticSentence,
    attempts: MutableList<AttemptResult>,
    sessionDir: File,
    streamingEngine: MutableState<StreamingTranscriber?>,
    analyzing: MutableState<Boolean>
) {
        // The try/finally clears analyzing however the analysis ends; without it the record
        // button, enabled only while analyzing is false, would stay disabled after any unexpected
        // exception.
        try {
            // SNR is measured on the raw clip before any denoising, so the stored value reflects
            // what the microphone actually captured.
            val rawSnr = SpeechDenoiser.estimateSnrDb(pcm)
            // A failed denoise yields null, not an empty array, so the denoised Moonshine pass
            // below is skipped entirely and mClean stays null.
            val cleaned = try { SpeechDenoiser.denoise(ctx, pcm) } catch (_: Exception) { null }

            // Every engine call is wrapped separately, so one engine throwing or being absent
            // gives an empty string for that engine alone and the rest still run; Parakeet is only
            // tried when isAvailable reports it present.
            val pRaw = try {
                if (ParakeetTranscriber.isAvailable(ctx)) {
                    ParakeetTranscriber.transcribe(ctx, pcm)?.text.orEmpty()
                } else ""
            } catch (_: Exception) { "" }
            // Moonshine runs twice, here on the raw clip and below on the denoised clip, so the
            // report can compare the two.
            val mRaw = try { MoonshineTranscriber.transcribe(ctx, pcm)?.text.orEmpty() } catch (_: Exception) { "" }
            // mClean is null when denoising failed and an empty string when the denoised pass
            // failed, which keeps those two cases distinct in the report.
            val mClean = cleaned?.let { try { MoonshineTranscriber.transcribe(ctx, it)?.text.orEmpty() } catch (_: Exception) { "" } }
            // Streaming path: feed the whole clip at once, then finish.
            val sEngine = streamingEngine.value ?: run {
                // The streaming engine is created once and cached in the screen's state so later
                // attempts reuse it; if creation throws, null is cached, and because the elvis
                // check sees null again, the next attempt retries creation.
                try { StreamingTranscriber.getOrCreate(ctx) } catch (_: Exception) { null }
                    .also { streamingEngine.value = it }
            }
            // On the shared engine the calls run in the order stopStream, acceptPcm with the whole
            // clip, then finishStream, whose return value is the transcript; a missing engine, a
            // null result or an exception all end up as an empty string.
            val sRaw = sEngine?.let { eng ->
                try { eng.stopStream(); eng.acceptPcm(pcm); eng.finishStream() } catch (_: Exception) { "" }
            }.orEmpty()
            // Vosk also gets the raw clip, so every recognizer result in the attempt comes from
            // the same audio.
            val vRaw = try { VoskOfflineTranscriber.transcribePcm(ctx, pcm)?.text.orEmpty() } catch (_: Exception) { "" }
            // This is the recognizer owned by the screen; its result text is used directly, with
            // no orEmpty, unlike the other engines.
            val wRaw = try { productionStt.transcribe(pcm).text } catch (_: Exception) { "" }

            // GOP
            val gop = try { GopPronunciationAnalyzer.analyze(ctx, pcm, sentence.text) } catch (_: Exception) { null }
            // -1 marks that no GOP result exists (analyzer threw or returned null), so it cannot
            // be confused with a real score of 0.
            val score = gop?.overallScore ?: -1
            // Collects every phone whose verdict is not OK across all words in order, formats each
            // as its IPA or as IPA->heard IPA, keeps only the last five and joins them with
            // spaces; for example, phones θ heard as s and ð with no heard value give "θ->s ð".
            // With no GOP result the string is empty.
            val issues = gop?.let { r ->
                r.words.flatMap { w ->
                    w.phones.filter { it.verdict != com.welmerel.shared.speech.gop.PhoneVerdict.OK }
                        .map { p -> "${p.ipa}${p.heardIpa?.let { "->$it" } ?: ""}" }
                }.takeLast(5).joinToString(" ")
            }.orEmpty()

            // Attempts are numbered per sentence by counting earlier ones with the same id before
            // this one is added, so the first try of a sentence is 1 even after attempts on other
            // sentences.
            val attemptNo = (attempts.count { it.sentenceId == sentence.id } + 1)
            // Arguments are positional and must follow the AttemptResult constructor's order; the
            // duration divides the sample count by 16000 per second, so 32000 samples give 2.0
            // seconds.
            attempts.add(AttemptResult(
                sentence.id, sentence.text, sentence.group, sentence.category, attemptNo,
                rawSnr, pcm.size / 16000.0,
                pRaw, score, issues,
                wRaw, mRaw, mClean, sRaw, vRaw
            ))

            // Save the user's own clip from this attempt
            try {
                // Sentence id plus the per-sentence attempt number gives each clip its own name in
                // the session folder, for example sent8_try2.wav for the second try at sentence 8.
                val f = File(sessionDir, "sent${sentence.id}_try${attemptNo}.wav")
                // A failure to encode or write the clip is ignored, so the attempt is still kept
                // and the report is still written below.
                f.writeBytes(OfflineSpeechRecognizer.encodeWav(pcm))
            } catch (_: Exception) {}

            // Persist after every attempt
            writeReport(ctx, attempts, sessionDir)
        } finally {
            // Runs on both normal and exceptional exit, which re-enables recording for the next
            // attempt.
            analyzing.value = false
        }
}

/** جمل التشخيص الستون مقسّمة على الفئات A–D */
private val DIAGNOSTIC_SENTENCES = listOf(
    DiagnosticSentence("I need a room with two beds.", 1,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "a room + \u0643\u0644\u0645\u0627\u062a \u0642\u0635\u064a\u0631\u0629"),
    DiagnosticSentence("I want to book a room for three nights.", 2,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "room + three"),
    DiagnosticSentence("Can I get a room with a view, please?", 3,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "a room + v"),
    DiagnosticSentence("The room is very clean and quiet.", 4,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "room \u0628\u062f\u0627\u064a\u0629 \u0627\u0644\u062c\u0645\u0644\u0629"),
    DiagnosticSentence("I would like to check in tomorrow afternoon.", 5,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "tomorrow"),
    DiagnosticSentence("How much does it cost for three nights?", 6,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "much + three"),
    DiagnosticSentence("I want to book a table for three people.", 7,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "three"),
    DiagnosticSentence("This is the thing I thought about this morning.", 8,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "\u0643\u062b\u0627\u0641\u0629 /\u03b8/"),
    DiagnosticSentence("I think three months is enough.", 9,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "/\u03b8/ + \u0623\u0639\u062f\u0627\u062f"),
    DiagnosticSentence("How much is the chicken sandwich and cheese?", 10,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "/t\u0283/ + /d\u0292/"),
    DiagnosticSentence("Can you change my reservation to next Tuesday?", 11,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "change + reservation"),
    DiagnosticSentence("Which chair should I take?", 12,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "which + chair"),
    DiagnosticSentence("I need to check out before noon.", 13,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "need to \u0645\u062a\u0635\u0644\u0629"),
    DiagnosticSentence("I don't want to wait for a long time.", 14,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "want to + /w/"),
    DiagnosticSentence("What do you want to do this evening?", 15,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "\u0633\u0644\u0633\u0644\u0629 \u0643\u0644\u0645\u0627\u062a \u0648\u0638\u064a\u0641\u064a\u0629"),
    DiagnosticSentence("I have to go to the bank before five.", 16,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "have to + \u0623\u0631\u0642\u0627\u0645"),
    DiagnosticSentence("We are going to the airport at six.", 17,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "going to \u0645\u062a\u0635\u0644\u0629"),
    DiagnosticSentence("Could you give me a wake-up call at seven?", 18,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "\u0643\u0644\u0645\u0627\u062a \u0642\u0635\u064a\u0631\u0629 + \u0631\u0642\u0645"),
    DiagnosticSentence("I'd like a cup of coffee, please.", 19,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644",
        "\u0627\u062e\u062a\u0635\u0627\u0631 + cup"),
    DiagnosticSentence("Where is the nearest pharmacy around here?", 20,
        "A: \u0623\u0646\u0645\u0627\u0637 \u0627\u0644\u062e\u0644\u0644", "nearest + around"),
    DiagnosticSentence("I can see three sheep on the ship.", 21,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "ship/sheep /\u026a/ /i\u02d0/"),
    DiagnosticSentence("Please sit on this seat and don't sleep.", 22,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "sit/seat"),
    DiagnosticSentence("The food here is very good.", 23,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "food/good /u\u02d0/ /\u028a/"),
    DiagnosticSentence("This man worked in a bank for ten years.", 24,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "man/ten /\u00e6/ /e/"),
    DiagnosticSentence("I feel that we should fill this form first.", 25,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "feel/fill"),
    DiagnosticSentence("The bad bed is in the back room.", 26,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "bad/bed/back"),
    DiagnosticSentence("My brother works very hard every Friday.", 27,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "/v/ + /br/"),
    DiagnosticSentence("Can you vote for the best view in the village?", 28,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "/v/ \u062b\u0642\u064a\u0644\u0629"),
    DiagnosticSentence("I pay for the book with my own money.", 29,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "/p/ (p\u2192b \u0634\u0627\u0626\u0639\u0629)"),
    DiagnosticSentence("The big pig is playing near the pond.", 30,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "big/pig p\u2013b"),
    DiagnosticSentence("He said he would watch the game, not wash it.", 31,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "watch/wash t\u0283\u2013\u0283"),
    DiagnosticSentence("Please share your chair with her.", 32,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "share/chair"),
    DiagnosticSentence("I thought about it all month.", 33,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "/\u03b8/ \u0648 /m/ \u0646\u0647\u0627\u0626\u064a\u0629"),
    DiagnosticSentence("My mother and father travel together.", 34,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629",
        "/\u00f0/ \u0641\u064a mother/father"),
    DiagnosticSentence("Thirteen students passed, but thirty failed.", 35,
        "B: \u0623\u0635\u0648\u0627\u062a \u0645\u062a\u0634\u0627\u0628\u0647\u0629", "thirteen/thirty"),
    DiagnosticSentence("She sells fresh fish and chips every Friday.", 36,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0627\u062d\u062a\u0643\u0627\u0643\u064a\u0627\u062a /s/ /\u0283/ /f/"),
    DiagnosticSentence("My brother travels with his friends by train.", 37,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0639\u0646\u0627\u0642\u064a\u062f /br/ /tr/ /fr/"),
    DiagnosticSentence("The weather is better than yesterday.", 38,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629", "/\u00f0/ + /w/"),
    DiagnosticSentence("Please speak slowly and clearly.", 39,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0639\u0646\u0627\u0642\u064a\u062f /pl/ /sp/ /sl/ /kl/"),
    DiagnosticSentence("Good morning, do you have any rooms available?", 40,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "/u\u02d0/ + \u0637\u0644\u0627\u0642\u0629"),
    DiagnosticSentence("We arrived at the airport very early in the morning.",
        41, "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u062d\u0631\u0643\u0627\u062a \u0637\u0648\u064a\u0644\u0629 /\u025c\u02d0/ /i\u02d0/"),
    DiagnosticSentence("Could you bring me another blanket and pillow?", 42,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629", "/u\u02d0/ + /\u014bk/ + /br/"),
    DiagnosticSentence("The choice is yours, my friend.", 43,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629", "\u0632\u0648\u062c /\u0254\u026a/"),
    DiagnosticSentence("The price of the boat near the square is fair.", 44,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0623\u0632\u0648\u0627\u062c /a\u026a/ /\u0259\u028a/ /\u026a\u0259/ /e\u0259/"),
    DiagnosticSentence("My name is Hassan and I am learning English every day.",
        45, "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0623\u0646\u0641\u064a\u0629 /m/ /n/ /\u014b/"),
    DiagnosticSentence("He washed the dishes, cleaned the kitchen, and closed the door.",
        46, "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0645\u0627\u0636\u064a /t/ /d/ /\u026ad/"),
    DiagnosticSentence("The boxes and buses are parked outside.", 47,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629", "\u062c\u0645\u0639 /\u026az/"),
    DiagnosticSentence("She can sing a long song in English.", 48,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "/\u014b/ \u0645\u062a\u0648\u0633\u0637\u0629 \u0648\u0646\u0647\u0627\u0626\u064a\u0629"),
    DiagnosticSentence("The strengths of this plan outweigh the risks.", 49,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0639\u0646\u0642\u0648\u062f strengths"),
    DiagnosticSentence("I don't think the sixth attempt is necessary.", 50,
        "C: \u062a\u063a\u0637\u064a\u0629 \u0634\u0627\u0645\u0644\u0629",
        "\u0639\u0646\u0642\u0648\u062f sixth"),
    DiagnosticSentence("I would like to book a quiet room for two nights, and I also need a late checkout.",
        51, "D: \u0637\u0644\u0627\u0642\u0629",
        "\u062c\u0645\u0644\u0629 \u0637\u0648\u064a\u0644\u0629 \u0628\u0648\u0635\u0644\u0629"),
    DiagnosticSentence("Could you tell me how to get to the train station from here?",
        52, "D: \u0637\u0644\u0627\u0642\u0629", "\u0633\u0624\u0627\u0644 \u0637\u0648\u064a\u0644"),
    DiagnosticSentence("If the weather is good tomorrow, we will visit the old city in the morning.",
        53, "D: \u0637\u0644\u0627\u0642\u0629", "\u0634\u0631\u0637\u064a\u0629"),
    DiagnosticSentence("Although I have never been to London, I have always wanted to see Big Ben.",
        54, "D: \u0637\u0644\u0627\u0642\u0629", "though/never/always"),
    DiagnosticSentence("The receptionist said that breakfast is served between seven and ten every day.",
        55, "D: \u0637\u0644\u0627\u0642\u0629",
        "\u0645\u0641\u0631\u062f\u0627\u062a \u0641\u0646\u062f\u0642\u064a\u0629"),
    DiagnosticSentence("I'm afraid there is a problem with my reservation; I asked for a double room, not a single.",
        56, "D: \u0637\u0644\u0627\u0642\u0629", "\u0634\u0643\u0648\u0649 \u0631\u0633\u0645\u064a\u0629"),
    DiagnosticSentence("Before you check out, please make sure you take all your belongings from the safe.",
        57, "D: \u0637\u0644\u0627\u0642\u0629", "\u062a\u0639\u0644\u064a\u0645\u0627\u062a"),
    DiagnosticSentence("We enjoyed our stay so much that we have already recommended this hotel to our friends.",
        58, "D: \u0637\u0644\u0627\u0642\u0629",
        "\u0645\u0627\u0636\u064a \u0628\u0633\u064a\u0637 + \u062a\u0627\u0645"),
    DiagnosticSentence("Do you know if there is a pharmacy open near the hotel tonight?",
        59, "D: \u0637\u0644\u0627\u0642\u0629", "\u0633\u0624\u0627\u0644 \u0645\u0631\u0643\u0628"),
    DiagnosticSentence("Learning English takes time, but practicing every day makes a big difference.",
        60, "D: \u0637\u0644\u0627\u0642\u0629",
        "\u062c\u0631\u0627\u0646\u062f \u0628\u0627\u0644\u0625\u0636\u0627\u0641\u0629")
)

/** سطر محرك: الاسم + الدرجة الملوّنة، وتحته النص المتعرَّف عليه (من اليسار لليمين) */
@Composable
fun scoreRow(
    label: String,
    recognized: String,
    expected: String,
    score: (String, String) -> Int,
    highlighted: Boolean = false
) {
    // The score lambda passed in by the caller computes the percentage on every recomposition;
    // expected comes first, matching the (expected, recognized) order of accuracy.
    val value = score(expected, recognized)
    // Colour bands: 90 and above shows Success, 60 to 89 shows gold, below 60 shows red; a score
    // of 75 is therefore gold. percentRow uses the same bands.
    val color = when { value >= 90 -> Success; value >= 60 -> Color(0xFFFFD700); else -> Color(0xFFFF6B6B) }
    Column(Modifier.padding(vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = if (highlighted) Primary else TextGray, fontSize = 11.sp,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal)
            Spacer(Modifier.weight(1f))
            Text("$value%", color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        // The recognized text is forced left-to-right whatever the surrounding layout direction,
        // so English transcripts keep their word order.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            Text(recognized, color = TextGray, fontSize = 12.sp)
        }
    }
}

/** سطر توفر مكوّن: الاسم + متوفر أو غير متوفر */
@Composable
fun availabilityRow(name: String, ready: Boolean) {
    // The name takes all the free width through weight(1f), which pins the status text to the
    // row's end.
    Row(Modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(name, modifier = Modifier.weight(1f), color = TextGray, fontSize = 12.sp)
        Text(
            if (ready) "متوفر ✓" else "غير متوفر ✗",
            color = if (ready) Success else Danger,
            fontSize = 12.sp, fontWeight = FontWeight.Bold
        )
    }
}

/** متوسط درجات محرك واحد على كل المحاولات (0 إن لم توجد محاولات) */
fun engineAverage(
    attempts: List<AttemptResult>,
    get: (AttemptResult) -> String,
    score: (String, String) -> Int
): Int {
    // Each attempt is scored against its own target sentence, so attempts on different sentences
    // can be averaged together.
    val scores = attempts.map { score(it.target, get(it)) }
    // average() of an empty list is NaN, so the empty case returns 0 explicitly.
    if (scores.isEmpty()) return 0
    // The mean is truncated, not rounded: scores 80 and 95 average 87.5 and give 87.
    return scores.average().toInt()
}

/** بطاقة ملخّص كل المحاولات؛ لا تُعرض إن لم توجد محاولات */
@Composable
fun attemptList(attempts: List<AttemptResult>, score: (String, String) -> Int) {
    // With no attempts yet nothing is drawn, not even an empty card.
    if (attempts.isEmpty()) return
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Primary.copy(alpha = 0.08f))
    ) {
        Column(Modifier.padding(14.dp)) {
            // The labels must stay in step with scoreRow in renderAttemptResult: S1 reads
            // AttemptResult.moonshineRaw and S2 reads AttemptResult.zipformer.
            percentRow("S1  Moonshine (ASR)", engineAverage(attempts, { it.moonshineRaw }, score))
            percentRow("S2  Zipformer (GOP)", engineAverage(attempts, { it.zipformer }, score))
        }
    }
}

/** A centred small label; [dark] marks the highlighted one (primary and bold). */
@Composable
fun DiagnosticLabel(text: String, dark: Boolean) {
    Text(
        text, Modifier.padding(vertical = 10.dp), color = if (dark) Primary else TextGray, fontSize = 11.sp,
        fontWeight = if (dark) FontWeight.Bold else FontWeight.Normal, textAlign = androidx.compose.ui.text.style.TextAlign.Center
    )
}

/** نسبة مئوية ملوّنة حسب الدرجة */
@Composable
fun percentRow(label: String, score: Int) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = TextGray, fontSize = 12.sp)
        Spacer(Modifier.weight(1f))
        // These thresholds repeat scoreRow's colour bands; changing one without the other would
        // colour the same score differently in the summary and in the attempt cards.
        Text(
            "$score%",
            color = when { score >= 90 -> Success; score >= 60 -> Color(0xFFFFD700); else -> Color(0xFFFF6B6B) },
            fontSize = 13.sp, fontWeight = FontWeight.Bold
        )
    }
}

/** دقة النص المتعرَّف عليه مقابل المتوقع بالمئة؛ النص الفارغ = 0 */
fun accuracy(align: TextAlignmentEngine, expected: String, recognized: String): Int {
    // A blank transcript scores 0 without calling the aligner at all.
    if (recognized.isBlank()) return 0
    // The best alignment of recognized against expected is scored by calculateAccuracy, then
    // multiplied by 100 and truncated, so a result of 0.857 becomes 85.
    return (TextAlignmentEngine.calculateAccuracy(align.alignBestTranscription(expected, recognized)) * 100).toInt()
}

/**
 * Draws one card per attempt with a row for each of the two engines, scored by the lambda passed
 * in; only the S1 row is highlighted, and its labels match the summary rows in attemptList.
 */
@Composable
fun renderAttemptResult(
    result: AttemptResult,
    score: (String, String) -> Int
) {
    Card(
        Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = BackgroundCard)
    ) {
        Column(Modifier.padding(14.dp)) {
            scoreRow("S1  Moonshine (ASR)", result.moonshineRaw, result.target, score, highlighted = true)
            scoreRow("S2  Zipformer (GOP)", result.zipformer, result.target, score)
        }
    }
}

/**
 * Draws the screen body from state owned by PronunciationDiagnosticScreen: model availability,
 * then either the current sentence with its record button, attempt cards and navigation, or, when
 * sentence is null, only the overall summary and a restart button. It writes back only through
 * sentenceIndex, writeStatus and the recorder's start and stop.
 */
@Composable
private fun PronunciationDiagnosticContent(
    sentence: DiagnosticSentence?,
    attempts: SnapshotStateList<AttemptResult>,
    align: TextAlignmentEngine,
    sentenceAttempts: List<AttemptResult>,
    writeStatus: MutableState<Boolean>,
    context: Context,
    sentenceIndex: MutableIntState,
    recordingState: State<Boolean>,
    analyzing: MutableState<Boolean>,
    recorder: DiagnosticRecorder,
    padding: PaddingValues
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The banner shows after a successful copy from the share button and is hidden again when
        // the record button is pressed.
        if (writeStatus.value) {
            Text("تم نسخ التقرير ✓ (الملفات الصوتية في diagnostics/ داخل التطبيق)", color = Success, fontSize = 12.sp)
            Spacer(Modifier.height(8.dp))
        }
        // يعيد فحص توفر النماذج دورياً
        val refreshTick = remember { mutableStateOf(0) }
        // Ticks every 2000 ms for as long as this content stays composed; the loop is cancelled
        // when it leaves composition.
        LaunchedEffect(Unit) {
            while (true) {
                delay(2000)
                refreshTick.value++
            }
        }
        // Keying remember on the tick re-runs the model checks every two seconds, so models that
        // become ready while the screen is open show up without leaving it.
        val hasAny = remember(refreshTick.value) {
            AsrModelManager.isModelReady(context, AsrModelManager.primaryModel) ||
                    AsrModelManager.isModelReady(context, AsrModelManager.secondaryModel)
        }
        val hasRam = remember(refreshTick.value) { AsrModelManager.hasEnoughRam(context) }
        val engineOk = remember(refreshTick.value) {
            // GOP counts as ready only when both the phoneme model and the GOP assets are loaded.
            Wav2Vec2PhonemeEngine.isModelReady(context) && GopAssets.isLoaded
        }
        Card(
            Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = BackgroundCard)
        ) {
            Column(Modifier.padding(16.dp)) {
                availabilityRow("ASR (Moonshine / Zipformer)", hasAny)
                availabilityRow("RAM", hasRam)
                availabilityRow("GOP (Wav2Vec2)", engineOk)
            }
        }

        Spacer(Modifier.height(12.dp))
        // sentence is null once the index runs past the end of the list, for example after
        // pressing next on the sixtieth sentence; restarting resets the index to 0 but keeps every
        // recorded attempt.
        if (sentence == null) {
            attemptList(attempts) { expected, recognized -> accuracy(align, expected, recognized) }
            Spacer(Modifier.height(12.dp))
            Button(onClick = { sentenceIndex.intValue = 0 }) { Text("ابدأ من جديد") }
        } else {
            // Shows a one-based position: index 0 reads as sentence 1 of 60.
            Text(
                "${sentence.text} — الجملة ${sentenceIndex.intValue + 1} من ${DIAGNOSTIC_SENTENCES.size}",
                color = Primary, fontSize = 12.sp, fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = BackgroundCard)
            ) {
                Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(sentence.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(12.dp))
                    // One button both starts and stops recording depending on the recorder's
                    // state; it stays disabled while a clip is being analyzed, so a new clip
                    // cannot be finished before the previous result is stored.
                    Button(
                        onClick = {
                            writeStatus.value = false
                            if (recordingState.value) recorder.stop() else recorder.start()
                        },
                        enabled = !analyzing.value
                    ) {
                        Text(if (recordingState.value) "إيقاف" else "تسجيل")
                    }
                }
            }
            // Newest attempt first.
            for (result in sentenceAttempts.reversed()) {
                Spacer(Modifier.height(10.dp))
                renderAttemptResult(result) { expected, recognized -> accuracy(align, expected, recognized) }
            }
            // Navigation only appears once the current sentence has at least one attempt. Previous
            // is shown only above index 0, while next has no upper bound, so from the last
            // sentence it moves to the summary view.
            if (sentenceAttempts.isNotEmpty()) {
                Spacer(Modifier.height(14.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    if (sentenceIndex.intValue > 0) {
                        OutlinedButton(onClick = { sentenceIndex.intValue-- }, modifier = Modifier.weight(1f)) {
                            Text("السابقة")
                        }
                    }
                    Button(onClick = { sentenceIndex.intValue++ }, modifier = Modifier.weight(2f)) {
                        Text("التالية")
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // Below the current sentence's cards, the summary averages over attempts on every
            // sentence, not just this one.
            attemptList(attempts) { expected, recognized -> accuracy(align, expected, recognized) }
        }
    }
}

/**
 * Owns all state for the diagnostic session and wires the recorder to background analysis. A
 * session folder named with the current time is created once per composition, and every clip and
 * report is written there. The content composable only displays and edits this state, and the top
 * bar's share action writes report.json and copies it to the clipboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PronunciationDiagnosticScreen(navController: NavController) {
    LaunchedEffect(Unit) {}
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    // Created once per composition and released in onDispose when the screen leaves composition.
    val recorder = remember { DiagnosticRecorder(context) }
    // Turns the recorder's recording flow into Compose state so the button label and click action
    // follow it.
    val recordingState = recorder.isRecording.collectAsState()
    DisposableEffect(Unit) {
        onDispose { recorder.dispose() }
    }
    val sentenceIndex = remember { mutableIntStateOf(0) }
    val attempts = remember { mutableStateListOf<AttemptResult>() }
    val analyzing = remember { mutableStateOf(false) }
    val writeStatus = remember { mutableStateOf(false) }
    // مجلد هذه الجلسة داخل التطبيق
    val sessionDir = remember { File(context.filesDir, "diagnostics/session_${System.currentTimeMillis()}").apply { mkdirs() } }
    val align = remember { TextAlignmentEngine() }
    val asr = remember { OfflineSpeechRecognizer(context) }
    val lastAttempt = remember { mutableStateOf<AttemptResult?>(null) }
    // Holds the streaming engine that analyzeAttempt creates lazily and reuses across all attempts
    // of this session.
    val streamingEngine = remember { mutableStateOf<StreamingTranscriber?>(null) }

    // تحليل التسجيل المنتهي للجملة الحالية في الخلفية
    fun analyze(pcm: ShortArray) {
        // The sentence is read when the recording finishes; if the index is past the end, the clip
        // is dropped and analyzing is never set.
        val sentence = DIAGNOSTIC_SENTENCES.getOrNull(sentenceIndex.intValue) ?: return
        // Set before launching so the record button disables at once, not only when the coroutine
        // starts.
        analyzing.value = true
        // Recognition and GOP analysis run on Dispatchers.Default to keep the main thread free;
        // analyzeAttempt itself clears analyzing when done.
        scope.launch(Dispatchers.Default) {
            // analyzeAttempt saves the clip, adds the attempt, writes the report and resets analyzing.
            analyzeAttempt(pcm, context, asr, sentence, attempts, sessionDir, streamingEngine, analyzing)
            lastAttempt.value = attempts.lastOrNull()
        }
    }

    // Assigned on every recomposition; the recorder calls it with the finished clip, and analyze
    // reads sentenceIndex at that moment.
    recorder.onFinished = { pcm -> analyze(pcm) }

    // Uses the same out-of-range rule as analyze: past the last index this is null and the summary
    // view is shown.
    val sentence = DIAGNOSTIC_SENTENCES.getOrNull(sentenceIndex.intValue)
    // محاولات الجملة الحالية فقط
    val sentenceAttempts = attempts.filter { sentence != null && it.sentenceId == sentence.id }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("تشخيص النطق") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        writeReport(context, attempts, sessionDir)
                        val report = File(sessionDir, "report.json")
                        if (report.exists()) {
                            // The report is rewritten first so the copied JSON includes every
                            // attempt so far; because writeReport ignores its own errors, the
                            // exists check keeps a failed first write from reaching readText.
                            clipboard.setText(AnnotatedString(report.readText()))
                            writeStatus.value = true
                        }
                    }) {
                        Icon(Icons.Filled.Share, contentDescription = "نسخ التقرير")
                    }
                }
            )
        },
        containerColor = BackgroundDark
    ) { padding ->
        PronunciationDiagnosticContent(
            sentence, attempts, align, sentenceAttempts, writeStatus, context,
            sentenceIndex, recordingState, analyzing, recorder, padding
        )
    }
}

/**
 * The lock serializes writeReport between the background analysis coroutine and the share button
 * on the main thread, so two writers never write report.json at once.
 */
private val reportLock = Any()

/** يكتب report.json داخل مجلد الجلسة؛ الأخطاء تُتجاهل */
fun writeReport(context: Context, attempts: List<AttemptResult>, sessionDir: File) {
    // The whole build and write sits inside the lock and the try, so any failure is swallowed and
    // the caller carries on.
    synchronized(reportLock) { try {
        val report = mapOf(
            "device" to Build.MODEL,
            "android" to Build.VERSION.RELEASE,
            "moonshineReady" to AsrModelManager.isModelReady(context, AsrModelManager.moonshineModel),
            "zipformerReady" to AsrModelManager.isModelReady(context, AsrModelManager.zipformerModel),
            "attempts" to attempts
        )
        // Gson serializes the map, including the full attempts list, and overwrites report.json
        // each time, so the file always reflects the latest list rather than growing per attempt.
        File(sessionDir, "report.json").writeText(Gson().toJson(report))
    } catch (_: Exception) {} }
}
