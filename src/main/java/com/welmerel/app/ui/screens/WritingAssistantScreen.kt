/*
 * Builds a Compose screen that sends text to MainViewModel for analysis and shows the result,
 * along with the loader, cards, chips and clipboard helper that the screen uses. On entry,
 * WritingAssistantScreen clears earlier view-model state. In correct_errors mode with a topic, it
 * also requests a generated faulty text and copies it once into the input field. Pressing the
 * analyse button records the current mode in isWaitingForMode. When writingAnalysis emits, the
 * response is stored in resultsCache under that mode and rendered through AnalysisResults, which
 * delegates to SectionHeader, WritingErrorCard and StyleOptionCard. The loader replaces the input
 * while any of three pending flags is set, and an error message clears the two local ones.
 */
package com.welmerel.app.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.AutoFixHigh
import androidx.compose.material.icons.filled.BusinessCenter
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.ShortText
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.repository.WritingAnalysisResponse
import com.welmerel.app.data.repository.WritingError
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay

@Composable
fun WritingErrorCard(error: WritingError) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = backgroundCard.copy(alpha = 0.4f)),
        border = BorderStroke(0.5.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(error.error, color = danger)
            Text(error.correction, color = success)
            Text(error.arabicMeaning, color = textGray)
            Text(error.type, color = textLight)
        }
    }
}

@Composable
fun ProfessionalAILoader(messages: List<String>? = null) {
    val infiniteTransition = rememberInfiniteTransition(label = "AI_Loader")
    // Scale runs from 0.9 to 1.1 over 1000 ms and then reverses, so one full grow-and-shrink pulse
    // takes 2 seconds; the ring and the icon share this value and pulse together.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "Pulse"
    )

    val listToDraw = messages ?: listOf(
        "جاري تحليل الموضوع...",
        "استدعاء خبير اللغة...",
        "توليد نص التحدي...",
        "إضافة الأخطاء الذكية...",
        "وضع اللمسات الأخيرة..."
    )
    var currentMessageIndex by remember { mutableIntStateOf(0) }
    // Cycles through the status messages while the loader is shown
    LaunchedEffect(listToDraw) {
        // Runs until the effect leaves composition, which happens when the loader is removed or
        // when listToDraw changes by value. With the five default messages, the index goes
        // 0,1,2,3,4 and then (4+1) % 5 = 0, so the full cycle takes 9 seconds.
        while (true) {
            delay(1800)
            currentMessageIndex = (currentMessageIndex + 1) % listToDraw.size
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundCard.copy(alpha = 0.5f), RoundedCornerShape(16.dp))
            .border(1.dp, primary.copy(alpha = 0.2f), RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(contentAlignment = Alignment.Center) {
                Surface(
                    modifier = Modifier.size(60.dp).graphicsLayer(scaleX = scale, scaleY = scale),
                    shape = CircleShape,
                    color = primary.copy(alpha = 0.1f),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.4f))
                ) {}
                Icon(
                    Icons.Filled.AutoAwesome,
                    null,
                    modifier = Modifier.size(30.dp).graphicsLayer(scaleX = scale, scaleY = scale),
                    tint = primary
                )
            }
            Spacer(Modifier.height(20.dp))
            // Keyed on the message string itself, so every index change fades the old text out
            // while the new one fades in.
            AnimatedContent(
                targetState = listToDraw[currentMessageIndex],
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "StatusText"
            ) { message ->
                Text(message, color = textLight, textAlign = TextAlign.Center)
            }
            Spacer(Modifier.height(12.dp))
            LinearProgressIndicator(
                modifier = Modifier.width(150.dp).height(4.dp).clip(CircleShape),
                color = primary,
                trackColor = primary.copy(alpha = 0.1f)
            )
        }
    }
}

@Composable
fun ScoreChip(text: String, score: Int, icon: ImageVector, modifier: Modifier) {
    val chipColor = when {
        score > 75 -> success
        score > 50 -> primary
        else -> danger
    }
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = chipColor.copy(alpha = 0.1f),
        border = BorderStroke(1.dp, chipColor.copy(alpha = 0.2f))
    ) {
        Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, tint = chipColor)
            Text("$text $score%", color = chipColor, fontSize = 12.sp)
        }
    }
}

