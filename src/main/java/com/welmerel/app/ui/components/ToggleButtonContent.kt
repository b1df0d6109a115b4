package com.welmerel.app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray

/** Icon of the call's translation toggle: primary while translation is on, gray while off (kind: the screen). */
class ToggleButtonContent(val isOn: Boolean, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Filled.Translate, contentDescription = null, tint = if (isOn) getPrimary() else getTextGray())
    }
}
