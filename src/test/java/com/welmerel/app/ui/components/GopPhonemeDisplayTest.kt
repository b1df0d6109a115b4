/*
 * Renders GopPhonemeDisplay for one word with two phones and checks which texts appear. The
 * overall accuracy and the word are shown. The substituted phone shows what was heard instead of
 * its score, and the correct phone shows its score.
 */
package com.welmerel.app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.welmerel.shared.speech.gop.GopResult
import com.welmerel.shared.speech.gop.PhoneAssessment
import com.welmerel.shared.speech.gop.PhoneVerdict
import com.welmerel.shared.speech.gop.WordAssessment
import com.welmerel.shared.speech.gop.WordStatus
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GopPhonemeDisplayTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * Only ipa, score, verdict and heard vary between phones. The score is passed twice, and the
     * other arguments are the same for every phone.
     */
    private fun phone(ipa: String, score: Int, verdict: PhoneVerdict, heard: String?) =
        PhoneAssessment(ipa, score, verdict, heard, 0, 100, false, score, 0.5f, 0f)

    @Test
    fun substitutedPhoneNamesWhatWasHeardOthersTheirScore() {
        val phones = listOf(phone("θ", 30, PhoneVerdict.SUBSTITUTED, "s"), phone("ɪ", 88, PhoneVerdict.OK, null))
        val word = WordAssessment("think", 60, WordStatus.SUBSTITUTED, phones, null, false)
        // The first value, 72, is the one shown as the accuracy percentage.
        val result = GopResult(72, 70, 75, listOf(word), 1.2, 8.0, 150)
        compose.setContent { GopPhonemeDisplay(result, Modifier) }
        compose.onNodeWithText("دقة النطق: 72%").assertExists()
        compose.onNodeWithText("think").assertExists()
        // The substituted θ is shown by what was heard, "s".
        compose.onNodeWithText("s").assertExists()
        // Its own score of 30 is therefore not shown, while the OK phone shows 88%.
        compose.onNodeWithText("30%").assertDoesNotExist()
        compose.onNodeWithText("88%").assertExists()
    }
}
