/*
 * Shows the content of a daily-goal button: an icon tinted with textColor, an 8dp gap, then bold
 * text with the user's daily goal in minutes, smaller when compact. The class takes the
 * three-argument composable function shape and runs a normal composable lambda inside it on the
 * same Composer.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.theme.getTextLight
import java.util.Locale

class DailyGoalButtonContent(
    val textColor: Color,
    val progress: UserProgress,
    val compact: Boolean
) : Function3<RowScope, Composer, Int, Unit> {
  override fun invoke(
    outlinedButtonScope: RowScope,
    composer: Composer,
    changed: Int
  ) {
    val body: @Composable () -> Unit = {
      Icon(
        imageVector = td.b_2.k().real,
        contentDescription = null,
        modifier = Modifier.size(18.dp),
        tint = textColor
      )
      Spacer(modifier = Modifier.width(8.dp))
      Text(
        text = String.format(
          Locale.ENGLISH,
          "تحديد هدفي اليومي (%d دقيقة)",
          progress.dailyGoalMinutes
        ),
        fontSize = (if (compact) 13 else 15).sp,
        fontWeight = FontWeight.Bold,
        color = getTextLight()
      )
    }
    // The no-argument composable lambda is called through its (Composer, Int) shape with the
    // caller's composer and 0 as change flags. The RowScope and incoming changed arguments go
    // unused.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
  }
}
