/*
 * Gates PRO-only screens on the user's entitlement and supplies the plain building blocks of the
 * PRO pages. The gating composable holds a GateState that starts as Checking, hands it to the
 * refresh and expiry-watch calls inside one effect, and renders whatever state they leave: a
 * spinner, the gated content, or the locked page built by its overload with the message the Locked
 * state carries. The locked page sends the user either to the PRO route or back. Every demo card
 * is ProDemoCard with a fixed title, so the cards differ only in that title, and several titles
 * repeat.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

/**
 * Shows [content] only while the user holds an active PRO entitlement. The check runs when the gate
 * opens and again every minute while it is open; without access the locked page for [title] shows,
 * and its back action is [onBack] (popping the back stack when null).
 */
@JvmName("ProGatedContent")
@Composable
fun ProAccessGate(
    navController: NavController,
    title: String,
    onBack: (() -> Unit)? = null,
    content: @Composable () -> Unit = {},
) {
    // The repository is fetched once when the gate enters composition and kept across
    // recompositions, so every refresh and watch gets the same instance.
    val repository = remember { ProEntitlementRepository.getInstance() }
    // This state is not keyed on title, so when the title changes it keeps its last value until
    // the restarted effect writes a new one.
    val state = remember { mutableStateOf<GateState>(GateState.Checking) }
    // Keyed on title, so a new title cancels the running check and watch and starts both over. The
    // texts passed here are the PRO-only description and the could-not-verify message.
    LaunchedEffect(title) {
        refreshProAccess(repository, title, "متاح باشتراك PRO.", "تعذر التحقق من اشتراكك. تحقق من اتصالك وحاول مرة أخرى.", state)
        // This call runs only after refreshProAccess returns, in the same coroutine. It gets the
        // PRO-only description but no could-not-verify text.
        watchProAccessExpiry(repository, title, "متاح باشتراك PRO.", state)
    }
    // Reading state.value subscribes this composition, so any write by the effect recomposes the
    // gate. With no onBack, back pops the back stack, and the trailing Unit makes that lambda's
    // result Unit rather than popBackStack's Boolean.
    when (val gate = state.value) {
        // Checking fills the screen with the dark background and a centred spinner, so nothing
        // gated is composed before access is known.
        GateState.Checking -> Box(Modifier.fillMaxSize().background(BackgroundDark), Alignment.Center) {
            CircularProgressIndicator(color = Primary)
        }
        // The content is composed only in this branch, so leaving Granted removes it from
        // composition and drops its remembered state.
        GateState.Granted -> content()
        is GateState.Locked -> ProAccessGate(navController, title, gate.message, onBack ?: { navController.popBackStack(); Unit })
    }
}

/** The locked page of a PRO feature: [title], [description], a way to subscribe and a way back. */
@Composable
fun ProAccessGate(navController: NavController, title: String, description: String, onBack: () -> Unit) {
    // Children sit 16dp apart, and the whole group is centred both ways inside 24dp of padding.
    Column(
        Modifier.fillMaxSize().background(BackgroundDark).padding(24.dp),
        Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        Alignment.CenterHorizontally,
    ) {
        // The lock is decorative, hence no content description; the title below carries the
        // meaning.
        Icon(Icons.Filled.Lock, contentDescription = null, tint = Primary, modifier = Modifier.size(56.dp))
        Text(title, color = TextLight, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily, textAlign = TextAlign.Center)
        Text(description, color = TextGray, fontSize = 15.sp, fontFamily = ArabicFontFamily, textAlign = TextAlign.Center)
        // Pushes the PRO route on top of this page without popping it, so back from the PRO screen
        // returns here.
        Button(
            onClick = { navController.navigate(Screen.Pro.route) },
            colors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = BackgroundDark),
        ) {
            Text("اشترك في PRO", fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
        }
        // Runs whatever the caller gave; the gating overload supplies a pop of the back stack when
        // it had none.
        TextButton(onClick = onBack) { Text("رجوع", color = TextGray, fontFamily = ArabicFontFamily) }
    }
}

/** A piece of the PRO demos shown as a plain card with its [title]. */
@Composable
private fun ProDemoCard(title: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a scale or clickable passed in wraps the whole
    // full-width card.
    Card(modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = BackgroundCard)) {
        Text(title, Modifier.padding(16.dp), color = TextLight, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
    }
}

