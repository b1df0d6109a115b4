package d0

import androidx.compose.foundation.interaction.MutableInteractionSource
import stubrt.Hold

/** MutableInteractionSource holder (the decompiled code remembers one through xc.q_2.f and hands it to clickable) */
class j_2(real: MutableInteractionSource) : Hold<MutableInteractionSource>(real)