@Composable
fun AnalysisResults(response: WritingAnalysisResponse, context: Context) {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = backgroundCard),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Shows the number of rows in errorsTable as a large figure, so an empty table
                // displays 0.
                Text(response.errorsTable.size.toString(), color = danger, fontSize = 24.sp, fontWeight = FontWeight.Bold)
            }
        }

        SectionHeader(text = "التصحيح البصري الذكي", icon = Icons.Filled.Visibility)
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = backgroundCard)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Shows the same finalCorrectedText that appears again in the copyable card
                // further down.
                Text(response.finalCorrectedText, color = textLight)
            }
        }

        SectionHeader(text = "تفاصيل الأخطاء والتحسينات", icon = Icons.AutoMirrored.Filled.List)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            response.errorsTable.forEach { WritingErrorCard(it) }
        }

        SectionHeader(text = "النص المصاغ باحترافية", icon = Icons.Filled.AutoFixHigh)
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    1.5.dp,
                    Brush.linearGradient(
                        listOf(success.copy(alpha = 0.6f), Color.Cyan, success.copy(alpha = 0.2f))
                    ),
                    RoundedCornerShape(20.dp)
                ),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF0F172A))
        ) {
            Column(modifier = Modifier.padding(20.dp)) {
                Text(response.finalCorrectedText, color = textLight)
                // Copies the full corrected text and shows a confirmation toast through
                // copyToClipboard.
                IconButton(onClick = { copyToClipboard(context, response.finalCorrectedText) }) {
                    Icon(Icons.Filled.ContentCopy, null, tint = success)
                }
            }
        }

        // Tone suggestions
        SectionHeader(text = "اقتراحات حسب نبرة الصوت", icon = Icons.Filled.RecordVoiceOver)
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The three tone cards differ only in their strings, icon, accent colour and which
            // toneSuggestions field they show; each card copies its own text.
            StyleOptionCard(
                title = "رسمي (Professional)",
                text = response.toneSuggestions.professional,
                subtitle = "للعمل والمراسلات الرسمية",
                icon = Icons.Filled.BusinessCenter,
                color = Color(0xFF3B82F6),
                context = context
            )
            StyleOptionCard(
                title = "ودي (Friendly)",
                text = response.toneSuggestions.friendly,
                subtitle = "للأصدقاء والعائلة",
                icon = Icons.Filled.Favorite,
                color = Color(0xFF10B981),
                context = context
            )
            StyleOptionCard(
                title = "بسيط (Simple)",
                text = response.toneSuggestions.simple,
                subtitle = "مباشر جداً وسهل القراءة",
                icon = Icons.Filled.ShortText,
                color = Color(0xFFF59E0B),
                context = context
            )
        }

        SectionHeader(text = "التحليل اللغوي العام", icon = Icons.Filled.Analytics)
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = backgroundCard),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Lists each error type once, in the order of its first appearance. For example,
                // types Grammar, Spelling, Grammar produce two lines: Grammar, then Spelling.
                response.errorsTable.map { it.type }.distinct().forEach { Text(it, color = textGray) }
            }
        }
        Spacer(Modifier.height(40.dp))
    }
}

@Composable
fun SectionHeader(text: String, icon: ImageVector) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier.size(24.dp).background(primary.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, modifier = Modifier.size(14.dp), tint = primary)
        }
        Spacer(Modifier.width(10.dp))
        Text(text, color = primary, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
@JvmName("LabeledValue")
fun LabeledValue(label: String, value: String, color: Color) {
    // Puts the value above its label, with the value much larger (17 sp against 9 sp).
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = color, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        Text(label, color = textGray, fontSize = 9.sp, fontWeight = FontWeight.Medium)
    }
}

@Composable
fun StyleOptionCard(title: String, text: String, subtitle: String, icon: ImageVector, color: Color, context: Context) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundCard),
        border = BorderStroke(1.dp, color.copy(alpha = 0.15f))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, null, tint = color)
                Spacer(Modifier.width(8.dp))
                Text(title, color = color, fontSize = 16.sp)
                IconButton(onClick = { copyToClipboard(context, text) }) {
                    Icon(Icons.Filled.ContentCopy, null, tint = color)
                }
            }
            Text(subtitle, color = textGray, fontSize = 12.sp)
            Text(text, color = textLight)
        }
    }
}

/**
 * Writing Assistant Screen.
 * In "correct_errors" mode a faulty text is generated for the given topic for the user to fix.
 */
