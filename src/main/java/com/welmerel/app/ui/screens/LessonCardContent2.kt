/*
 * Renders one lazy-list item: a full-width quiz button for a single lesson, labelled with the
 * lesson's name. The click handler comes from startQuizAction, which is given the stored context,
 * view model, lesson, navigation controller, title and header flag; invoke itself only lays the
 * button out.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.PrimaryButtonColor
import com.welmerel.app.viewmodel.QuizViewModel

/**
 * Lazy list item with the lesson's full-width action button.
 */
class LessonCardContent2(
    private val context: Context,
    private val quizViewModel: QuizViewModel,
    private val lesson: Lesson,
    private val navController: NavController,
    private val lessonTitle: String,
    private val showHeader: Boolean
) {
    /**
     * startQuizAction is called on every composition of this item, and the value it returns is
     * used directly as onClick.
     */
    @Composable
    operator fun invoke(p1: LazyItemScope, p2: Composer?, intValue: Int) {
        // Height is set before padding, so the 4dp above and below are taken out of the 56dp,
        // leaving a colored surface 48dp tall.
        Button(
                onClick = startQuizAction(context, quizViewModel, lesson, navController, lessonTitle, showHeader),
                modifier = Modifier.fillMaxWidth().height(56.dp).padding(vertical = 4.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = PrimaryButtonColor
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp)
            ) {
                LessonButtonLabel(lesson)
            }
        return
    }

}

/** The quiz button's label names the lesson (its Arabic name when it has one). */
@Composable
internal fun LessonButtonLabel(lesson: Lesson) {
    // Only a null nameAr falls back to name.
    Text("اختبار: ${lesson.nameAr ?: lesson.name}", fontWeight = FontWeight.Bold)
}
