package l3

import androidx.compose.ui.text.PlatformTextStyle
import stubrt.Hold

/** PlatformTextStyle holder; the no-argument form the decompiled text styles build is PlatformTextStyle(includeFontPadding = false) */
class x_2 : Hold<PlatformTextStyle>(PlatformTextStyle(includeFontPadding = false))
