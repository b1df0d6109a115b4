/*
 * Renders either the corrected-text card of a writing analysis or the full results view. The
 * constructor's parameter order picks which one. Case 0 shows a labelled header, the corrected
 * text and a button that copies that text to the system clipboard through the captured Context.
 * The other case hands the response to AnalysisResults and draws nothing when the response is
 * null.
 */
package com.welmerel.app.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import com.welmerel.app.data.repository.WritingAnalysisResponse
import com.welmerel.app.ui.theme.getPrimary

class WritingAnalysisLambda private constructor(
    private val which: Int,
    private val context: Context,
    private val analysis: WritingAnalysisResponse?
) {
    /**
     * Context first selects the corrected-text card and requires a non-null analysis.
     */
    constructor(context: Context, analysis: WritingAnalysisResponse) : this(0, context, analysis)

    /**
     * Analysis first selects the results view and accepts a null analysis.
     */
    constructor(analysis: WritingAnalysisResponse?, context: Context) : this(1, context, analysis)

    @Composable
    operator fun invoke(scope: Any) {
        when (which) {
            0 -> {
                Column(modifier = Modifier.padding(20.dp)) {
                    // SpaceBetween places the label chip at the start of the row and the icon at
                    // the far end.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Surface(shape = RoundedCornerShape(6.dp), color = getPrimary().copy(alpha = 0.15f)) {
                            Text(
                                text = "CORRECTED TEXT",
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Bold,
                                color = getPrimary()
                            )
                        }
                        Icon(
                            imageVector = com.bumptech.glide.c_2.t().real,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = getPrimary().copy(alpha = 0.5f)
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // Left-to-right is forced so the corrected text reads correctly inside a
                    // right-to-left screen.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // orEmpty shows no text, rather than failing, when the analysis or its
                        // corrected text is null.
                        Text(
                            text = analysis?.finalCorrectedText.orEmpty(),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = MaterialTheme.colorScheme.onSurface,
                            lineHeight = 22.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The clipboard service is looked up from the context when the button is
                    // tapped. It receives exactly the string shown above, under the clip label
                    // "corrected_text".
                    Button(
                        onClick = {
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("corrected_text", analysis?.finalCorrectedText.orEmpty()))
                        },
                        modifier = Modifier.fillMaxWidth().height(54.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = getPrimary()),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 6.dp)
                    ) {
                        Text(text = "Copy")
                    }
                }
            }
            else -> {
                // With a null analysis this branch composes nothing, leaving the space empty.
                if (analysis != null) {
                    AnalysisResults(response = analysis, context = context)
                }
            }
        }
    }
}
