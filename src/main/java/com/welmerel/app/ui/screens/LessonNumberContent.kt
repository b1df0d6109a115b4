package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import stubrt.B

/** The lesson's number centred in the tinted circle of a lesson row; larger text on the large circle. */
class LessonNumberContent(val number: Int, val unused: Int, val tint: Long, val isLarge: Boolean) : pq.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("$number", color = Color(tint.toULong()), fontWeight = FontWeight.Bold, fontSize = if (isLarge) 16.sp else 14.sp)
            }
        }
        (content as (Composer, Int) -> Unit)(B.c(p1), p2 as Int)
        return Unit
    }
}