@Composable
fun WritingAssistantScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    topic: String?,
    mode: String?,
    difficulty: String?
) {
    // Reruns whenever the view model, mode, topic or difficulty changes. Each run clears any
    // previous analysis and generated text, so stale results from an earlier visit are not shown.
    // Faulty text is requested only for correct_errors with a non-null topic, and a null
    // difficulty falls back to "Medium".
    LaunchedEffect(mainViewModel, mode, topic, difficulty) {
        PageTracker.setLastLoggedPage("writing_assistant")
        mainViewModel.clearWritingAnalysis()
        mainViewModel.clearGeneratedFaultyText()
        if (mode == "correct_errors" && topic != null) {
            mainViewModel.generateFaultyText(topic, difficulty ?: "Medium")
        }
    }

    // Emissions of this flow feed the one-shot copy into textInput below.
    val generatedFaultyText by mainViewModel.generatedFaultyText.collectAsState()
    var textInput by remember { mutableStateOf("") }
    val isLoading by mainViewModel.isLoading.collectAsState()
    // Starts true in "correct_errors" mode with a topic so the loader covers the empty field from the
    // first composition; a non-blank generated text or an error sets it back to false.
    var isGeneratingLocally by remember { mutableStateOf(mode == "correct_errors" && topic != null) }

    LaunchedEffect(generatedFaultyText) {
        // Null or blank emissions are ignored, including the null that follows the clear call
        // below, so a given generated text is copied into the field only once. The non-null
        // assertion is covered by the blank check just above it.
        if (!generatedFaultyText.isNullOrBlank()) {
            textInput = generatedFaultyText!!
            isGeneratingLocally = false
            mainViewModel.clearGeneratedFaultyText()
        }
    }

    var selectedMode by remember { mutableStateOf("Quick Fix") }
    val analysisResult by mainViewModel.writingAnalysis.collectAsState()
    val context = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    // Holds at most one response per mode string. Results for different modes therefore stay
    // available side by side, and a new request replaces only its own mode's entry.
    var resultsCache by remember { mutableStateOf<Map<String, WritingAnalysisResponse>>(emptyMap()) }
    // Non-null only between pressing the analyse button and the arrival of a result or error.
    // While set, it keeps the loader visible and names the cache key for the incoming response.
    var isWaitingForMode by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(analysisResult) {
        // A result that arrives while no request is pending, such as a stale value when the screen
        // opens, is not cached.
        if (analysisResult != null && isWaitingForMode != null) {
            // Adding the pair replaces any earlier entry under the same mode.
            resultsCache = resultsCache + (isWaitingForMode!! to analysisResult!!)
            isWaitingForMode = null
        }
    }

    val errorMessage by mainViewModel.errorMessage.collectAsState()

    // Watch for analysis errors to stop the loading spinner
    LaunchedEffect(errorMessage) {
        // An error clears the pending mode and the generating flag so the loader no longer waits on
        // them; cached results are left as they are.
        if (errorMessage != null) {
            isWaitingForMode = null
            isGeneratingLocally = false
        }
    }

    // True when the input contains at least one character from the Unicode Arabic block U+0600 to
    // U+06FF. For example, "Hello" stays left-to-right, but a single Arabic letter flips the field
    // to right-to-left.
    val isRTL = textInput.any { it in '\u0600'..'\u06FF' }

    // The whole screen is laid out right-to-left; only the text field below switches direction
    // based on its content.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = textLight)
                }
                // A null topic shows an empty title.
                Text(topic.orEmpty(), color = textLight, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            }
            Text(selectedMode, color = primary)
            // isLoading comes from the view model, while the other two flags are local. If any one
            // of the three is set, the input, buttons and results are hidden.
            if (isGeneratingLocally || isLoading || isWaitingForMode != null) {
                ProfessionalAILoader()
            } else {
                CompositionLocalProvider(LocalLayoutDirection provides if (isRTL) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                    OutlinedTextField(
                        value = textInput,
                        onValueChange = { textInput = it },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // Replaces the whole input with the clipboard text and leaves it unchanged when
                // the clipboard holds no text.
                IconButton(onClick = { clipboardManager.getText()?.text?.let { textInput = it } }) {
                    Icon(Icons.Filled.ContentPaste, null, tint = primary)
                }
                // Sends the text for analysis in the selected mode; its result is cached under that mode.
                Button(onClick = {
                    if (textInput.isNotBlank()) {
                        // Blank input sends nothing. Otherwise the pending mode is recorded before
                        // the call, so the result is filed under the mode that was active when the
                        // button was pressed.
                        isWaitingForMode = selectedMode
                        // Dropping the old entry means that if this request ends in an error, the
                        // previous result for this mode is not shown again once the loader clears.
                        resultsCache = resultsCache - selectedMode
                        // The last argument is true exactly when the screen was opened with a
                        // topic.
                        mainViewModel.analyzeWriting(textInput, selectedMode, false, topic != null)
                    }
                }, modifier = Modifier.fillMaxWidth()) { Text("تحليل النص") }
                // Results are shown only for the currently selected mode, and only once its entry
                // is in the cache.
                resultsCache[selectedMode]?.let { AnalysisResults(it, context) }
            }
        }
    }
}

/**
 * Writes text to the system clipboard as plain text under the label "Copied Text", then shows a
 * short confirmation toast. It casts the clipboard system service to ClipboardManager.
 */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, "تم النسخ بنجاح ✅", Toast.LENGTH_SHORT).show()
}
