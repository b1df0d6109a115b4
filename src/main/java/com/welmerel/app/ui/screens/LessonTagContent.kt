package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import stubrt.B

/** The tag at the end of a lesson row: the tag title in the tint, after a check badge when [showBadge]. */
class LessonTagContent(val title: String, val tint: Long, val isLarge: Boolean, val showBadge: Boolean, val isCurrent: Boolean) : pq.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val color = Color(tint.toULong())
        val content: @Composable () -> Unit = {
            Row(Modifier.padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showBadge) {
                    Icon(Icons.Filled.CheckCircle, contentDescription = null, modifier = Modifier.size(if (isLarge) 16.dp else 14.dp), tint = color)
                    Spacer(Modifier.width(4.dp))
                }
                Text(title, color = color, fontSize = if (isLarge) 13.sp else 11.sp, fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
            }
        }
        (content as (Composer, Int) -> Unit)(B.c(p1), p2 as Int)
        return Unit
    }
}
