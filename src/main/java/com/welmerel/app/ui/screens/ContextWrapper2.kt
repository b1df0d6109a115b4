package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.packed

/**
 * Body of the share card (PictureCardContent's card, which records it into its Picture): the logo
 * when there is one, the title, subtitle, the five labels and the caption, on [backgroundColor].
 * The flag, the states, the scope, the stroke width, the shadow colour and the context come with
 * the card's values; no caller tells their use here: taken and left unused.
 */
class ContextWrapper2(
    val highlighted: Boolean,
    val title: String,
    val bitmap: Bitmap?,
    val leftState: k1.z0_2,
    val rightState: k1.z0_2,
    val scope: br.e0_2,
    val subtitle: String,
    val caption: String,
    val alphaState: k1.z0_2,
    val scaleState: k1.z0_2,
    val backgroundColor: Long,
    val strokeWidth: Float,
    val shadowColor: Long,
    val context: Context,
    val visibleState: k1.z0_2,
    val labelA: String,
    val labelB: String,
    val labelC: String,
    val labelD: String,
    val labelE: String,
) : pq.e_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p2 as k1.f0_2).render {
            Column(
                Modifier.fillMaxWidth().background(packed(backgroundColor)).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                bitmap?.let { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(48.dp)) }
                Text(title, fontWeight = FontWeight.Bold)
                Text(subtitle)
                listOf(labelA, labelB, labelC, labelD, labelE).forEach { Text(it) }
                Text(caption)
            }
        }
        return Unit
    }
}
