package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundDark

/** A screen's top bar: its title, and a back arrow (when [showBack]) that leaves the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(navController: NavController, title: String, showBack: Boolean = true) {
    TopAppBar(
        title = { Text(title, color = Color.White, fontWeight = FontWeight.Bold, fontFamily = appFontFamily()) },
        navigationIcon = {
            if (showBack) IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع", tint = Color.White)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundDark)
    )
}
