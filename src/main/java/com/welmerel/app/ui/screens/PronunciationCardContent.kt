/*
 * Builds two card bodies for the pronunciation screens from flags captured at construction: an
 * engine status card and a single-word result row. The status card shows a headline badge driven
 * by ready and one row per requirement. Only while the model is not loaded, it also shows a
 * download button and a note on what is lost without the model. The word row shows the word and,
 * once a result is to be shown, a check or cross icon. Both classes are called as invoke(scope)
 * and keep no state of their own, so new values need a new instance.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.utils.audio.asr.AsrModelManager

/**
 * ready is a separate input and is not derived here from modelLoaded and ramMet. The headline
 * badge reflects ready alone, while the rows below reflect the other two flags.
 */
class PronunciationCardContent(
    private val modelLoaded: Boolean,
    private val ramMet: Boolean,
    private val context: Context,
    private val ready: Boolean,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "محرك تقييم النطق (GOP) — تفاصيل الأصوات",
                    modifier = Modifier.weight(1f),
                    color = Primary,
                    fontWeight = FontWeight.Bold,
                    fontSize = 14.sp,
                )
                // Both the badge text and its colour switch on ready: Success when true, Danger
                // when false.
                Text(
                    if (ready) "جاهز ✓" else "غير متوفر",
                    color = if (ready) Success else Danger,
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(8.dp))
            // Each requirement gets its own row from availabilityRow, given one label and one
            // flag, in a fixed order: model first, then memory.
            availabilityRow("العمود الفقري (wav2vec2)", modelLoaded)
            availabilityRow("بوابة الذاكرة (RAM ≥ 4GB)", ramMet)
            // This block is gated on modelLoaded only, so a device that fails the RAM check but
            // already has the model sees no button.
            if (!modelLoaded) {
                Spacer(Modifier.height(10.dp))
                // The click hands the download to AsrModelManager with the held context. Nothing
                // here changes modelLoaded, so the button stays until the caller rebuilds this
                // card with the flag set.
                Button(
                    onClick = { AsrModelManager.startDownload(context) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Primary),
                ) {
                    Text("تحميل النموذج")
                }
                Spacer(Modifier.height(6.dp))
                Text(
                    "بدون النموذج يظهر التقييم الإجمالي فقط، وتفاصيل الأصوات «نطقت /s/ بدلًا من /θ/» تختفي من تدريب الكلمات المنفردة.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                )
            }
        }
    }
}

class WordResultCardContent(
    private val variant: Int,
    private val word: String,
    private val showResult: Boolean,
    private val isCorrect: Boolean,
    private val isWrong: Boolean,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The word itself is always laid out left-to-right inside the RTL screen.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The LTR override is scoped to this Text only, so the icons after it still follow
                // the surrounding layout direction.
                Text(word)
            }
            // Nothing is drawn after the word until showResult is true, whatever isCorrect and
            // isWrong hold.
            if (showResult) {
                // isCorrect is tested first, so when both flags are true the check icon wins. When
                // neither is true, no icon appears.
                if (isCorrect) {
                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services do not announce it.
                    Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = Success)
                } else if (isWrong) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = Danger)
                }
            }
        }
    }
}
