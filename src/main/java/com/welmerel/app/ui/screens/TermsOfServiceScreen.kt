/*
 * Shows the terms of service in a scaffold with a back-button top bar. It first renders a
 * placeholder document with one "Loading…" section, then the fetched document once the fetch
 * stores it in state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundDark

@Composable
fun TermsOfServiceScreen(
    navController: NavController
) {
    val remoteDoc = remember { mutableStateOf<LegalDoc?>(null) }

    // Keyed on Unit, so the fetch runs once when the screen enters composition. A null result
    // keeps the placeholder.
    LaunchedEffect(Unit) {
        remoteDoc.value = LegalContentRemote.fetch("legal/terms_of_service.json")
    }

    Scaffold(
        topBar = { WelmeRelTopBar(navController, "Terms of Service", showBackButton = true) },
        containerColor = backgroundDark,
        content = { paddingValues ->
            val doc = remoteDoc.value ?: appLegalDoc {
                    appSection("Terms of Service") {
                        appParagraph("Loading…")
                    }
                }

            LegalDocScreen(
                title = "Terms of Service",
                lastUpdated = doc.updatedAt,
                sections = doc.sections,
                paddingValues = paddingValues
            )
        }
    )
}
