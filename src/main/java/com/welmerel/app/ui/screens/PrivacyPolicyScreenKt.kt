/*
 * Shows the privacy policy screen, loading its content from a remote JSON document once on first
 * composition. The screen shows fixed fallbacks until the document arrives, then shows the loaded
 * title, update date and sections.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundDark

/**
 * Privacy Policy screen - remote-loaded via LegalContentRemote.
 */
@Composable
fun PrivacyPolicyScreen(navController: NavController) {
    // Stays null until the fetch assigns a result, and remember keeps that result across
    // recompositions.
    var doc by remember { mutableStateOf<LegalDoc?>(null) }
    
    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        doc = LegalContentRemote.fetch("legal/privacy_policy.json")
    }
    
    // While doc is null, the title falls back to the fixed heading, and the date and sections are
    // empty.
    Scaffold(
        topBar = {
            WelmeRelTopBar(
                navController = navController,
                title = "سياسة الخصوصية",
                showBackButton = true
            )
        },
        containerColor = backgroundDark
    ) { innerPadding ->
        LegalDocScreen(doc?.title ?: "سياسة الخصوصية", doc?.updatedAt.orEmpty(), doc?.sections.orEmpty(), innerPadding)
    }
}
