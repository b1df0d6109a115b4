/*
 * Shows the writing course's four levels as a scrolling list of cards, asking MainViewModel for
 * each level's lock state and progress, and opens a level's lessons route when its card is tapped.
 * The progress and lessons flows are collected as state, so any emission recomposes the list. A
 * final button opens a certificate dialog only when every level reports progress of 100 or more;
 * otherwise it shows a short toast. Whether the dialog is visible is kept in a remembered flag:
 * the button sets it and the dialog's dismiss callback clears it.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

@Composable
fun WritingCourseLevelsScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    // Passed to every card as its accent color.
    val selectionColor = Color(0xFF00B0FF)

    // Each id is the key handed to the view model's lock and progress lookups and to the lessons
    // route builder.
    val levels = listOf(
        WritingLevelInfo("WRITING_L1", "المستوى الأول", "أساسيات بناء الجملة والترقيم", Icons.Default.TextFields),
        WritingLevelInfo("WRITING_L2", "المستوى الثاني", "كتابة الفقرات والوصف", Icons.Default.Edit),
        WritingLevelInfo("WRITING_L3", "المستوى الثالث", "المقالات الأكاديمية والمراسلات", Icons.Default.Description),
        WritingLevelInfo("WRITING_L4", "المستوى الرابع", "الكتابة الإبداعية والتقارير المتقدمة", Icons.Default.Star)
    )

    // Stays true across recompositions until onDismiss resets it.
    var showCertificateDialog by remember { mutableStateOf(false) }
    // These two collected values also serve as remember keys for each card's progress below.
    val userProgress by viewModel.userProgress.collectAsState()
    val lessonsByLevel by viewModel.lessonsByLevel.collectAsState()

    val context = LocalContext.current
    // Keyed on navController, so the same lambda instance is reused until the controller itself
    // changes.
    val safeNavigate = remember(navController) {
        { route: String -> navController.navigate(route) }
    }
    
    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("writing_course_levels")
    }

    Scaffold(
        topBar = { ScreenTopBar(navController, "كورس الكتابة الإبداعية") },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // One card per level, in list order.
            items(levels) { level ->
                val isLocked = viewModel.isLevelLocked(level.id)
                // Recomputed only when userProgress or lessonsByLevel changes, while isLocked is
                // re-read on every recomposition.
                val levelProgress = remember(userProgress, lessonsByLevel) { viewModel.getLevelProgress(level.id) }

                WritingLevelCard(
                    info = level,
                    isLocked = isLocked,
                    progress = levelProgress,
                    accentColor = selectionColor,
                    onClick = { safeNavigate(Screen.Lessons.buildRoute(level.id)) }
                )
            }
            item {
                Button(
                    onClick = {
                        if (levels.all { viewModel.getLevelProgress(it.id) >= 100 }) {
                            showCertificateDialog = true
                        } else {
                            Toast.makeText(context, "أكمل جميع المستويات للحصول على الشهادة", Toast.LENGTH_SHORT).show()
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("عرض الشهادة")
                }
            }
        }
    }

    if (showCertificateDialog) {
        // An empty or whitespace-only name falls back to the default student label.
        val userName = userProgress.userName.ifBlank { "طالب منصة اللغة" }
        CertificateViewDialog(
            userName = userName,
            courseName = "كورس الكتابة الإبداعية",
            courseRoute = "Writing",
            onDismiss = { showCertificateDialog = false }
        )
    }
}

/**
 * Renders one level card. When locked, it uses a grey container with higher elevation and ignores
 * taps. Otherwise it uses a dark blue container and forwards taps to onClick. The content comes
 * from LevelCardContent, with unlocked levels drawn as selected.
 */
@Composable
@JvmName("WritingLevelCard")
fun WritingLevelCard(
    info: WritingLevelInfo,
    isLocked: Boolean,
    progress: Int,
    accentColor: Color,
    onClick: () -> Unit
) {
    Card(
        onClick = { if (!isLocked) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = if (isLocked) Color(0xFF323436) else Color(0xFF161E33)
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isLocked) 4.dp else 1.dp)
    ) {
        // isSelected is the inverse of isLocked, so every unlocked card gets the accent styling.
        LevelCardContent(
            info = info,
            progress = progress,
            isSelected = !isLocked,
            accentColor = accentColor
        )
    }
}
