/*
 * Shows lesson downloads as a Compose list driven by the view model's `rows` flow. The screen asks
 * the view model to enqueue one lesson once, and every later change reaches it only through new
 * `rows` emissions. Each row's buttons send the row's `lessonId` back to the view model to cancel,
 * pause, resume or retry it. A separate page shows only a scaffold titled "Course Downloads", with
 * an empty body.
 */
package com.welmerel.app.data.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LessonsDownloadScreen(vm: LessonsDownloadViewModel) {
    // `collectAsState` recomposes the screen whenever `vm.rows` emits, so each emission redraws
    // the whole list from the new rows.
    val rows by vm.rows.collectAsState()

    // 🔥 다운로드 시작
    LaunchedEffect(Unit) {
        // Keyed on `Unit`, this runs when the screen enters composition, not on each
        // recomposition; it runs again only if the screen leaves composition and comes back.
        vm.enqueueLessons(listOf("reading/level_1/reading_1"))
    }

    LazyColumn {
        items(rows) { row ->
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(12.dp)) {
                    Text(row.title, fontWeight = FontWeight.SemiBold)
                    // For example, state `DOWNLOADING` with `bytesLabel` "1.2 / 4.0 MB" gives
                    // "DOWNLOADING · 1.2 / 4.0 MB"; with an empty label, only the state name is
                    // shown.
                    val subtitle = row.state.name + (if (row.bytesLabel.isNotEmpty()) " \u00b7 " + row.bytesLabel else "")
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                    // The progress parameter takes a function, so `row.fraction` is read inside a
                    // lambda rather than passed as a value.
                    LinearProgressIndicator(
                        progress = { row.fraction },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // One action button per download state
                        when (row.state) {
                            DownloadState.QUEUED -> Button(onClick = {
                                vm.cancelLesson(row.lessonId) }) { Text("Cancel") }
                            DownloadState.DOWNLOADING -> OutlinedButton(onClick = {
                                vm.pauseLesson(row.lessonId) }) { Text("Pause") }
                            DownloadState.PAUSED -> OutlinedButton(onClick = {
                                vm.resumeLesson(row.lessonId) }) { Text("Resume") }
                            DownloadState.ERROR -> Button(onClick = {
                                vm.retryLesson(row.lessonId) }, colors = ButtonDefaults.filledTonalButtonColors()) { Text("Retry") }
                            DownloadState.COMPLETED -> Button(onClick = {
                            }) { Text("Ready") }
                        }
                        // Copying `errorMessage` into a local `val` lets the null check smart-cast
                        // it for the `take` call below.
                        val err = row.errorMessage
                        if (err != null) {
                            // `take(60)` keeps the first 60 characters; shorter messages are shown
                            // whole.
                            Text(" " + err.take(60), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
    }
}

/** The downloads example's page: a scaffold with the "Course Downloads" title as its top bar. */
@Composable
fun LessonDownloadExample() {
    // The content lambda is empty, so this page draws only the title text in its top bar.
    Scaffold(topBar = { Text("Course Downloads") }) { }
}
