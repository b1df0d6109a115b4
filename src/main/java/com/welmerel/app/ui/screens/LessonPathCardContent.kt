package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.TextGray

/**
 * Content of a smart path lesson card: the lesson's place in a circle of its status colour (a check
 * when completed, a lock when locked), its name and status text, and a start mark when it can be opened.
 */
class LessonCardContent(
    private val circleColor: Color,
    private val enableClick: Boolean,
    private val index: Int,
    private val lesson: Lesson,
    private val isUnlocked: Boolean,
    private val statusText: String,
    private val isCompleted: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val body: @Composable () -> Unit = {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.size(40.dp).background(circleColor.copy(alpha = 0.2f), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    if (isCompleted) Icon(Icons.Filled.Check, null, tint = circleColor, modifier = Modifier.size(20.dp))
                    else if (!isUnlocked) Icon(Icons.Filled.Lock, null, tint = circleColor, modifier = Modifier.size(20.dp))
                    else Text((index + 1).toString(), color = circleColor, fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(lesson.nameAr ?: lesson.name, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                    Text(statusText, color = circleColor, style = MaterialTheme.typography.bodySmall)
                }
                if (enableClick && isUnlocked) Icon(Icons.Filled.PlayArrow, null, tint = TextGray, modifier = Modifier.size(24.dp))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(p2, 0)
    }
}
