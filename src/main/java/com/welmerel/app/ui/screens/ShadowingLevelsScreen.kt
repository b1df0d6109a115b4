/*
 * Shows the four shadowing levels as a two-column grid of cards, and opens a level's lessons when
 * an unlocked card is tapped. ShadowingLevelsScreen builds a fixed list of levels and asks
 * ShadowingViewModel whether each one is unlocked. It passes that flag to ShadowingLevelItem,
 * which dims locked cards and drops their clicks. All movement goes through the NavController: the
 * back arrow pops the stack, and a tap pushes a route that carries the level id. The page name is
 * recorded once each time the screen enters composition.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.RecordVoiceOver
import androidx.compose.material.icons.filled.School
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.components.ContentScreenScope
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.ShadowingViewModel
import org.koin.androidx.compose.koinViewModel
import stubrt.B

/**
 * Draws one level card. The unlock flag alone decides its styling and whether onClick fires, so a
 * caller can hand in a navigating callback without checking the lock again.
 */
@Composable
fun ShadowingLevelItem(
    info: ShadowingLevelInfo,
    isUnlocked: Boolean,
    onClick: () -> Unit
) {
    // The fixed 180dp height gives both cards in a grid row the same size. Unlocked cards get a
    // border in the level's first colour at 40% alpha, and locked cards get a faint white border
    // at 10%.
    Card(
        // Locked levels ignore clicks
        onClick = { if (isUnlocked) onClick() },
        modifier = Modifier.fillMaxWidth(1.0F).height(180.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
        border = BorderStroke(1.dp, (if (isUnlocked) info.colors[0] else Color.White).copy(alpha = if (isUnlocked) 0.4F else 0.1F))
    ) {
        // The alpha on the column fades the icon and title together to half for locked levels,
        // while the card surface and border keep their own styling.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp).alpha(if (isUnlocked) 1.0F else 0.5F),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The tint uses colors[0] even when the level is locked, so its colour still shows but
            // faded. Only the first entry of each colour list is read in this file.
            Icon(
                imageVector = info.icon,
                contentDescription = null,
                tint = info.colors[0],
                modifier = Modifier.size(48.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = info.title, color = Color.White)
        }
    }
}

/**
 * شاشة مستويات التظليل.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShadowingLevelsScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    shadowingViewModel: ShadowingViewModel = koinViewModel()
) {
    // Because the effect is keyed on Unit, it runs once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        PageTracker.setLastLoggedPage("shadowing_levels")
    }

    ContentScreenScope("SHADOWING_LEVELS", listOf("SHADOWING"), mainViewModel)

    // Ids 1 to 4 are the values passed to isLevelUnlocked and appended to the lessons route. The
    // list is rebuilt on each recomposition.
    val levels = listOf(
        ShadowingLevelInfo(1, "المستوى المبتدئ", Icons.Default.School, listOf(Color(0xFFFF8008), Color(0xFFFFC837))),
        ShadowingLevelInfo(2, "المستوى المتوسط", Icons.Default.Mic, listOf(Color(0xFF8E2DE2), Color(0xFF4A00E0))),
        ShadowingLevelInfo(3, "المستوى المتقدم", Icons.Default.RecordVoiceOver, listOf(Color(0xFF1D976C), Color(0xFF93F9B9))),
        ShadowingLevelInfo(4, "مستوى الخبراء", Icons.Default.EmojiEvents, listOf(Color(0xFFD4AF37), Color(0xFFC5A028)))
    )

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The back arrow has no content description.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                // The bar's action (ScreenSectionContent5 kind 5) opens the pronunciation diagnostic.
                actions = { ScreenSectionContent5(navController as o8.l, 5).invoke(this, B.wrapC(currentComposer), 0) }
            )
        },
        containerColor = getBackgroundDark()
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Unlock state is read per item during composition. For example, if level 3 is
            // unlocked, a tap navigates to "shadowing_lessons/3". If it is locked, the card is
            // dimmed and the tap does nothing.
            items(levels) { level ->
                val isUnlocked = shadowingViewModel.isLevelUnlocked(level.id)

                ShadowingLevelItem(
                    info = level,
                    isUnlocked = isUnlocked,
                    onClick = {
                        if (isUnlocked) {
                            navController.navigate("shadowing_lessons/" + level.id)
                        }
                    }
                )
            }
        }
    }
}
