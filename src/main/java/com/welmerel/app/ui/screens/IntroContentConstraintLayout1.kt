/*
 * Composes an intro screen inside a constraint layout scope. Four refs are taken from scope, and a
 * right-to-left header, a start button sized from screen width, a bordered gradient box with a
 * glow, and a column with an animated emblem, two-style title, icon and description are each tied
 * to one of them. Emblem, spacing and text sizes come from screenHeight thresholds or scaleFactor.
 * Lambdas are kept in composer slots and rebuilt only when their inputs change. Last, a function
 * built from scope, start, end and channel goes to k1.f_2.j.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.R
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

class IntroContentConstraintLayout1(private val buttonScale: k1.q2_2, private val channel: dr.i_2, private val compositionSource: a3.g2_2, private val contentTracker: k1.z0_2, private val end: k1.z0_2, private val flameColor: Long, private val glowAlpha: k1.q2_2, private val goldColor: Long, private val isUserSubscribed: Boolean, private val navController: o8.l, private val onStart: () -> Unit, private val rot1: k1.q2_2, private val rot2: k1.q2_2, private val scaleAnim: k1.q2_2, private val scaleFactor: Float, private val scope: d4.h_2, private val screenHeight: Int, private val screenWidth: Int, private val shimmerTranslate: k1.q2_2, private val showProDialog: k1.z0_2, private val start: k1.z0_2) : Function2<k1.f0_2, Int, Unit> {
    /**
     * The low two bits of changed decide the branch: changed = 6 gives 6 and 3 = 2, so with E()
     * true only V() runs; changed = 0 gives 0 and the whole body runs.
     */
    override operator fun invoke(composer: k1.f0_2, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 3 != 2 || !composer.E()) {
            // Writing contentTracker touches the same state that ConstraintLayoutMeasurePolicy
            // reads before measuring.
            contentTracker.value = Unit
            // compositionSource moves from Unknown to Content once; any other value is left as it
            // is.
            if (compositionSource.a == d4.a_2.Unknown) {
                compositionSource.a = d4.a_2.Content
            }
            scope.d()
            val constraints = scope
            composer.b0(+1235225701)
            // The four refs come from one factory: topRef goes to the header, buttonsRef to the
            // start button, actionsRef to the bordered box and brainRef to the emblem column.
            val createRefs = constraints.c().a as d4.h_2
            val topRef = createRefs.b()
            val brainRef = createRefs.b()
            val actionsRef = createRefs.b()
            val buttonsRef = createRefs.b()
            // The header is composed under a provided Rtl direction and receives topRef, the
            // subscription flag, the nav controller, gold colour, scale factor and dialog state.
            k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(-1982826223, IntroContentLambda1(constraints, topRef, isUserSubscribed, navController, goldColor, scaleFactor, showProDialog), composer), composer, 56)
            // Button height starts from 15% of screenWidth with 54 and 62 as the limit arguments:
            // a width of 400 gives 60, 300 gives 45 and 480 gives 72 as input.
            val freeButtonWidth = x3.f_2(screenWidth * 0.15f)
            val clampedHeight = rq.a_2.s(freeButtonWidth, x3.f_2(54f), x3.f_2(62f)) as x3.f_2
            val buttonHeight = clampedHeight.a
            // Sizes below are packed as sp text units
            val buttonFontSize = td.b_2.z(rq.a_2.o(screenWidth * 0.048f, 17f, 19f), 4294967296L)
            // For screenWidth 400 the font input is 19.2 against limits 17 and 19, and the icon
            // input is 26 against 22 and 26; at 300 they are 14.4 and 19.5.
            val buttonIconSize = rq.a_2.o(screenWidth * 0.065f, 22f, 26f)
            // IntroContentLambda2 captures nothing, so it is stored with m0 only when the slot
            // still holds the marker k1.k.a and is reused afterwards.
            var rememberedValue = composer.P()
            val empty = k1.k.a
            if (rememberedValue == empty) {
                rememberedValue = IntroContentLambda2
                composer.m0(rememberedValue)
            }
            val companion = a2.o_2.a
            // The button is constrained through buttonsRef and given buttonHeight.
            val freeButtonModifier = f0.j2_2.h(d4.h_2.a(companion, buttonsRef, rememberedValue as Function1<*, *>), buttonHeight)
            // The scale lambda captures buttonScale, so it is rebuilt on first composition or
            // whenever f reports that buttonScale changed.
            val scaleChanged = composer.f(buttonScale)
            var rememberedValue2 = composer.P()
            if (scaleChanged || rememberedValue2 == empty) {
                rememberedValue2 = IntroContentLambda3(buttonScale)
                composer.m0(rememberedValue2)
            }
            val scaledButtonModifier = h2.c0_2.v(freeButtonModifier, rememberedValue2 as Function1<*, *>)
            val btnColors = h1.a0_2.a(h2.v_2.k, 0L, 0L, 0L, composer, 14)
            val zero = 0.0f
            val zeroPadding = f0.z1_2(zero, zero, zero, zero)
            val buttonShape = n0.e_2.b(16f)
            val buttonElevation = h1.a0_2.b(8f, 0f, 0f, 30)
            // onStart is the click handler, and the content lambda gets the shimmer offset, font
            // size and icon size computed above.
            h1.u_2.b(onStart,
                scaledButtonModifier, false, buttonShape, btnColors, buttonElevation, null, zeroPadding,
                u1.e_2.e(1607289825,
                        IntroContentLambda4(shimmerTranslate,
                            buttonFontSize,
                            buttonIconSize),
                        composer),
                composer, 817889280, 324)
            // Example: screenHeight 800 gives text size 18, emblem 36 and spacing 16; 700 gives
            // 16.5, 32 and 12; exactly 680 falls to the last branch with 15, 28 and 12.
            val baseBrainSize: Long
            if (screenHeight >= 780) {
               baseBrainSize = td.b_2.q(18)
            } else if (screenHeight > 680) {
                baseBrainSize = td.b_2.p(16.5)
            } else {
                baseBrainSize = td.b_2.q(15)
            }
            val brainSize = if (screenHeight >= 780) {
                36f
            } else if (screenHeight > 680) {
                32f
            } else {
                28f
            }
            val spaceVal = if (screenHeight >= 780) {
                16f
            } else {
                12f
            }
            // The box's constraint lambda captures buttonsRef, so a new buttonsRef forces a new
            // lambda.
            val buttonsChanged = composer.f(buttonsRef)
            var rememberedValue3 = composer.P()
            if (buttonsChanged || rememberedValue3 == empty) {
                rememberedValue3 = IntroContentLambda5(buttonsRef)
                composer.m0(rememberedValue3)
            }
            val actionsModifier = d4.h_2.a(companion, actionsRef, rememberedValue3 as Function1<*, *>)
            val largeSpacing = 24f
            // Clipping and the border both use n0.e_2.b with 24, so the border follows the clipped
            // outline.
            val clippedModifier = e2.h_2.c(actionsModifier, n0.e_2.b(largeSpacing))
            // The background is a two-colour gradient, and the border is a 1-wide gradient of two
            // further colours.
            val backgroundColors = arrayOf(
                h2.v_2(h2.c0_2.d(4278849316L)),
                h2.v_2(h2.c0_2.d(4279049022L)))
            val backgroundModifier = z.n_2.g(
                z.n_2.f(clippedModifier, yi.d_2.A(td.e_2.E(*backgroundColors), 0f, 0f, 14), null, 6),
                h2.c0_2.c(150994943),
                h2.c0_2.b)
            val borderColors = arrayOf(
                h2.v_2(h2.c0_2.c(318767103)),
                h2.v_2(h2.c0_2.c(100663295)))
            val borderedModifier = z.n_2.j(backgroundModifier, 1f, yi.d_2.s(td.e_2.E(*borderColors), 0L, 0L, 14), n0.e_2.b(largeSpacing))
            // The box node is emitted by hand. f0 opens it, a new node comes from nodeFactory when
            // composer.S is set and p0 reuses it otherwise, and then policy, locals, key hash and
            // modifier are written. The p(true) after the inner content closes it.
            val boxPolicy = f0.r_2.d(a2.b_2.a, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = a2.a_2.c(borderedModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                 composer.k(nodeFactory)
            } else {
                 composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(boxLocals, composer, setLocals)
            val setKeyHash = a3.h_2.g
            k1.f_2.H(boxKeyHash, composer, setKeyHash)
            val nodeUpdate = a3.h_2.h
            k1.f_2.D(composer, nodeUpdate)
            val setModifier = a3.h_2.d
            k1.f_2.H(boxModifier, composer, setModifier)
            // A glow layer fills the box through a lambda over glowAlpha, which is rebuilt when
            // glowAlpha changes.
            val glowModifier = f0.v_2.b.h()
            val glowChanged = composer.f(glowAlpha)
            var rememberedValue4 = composer.P()
            if (glowChanged || rememberedValue4 == empty) {
                rememberedValue4 = IntroContentLambda6(glowAlpha)
                composer.m0(rememberedValue4)
            }
            z.n_2.b(0, glowModifier, composer, rememberedValue4 as Function1<*, *>)
            // Inner content is composed right-to-left with the spacing, emblem size and text size
            // chosen from screenHeight.
            k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(-1523561269, IntroContentLambda7(spaceVal,
                brainSize, baseBrainSize), composer), composer, 56)
            composer.p(true)
            // or does not short-circuit, so both refs are checked with f on every pass.
            val anchorsChanged = composer.f(topRef) or composer.f(actionsRef)
            var rememberedValue5 = composer.P()
            if (anchorsChanged || rememberedValue5 == empty) {
                rememberedValue5 = IntroContentLambda8(topRef, actionsRef)
                composer.m0(rememberedValue5)
            }
            // The column sits on brainRef and is positioned by a lambda over topRef and
            // actionsRef.
            val columnModifier = z.n_2.v(d4.h_2.a(companion, brainRef, rememberedValue5 as Function1<*, *>),
                z.n_2.u(composer), true)
            // The column node follows the box's order of open, create-or-reuse and setters; here a
            // single call writes the key hash and the node update together.
            val columnPolicy = f0.y_2.a(f0.j_2.f, a2.b_2.I, composer, 54)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val materializedColumn = a2.a_2.c(columnModifier, composer)
            composer.f0()
            if (composer.S) {
                 composer.k(nodeFactory)
            } else {
                 composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash, composer, nodeUpdate)
            k1.f_2.H(materializedColumn, composer, setModifier)
            // The current rot1, rot2 and scaleAnim values are read as Number and converted to
            // Float, so a non-numeric value fails the cast.
            SmartPathScreenKt.AnimatedEmblem((rot1.value as Number).toFloat(), (rot2.value as Number).toFloat(), (scaleAnim.value as Number).toFloat(), goldColor, flameColor, composer, 27648)
            // The title has three segments, and only the middle one is pushed with the primary
            // colour style.
            val builder = l3.d_2()
            builder.b("رحلتك ")
            val highlightIndex = builder.g(l3.f0_2(getPrimary(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
            // The finally block ensures e receives the index returned by g even if appending
            // throws.
            try {
                builder.b("الذكية")
            } finally {
                builder.e(highlightIndex)
            }
            builder.b(" تبدأ الآن")
            val title = builder.h()
            val typographyLocal = h1.pb_2.a
            val headlineStyle = (composer.j(typographyLocal) as h1.ob_2).e
            // With scaleFactor 1 the title size input is 32 against limits 28 and 52; with 2 it is
            // 64.
            val titleFontSize = td.b_2.z(rq.a_2.o(32 * scaleFactor, 28f, 52f), 4294967296L)
            val fontFamily = GuideMeScreenKt.titleFontFamily()
            val titleStyle = l3.n0_2.a(headlineStyle, 0L, titleFontSize, p3.s_2.F, fontFamily, 0L, null, 0, 0, 0L, null, null, 16777177)
            h1.da_2.c(title,
                null, getTextLight(), 0L, null, null, 0L, w3.k(3), 0L, 0, false, 0, 0, null,
                null, titleStyle, composer, 0, 0, 261114)
            val icon = com.bumptech.glide.e_2.w()
            val iconTint = getDanger()
            // The icon size input is 34 times scaleFactor, with limits 28 and 38.
            h1.g3_2.b(icon, null, f0.j2_2.n(companion, rq.a_2.o(34 * scaleFactor, 28f, 38f)), iconTint, composer, 48, 0)
            val description = dt.a_2.J(R.string.intro_description, composer)
            val bodyStyle = (composer.j(typographyLocal) as h1.ob_2).j
            // With scaleFactor 1.5 the line-height input is 42 and the font input is 27, against
            // limits 24 to 48 and 16 to 32.
            val lineHeight = td.b_2.z(rq.a_2.o(28 * scaleFactor, 24f, 48f), 4294967296L)
            val descriptionStyle = l3.n0_2.a(bodyStyle, getTextGray(), td.b_2.z(rq.a_2.o(18 * scaleFactor, 16f, 32f), 4294967296L), null, null, 0L, null, 0, 0, lineHeight, null, null, 16646140)
            h1.da_2.b(description, f0.d_2.E(companion, largeSpacing, 0f, 2), 0L, 0L, null, null, null, 0L, null, w3.k(3), 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 130044)
            // p(true) ends the column node opened with f0, and p(false) matches the b0 call made
            // after scope.d().
            composer.p(true)
            composer.p(false)
            // The final function is rebuilt only on first composition or when h reports that scope
            // or channel changed; start and end are captured but are not keys.
            val effectChanged = composer.h(scope) or composer.h(channel)
            var rememberedValue6 = composer.P()
            if (effectChanged || rememberedValue6 == empty) {
                rememberedValue6 = IntroContentConstraintLayoutApply(scope, start, end, channel)
                composer.m0(rememberedValue6)
            }
            @Suppress("UNCHECKED_CAST")
            k1.f_2.j(rememberedValue6 as Function0<Unit>, composer)
        } else {
            // When skipping, V() is the only call.
            composer.V()
        }
    }
}
