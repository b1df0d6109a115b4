package com.welmerel.app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The font size sheet's step marks (FontSizeSheet's decrease and increase buttons), as StoryDetailContent draws its own. */
internal val fontSizeDecreaseIcon: @Composable () -> Unit = { Icon(Icons.Filled.Remove, contentDescription = null, tint = Color.White) }

internal val fontSizeIncreaseIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = null, tint = Color.White) }
