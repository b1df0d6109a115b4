/*
 * Shows a centred intro card for a listening challenge: an illustration, a title, a message
 * stating how many items follow, and a full-width start button that calls onAction. Variant 0
 * gives the audio phrases layout with a rounded-rectangle illustration, and any other variant
 * gives the video clips layout with a pill-shaped one. The two branches share the same padding,
 * spacing, title and button, and differ only in their illustration and message text. Both
 * illustration composables take their width from the caller and derive their height from a 1.8
 * aspect ratio.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getAppFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

@Composable
fun ColumnScope.ListeningIntroCard(
    count: Int,
    variant: Int,
    onAction: () -> Unit,
) {
        // Only 0 is matched exactly; negative numbers and every value above 0 all fall through to
        // the video clips layout.
        when (variant) {
        0 -> {
            // Intro for the audio phrases lesson
            Column(
                modifier = Modifier.padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The 100.dp box matches the illustration's own height: 180.dp wide at aspect
                // ratio 1.8 gives exactly 100.dp tall, so the drawing fills the box vertically.
                Box(
                    modifier = Modifier.height(100.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    ListeningLessonA2Illustration(modifier = Modifier.width(180.dp))
                }

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = "تحدي الاستماع",
                    color = getTextLight(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = getAppFontFamily(),
                    style = MaterialTheme.typography.headlineMedium,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // count is inserted as given, so 0 or a negative number appears verbatim; the
                // newline splits the message into two centred lines spaced 24.sp apart.
                Text(
                    text = "سوف تستمع إلى $count عبارات قصيرة.\nركز جيداً واختر الإجابة الصحيحة.",
                    color = getTextGray(),
                    fontFamily = getAppFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Spacer(modifier = Modifier.height(32.dp))

                // The container is transparent, so the button paints no fill of its own, and empty
                // content padding lets the label use the full 60.dp height. RoundedCornerShape(20)
                // is a percentage of the shorter side, so at this height the corners round by
                // 12.dp.
                Button(
                    onClick = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(20),
                    contentPadding = PaddingValues(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                    )
                ) {
                    // The label size is a fixed 20.sp rather than a typography style, so it does
                    // not follow theme text scaling.
                    Text(
                        text = "ابدأ التحدي",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getAppFontFamily()
                    )
                }
            }
        }

        else -> {
            // Intro for the video clips lesson
            Column(
                modifier = Modifier.padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uses the same 100.dp box and 180.dp width as the audio branch, so both
                // illustrations take up identical space.
                Box(
                    modifier = Modifier.height(100.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    ListeningLessonIllustration(modifier = Modifier.width(180.dp))
                }

                Spacer(modifier = Modifier.height(32.dp))

                Text(
                    text = "تحدي الاستماع",
                    color = getTextLight(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = getAppFontFamily(),
                    style = MaterialTheme.typography.headlineMedium,
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Differs from the audio message only in wording; count is inserted the same way
                // and is likewise unchecked.
                Text(
                    text = "سوف تشاهد $count مقاطع فيديو قصيرة.\nركز جيداً واختر الجملة الصحيحة.",
                    color = getTextGray(),
                    fontFamily = getAppFontFamily(),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                    style = MaterialTheme.typography.bodyLarge,
                )

                Spacer(modifier = Modifier.height(32.dp))

                // This button matches the audio branch's button and calls the same onAction, so
                // the caller cannot tell from the callback which variant was shown.
                Button(
                    onClick = onAction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    shape = RoundedCornerShape(20),
                    contentPadding = PaddingValues(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                    )
                ) {
                    Text(
                        text = "ابدأ التحدي",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getAppFontFamily()
                    )
                }
            }
        }

    }
}

/** The audio phrases lesson's illustration: a plain placeholder shape. */
@Composable
fun ListeningLessonA2Illustration(modifier: Modifier) {
    // aspectRatio sets the height from the caller's width, so 180.dp wide gives 100.dp tall; the
    // fill is the primary colour at 25% alpha with 24.dp corners.
    Box(modifier.aspectRatio(1.8f).background(getPrimary().copy(alpha = 0.25f), RoundedCornerShape(24.dp)))
}

/** The video clips lesson's illustration: a plain placeholder shape. */
@Composable
fun ListeningLessonIllustration(modifier: Modifier) {
    // CircleShape rounds each corner by half the shorter side, so on the 180.dp by 100.dp box it
    // draws a pill with 50.dp rounded ends rather than a circle.
    Box(modifier.aspectRatio(1.8f).background(getPrimary().copy(alpha = 0.25f), CircleShape))
}
