package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Leading icon of a filter chip: a check while the chip is selected, nothing otherwise (kind: the chip row). */
class SelectedCheckIcon(val isSelected: Boolean, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (isSelected) Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
