/*
 * Puts a confetti layer and a card inside one centered box in a dialog, so the card is drawn over
 * the confetti. The card holds a bold title with the level, a line with the total XP, one line per
 * reward and a continue button. The back gesture, a tap outside and the button all call the same
 * onDismiss, so the caller has a single place to clear the level-up.
 */
package com.welmerel.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.welmerel.app.ui.theme.getBackgroundCard

/**
 * Shown when the learner reaches [level]: the new level, the XP gathered so far and what the level
 * opened ([rewards]), over falling confetti. Dismissing it clears the level-up.
 */
@Composable
fun LevelUpDialog(level: Int, totalXp: Int, rewards: List<String>, onDismiss: () -> Unit) {
    // Both the system dismiss request and the continue button call onDismiss; the dialog never
    // closes by itself.
    Dialog(onDismissRequest = onDismiss) {
        Box(contentAlignment = Alignment.Center) {
            // Box draws its children in order, so the confetti goes first and stays behind the
            // card.
            ConfettiLayer()
            // One amber accent is used three times: for the title, for the border at 30% alpha and
            // for the button text.
            val accentColor = Color(0xFFFFC107)
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
                border = BorderStroke(2.dp, accentColor.copy(alpha = 0.3f))
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("أحسنت! وصلت إلى المستوى $level", color = accentColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text("مجموع نقاطك: $totalXp XP", fontSize = 15.sp, modifier = Modifier.padding(top = 8.dp))
                    // An empty rewards list adds no lines, and the button follows straight after
                    // the XP line.
                    rewards.forEach { reward ->
                        Text("🔓 $reward", fontSize = 14.sp, modifier = Modifier.padding(top = 4.dp))
                    }
                    // The 12dp top padding separates the button from the last reward line, or from
                    // the XP line when no rewards are listed.
                    TextButton(onClick = onDismiss, modifier = Modifier.padding(top = 12.dp)) {
                        Text("متابعة", color = accentColor)
                    }
                }
            }
        }
    }
}