/** A stat row of the PRO pages: [label], then [value] in [color]. */
@JvmName("ProStatRow")
@Composable
fun ProStatRow(label: String, value: String, color: Color, modifier: Modifier) {
    // SpaceBetween puts the label at the start edge and the value at the end edge, both vertically
    // centred. The modifier has no default, so every caller must pass one.
    Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text(label, color = TextGray, fontSize = 13.sp, fontFamily = ArabicFontFamily)
        Text(value, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
    }
}

/** A small chip: [title] in [color] over [subtitle]. */
@JvmName("infoChip")
@Composable
fun infoChip(title: String, subtitle: String, color: Color) {
    // The chip's background is its own colour at 12% alpha with 10dp corners, padded 8dp across
    // and 4dp down, so the title and the background always share a hue.
    Column(Modifier.background(color.copy(alpha = 0.12f), RoundedCornerShape(10.dp)).padding(8.dp, 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
        Text(subtitle, color = TextGray, fontSize = 10.sp, fontFamily = ArabicFontFamily)
    }
}

/** One answer of the PRO quiz demo: its [text]. */
@Composable
fun ProQuizOption(text: String) {
    // Unlike the other texts here it sets no font family, so it uses the default font at 10.5sp.
    Text(text, color = TextGray, fontSize = 10.5.sp)
}

/** The academic cat of the PRO pages; a tap makes it jump for a moment. */
@Composable
fun AcademicCatMascot() {
    // The tap flag lives as long as the mascot is composed; true draws the card at 110% scale.
    val isTapped = remember { mutableStateOf(false) }
    // Keyed on the flag's value, so the effect runs on first composition with false and again on
    // every change of the flag. Resetting is left to AcademicCatMascotTapReset, which receives the
    // state itself.
    LaunchedEffect(isTapped.value) { AcademicCatMascotTapReset(isTapped) }
    // Scale comes before clickable, so the enlarged card keeps the same tap area logic. A tap
    // while the flag is already true writes an equal value, which the default state policy does
    // not count as a change, so the effect does not restart.
    ProDemoCard("القط الأكاديمي", Modifier.scale(if (isTapped.value) 1.1f else 1f).clickable { isTapped.value = true })
}

// The demo cards, sections and banners of the PRO pages, each a plain card with its title.
@Composable fun AccentDemoCard() = ProDemoCard("تدريب اللكنة")
@Composable fun AmbientGlow() = ProDemoCard("توهج PRO")
@Composable fun BadgeDemoCard() = ProDemoCard("الشارات")
@Composable fun CertificatesDemoCard() = ProDemoCard("الشهادات")
@Composable fun DictionaryAiDemoSection() = ProDemoCard("القاموس بالذكاء الاصطناعي")
@Composable fun DictionarySection() = ProDemoCard("القاموس")
@Composable fun GateBackdrop() = ProDemoCard("PRO")
@Composable fun GlowDemoCard() = ProDemoCard("بطاقة متوهجة")
@Composable fun GradientDemoCard() = ProDemoCard("بطاقة متدرجة")
@Composable fun GrammarAnalyzerDemoCard() = ProDemoCard("محلل القواعد")
@Composable fun GrammarSection1() = ProDemoCard("القواعد 1")
@Composable fun GrammarSection5() = ProDemoCard("القواعد 5")
@Composable fun GrammarStep2Content() = ProDemoCard("القواعد: الخطوة 2")
@Composable fun GrammarStep4Content() = ProDemoCard("القواعد: الخطوة 4")
@Composable fun InstantTranslatorDemoCard() = ProDemoCard("المترجم الفوري")
@Composable fun InteractiveChatDemoCard() = ProDemoCard("المحادثة التفاعلية")
@Composable fun LessonAiTutorDemoCard() = ProDemoCard("معلم الدروس الذكي")
@Composable fun NewsLearningDemoCard() = ProDemoCard("التعلم من الأخبار")
@Composable fun PlainDemoCard() = ProDemoCard("ميزة PRO")
@Composable fun ProAccentBars() = ProDemoCard("أشرطة PRO")
@Composable fun ProAccessBadgeRow() = ProDemoCard("شارات PRO")
@Composable fun ProAccessBenefitCard() = ProDemoCard("مزايا PRO")
@Composable fun ProAccessDemoPanel() = ProDemoCard("لوحة PRO التجريبية")
@Composable fun ProAccessFeatureList() = ProDemoCard("قائمة ميزات PRO")
@Composable fun ProAccessFeatureRow() = ProDemoCard("ميزة PRO")
/**
 * ProAccessFooter, ProAccessFooter2, proAccessFooter and ProGateButton render identical cards;
 * only the function names differ.
 */
@Composable fun ProAccessFooter() = ProDemoCard("اشترك في PRO")
@Composable fun ProAccessFooter2() = ProDemoCard("اشترك في PRO")
@Composable fun proAccessFooter() = ProDemoCard("اشترك في PRO")
@Composable fun ProAccessGateAlert() = ProDemoCard("تنبيه PRO")
@Composable fun ProAccessGateCardFull() = ProDemoCard("بطاقة PRO")
@Composable fun ProAccessGateDetail() = ProDemoCard("تفاصيل PRO")
@Composable fun ProAccessGateInfo() = ProDemoCard("معلومات PRO")
@Composable fun ProAccessGateNotice() = ProDemoCard("ملاحظة PRO")
@Composable fun ProAccessGateSuccess() = ProDemoCard("تم تفعيل PRO")
@Composable fun ProAccessGateWarning() = ProDemoCard("تحذير PRO")
@Composable fun ProAccessGradientCard() = ProDemoCard("بطاقة PRO متدرجة")
@Composable fun ProAccessHeader() = ProDemoCard("PRO")
@Composable fun ProAccessHighlightCard() = ProDemoCard("أبرز ميزات PRO")
@Composable fun ProAccessNotice() = ProDemoCard("ملاحظة PRO")
@Composable fun ProAccessOptionList() = ProDemoCard("خيارات PRO")
@Composable fun ProAccessPromoCard() = ProDemoCard("عرض PRO")
@Composable fun ProAccessStatusCard() = ProDemoCard("حالة PRO")
@Composable fun ProAccessTagRow() = ProDemoCard("وسوم PRO")
@Composable fun ProAccessWeightedCard() = ProDemoCard("بطاقة PRO")
@Composable fun ProBadgeGlow() = ProDemoCard("شارة PRO")
@Composable fun ProFeatureHeader() = ProDemoCard("ميزات PRO")
@Composable fun ProGateBanner() = ProDemoCard("لافتة PRO")
@Composable fun ProGateButton() = ProDemoCard("اشترك في PRO")
@Composable fun ProGateCard() = ProDemoCard("بطاقة PRO")
@Composable fun ProGateCardOne() = ProDemoCard("بطاقة PRO 1")
@Composable fun ProGateCardThree() = ProDemoCard("بطاقة PRO 3")
@Composable fun ProGateCardFour() = ProDemoCard("بطاقة PRO 4")
@Composable fun ProGateFooter() = ProDemoCard("اشترك في PRO")
@Composable fun ProGateGradientBackground() = ProDemoCard("PRO")
@Composable fun ProGatePanelAccentLayered() = ProDemoCard("لوحة PRO")
@Composable fun ProGatePanelLayered() = ProDemoCard("لوحة PRO")
@Composable fun ProGrammarSection() = ProDemoCard("القواعد مع PRO")
@Composable fun ProPlanSection() = ProDemoCard("خطة PRO")
@Composable fun RecordingPulseDemoCard() = ProDemoCard("التسجيل الصوتي")
@Composable fun SavedWordsDemoCard() = ProDemoCard("الكلمات المحفوظة")
@Composable fun SdictBanner() = ProDemoCard("القاموس الذكي")
@Composable fun sdictSection1() = ProDemoCard("القاموس الذكي 1")
@Composable fun SdictSection2() = ProDemoCard("القاموس الذكي 2")
@Composable fun sdictSection4() = ProDemoCard("القاموس الذكي 4")
@Composable fun ShadowingDemoCard() = ProDemoCard("تمرين المحاكاة")
@Composable fun SmartDictionaryDemoCard() = ProDemoCard("القاموس الذكي")
@Composable fun SmartNotificationsDemoCard() = ProDemoCard("الإشعارات الذكية")
@Composable fun SmartPathDemoCard() = ProDemoCard("المسار الذكي")
@Composable fun soundWaveIndicator() = ProDemoCard("موجة الصوت")
@Composable fun VoiceWaveIndicator() = ProDemoCard("موجة الصوت")
@Composable fun WaveDemoCard() = ProDemoCard("موجة الصوت")
@Composable fun cameraTranslatorDemoCard() = ProDemoCard("مترجم الكاميرا")
@Composable fun warningBanner() = ProDemoCard("تنبيه")
/**
 * Like every one-line card above, this takes no parameters, so its look changes only through
 * ProDemoCard.
 */
@Composable fun writingAssistantDemoCard() = ProDemoCard("مساعد الكتابة")
