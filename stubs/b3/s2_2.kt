package b3

import androidx.compose.ui.platform.SoftwareKeyboardController
import stubrt.Hold

/** SoftwareKeyboardController (ui.platform) holder */
open class s2_2(real: SoftwareKeyboardController) : Hold<SoftwareKeyboardController>(real)

/** SoftwareKeyboardController implementation holder: a() = hide() */
open class t1_2(real: SoftwareKeyboardController) : s2_2(real) {
    fun a() = real.hide()
}
