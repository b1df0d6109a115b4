package app.ui.compose2

import androidx.compose.material3.TimePickerState

/** material3 TimePickerState under its R8 name: new bb_2(hour, minute, is24Hour) = TimePickerState(hour, minute, is24Hour) */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class bb_2 private constructor(@JvmField val real: TimePickerState) : TimePickerState by real, stubrt.Wrapped {
    constructor(hour: Int, minute: Int, is24Hour: Boolean) : this(TimePickerState(hour, minute, is24Hour))
    override fun unwrap(): Any = real
}
