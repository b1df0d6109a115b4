/*
 * Renders one lesson row inside a card: a numbered circle, the lesson's two names with an optional
 * quiz percentage, a trailing status element, and a progress bar under it. The isSelected flag
 * drives most of the styling. Unselected rows fade the names and use gray. Selected rows use the
 * passed tint. The trailing element is picked in a fixed order of checks. Nothing is stored here,
 * so every value comes from the parameters on each recomposition.
 */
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.ui.theme.getMuted
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.shared.content.LessonProgress

@Composable
internal fun ColumnScope.LessonCardContent(
    isSelected: Boolean,
    tint: Color,
    lesson: Lesson,
    isLoading: Boolean,
    hasImage: Boolean,
    progress: LessonProgress?,
    quizResult: QuizResult?) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The background gets CircleShape, so the 40dp square badge draws as a circle: the
            // tint at 20% alpha when selected, gray at 10% otherwise.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(if (isSelected) tint.copy(alpha = 0.2f) else Color.Gray.copy(alpha = 0.1f), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(lesson.order.toString(), color = if (isSelected) tint else Color.Gray, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the name column whatever width is left after the 40dp badge, the
            // 16dp spacer and the trailing element, so the trailing element keeps its place
            // however long the names are.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    lesson.name,
                    color = if (!isSelected) getPrimary().copy(alpha = 0.3f) else getPrimary(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null English name shows as empty text. Its weight(1f) pushes the
                    // percentage to the end of the row.
                    Text(
                        lesson.nameEn ?: "",
                        modifier = Modifier.weight(1f),
                        color = if (!isSelected) getMuted().copy(alpha = 0.2f) else getMuted(),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // The percentage appears only when a result exists. Its color depends on
                    // quizResult.passed alone, not on the number shown.
                    if (quizResult != null) {
                        Text(
                            "${quizResult.percentage}%",
                            modifier = Modifier.padding(start = 8.dp),
                            color = if (quizResult.passed) Color(0xFF4CAF50) else Color(0xFFE57373),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
            }
            // An unselected row always shows the gray icon, whatever isLoading and hasImage say.
            // For a selected row, loading text comes before hasImage, which comes before the
            // tinted default icon.
            if (!isSelected) Icon(mh.b_2.p().real, null, modifier = Modifier.size(20.dp), tint = Color.Gray)
            else if (isLoading) Text("جاري تحميل الدرس", color = tint, style = MaterialTheme.typography.labelSmall)
            else if (hasImage) Icon(com.bumptech.glide.f_2.l().real, null, modifier = Modifier.size(24.dp), tint = Color(0xFF4CAF50))
            else Icon(ob.g_2.x().real, null, modifier = Modifier.size(24.dp), tint = tint)
        }

        // Progress bar for in-progress lessons
        if (isLoading && progress != null) {
            // This check ignores isSelected, so an unselected row that is loading still shows the
            // bar. toInt scales the fraction and truncates it, so 0.456 becomes 45, not 46.
            com.welmerel.app.ui.components.DrawProgressBar(
                (progress.progressFraction * 100).toInt(),
                tint,
                Modifier.padding(horizontal = 16.dp).padding(bottom = 12.dp),
            )
        }
    }
}
