package com.welmerel.app.ui.screens

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.MainViewModel
import org.koin.androidx.compose.koinViewModel

/** Call topics: the Arabic card, and the topic the AI teacher is given; "random" picks one of the others. */
internal fun getCallTopics() = listOf(
    CallTopicOption("random", "🎲", "موضوع عشوائي", "نختار لك موضوعاً", "random"),
    CallTopicOption("daily", "☀️", "الحياة اليومية", "حديث عن يومك وعاداتك", "Daily life"),
    CallTopicOption("travel", "✈️", "السفر", "في المطار والفندق", "Travel"),
    CallTopicOption("work", "💼", "العمل", "مقابلة عمل وحديث المكتب", "Work and job interviews"),
    CallTopicOption("food", "🍽️", "الطعام", "في المطعم والطلبات", "Food and restaurants"),
    CallTopicOption("free", "💬", "حديث حر", "تحدث عن أي شيء", "Free conversation"),
)

/**
 * A voice call with the AI teacher: pick a topic, then speak in turns. The mic records one turn
 * (ChatViewModel sends it and answers); each answer of the teacher is read aloud.
 */
@Composable
fun InteractiveCallScreen(
    navController: NavController,
    viewModel: MainViewModel,
    chatViewModel: ChatViewModel = koinViewModel()
) {
    val context = LocalContext.current
    val tts = remember { TtsService.getOrCreateHelper(context) }
    val messages by chatViewModel.messages.collectAsState()
    val isRecording by chatViewModel.isRecording.collectAsState()
    val isLoading by chatViewModel.isLoading.collectAsState()
    val error by chatViewModel.errorMessage.collectAsState()
    var topic by remember { mutableStateOf<CallTopicOption?>(null) }
    val difficulty = "B1"
    val micPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        topic?.let { if (granted) chatViewModel.startRecording(it.apiTopic, difficulty) }
    }

    // Each new answer of the teacher is spoken once.
    val lastAnswer = messages.lastOrNull { it.role != "user" }
    LaunchedEffect(lastAnswer?.id) { lastAnswer?.content?.takeIf { it.isNotBlank() }?.let { tts.speak(it) } }
    DisposableEffect(Unit) {
        onDispose {
            tts.stopAndClearQueue()
            chatViewModel.resetConversation()
        }
    }

    Scaffold(containerColor = backgroundDark) { padding ->
        val current = topic
        if (current == null) {
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item { Text("اختر موضوع المكالمة", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily) }
                items(getCallTopics()) { option ->
                    Card(
                        onClick = {
                            // "random" stands for one of the other topics, chosen now.
                            val chosen = if (option.id == "random") getCallTopics().drop(1).random() else option
                            topic = chosen
                            chatViewModel.startConversation(chosen.apiTopic, difficulty)
                        },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFF161E33))
                    ) {
                        Column(Modifier.padding(16.dp)) {
                            Text("${option.emoji} ${option.arabicTitle}", color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
                            Text(option.subtitle, color = Color.White.copy(alpha = 0.7f), fontFamily = appFontFamily)
                        }
                    }
                }
            }
            return@Scaffold
        }
        Column(Modifier.fillMaxSize().padding(padding).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(current.arabicTitle, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = appFontFamily)
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                when {
                    isLoading -> CircularProgressIndicator(color = primary)
                    error != null -> Text(error.orEmpty(), color = Danger, textAlign = TextAlign.Center)
                    else -> Text(lastAnswer?.content.orEmpty(), color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center)
                }
            }
            FloatingActionButton(
                onClick = {
                    if (isRecording) chatViewModel.stopRecording(current.apiTopic, difficulty)
                    else {
                        tts.stopAndClearQueue()
                        micPermission.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
                shape = CircleShape,
                containerColor = if (isRecording) Danger else primary,
                modifier = Modifier.size(80.dp)
            ) { Icon(if (isRecording) Icons.Filled.Stop else Icons.Filled.Mic, contentDescription = if (isRecording) "إيقاف" else "تحدث") }
            Spacer(Modifier.height(16.dp))
            FloatingActionButton(onClick = { navController.popBackStack() }, shape = CircleShape, containerColor = Danger) {
                Icon(Icons.Filled.CallEnd, contentDescription = "إنهاء المكالمة")
            }
        }
    }
}

// A static int the decompiled lambdas read only to load this file's class (the value is unused).
const val screenIndex = 0
