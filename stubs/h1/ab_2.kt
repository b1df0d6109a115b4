package h1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState

/** TimePickerState under its renamed name: a() = minute, b() = hour (the reminder time callers hand on as hour, minute) */
@OptIn(ExperimentalMaterial3Api::class)
interface ab_2 : TimePickerState {
    fun a(): Int = minute
    fun b(): Int = hour
}
