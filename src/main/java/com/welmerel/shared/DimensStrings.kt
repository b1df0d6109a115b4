package com.welmerel.shared

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes of the shared labels: sp(12) is 12.sp. */
object DimensStrings {
    fun sp(value: Int): TextUnit = value.sp
}
