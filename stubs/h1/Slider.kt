@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package h1

import androidx.compose.material3.SliderColors

/** SliderColors holder */
class q7_2(real: SliderColors) : stubrt.Hold<SliderColors>(real)
