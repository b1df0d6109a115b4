/*
 * Lists the conversation course's levels and lets the user open one or claim the course
 * certificate. User progress and the per-level lesson lists are collected as Compose state, so a
 * change to either recomposes the list and refreshes each card's lock state and percentage.
 * Tapping an unlocked card navigates to that level's lessons route. The final button re-checks
 * every level at tap time and either raises a local flag that shows the certificate dialog or
 * shows a toast.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Shows the four conversation levels as cards that open each level's lessons, then a button that
 * opens the course certificate once every level is done.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationCourseLevelsScreen(
    viewModel: MainViewModel,
    navController: NavController
) {
    // Keyed on Unit, so the page is recorded once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("conversation_course_levels") }
    // Accent shared by the level cards and the certificate button.
    val selectionColor = Color(0xFF00BFA5)
    val context = LocalContext.current
    val userProgress by viewModel.userProgress.collectAsState()
    // Remembered per NavController so the same lambda survives recompositions; launchSingleTop
    // keeps a repeated tap from stacking a second copy of a route already on top of the back
    // stack.
    val safeNavigate: (String) -> Unit = remember(navController) {
        { route -> navController.navigate(route) { launchSingleTop = true } }
    }
    // Used only as a key for the progress memo below, so a new lesson list invalidates every
    // card's cached percentage.
    val lessonsByLevel by viewModel.lessonsByLevel.collectAsState()

    // Rebuilt on each composition; list order is display order, and each id is both the key passed
    // to the view model and the lessons route argument.
    val levels = listOf(
        ConvLevelInfo("CONV_L1", "المستوى الأول", "الأساسيات - أساسيات المحادثة والتعارف", Icons.AutoMirrored.Filled.Chat),
        ConvLevelInfo("CONV_L2", "المستوى الثاني", "المواقف اليومية - في المطعم، المطار، والتسوق", Icons.Default.Forum),
        ConvLevelInfo("CONV_L3", "المستوى الثالث", "العمل والمهن - المحادثات المهنية واجتماعات العمل", Icons.Default.Work),
        ConvLevelInfo("CONV_L4", "المستوى الرابع", "الطلاقة الكاملة - النقاشات المتقدمة والمواضيع المعقدة", Icons.Default.EmojiEvents)
    )

    // Only the certificate button sets this, and only dismissing the dialog clears it.
    var showCertificate by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("كورس المحادثة المنهجي") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = BackgroundDark
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Lock state is read fresh on every composition, unlike progress, which stays cached
            // until one of its keys changes.
            items(levels) { level ->
                val isLocked = viewModel.isLevelLocked(level.id)
                // Recomputed whenever the user's progress or the lesson lists change
                val progress = remember(userProgress, lessonsByLevel) {
                    viewModel.getLevelProgress(level.id)
                }
                // The navigation lambda is always supplied; the card decides whether a tap reaches
                // it.
                ConvLevelCard(
                    level = level,
                    isLocked = isLocked,
                    progress = progress,
                    accentColor = selectionColor,
                    onClick = {
                        safeNavigate(Screen.Lessons.buildRoute(level.id))
                    }
                )
            }
            item {
                // Progress is re-read for every level at tap time rather than taken from the
                // cached card values; for example 100, 100, 100 and 90 fails the check and shows
                // the toast.
                Button(
                    onClick = {
                        if (levels.all { viewModel.getLevelProgress(it.id) >= 100 }) {
                            showCertificate = true
                        } else {
                            // Shown whenever any level is under 100, including a level that is
                            // still locked.
                            Toast.makeText(context, "أكمل جميع المستويات للحصول على الشهادة", Toast.LENGTH_SHORT).show()
                        }
                    },
                    colors = ButtonDefaults.buttonColors(containerColor = selectionColor),
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("عرض الشهادة")
                }
            }
        }
    }

    if (showCertificate) {
        // A blank or empty user name falls back to a fixed name; dismissing clears the flag so the
        // dialog leaves composition.
        CertificateViewDialog(
            userName = userProgress.userName.ifBlank { "طالب منصة اللغة" },
            courseName = "كورس المحادثة المنهجي",
            courseRoute = "Conversation",
            onDismiss = { showCertificate = false }
        )
    }
}

/** A conversation level's card: the level's content (icon, name, progress), dimmed and inert while locked. */
@Composable
internal fun ConvLevelCard(level: ConvLevelInfo, isLocked: Boolean, progress: Int, accentColor: Color, onClick: () -> Unit) {
    // The card stays clickable while locked, but this guard swallows the tap so no navigation
    // happens.
    Card(
        onClick = { if (!isLocked) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = Color(if (isLocked) 0xFF161E33 else 0xFF323436))
    ) {
        // Passes the negated lock flag to the shared content along with progress and accent.
        LevelCardContent(level, progress, !isLocked, accentColor)
    }
}
