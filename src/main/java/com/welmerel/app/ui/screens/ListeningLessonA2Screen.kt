package com.welmerel.app.ui.screens

import android.app.Activity
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.AppFontFamily
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import androidx.navigation.NavController
import com.welmerel.app.viewmodel.MainViewModel
import java.util.Locale

/**
 * The listening lessons of levels L2 to L4: the listening lesson (clips, text, quiz) with the
 * screen kept on while the lesson is open.
 */
@Composable
fun ListeningLessonA2Screen(navController: NavController, viewModel: MainViewModel, levelId: String, lessonId: String) {
    val activity = LocalContext.current as? Activity
    DisposableEffect(activity) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose { activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }
    }
    ListeningLessonScreen(navController, viewModel, levelId, lessonId)
}

/** Playback time as the lesson's seek bar shows it: minutes and two-digit seconds, 0:00 below zero. */
fun formatTime(ms: Long): String {
    val secs = (ms.coerceAtLeast(0L) / 1000).toInt()
    return String.format(Locale.US, "%d:%02d", secs / 60, secs % 60)
}

/** Shows or hides the quiz's start page. */
fun setShowQuizStartScreen(state: k1.z0_2, show: Boolean) {
    state.value = show
}

/** One control of the lesson's player row: the icon over its label, in the primary colour while [active]; dimmed and inert when not [enabled]. */
@Composable
fun ControlButton(icon: vector.ContentDescriptor, label: String, active: Boolean = false, enabled: Boolean = true, onClick: () -> Unit) {
    val tint = (if (active) Primary else TextGray).let { if (enabled) it else it.copy(alpha = 0.4f) }
    Column(Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon.real, contentDescription = label, tint = tint, modifier = Modifier.size(24.dp))
        Text(label, color = tint, fontSize = 12.sp, fontFamily = AppFontFamily)
    }
}
