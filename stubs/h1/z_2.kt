package h1

import androidx.compose.material3.ButtonColors
import stubrt.Hold

/** material3 ButtonColors holder (what h1.a0_2.a makes) */
class z_2(real: ButtonColors) : Hold<ButtonColors>(real)

/** material3 ButtonElevation holder (what h1.a0_2.b makes) */
class e0_2(real: androidx.compose.material3.ButtonElevation) : Hold<androidx.compose.material3.ButtonElevation>(real)

/** material3 CardColors holder (what h1.u_2.r makes) */
class j0_2(real: androidx.compose.material3.CardColors) : Hold<androidx.compose.material3.CardColors>(real)

/** material3 RadioButtonColors holder (what h1.u_2.u makes) */
class o6_2(real: androidx.compose.material3.RadioButtonColors) : Hold<androidx.compose.material3.RadioButtonColors>(real)
