/*
 * Offers two cards that each navigate to a course's level list: reading goes to
 * Screen.ReadingCourseLevels and listening to Screen.ListeningCourseLevels. On entering
 * composition it records this page's key with PageTracker. The back arrow pops the navigation
 * stack, and a private SelectionCard composable draws both cards with the same layout.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Lets the learner choose between the reading course and the listening course; each card opens
 * that course's level list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReadingListeningSelectionScreen(navController: NavController, viewModel: MainViewModel) {
    // Keyed on Unit, so the page is recorded once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("reading_listening_selection") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("القراءة والاستماع") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Each card's lambda pushes a route onto the same NavController, so back from the
            // level list returns here.
            SelectionCard("كورس القراءة", "مستويات القراءة من الأساسيات إلى المقالات", Icons.AutoMirrored.Filled.MenuBook) {
                navController.navigate(Screen.ReadingCourseLevels.route)
            }
            SelectionCard("كورس الاستماع", "دروس استماع مع أسئلة فهم", Icons.Filled.Headphones) {
                navController.navigate(Screen.ListeningCourseLevels.route)
            }
        }
    }
}

/**
 * A reusable tappable card: an icon on the leading side, then a bold title over a dimmed subtitle.
 * The whole card is the click target.
 */
@Composable
private fun SelectionCard(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2945))
    ) {
        // Centring the row vertically keeps the 40dp icon aligned with the two lines of text.
        Row(modifier = Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon has no content description because the title beside it already names the
            // card.
            Icon(icon, contentDescription = null, tint = primary, modifier = Modifier.size(40.dp))
            // Keeps a fixed 16dp gap between the icon and the text in both layout directions.
            Spacer(modifier = Modifier.width(16.dp))
            Column {
                Text(title, color = Color.White, fontWeight = FontWeight.Bold)
                // The subtitle is drawn at 70% white so the title reads first.
                Text(subtitle, color = Color.White.copy(alpha = 0.7f))
            }
        }
    }
}
