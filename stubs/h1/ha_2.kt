package h1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerColors
import stubrt.Hold

/** TimePickerColors holder (h1.u_2.v builds it, h1.ya_2.j hands it to TimePicker) */
@OptIn(ExperimentalMaterial3Api::class)
class ha_2(real: TimePickerColors) : Hold<TimePickerColors>(real)
