/*
 * Draws the body of one report chat message: its attachments, its non-blank text, a download
 * button for one admin action, and then a right-aligned footer with an optional sending marker and
 * the time. Colours switch between the own-message and other-message palettes based on
 * `$isOwnMessage`.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.models.ReportMessage
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight

class ReportMessageBubble(
        val `$report`: ReportMessage,
        val `$isOwnMessage`: Boolean,
        val `$isSending`: Boolean,
        val `$maxImageWidthPx`: Float,
        val `$timeText`: String?,
) {
    @Composable
    operator fun invoke() {
        Column(
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.Start,
        ) {
            // Each attachment gets a 200dp slot that includes 8dp of bottom padding. It also
            // receives the sending flag and the pixel width limit.
            for (attachment in `$report`.attachments) {
                MediaAttachment(
                        attachment.url,
                        attachment.type,
                        Modifier.size(200.dp).padding(bottom = 8.dp),
                        `$isSending`,
                        `$maxImageWidthPx`,
                        attachment.name,
                )
            }
            // Text made only of whitespace is skipped, so a message with only attachments shows no
            // empty text line.
            if (!`$report`.text.isBlank()) {
                MessageText(`$report`.text, if (`$isOwnMessage`) BackgroundDark else TextLight)
            }
            // Admin replies may ask the user to install the newest build.
            if (`$report`.sender == "admin" && `$report`.action == "download_latest_apk") {
                // Both strings must match exactly, case included, for the button to appear.
                Spacer(Modifier.height(10.dp))
                DownloadLatestApkButton()
            }
            Spacer(Modifier.height(4.dp))
            // Aligned End inside a Start-aligned column, so the footer sits at the right edge
            // while the content above stays at the left.
            Row(
                    modifier = Modifier.align(Alignment.End),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // While sending, a fixed 8sp text in half-opacity BackgroundDark comes before the
                // time.
                if (`$isSending`) {
                    Text(
                            text = "\u062c\u0627\u0631\u064a \u0627\u0644\u0625\u0631\u0633\u0627\u0644...",
                            color = BackgroundDark.copy(alpha = 0.5f),
                            fontSize = 8.sp,
                    )
                    Spacer(Modifier.width(4.dp))
                }
                // `$timeText` must be non-null when this runs, because a null value makes !! throw
                // NullPointerException.
                Text(
                        text = `$timeText`!!,
                        color = (if (`$isOwnMessage`) BackgroundDark else TextGray).copy(alpha = 0.6f),
                        fontSize = 9.sp,
                )
            }
        }
    }
}
