package m2

import androidx.compose.ui.graphics.painter.Painter
import stubrt.Hold

/** Painter holder (painterResource in com.bumptech.glide.f_2.y; h1.g3_2.b draws it) */
class b_2(real: Painter) : Hold<Painter>(real)
