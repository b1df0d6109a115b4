/*
 * Defines composable lambdas with an AnimatedContentScope receiver, each rendering one kind of
 * value: a title with a description, a phrase, a count, a checking flag and Arabic text. Each
 * lambda takes only the target value, so a caller can pass it as the content of AnimatedContent
 * and have it redrawn whenever that value changes. The lambdas share colours and font families
 * from the theme but hold no state of their own.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.HonorSansFontFamily
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.PrimaryLight
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

/**
 * Destructures the pair as title first, description second. The description is capped at two lines
 * and ellipsized, but the title has no limit, so a long title narrows the space left for the
 * description.
 */
val titleWithDescriptionContent: @Composable AnimatedContentScope.(Pair<String, String>) -> Unit = { (title, description) ->
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, fontSize = 14.sp)
        Spacer(modifier = Modifier.width(7.dp))
        Text(
            text = description,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = HonorSansFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Plain white text with no font family set, so it takes the surrounding default font.
 */
val phraseContent: @Composable AnimatedContentScope.(String) -> Unit = { phrase ->
    Text(text = phrase, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium)
}

/**
 * The colour depends on the sign of the count: 3 renders in Primary, while 0 or any negative count
 * renders in TextGray.
 */
val countContent: @Composable AnimatedContentScope.(Int) -> Unit = { count ->
    Text(
        text = count.toString(),
        color = if (count > 0) Primary else TextGray,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * True shows a 20dp spinner and the in-progress label in Primary. False shows an icon and the idle
 * label in PrimaryLight at 16sp, so the animation switches between two rows of different sizes.
 */
val checkingStatusContent: @Composable AnimatedContentScope.(Boolean) -> Unit = { isChecking ->
    if (isChecking) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Primary, strokeWidth = 3.dp)
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "\u062c\u0627\u0631\u064a \u0641\u062d\u0635 \u0627\u0644\u0646\u0635 \u0628\u0630\u0643\u0627\u0621...",
                color = Primary,
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Icon vector supplied by a shrunk accessor
            Icon(imageVector = com.bumptech.glide.c_2.t().real, contentDescription = null, tint = PrimaryLight)
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "\u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0623\u062e\u0637\u0627\u0621 \u0648\u0627\u0644\u062a\u0635\u062d\u064a\u062d",
                color = PrimaryLight,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Uses ArabicFontFamily and TextLight. It sets no line limit or overflow, so long text wraps
 * freely.
 */
val arabicTextContent: @Composable AnimatedContentScope.(String) -> Unit = { text ->
    Text(
        text = text,
        color = TextLight,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = ArabicFontFamily
    )
}
