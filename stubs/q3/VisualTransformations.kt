// Stands for androidx.compose.ui.text.input's VisualTransformation, VisualTransformation.None and PasswordVisualTransformation.
package q3

import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import stubrt.Hold

/** VisualTransformation alias (the holders below implement it; B.u hands on the real one) */
interface d0_2

/** a VisualTransformation in a holder */
open class VisualW(real: VisualTransformation) : Hold<VisualTransformation>(real), d0_2

/** VisualTransformation.None: a */
object c0_2 {
    @JvmField val a: d0_2 = VisualW(VisualTransformation.None)
}

/** PasswordVisualTransformation() with its default bullet mask (GUESS: the int is R8's leftover of the default-argument mask) */
class q_2(@Suppress("UNUSED_PARAMETER") defaults: Int) : VisualW(PasswordVisualTransformation())
