/*
 * Shows the sentences of one shadowing level as a scrolling list of cards and opens the chosen
 * sentence's shadowing screen. ShadowingLessonsScreen loads the level into ShadowingViewModel
 * whenever levelId changes and collects its uiState. It compares each sentence id with the level's
 * unlocked progress to decide whether that sentence's card is enabled. ShadowingLessonCard draws
 * an enabled or dimmed card and passes taps on only while it is unlocked. The top bar shows the
 * level title and pops the back stack.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import org.koin.androidx.compose.koinViewModel

@Composable
fun ShadowingLessonCard(
    sentenceNumber: Int,
    text: String,
    isUnlocked: Boolean,
    isPremium: Boolean,
    onClick: () -> Unit
) {
    // Locked cards get a translucent fixed-colour container, no elevation and a faint black
    // border. Unlocked cards use the theme's card and primary colours. Taps on a locked card are
    // stopped in two ways: enabled is false, and the remembered click lambda calls onClick only
    // when isUnlocked is true. That lambda is rebuilt only when isUnlocked or onClick changes.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (isUnlocked) com.welmerel.app.ui.theme.getBackgroundCard() 
                            else Color(0xFF161E33).copy(alpha = 0.6f),
            disabledContainerColor = Color(0xFF161E33).copy(alpha = 0.6f)
        ),
        onClick = remember(isUnlocked, onClick) { { if (isUnlocked) onClick() } },
        enabled = isUnlocked,
        elevation = CardDefaults.cardElevation(
            defaultElevation = if (isUnlocked) 4.dp else 0.dp
        ),
        border = BorderStroke(1.dp, (if (isUnlocked) com.welmerel.app.ui.theme.getPrimary() else Color.Black).copy(alpha = if (isUnlocked) 0.2f else 0.05f))
    ) {
        // SentenceCardContent returns a composable that is called at once, with the card's content
        // scope as its receiver.
        SentenceCardContent(
            sentenceNumber = sentenceNumber,
            sentenceText = text,
            isUnlocked = isUnlocked,
            isPremium = isPremium
        )(this)
    }
}

@Composable
fun ShadowingLessonsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    levelId: Int,
    viewModel: ShadowingViewModel = koinViewModel()
) {
    // Recomposes whenever the view model emits a new state, so the list follows the loaded
    // sentences.
    val uiState by viewModel.uiState.collectAsState()
    // Read directly from the view model during composition, not taken from uiState.
    val levelProgress = viewModel.getUnlockedLessonLevel(levelId)
    
    // Load level data when screen opens
    LaunchedEffect(levelId) {
        // Keyed on levelId, so the load runs when the screen enters composition and again only if
        // the level changes.
        viewModel.loadLevel(levelId)
    }

    // Receives a screen key built from levelId, the SHADOWING list, the main view model, and a
    // callback that reloads the same level as the effect above.
    ContentScreenScope(
        "SHADOWING_LESSONS_$levelId",
        listOf("SHADOWING"),
        mainViewModel,
        { viewModel.loadLevel(levelId) }
    )

    Scaffold(
        topBar = {
            ShadowingLessonsTopBar(levelId = levelId, onBack = { navController.popBackStack() })
        },
        containerColor = com.welmerel.app.ui.theme.getBackgroundDark()
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // An empty sentence list shows no cards.
            items(uiState.sentences) { sentence ->
                // Lessons up to the unlocked count can be opened
                val isUnlocked = sentence.id <= levelProgress
                // For example, with levelProgress 3, sentences 1 to 3 are unlocked and only 1 and
                // 2 are passed as premium.
                val isPremium = sentence.id < levelProgress
                ShadowingLessonCard(
                    sentenceNumber = sentence.id,
                    text = sentence.text,
                    isUnlocked = isUnlocked,
                    isPremium = isPremium,
                    onClick = {
                        if (isUnlocked) {
                            // The route carries both the level and the sentence id, so the
                            // shadowing screen opens on this exact sentence.
                            navController.navigate(Screen.Shadowing.buildRoute(levelId, sentence.id))
                        }
                    }
                )
            }
        }
    }
}

/** Top bar of a shadowing level's sentence list: the level's name and a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShadowingLessonsTopBar(levelId: Int, onBack: () -> Unit) {
    // Four fixed titles, indexed from levelId - 1. Any levelId outside 1 to 4 falls back to a
    // title built from the number.
    val names = listOf("المستوى المبتدئ", "المستوى المتوسط", "المستوى المتقدم", "مستوى الخبراء")
    TopAppBar(
        title = { Text(names.getOrElse(levelId - 1) { "المستوى $levelId" }) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
    )
}
