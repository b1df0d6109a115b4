@file:OptIn(ExperimentalMaterial3Api::class)

package h1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerColors
import stubrt.Hold

/** material3 TimePickerColors holder (what h1.u_2.v builds and h1.ya_2.j takes) */
class ha_2(real: TimePickerColors) : Hold<TimePickerColors>(real)
