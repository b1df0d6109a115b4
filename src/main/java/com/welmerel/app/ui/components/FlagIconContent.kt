package com.welmerel.app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Icon of a save button: a filled gold bookmark once saved, an outlined white one before (kind: the screen). */
class FlagIconContent(val isSaved: Boolean, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            if (isSaved) Icons.Filled.Bookmark else Icons.Outlined.BookmarkBorder,
            contentDescription = null,
            tint = if (isSaved) Color(0xFFFFD700) else Color.White,
        )
    }
}
