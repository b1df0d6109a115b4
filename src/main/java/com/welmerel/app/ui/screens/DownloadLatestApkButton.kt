package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.updates.UpdaterEdition
import com.welmerel.app.updates.beginSupportRequestedDownload
import kotlinx.coroutines.launch

/**
 * The install button of an admin reply asking for the newest build: it starts the
 * support-requested download and shows that download's label and progress. It can be pressed
 * again only while idle or after a failure.
 */
@Composable
internal fun DownloadLatestApkButton() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val ui by UpdaterEdition.supportUpdateUi.collectAsState()
    Column {
        Button(
            onClick = { scope.launch { beginSupportRequestedDownload(context.applicationContext) } },
            enabled = ui.phase == "idle" || ui.phase == "failed",
            colors = ButtonDefaults.buttonColors(containerColor = Primary),
        ) {
            Text(ui.label)
        }
        if (ui.phase == "downloading") {
            LinearProgressIndicator(progress = { ui.progress }, modifier = Modifier.fillMaxWidth(), color = Primary)
        }
    }
}
