package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight

/** The app's plain top bar: a title and, when asked, a back arrow that pops the back stack. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelmeRelTopBar(navController: NavController, title: String, showBackButton: Boolean) {
    TopAppBar(
        title = { Text(title, color = textLight, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            if (showBackButton) {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = textLight)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundDark)
    )
}

/** Builds a [LegalDoc] in code, for the text shown until the published one is loaded. */
internal class LegalDocBuilder {
    val sections = mutableListOf<LegalSection>()
}

internal class LegalSectionBuilder {
    val paragraphs = mutableListOf<String>()
}

internal fun appLegalDoc(build: LegalDocBuilder.() -> Unit): LegalDoc =
    LegalDoc(sections = LegalDocBuilder().apply(build).sections)

internal fun LegalDocBuilder.appSection(heading: String, build: LegalSectionBuilder.() -> Unit) {
    sections += LegalSection(heading, LegalSectionBuilder().apply(build).paragraphs.joinToString("\n\n"))
}

internal fun LegalSectionBuilder.appParagraph(text: String) {
    paragraphs += text
}

/** A legal document: its title, the date it was last updated, then each section's heading and body. */
@Composable
internal fun LegalDocScreen(title: String, lastUpdated: String, sections: List<LegalSection>, paddingValues: PaddingValues) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { Text(title, color = primary, fontSize = 22.sp, fontWeight = FontWeight.Bold) }
        if (lastUpdated.isNotBlank()) item { Text(lastUpdated, color = textGray, fontSize = 12.sp) }
        items(sections) { section ->
            if (section.heading.isNotBlank()) Text(section.heading, color = textLight, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            Text(section.body, color = textLight.copy(alpha = 0.85f), fontSize = 15.sp)
        }
    }
}

/** The same plain top bar under the name other screens call it by. */
@Composable
fun ScreenTopBar(navController: NavController, title: String, showBack: Boolean = true) =
    WelmeRelTopBar(navController, title, showBack)
