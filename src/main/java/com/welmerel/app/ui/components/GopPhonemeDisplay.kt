/*
 * Shows a pronunciation assessment: the overall score, then each word above its phones, with every
 * phone coloured by its verdict. GopPhonemeDisplay maps the result's words into GopWordPhones and
 * passes them to GopWordPhonesDisplay, which wraps each word in a card around the shared
 * WordPhones layout. PhoneAssessmentList shows the same WordPhones without cards. Each phone can
 * be tapped to play a sample for its IPA symbol. The chip, label, continue and help pieces draw
 * only from their arguments.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.utils.audio.IpaSoundPlayer
import com.welmerel.shared.speech.gop.GopResult
import com.welmerel.shared.speech.gop.PhoneAssessment
import com.welmerel.shared.speech.gop.PhoneVerdict

/** One word of a pronunciation result with its assessed phones, in order. */
data class GopWordPhones(val word: String, val phones: List<PhoneAssessment>)

/**
 * Missing and substituted phones share the danger colour, and weak phones get their own fixed
 * colour. The when is used as an expression over the enum, so a new verdict will not compile until
 * it gets a branch here.
 */
private fun verdictColor(verdict: PhoneVerdict) = when (verdict) {
    PhoneVerdict.OK -> Success
    PhoneVerdict.WEAK -> Color(0xFFF59E0B)
    PhoneVerdict.MISSING, PhoneVerdict.SUBSTITUTED -> Danger
}

/** The overall score of [result], then one card per word. */
@Composable
fun GopPhonemeDisplay(result: GopResult, modifier: Modifier) {
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        // The score is printed as given with a percent sign added; no rounding happens here.
        Text("دقة النطق: ${result.overallScore}%", color = Primary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = ArabicFontFamily)
        // Words keep their order. The inner display gets a plain Modifier, so the caller's
        // modifier applies only to the outer column.
        GopWordPhonesDisplay(result.words.map { GopWordPhones(it.word, it.phones) }, Modifier)
    }
}

/** Lets the learner go on although the pronunciation result did not pass. */
@Composable
fun GopContinueButton(onClick: () -> Unit, modifier: Modifier) {
    TextButton(onClick, modifier) { Text("المتابعة", color = TextLight, fontFamily = ArabicFontFamily) }
}

@Composable
fun GopWordPhonesDisplay(wordPhones: List<GopWordPhones>, modifier: Modifier) {
    // Each entry gets one card, and an empty list draws an empty column.
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
        wordPhones.forEach { WordPhonesCard(it) }
    }
}

/** Each word inline: the word, then its phones. */
@Composable
fun PhoneAssessmentList(assessments: List<GopWordPhones>, modifier: Modifier?) {
    // A null modifier falls back to a plain one.
    Column(modifier ?: Modifier, Arrangement.spacedBy(6.dp)) {
        assessments.forEach { WordPhones(it) }
    }
}

@Composable
fun WordPhonesCard(phone: GopWordPhones) {
    // The card's rounded background wraps the same word layout that PhoneAssessmentList shows
    // without a card.
    Column(Modifier.fillMaxWidth().background(BackgroundCard, RoundedCornerShape(12.dp)).padding(10.dp)) {
        WordPhones(phone)
    }
}

@Composable
private fun WordPhones(phone: GopWordPhones) {
    // The word and its phones are centred on each other, and FlowRow wraps a long word's phones
    // onto more lines.
    Column(Modifier.padding(horizontal = 6.dp, vertical = 5.dp), Arrangement.spacedBy(3.dp), Alignment.CenterHorizontally) {
        Text(phone.word, color = Color.White, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            phone.phones.forEach { PhoneAssessmentRow(it) }
        }
    }
}

/** One phone: its IPA coloured by verdict, its score below; a substituted phone names what was heard. A tap plays its IPA sample. */
@Composable
fun PhoneAssessmentRow(assessment: PhoneAssessment) {
    val color = verdictColor(assessment.verdict)
    // The sample lookup and the action are built for every phone on every recomposition, before
    // any tap, using the current context.
    val onPlay = PlayIpaSoundAction(IpaSoundPlayer.getNumberForSymbol(assessment.ipa), LocalContext.current, 0)
    // clickable comes before padding, so the padded area is part of the tap target.
    Column(Modifier.clickable { onPlay.invoke() }.padding(horizontal = 4.dp, vertical = 2.dp), Arrangement.spacedBy(2.dp), Alignment.CenterHorizontally) {
        Text(assessment.ipa, color = color, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold)
        val heard = assessment.heardIpa
        // A substituted phone with a heard IPA shows what was heard instead of its score. In every
        // other case, including a substitution with no heard IPA, the score shows with a percent
        // sign, so 72 shows as 72%.
        val label = if (assessment.verdict == PhoneVerdict.SUBSTITUTED && heard != null) heard else "${assessment.score}%"
        Text(label, color = color, fontSize = 10.sp)
    }
}

@Composable
fun PhonemeChip(word: String, modifier: Modifier? = Modifier) {
    // RoundedCornerShape(50) gives 50 percent corners, which makes a pill shape. A null modifier
    // falls back to a plain one.
    Text(
        word,
        (modifier ?: Modifier).background(Primary.copy(alpha = 0.15f), RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 6.dp),
        color = Primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun PhonemeLabel(phoneme: String, modifier: Modifier) {
    // The phoneme is wrapped in slashes, so a becomes /a/.
    Text("/$phoneme/", modifier, color = TextLight, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
fun GopHelpButton(onClick: () -> Unit, modifier: Modifier) {
    // Unlike the other icons here, this one has a content description, so screen readers announce
    // it.
    IconButton(onClick, modifier) { Icon(Icons.Filled.Info, contentDescription = "شرح النتيجة", tint = TextGray) }
}
