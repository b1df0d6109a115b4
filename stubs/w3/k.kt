package w3

import androidx.compose.ui.text.style.TextAlign
import stubrt.Hold

/** TextAlign holder: new k(value) with TextAlign's values (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End) */
open class k(value: Int) : Hold<TextAlign>(when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
})
