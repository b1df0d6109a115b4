/*
 * Shows the reading course as a list of four fixed levels, each drawn by ReadingLevelCard with its
 * unlock state and a progress bar, and ends the list with a button that opens a certificate
 * dialog. The view model supplies the user's progress and lessons as observed state, and also
 * answers, per level, whether it is unlocked and what its progress is. Tapping an unlocked card
 * navigates to that level's lessons route. The navigation is dropped unless the current back stack
 * entry is resumed. The certificate is shown only when every level reports progress of at least
 * 100.
 */
package com.welmerel.app.ui.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.LibraryBooks
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

/**
 * شاشة مستويات كورس القراءة الاحترافي
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingCourseLevelsScreen(navController: NavController, viewModel: MainViewModel) {
    // Keyed on Unit, so the page is recorded once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("reading_course_levels") }

    val primaryColor = primary
    val context = LocalContext.current
    // Collecting this state makes the screen recompose when progress changes, and its value is
    // also a key for the remembered per-level progress below.
    val userProgress by viewModel.userProgress.collectAsState()
    // يتجاهل التنقل إذا لم تكن الشاشة الحالية في حالة نشطة
    val safeNavigate: (String) -> Unit = remember(navController) {
        { route: String ->
            if (navController.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
                // Remembering the lambda per navController keeps one instance across
                // recompositions. If a tap comes while a transition is under way, the current
                // entry is not RESUMED, so that tap is ignored instead of pushing the route a
                // second time.
                navController.navigate(route)
            }
        }
    }

    // Collected mainly so that a change in the lessons invalidates the remembered progress values
    // computed inside the list.
    val lessonsByLevel by viewModel.lessonsByLevel.collectAsState()

    // قائمة مستويات القراءة مع الأيقونات والأسماء
    val readingLevels = listOf(
        ReadingLevelInfo("READING_L1", "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u0623\u0648\u0644", "\u0623\u0633\u0627\u0633\u064a\u0627\u062a \u0627\u0644\u0642\u0631\u0627\u0621\u0629 \u0648\u0627\u0644\u0646\u0637\u0642 \u0635\u062d\u064a\u062d", Icons.AutoMirrored.Filled.MenuBook),
        ReadingLevelInfo("READING_L2", "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062b\u0627\u0646\u064a", "\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u062c\u0645\u0644 \u0627\u0644\u0645\u062a\u0648\u0633\u0637\u0629", Icons.Filled.AutoStories),
        ReadingLevelInfo("READING_L3", "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u062b\u0627\u0644\u062b", "\u0627\u0644\u0642\u0635\u0635 \u0627\u0644\u0642\u0635\u064a\u0631\u0629 \u0648\u0627\u0644\u0645\u0642\u0627\u0644\u0627\u062a", Icons.AutoMirrored.Filled.LibraryBooks),
        ReadingLevelInfo("READING_L4", "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u0631\u0627\u0628\u0639", "\u0627\u0644\u0631\u0648\u0627\u064a\u0627\u062a \u0648\u0627\u0644\u0623\u062e\u0628\u0627\u0631 \u0627\u0644\u0639\u0627\u0644\u0645\u064a\u0629", Icons.Filled.Newspaper)
    )

    // حالة نافذة الشهادة
    var showCertificate by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("\u0643\u0648\u0631\u0633 \u0627\u0644\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0627\u062d\u062a\u0631\u0627\u0641\u064a") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // محتوى القائمة
            items(readingLevels) { level ->
                val isUnlocked = viewModel.isLevelUnlocked(level.id)
                // Progress is recomputed only when userProgress or lessonsByLevel emit a new
                // value. isUnlocked above has no remember, so it is asked of the view model on
                // every composition of the item.
                val progress = remember(userProgress, lessonsByLevel) { viewModel.getLevelProgress(level.id) }

                // The card gets its click action unconditionally. The card itself decides whether
                // a tap does anything, based on isUnlocked.
                ReadingLevelCard(
                    level = level,
                    isUnlocked = isUnlocked,
                    progress = progress,
                    primaryColor = primaryColor,
                    onClick = { safeNavigate(Screen.Lessons.buildRoute(level.id)) }
                )
            }

            // زر عرض الشهادة بعد إكمال جميع المستويات
            item {
                Button(
                    onClick = {
                        if (readingLevels.all { viewModel.getLevelProgress(it.id) >= 100 }) {
                            showCertificate = true
                        } else {
                            Toast.makeText(context, "\u0623\u0643\u0645\u0644 \u062c\u0645\u064a\u0639 \u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a \u0644\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0627\u0644\u0634\u0647\u0627\u062f\u0629", Toast.LENGTH_SHORT).show()
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("\u0639\u0631\u0636 \u0627\u0644\u0634\u0647\u0627\u062f\u0629")
                }
            }
        }
    }
    
    // عرض نافذة الشهادة
    if (showCertificate) {
        // ifBlank covers both an empty name and one made only of whitespace, replacing it with the
        // fixed fallback text.
        val userName = userProgress.userName.ifBlank { "\u0637\u0627\u0644\u0628 \u0645\u0646\u0635\u0629 \u0627\u0644\u0644\u063a\u0629" }
        // The dialog is composed outside the Scaffold, driven only by showCertificate. Dismissing
        // it resets the flag, so the button can open it again.
        CertificateViewDialog(
            userName = userName,
            courseName = "\u0643\u0648\u0631\u0633 \u0627\u0644\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0627\u062d\u062a\u0631\u0627\u0641\u064a",
            courseRoute = "Reading",
            onDismiss = { showCertificate = false }
        )
    }
}

/**
 * Draws one level as a card whose colors, elevation, icon and progress bar all depend on
 * isUnlocked. The card forwards taps only when the level is unlocked.
 */
@Composable
@JvmName("ReadingLevelCard")
fun ReadingLevelCard(
    level: ReadingLevelInfo,
    isUnlocked: Boolean,
    progress: Int,
    primaryColor: Color,
    onClick: () -> Unit
) {
    // The background is chosen from two fixed ARGB values according to the unlock state.
    val containerColor = Color(if (isUnlocked) 0xFF323436 else 0xFF161E33)

    // The card stays clickable in both states, but a locked card swallows the tap without calling
    // onClick.
    Card(
        onClick = { if (isUnlocked) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isUnlocked) 4.dp else 1.dp),
        border = null
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A locked level shows the lock icon in gray instead of its own icon and the accent
            // color.
            Icon(
                imageVector = if (isUnlocked) level.icon else Icons.Filled.Lock,
                contentDescription = null,
                tint = if (isUnlocked) primaryColor else Color.Gray,
                modifier = Modifier.size(32.dp)
            )
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left after the 32dp icon and 16dp
            // spacer, so long descriptions wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(level.name, color = Color.White, fontWeight = FontWeight.Bold)
                Text(level.description, color = Color.LightGray, style = MaterialTheme.typography.bodySmall)
                if (isUnlocked) {
                    // The integer percentage is turned into the 0..1 fraction the indicator
                    // expects, for example 45 becomes 0.45. The bar is only drawn for unlocked
                    // levels.
                    LinearProgressIndicator(
                        progress = { progress / 100f },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                        color = primaryColor
                    )
                }
            }
        }
    }
}
