/*
 * Renders a list of nine awareness units as cards, each showing the user's progress in that unit
 * and whether it can be opened. The screen collects MainViewModel's userProgress flow and asks the
 * view model for each unit's progress and lock state, using the key "AWARENESS_" followed by the
 * unit id. It passes those values to AwarenessUnitCard. Tapping an unlocked card navigates to that
 * unit's lessons route, and the back arrow pops the back stack.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Construction
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.RocketLaunch
import androidx.compose.material.icons.filled.SelfImprovement
import androidx.compose.material.icons.filled.Shield
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel

/**
 * The opt-in is required because Material 3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AwarenessUnitsScreen(
    navController: NavController,
    viewModel: MainViewModel
) {
    // Keying the effect on Unit logs the page once when the screen enters composition, not again
    // on every recomposition.
    LaunchedEffect(Unit) { PageTracker.log("awareness_units") }
    val context = LocalContext.current
    // All nine cards share this one accent color.
    val awarenessColor = Color(0xFF8E24AA)

    // Collecting the flow as state makes the screen recompose on each progress update, and the new
    // value re-keys the remembered map below.
    val userProgress by viewModel.userProgress.collectAsState()
    // Remembering the lambda per navController keeps its identity stable across recompositions, so
    // each card's onClick captures the same function.
    val safeNavigate = remember(navController) { { route: String -> navController.navigate(route) } }

    // Each id is used twice: it forms the view-model key (for example "W3" becomes "AWARENESS_W3")
    // and it is passed to the lessons route.
    val units = listOf(
        AwarenessUnitInfo("W1", "الوحدة الأولى", "المؤثرات التي تصقل حياتنا", Icons.Filled.Public, 15),
        AwarenessUnitInfo("W2", "الوحدة الثانية", "كيف نبني أنفسنا؟", Icons.Filled.Construction, 15),
        AwarenessUnitInfo("W3", "الوحدة الثالثة", "كيف نحمي أنفسنا؟", Icons.Filled.Shield, 12),
        AwarenessUnitInfo("W4", "الوحدة الرابعة", "أخطاء تغيّر حياتنا", Icons.Filled.Warning, 12),
        AwarenessUnitInfo("W5", "الوحدة الخامسة", "قوانين الحياة", Icons.Filled.Gavel, 10),
        AwarenessUnitInfo("W6", "الوحدة السادسة", "كيف نفكر؟", Icons.Filled.Psychology, 8),
        AwarenessUnitInfo("W7", "الوحدة السابعة", "العلاقات", Icons.Filled.People, 10),
        AwarenessUnitInfo("W8", "الوحدة الثامنة", "تزكية النفس", Icons.Filled.SelfImprovement, 10),
        AwarenessUnitInfo("W9", "الوحدة التاسعة", "صناعة المستقبل", Icons.Filled.RocketLaunch, 10)
    )

    // Recomputed whenever the user's progress changes
    val unitProgressById = remember(userProgress) {
        // associate builds a map from each id to its progress, so the view model is queried once
        // per unit per progress change and not once per item draw.
        units.associate { unit ->
            unit.id to viewModel.getLevelProgress("AWARENESS_${unit.id}")
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // The index from itemsIndexed is ignored, so only the unit itself drives each row.
            itemsIndexed(units) { _, unit ->
                val progress = unitProgressById[unit.id] ?: 0
                // Unlike progress, the lock state is not remembered and is asked of the view model
                // each time the item composes.
                val locked = viewModel.isLevelLocked("AWARENESS_${unit.id}")
                AwarenessUnitCard(
                    info = unit,
                    isUnlocked = !locked,
                    progress = progress,
                    accentColor = awarenessColor,
                    onClick = { safeNavigate(Screen.AwarenessLessons.createRoute(unit.id)) }
                )
            }
        }
    }
}

/**
 * An unlocked card is drawn opaque with 6dp elevation and opens its unit; a locked one uses 60%
 * alpha and no elevation, and ignores taps.
 */
@Composable
@JvmName("AwarenessUnitCard")
fun AwarenessUnitCard(info: AwarenessUnitInfo, isUnlocked: Boolean, progress: Int, accentColor: Color, onClick: () -> Unit) {
    // The card is always enabled, so a locked card is blocked only by skipping the callback inside
    // onClick. LevelCardContent receives isUnlocked as its isSelected flag and gets progress
    // unchanged.
    Card(
        onClick = { if (isUnlocked) onClick() },
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = if (isUnlocked) Color(0xFF1E293B) else Color(0xFF0F172A).copy(alpha = 0.6f)),
        elevation = CardDefaults.cardElevation(defaultElevation = if (isUnlocked) 6.dp else 0.dp),
        content = { LevelCardContent(info = info, progress = progress, isSelected = isUnlocked, accentColor = accentColor) }
    )
}
