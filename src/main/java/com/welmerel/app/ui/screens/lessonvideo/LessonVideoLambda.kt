/*
 * Dispatches on the kind fixed at construction to one of thirteen bodies, all reached through the
 * three-argument invoke of pq.e_2. Kind 0 draws the slider track and kind 1 only casts its
 * arguments to Int. Kinds 2 to 7 each draw one label in the Arabic font family. Kinds 8 and 9
 * return a Boolean judged from a throwable or a response status, while kind 10, kind 11 and every
 * other value measure one child. invoke casts p1 to p3 to the types its branch expects, so calling
 * with the wrong kind for a call site throws ClassCastException.
 */
package com.welmerel.app.ui.screens.lessonvideo

import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import eo.q0_2
import eo.r0_2
import eo.u0_2
import callbacks.g2_2
import callbacks.j2_2
import app.ui.compose2.d8
import app.ui.compose2.da_2
import app.ui.compose2.u7_2
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.coroutines2.f0_2
import p3.s_2
import y2.n0_2

// Lambda bodies selected by [kind]
class LessonVideoLambda(@JvmField val kind: Int) : pq.e_2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val sliderState = p1 as d8
                val composer = p2 as f0_2
                var changed = p3 as Int
                // The first slot's flag bits are filled only when the caller left them clear. Bit
                // 8 chooses composer.h over composer.f, and a true result adds 4 while a false one
                // adds 2; with changed 0 and f returning false, changed becomes 2.
                if (changed and 6 == 0) {
                    changed = changed or if (!(if (changed and 8 == 0) composer.f(sliderState) else composer.h(sliderState))) {
                        2
                    } else {
                        4
                    }
                }
                // The second argument is false only when, under the 0x13 mask, bits 1 and 4 are
                // set and bit 0 is clear. For example, changed 16 plus a false check gives 18, and
                // then composer.V() runs instead of drawing.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The expression (changed and 0xe) forwards the first slot's flags into the
                    // call's own mask.
                    u7_2.a.a(
                        sliderState, 
                        j2_2.h(a2.o_2.a, 10), 
                        false, 
                        u7_2.d(0L, getPrimary(), 0L, h2.v_2.c(0.15f, getPrimary()), 0L, composer, 1013), 
                        null, null, 0, 0.0f, composer, 0x6186038 or (changed and 0xe), 164
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            1 -> {
                p1 as Int
                p2 as Int
                p3 as Int
                return Unit
            }
            
            2 -> {
                val scope = p1 as g2_2
                val composer = p2 as f0_2
                val changed = p3 as Int
                // Kinds 2 to 7 share this shape and differ only in the text, the colour getter,
                // the s_2 value, kind 6's td.b_2.q(15) value and the trailing ints. Kinds 3 and 5
                // end in 262010, which is 64 above this 261946 where s_2.D fills the sixth
                // argument. Kind 6's 261930 is 16 lower again, where the fourth argument is
                // filled.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val font = getArabicFontFamily()
                    da_2.b(
                        "متابعة", null, getPrimary(), 0L, null, s_2.D, font, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261946
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            3 -> {
                val scope = p1 as g2_2
                val composer = p2 as f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val font = getArabicFontFamily()
                    da_2.b(
                        "إلغاء", null, getTextGray(), 0L, null, null, font, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262010
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            4 -> {
                val scope = p1 as g2_2
                val composer = p2 as f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val font = getArabicFontFamily()
                    da_2.b(
                        "إلغاء", null, getTextGray(), 0L, null, s_2.C, font, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261946
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // Builds exactly the same call as kind 3, so both kinds draw the same gray label with
            // no s_2 value.
            5 -> {
                val scope = p1 as g2_2
                val composer = p2 as f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val font = getArabicFontFamily()
                    da_2.b(
                        "إلغاء", null, getTextGray(), 0L, null, null, font, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262010
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            6 -> {
                val scope = p1 as g2_2
                val composer = p2 as f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val font = getArabicFontFamily()
                    da_2.b(
                        "إعادة المحاولة", null, getPrimary(), td.b_2.q(15), null, s_2.D, font, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            7 -> {
                val scope = p1 as g2_2
                val composer = p2 as f0_2
                val changed = p3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val font = getArabicFontFamily()
                    da_2.b(
                        "السماح", null, getPrimary(), 0L, null, s_2.D, font, 0L, 
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 261946
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            8 -> {
                val retryScope = p1 as u0_2
                val request = p2 as io.d_2
                val exception = p3 as Throwable
                val logger = q0_2.a
                val t = lo.a_2.a(exception)
                // t is the result of lo.a_2.a(exception) and is tested for r0_2, co.a_2 and
                // SocketTimeoutException, while CancellationException is tested on the exception
                // as passed. Any of the four gives false and everything else gives true.
                return !(t is r0_2 || t is co.a_2 || t is SocketTimeoutException || exception is CancellationException)
            }

            9 -> {
                val retryScope = p1 as u0_2
                val request = p2 as io.b_2
                val response = p3 as ko.a_2
                val statusCode = response.e().a
                // This is true exactly for status codes 500 through 599: 503 gives true, while 404
                // and 600 give false.
                return !(500 > statusCode || statusCode >= 600)
            }

            10 -> {
                val measureScope = p1 as y2.q0_2
                val measurable = p2 as n0_2
                val constraints = p3 as x3.a_2
                // Measures with the incoming constraints unchanged and reports the placeable's own
                // width and height.
                val placeable = measurable.Z(constraints.a)
                val width = placeable.a
                val height = placeable.b
                val rulers = gs.p_2(4)
                val placementBlock = f0.l(placeable, 8)
                return measureScope.D0(width, height, aq.y_2.a, rulers, placementBlock)
            }

            11 -> {
                val measureScope = p1 as y2.q0_2
                val measurable = p2 as n0_2
                val constraints = p3 as x3.a_2
                val insetPx = measureScope.V(i1.c_2.a)
                val constraintsValue = constraints.a
                // Both sides of the inset are counted, so insetPx 8 gives totalInset 16, and a
                // 200-wide placeable is then reported as 184 wide with its height kept.
                val totalInset = insetPx * 2
                val placeable = measurable.Z(x3.b_2.i(totalInset, constraintsValue, 0))
                val height = placeable.b
                return measureScope.g0(placeable.a - totalInset, height, aq.y_2.a, i1.b_2(insetPx, 1, placeable))
            }

            else -> {
                val measureScope = p1 as y2.q0_2
                val measurable = p2 as n0_2
                val constraints = p3 as x3.a_2
                val insetPx = measureScope.V(i1.c_2.b)
                val constraintsValue = constraints.a
                val totalInset = insetPx * 2
                // Mirrors kind 11 on the other axis: totalInset is passed third instead of first,
                // and the reported height shrinks by it while the width stays. i1.b_2 gets 0
                // instead of 1. Any kind outside 0 to 11, negatives included, lands here.
                val placeable = measurable.Z(x3.b_2.i(0, constraintsValue, totalInset))
                val height = placeable.b - totalInset
                return measureScope.g0(placeable.a, height, aq.y_2.a, i1.b_2(insetPx, 0, placeable))
            }
        }
    }
}
