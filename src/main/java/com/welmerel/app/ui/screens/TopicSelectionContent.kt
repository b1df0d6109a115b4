/*
 * Draws one topic row whose size values depend on isSmallScreen: each is a fixed number on small
 * screens or an AppTheme dimension otherwise. The row holds a radio button and the label t. Both
 * the radio's selected state and the label's weight come from comparing topicDelegate's current
 * String value with t. The radio's handler is a TopicSelectAction built from t and topicDelegate.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextLight

// Row inside a topic card: a radio button followed by the topic label.
internal class TopicSelectionContent(
    private val isSmallScreen: Boolean,
    private val t: String,
    private val topicDelegate: k1.z0_2,
) : pq.d_2 {

    /**
     * p1 is cast to k1.f0_2 and p2 to Number, so any other argument types throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.f0_2
        val changed = (p2 as Number).toInt()
        // When composer.S returns false, the whole body is skipped and only composer.V() runs.
        if (composer.S(changed and 1, (changed and 3) != 2)) {
            val hPad: Float
            // Small screens use 12 horizontal and 8 vertical padding; larger screens use
            // paddingLarge and paddingMedium.
            if (isSmallScreen) {
                composer.b0(844479192)
                composer.p(false)
                hPad = 12f
            } else {
                composer.b0(844479970)
                hPad = AppTheme.getAppDimensions(composer).paddingLarge.value
                composer.p(false)
            }
            val vPad: Float
            if (isSmallScreen) {
                composer.b0(844482360)
                composer.p(false)
                vPad = 8f
            } else {
                composer.b0(844483139)
                vPad = AppTheme.getAppDimensions(composer).paddingMedium.value
                composer.p(false)
            }
            val modifier: a2.r_2 = f0.d_2.D(a2.o_2.a, hPad, vPad)
            val alignment: a2.h_2 = a2.b_2.F
            val rowPolicy: f0.f2_2 = f0.e2_2.a(f0.j_2.a, alignment, composer, 48)
            val compositeKeyHash = composer.T.hashCode()
            val localMap: k1.m1_2 = composer.l()
            val materialized: a2.r_2 = a2.a_2.c(modifier, composer)
            val constructor: a3.g_2 = a3.h_2.b
            composer.f0()
            // This reads the S property, not the S call above, and picks k(constructor) or p0().
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f)
            k1.f_2.H(localMap, composer, a3.h_2.e)
            k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            // Selected only when the delegate's value equals t exactly; a non-String value makes
            // the cast throw.
            val selected = (topicDelegate.value as String) == t
            val radioColors: h1.o6_2 = h1.u_2.u(getPrimary(), 0L, composer, 14)
            val radioSize: Float
            // Radio size is 24 on small screens, otherwise the theme iconSize.
            if (isSmallScreen) {
                composer.b0(2128940020)
                composer.p(false)
                radioSize = 24f
            } else {
                composer.b0(2128940795)
                radioSize = AppTheme.getAppDimensions(composer).iconSize
                composer.p(false)
            }
            val size: a2.r_2 = f0.j2_2.n(a2.o_2.a, radioSize)
            val invalid = composer.f(t)
            var onSelect = composer.P()
            // A new TopicSelectAction is built and stored through m0 only when composer.f(t) is
            // true or the stored value equals k1.k.a; otherwise the earlier one is reused.
            if (invalid || onSelect == k1.k.a) {
                onSelect = TopicSelectAction(t, topicDelegate as androidx.compose.runtime.MutableState<String>)
                composer.m0(onSelect)
            }
            h1.q6_2.a(selected, onSelect as () -> Unit, size, false, radioColors, composer, 0, 40)
            val textColor = getTextLight()
            val fontSize: Long
            // Font size is 16 via td.b_2.q on small screens, otherwise the theme fontSize.
            if (isSmallScreen) {
                composer.b0(2128947732)
                composer.p(false)
                fontSize = td.b_2.q(16)
            } else {
                composer.b0(2128948511)
                fontSize = AppTheme.getAppDimensions(composer).fontSize
                composer.p(false)
            }
            // Same comparison as selected: p3.s_2.D for the chosen topic, p3.s_2.f for others.
            val weight: p3.s_2 = if ((topicDelegate.value as String) == t) p3.s_2.D else p3.s_2.f
            h1.da_2.b(
                t, f0.d_2.G(a2.o_2.a, if (isSmallScreen) 8f else 16f, 0f, 0f, 0f, 14), textColor, fontSize, null,
                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262056
            )
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
