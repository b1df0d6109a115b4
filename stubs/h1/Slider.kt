@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package h1

import androidx.compose.material3.SliderColors

/** SliderState under its renamed name (the receiver of the slider's thumb and track slots) */
typealias d8 = androidx.compose.material3.SliderState

/** SliderColors holder */
class q7_2(real: SliderColors) : stubrt.Hold<SliderColors>(real)
