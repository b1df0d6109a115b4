package font

import stubrt.Hold

/** FontStyle holder under a readable name: new FontStyle(value), 0 = Normal, 1 = Italic */
class FontStyle(value: Int) : Hold<androidx.compose.ui.text.font.FontStyle>(androidx.compose.ui.text.font.FontStyle(value))
