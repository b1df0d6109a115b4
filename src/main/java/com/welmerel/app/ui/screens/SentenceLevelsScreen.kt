/*
 * Shows the sentence levels as cards and opens a level's units only when it is unlocked.
 * SentenceLevelsScreen defines the levels in place, asks MainViewModel for each level's progress
 * and lock state, and hands them to SentenceLevelCard. That card passes taps through only for
 * unlocked levels and styles itself by lock state. SentenceLevelCardContent draws the icon, text
 * and progress bar with one tint derived from the lock state. Progress is recomputed when the view
 * model's userProgress flow emits.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.DrawProgressBar
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.viewmodel.MainViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SentenceLevelsScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    // Collecting userProgress as state makes the screen recompose whenever the flow emits, and
    // that value is the key of the progress cache below.
    val userProgress by viewModel.userProgress.collectAsState()
    // The list is rebuilt on every recomposition. Each id is what the view model is queried with
    // and what the units route carries.
    val sentenceLevels = listOf(
        SentenceLevelInfo(
            id = "SENTENCE_L1",
            title = "المستوى الأول (A1)",
            desc = "التحيات، التعارف، والعائلة",
            icon = Icons.Filled.Forum,
            accentColor = Color(0xFFFFD600)
        ),
        SentenceLevelInfo(
            id = "SENTENCE_L2",
            title = "المستوى الثاني (A2)",
            desc = "المواقف اليومية، التسوق، والعمل",
            icon = Icons.Filled.ShoppingBag,
            accentColor = Color(0xFF00C853)
        ),
        SentenceLevelInfo(
            id = "SENTENCE_L3",
            title = "المستوى الثالث (B1)",
            desc = "التعبير عن الأفكار والمشاعر",
            icon = Icons.Filled.Lightbulb,
            accentColor = Color(0xFF2962FF)
        ),
        SentenceLevelInfo(
            id = "SENTENCE_L4",
            title = "المستوى الرابع (B2)",
            desc = "المواضيع المعقدة والطلاقة",
            icon = Icons.Filled.RecordVoiceOver,
            accentColor = Color(0xFFD500F9)
        )
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("مستويات الجمل") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundDark)
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(sentenceLevels) { level ->
                val progress = remember(userProgress) { viewModel.getLevelProgress(level.id) }
                // Lock state is not remembered; the view model is asked again on each
                // recomposition of the item.
                val isUnlocked = viewModel.isLevelUnlocked(level.id)
                
                SentenceLevelCard(
                    info = level,
                    progress = progress,
                    isUnlocked = isUnlocked,
                    onClick = { 
                        if (isUnlocked) {
                            // The route is built from the level id, for example
                            // "sentence_units/SENTENCE_L2" for the second level.
                            navController.navigate("sentence_units/${level.id}")
                        }
                    }
                )
            }
        }
    }
}

@Composable
fun SentenceLevelCard(
    info: SentenceLevelInfo,
    progress: Int,
    isUnlocked: Boolean,
    onClick: () -> Unit
) {
    // Passing onClick selects the clickable Card overload, so a locked card still receives the tap
    // and the guard turns it into nothing.
    Card(
        onClick = { if (isUnlocked) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.extraLarge,
        colors = CardDefaults.cardColors(
            containerColor = if (isUnlocked) backgroundCard else backgroundCard.copy(alpha = 0.5f)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isUnlocked) 4.dp else 0.dp)
    ) {
        SentenceLevelCardContent(info, progress, isUnlocked)
    }
}

/** A sentence level's card: its icon in the level's colour, title, topics and progress; a locked level is dimmed with a lock. */
@Composable
private fun SentenceLevelCardContent(info: SentenceLevelInfo, progress: Int, isUnlocked: Boolean) {
    // One tint colours the icon, its background box and the progress bar. A locked level uses gray
    // at alpha 0.3 instead of its accent colour.
    val tint = if (isUnlocked) info.accentColor else textGray.copy(alpha = 0.3f)
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // copy(alpha = 0.15f) replaces the tint's alpha rather than scaling it, so the box
        // background is at 0.15 for locked and unlocked levels alike.
        Box(
            modifier = Modifier.size(56.dp).background(tint.copy(alpha = 0.15f), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.Center
        ) { Icon(info.icon, contentDescription = null, tint = tint, modifier = Modifier.size(30.dp)) }
        // weight(1f) gives the text column all the width left after the 56 dp icon box, which
        // pushes the lock icon, when present, to the row's end.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(info.title, color = if (isUnlocked) textLight else textLight.copy(alpha = 0.4f), fontWeight = FontWeight.Bold)
            Text(info.desc, color = textGray, style = MaterialTheme.typography.bodySmall)
            // Progress is shown as given, with a percent sign and a fixed label; for example, 40
            // gives "40%". The same number is passed to the progress bar.
            Text("${progress}% مكتمل", color = textGray, style = MaterialTheme.typography.labelSmall)
            DrawProgressBar(progress, tint)
        }
        if (!isUnlocked) Icon(Icons.Filled.Lock, contentDescription = null, tint = textGray)
    }
}
