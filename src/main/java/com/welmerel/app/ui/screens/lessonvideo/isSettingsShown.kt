package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.runtime.State

/** Whether the lesson video's settings are shown: the value of the screen's settings flag. */
internal fun isSettingsShown(showSettings: State<Boolean>): Boolean = showSettings.value
