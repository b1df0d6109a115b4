package p2

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** Stand-ins for Compose ui's renamed haptic feedback: a_2 = HapticFeedback, c_2 = its platform implementation. */
interface a_2 : HapticFeedback

/** The platform HapticFeedback over a real one; a(type) = performHapticFeedback (0 = LongPress, 9 = TextHandleMove). */
class c_2(@JvmField val real: HapticFeedback) : a_2 {
    fun a(type: Int) = real.performHapticFeedback(HapticFeedbackType(type))
    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) = real.performHapticFeedback(hapticFeedbackType)
}
