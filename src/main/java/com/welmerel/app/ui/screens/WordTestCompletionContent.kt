package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextGray
import stubrt.B

/**
 * The word test's completion panel, shown once the word is done: its button runs WordTestAction,
 * which opens the next word of the level or goes back after the last one.
 */
class WordTestCompletionContent(
    private val itemIndex: Int,
    private val levelId: Int,
    private val testState: k1.z0_2,
    private val navController: o8.l,
) : pq.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content: @Composable () -> Unit = {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(28.dp),
                colors = CardDefaults.cardColors(containerColor = BackgroundCard)
            ) {
                Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("أحسنت! أتقنت هذه الكلمة", color = Success, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
                    Spacer(Modifier.height(6.dp))
                    Text("انتقل إلى الكلمة التالية", color = TextGray, fontSize = 13.sp, fontFamily = ArabicFontFamily)
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = { WordTestAction(itemIndex, levelId, testState, navController).invoke() },
                        modifier = Modifier.fillMaxWidth().height(54.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Success)
                    ) { Text("متابعة", fontFamily = ArabicFontFamily) }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(B.c(p2), 1)
        B.sync(p2)
        return Unit
    }
}
