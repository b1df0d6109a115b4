/*
 * Composes a loading card: a column holding a row with an icon, a status text and a spinner,
 * followed by a progress bar. When loaded is above zero, the text includes loaded and total and
 * the bar gets a ProgressFractionLambda built from them; otherwise a fixed text and the n6_2.d bar
 * are used. Each node opened with f0 is closed by a later p(true), and each conditional b0 group
 * is closed by p(false), so these calls must stay paired and in order.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.ui.theme.getArabicFontFamily
import app.ui.compose2.da_2
import app.ui.compose2.n6_2

class LoadingCardContent(
    @JvmField val loaded: Int,
    @JvmField val total: Int,
) : pq.e_2 {
    override fun invoke(
        scope: Any?,
        composerObject: Any?,
        changedFlags: Any?,
    ): Any? {
        val composer = composerObject as k1.f0_2
        val changed = changedFlags as Int
        // This flag is false only when the 0x11 bits equal exactly 16. Flags of 0x10 give false,
        // while 0x11 (17) and 0 give true. S receives the flag along with the low bit, and a false
        // result leads to V.
        val shouldCompose = (changed and 0x11) != 16
        if (composer.S(changed and 1, shouldCompose)) {
            val horizontalPadding = 14f
            val verticalPadding = 10f
            val modifier = a2.o_2.a
            val paddedModifier = f0.d_2.D(modifier, horizontalPadding, verticalPadding)
            // Column holding the status row and the progress bar
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnModifier = a2.a_2.c(paddedModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            // The S field chooses between creating the node with nodeFactory and calling p0.
            // Either way, the following calls pass the policy, locals, hash and modifier through
            // the a3.h_2 setters.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(columnLocals, composer, setLocals)
            val setHash = a3.h_2.g
            k1.f_2.H(columnHash, composer, setHash)
            val setHashIfChanged = a3.h_2.h
            k1.f_2.D(composer, setHashIfChanged)
            val setModifier = a3.h_2.d
            k1.f_2.H(columnModifier, composer, setModifier)
            // Row with the icon, the status text and the spinner
            val rowAlignment = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.a, rowAlignment, composer, 48)
            val rowHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowModifier = a2.a_2.c(modifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            k1.f_2.H(rowLocals, composer, setLocals)
            // This call receives the same hash and both hash setters that the column passed
            // through k1.f_2.H and k1.f_2.D.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowHash, composer, setHash, composer, setHashIfChanged)
            k1.f_2.H(rowModifier, composer, setModifier)
            val icon = ok.q_2.y()
            val iconTint = h2.c0_2.d(4286563583L)
            // The padding values double as sizes: 10 is the spacer argument, and 14 is the spinner
            // size.
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 3504, 0)
            f0.d_2.h(f0.j2_2.r(modifier, verticalPadding), composer)
            val loaded = this.loaded
            val total = this.total
            val loadingText =
                if (loaded > 0) {
                    a0.m_2.d(
                        loaded,
                        "\u062c\u0627\u0631\u064d \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0645\u0646 \u0627\u0644\u0633\u062d\u0627\u0628\u0629... ",
                        total,
                        " \u0645\u0646 ",
                    )
                } else {
                    "\u062c\u0627\u0631\u064d \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0645\u0646 \u0627\u0644\u0633\u062d\u0627\u0628\u0629..."
                }
            val textColor = h2.c0_2.d(4292667637L)
            val fontSize = td.b_2.q(13)
            val fontWeight = p3.s_2.D
            val fontFamily = getArabicFontFamily()
            // The literal 1.0 is the weight later given to f0.l1_2, so it passes this check.
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            da_2.b(
                loadingText, f0.l1_2(1.0f, true), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597824, 0, 261928,
            )
            n6_2.a(f0.j2_2.n(modifier, horizontalPadding), h2.c0_2.d(4286563583L), 2f, 0L, 0, 0.0f, composer, 438, 56)
            // Closes the row; the column stays open for the bar.
            composer.p(true)
            f0.d_2.h(f0.d_2.G(modifier, 0.0f, 6f, 0.0f, 0.0f, 13), composer)
            if (loaded > 0) {
                // Determinate bar once a count is known
                composer.b0(-853342597)
                // The lambda is rebuilt whenever total or loaded changes; going from 3 of 10 to 4
                // of 10 creates a new instance.
                val keysChanged = composer.d(total) or composer.d(loaded)
                var progress = composer.P()
                if (keysChanged || progress === k1.k.a) {
                    progress = ProgressFractionLambda(loaded, total, 0)
                    composer.m0(progress)
                }
                n6_2.c(
                    progress as pq.a_2, f0.j2_2.f(modifier, 1.0f), h2.c0_2.d(4286563583L), h2.v_2.c(0.08f, h2.v_2.f), 0,
                    0.0f, null, composer, 3504, 112,
                )
                composer.p(false)
            } else {
                composer.b0(-852969729)
                n6_2.d(f0.j2_2.f(modifier, 1.0f), h2.c0_2.d(4286563583L), h2.v_2.c(0.08f, h2.v_2.f), 0, 0.0f, composer, 438, 24)
                composer.p(false)
            }
            // Closes the column opened first.
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
