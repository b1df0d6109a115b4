/*
 * Provides the composable text for a download choice, either a button label or a two-line section
 * header. The public constructor used decides the kind: (resume, textColor) makes the label and
 * (titleFontSize, resume) makes the header. The resume flag changes the label wording in the first
 * case and the subtitle size in the second.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

/**
 * Kind 0 is the label of the download button, kind 1 the header item of the section list.
 */
class DownloadChoiceLambda private constructor(
    val kind: Int,
    val textColor: Color,
    val titleFontSize: TextUnit,
    val resume: Boolean
) {
    /**
     * textColor is left Unspecified because the header branch takes its colours from TextLight and
     * TextGray.
     */
    constructor(titleFontSize: TextUnit, resume: Boolean) : this(1, Color.Unspecified, titleFontSize, resume)

    /**
     * titleFontSize is left Unspecified because only the header branch reads it.
     */
    constructor(resume: Boolean, textColor: Color) : this(0, textColor, TextUnit.Unspecified, resume)

    @Composable
    operator fun invoke() {
        // The constructors produce only 0 or 1, and every value other than 0 draws the header.
        when (kind) {
            0 -> Text(
                text = if (resume) "استئناف الآن" else "تنزيل الآن",
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            else -> Column(modifier = Modifier.padding(bottom = 8.dp)) {
                // The title is kept to one unwrapped line, so a long title is cut at the width
                // rather than wrapping. titleFontSize replaces only the size of titleLarge.
                Text(
                    text = stringResource(R.string.choose_section_title),
                    color = TextLight,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = titleFontSize)
                )
                // Worked example: resume true gives a 16 sp subtitle, and false gives 12 sp.
                Text(
                    text = stringResource(R.string.choose_section_subtitle),
                    color = TextGray,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = if (resume) 16.sp else 12.sp
                    )
                )
            }
        }
    }
}
