/*
 * Returns drawable content blocks selected by an integer id. invoke switches on id and casts its
 * three untyped arguments to a receiver, a k1.f0_2 composer and an Int flag mask. It then emits
 * labels, icons, legend chips, a wrapped snackbar text, or a full column with a logo, a title and
 * three cards. Ids 0 to 19 are drawn inline, 20 to 28 are forwarded to private helpers, and every
 * other id falls to the final else branch. Each branch and helper is gated by a composer.S mask
 * test; when that returns false, only composer.V runs. Cases 1 and 12 each build a vector icon on
 * first use and keep it in an external field for later calls.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.ui.components.ScreenSectionLambda
import com.welmerel.app.ui.screens.GuideMeScreenKt.getGuideFontFamily
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray

/** Composable content blocks used by several screens; [id] selects which one is drawn. */
class GuideScreenContent(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Draws one label through h1.da_2.b in getBackgroundDark, with weight p3.s_2.D and
     * getGuideFontFamily. The receiver is only cast, so a null or wrongly typed receiver throws
     * before anything is drawn. Cases 3, 5, 6, 11 and 19 use the same string and differ only in
     * color, size and the trailing integers.
     */
    private fun retryButtonContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.g2_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        // The second argument is true unless the 0x11 bits of changed read exactly 16. For
        // example, changed 16 gives 16 and 0x11 = 16, so false; 17 gives 17, so true; 0 gives 0,
        // so true. This test repeats in every helper and branch except snackbarContent and case 0,
        // which use 0x13 and 18.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", null,
                    getBackgroundDark(), 0L, null, p3.s_2.D, getGuideFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 14155782, 0, 261946)
        } else {
            // Reached only when composer.S returns false; in that pass this helper emits nothing
            // of its own.
            composer.V()
        }
    }

    /**
     * Emits three things in order: an ok.q_2.J icon tinted getPrimary, then an f0.j2_2.r spacer of
     * 12f on the base a2.o_2.a modifier, then a label in the same getPrimary color. The icon and
     * label therefore always share one tint.
     */
    private fun listenSampleButtonContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.g2_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            h1.g3_2.b(ok.q_2.J(), null, null, getPrimary(), composer, 48, 4)
            f0.d_2.h(f0.j2_2.r(a2.o_2.a, 12f), composer)
            h1.da_2.b("\u0627\u0633\u0645\u0639 \u0627\u0644\u0646\u0635 \u0646\u0645\u0648\u0630\u062c\u0627\u064b",
                    null, getPrimary(), 0L, null, p3.s_2.D, getGuideFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 14155782, 0, 261946)
        } else {
            composer.V()
        }
    }

    /**
     * A sparse label call: only the text, getPrimary and the composer are set, and every other
     * styling slot is null or zero. dismissButtonContent has the identical body, so a change to
     * one does not reach the other.
     */
    private fun closeButtonContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.g2_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            h1.da_2.b("\u0625\u063a\u0644\u0627\u0642", null, getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 262138)
        } else {
            composer.V()
        }
    }

    /**
     * Builds five zp.n_2 pairs and turns them into a list with td.e_2.E. It emits one
     * GrammarLegendChip per entry, tinted getPrimary. The receiver must be f0.t0_2, unlike the
     * f0.g2_2 most other helpers take, so a caller passing another receiver type throws here.
     */
    private fun phraseLegendContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.t0_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // The unchecked cast to List<zp.n_2<*, *>> leaves entry.a and entry.b untyped. Each is
            // therefore cast to String again when passed to the chip, and a pair holding a
            // non-string value would throw at that point.
            for (entry in td.e_2.E(arrayOf(zp.n_2("TP",
                    "\u062c\u0645\u0644\u0629 \u0643\u0627\u0645\u0644\u0629"),
                    zp.n_2("NP", "\u0639\u0628\u0627\u0631\u0629 \u0627\u0633\u0645\u064a\u0629"),
                    zp.n_2("VP", "\u0639\u0628\u0627\u0631\u0629 \u0641\u0639\u0644\u064a\u0629"),
                    zp.n_2("PP", "\u0634\u0628\u0647 \u062c\u0645\u0644\u0629"),
                    zp.n_2("ADVP", "\u0639\u0628\u0627\u0631\u0629 \u0638\u0631\u0641\u064a\u0629"))) as List<zp.n_2<*, *>>) {
                // Field a of each pair is passed first and field b second, followed by the shared
                // tint and a changed value of 0.
                GrammarLegendChip(entry.a as String, entry.b as String, getPrimary(), composer, 0)
            }
        } else {
            composer.V()
        }
    }

    /**
     * Runs the same loop as phraseLegendContent, but over ten pairs and with the getSuccess tint
     * instead of getPrimary. The two legends differ only in their pair lists and that color.
     */
    private fun wordLegendContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.t0_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            for (entry in td.e_2.E(arrayOf(zp.n_2("N", "\u0627\u0633\u0645"),
                    zp.n_2("V", "\u0641\u0639\u0644"), zp.n_2("D", "\u0623\u062f\u0627\u0629"),
                    zp.n_2("Pro", "\u0636\u0645\u064a\u0631"), zp.n_2("Adj", "\u0635\u0641\u0629"),
                    zp.n_2("Adv", "\u0638\u0631\u0641"), zp.n_2("P", "\u062d\u0631\u0641 \u062c\u0631"),
                    zp.n_2("Aux", "\u0645\u0633\u0627\u0639\u062f"), zp.n_2("Num", "\u0631\u0642\u0645"),
                    zp.n_2("Intj", "\u062a\u0639\u062c\u0628"))) as List<zp.n_2<*, *>>) {
                // Each chip here gets getSuccess, so any color change for this legend happens at
                // this one call.
                GrammarLegendChip(entry.a as String, entry.b as String, getSuccess(), composer, 0)
            }
        } else {
            composer.V()
        }
    }

    /**
     * Body is identical to closeButtonContent; invoke reaches the two through separate ids, 22 and
     * 25.
     */
    private fun dismissButtonContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.g2_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            h1.da_2.b("\u0625\u063a\u0644\u0627\u0642", null, getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 262138)
        } else {
            composer.V()
        }
    }

    /**
     * Draws a label sized td.b_2.q(12) in the fixed h2.v_2.g color. Weight and font family are
     * left null, unlike most labels in this class.
     */
    private fun clearAllButtonContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as f0.g2_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            h1.da_2.b("\u0645\u0633\u062d \u0627\u0644\u0643\u0644", null, h2.v_2.g, td.b_2.q(12), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
        } else {
            composer.V()
        }
    }

    /**
     * Casts the receiver to h1.h8 and passes that same value both to the flag check and to the
     * SnackbarTextContent lambda. The text therefore comes from the receiver of this call.
     */
    private fun snackbarContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val data = receiver as h1.h8
        val composer = composerArg as k1.f0_2
        var changed = changedArg as Int
        // Unlike the other helpers, this one adds its own bits for the receiver. Only when both
        // 0x06 bits are clear does it add 4 if composer.f(data) is true, or 2 if it is false. A
        // caller that already set those bits is not asked again.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(data)) 4 else 2
        }
        // Worked mask: changed 16 with f false becomes 18, and 18 and 0x13 = 18, so drawing is
        // gated off. With f true, 16 becomes 20, and 20 and 0x13 = 16, which is not 18, so it
        // draws.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            // The shape comes from n0.e_2.b(18f) and the fill from a fixed h2.c0_2.d color. The
            // content slot is a u1.e_2.e lambda wrapping SnackbarTextContent(data, 3), built with
            // this same composer.
            h1.q8.a(null, n0.e_2.b(18f), h2.c0_2.d(4280166715L), 0L, 0.0f, 6f,
                    com.google.android.gms.internal.firebase_auth_api.m1_2.n(0.35f, 0.5f, 4294234175L),
                    u1.e_2.e(1581245248, SnackbarTextContent(data, 3), composer), composer, 14352768, 25)
        } else {
            // Reached when the 0x13 bits equal 18, so the h1.q8.a surface and its text are both
            // skipped.
            composer.V()
        }
    }

    /**
     * Emits, in order: an f0.j2_2.h spacer of 80f, a title at td.b_2.q(36) in h2.v_2.f, a subtitle
     * at td.b_2.q(16) in a fixed h2.c0_2.d color, and an f0.j2_2.h spacer of 40f. The receiver
     * must be h0.c_2, the same type cases 2 and 18 take.
     */
    private fun roadmapHeaderContent(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        receiver as h0.c_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            // One base modifier feeds both spacers, so the 80f and 40f values are the only
            // difference between them.
            val modifier = a2.o_2.a
            f0.d_2.h(f0.j2_2.h(modifier, 80f), composer)
            val fontFamily = getGuideFontFamily()
            val titleSize = td.b_2.q(36)
            val fontWeight = p3.s_2.D
            h1.da_2.b("\u062e\u0631\u064a\u0637\u062a\u0643 \u0627\u0644\u0630\u0647\u0628\u064a\u0629", null, h2.v_2.f,
                    titleSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    14180742, 0, 261930)
            // getGuideFontFamily is called a second time for the subtitle rather than reusing
            // fontFamily from the title.
            val subtitleFontFamily = getGuideFontFamily()
            h1.da_2.b("\u0627\u0644\u0645\u0639\u0644\u0645 \u0627\u0644\u0622\u0644\u064a \u0642\u0627\u0645 \u0628\u0647\u0646\u062f\u0633\u0629 \u0631\u062d\u0644\u062a\u0643 \u0628\u0646\u0627\u0621\u064b \u0639\u0644\u0649 \u0634\u062e\u0635\u064a\u062a\u0643",
                    null, h2.c0_2.d(4294234175L), td.b_2.q(16), null, null, subtitleFontFamily, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 12607878, 0, 261994)
            f0.d_2.h(f0.j2_2.h(modifier, 40f), composer)
        } else {
            composer.V()
        }
    }

    /**
     * id is fixed at construction, so each instance always draws the same block. An id past 28 or
     * below 0 does not throw; it reaches else and draws that branch's label.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        // a2.o_2.a is read once here and used as the base for the modifiers built in the inline
        // branches. The helper methods read it themselves.
        val modifier = a2.o_2.a
        when (id) {
            0 -> {
                // Case 0 is the only inline branch that uses its receiver: the padding is both
                // checked through composer.f for the flag bits and applied to the column modifier.
                val padding = receiver as f0.v1_2
                val composer = composerArg as k1.f0_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // This condition is the reverse of snackbarContent's, but the outcome is the
                    // same: 2 when composer.f(padding) is false, 4 when it is true.
                    changed = changed or if (!composer.f(padding)) 2 else 4
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val titleSize = td.b_2.q(22)
                    val bodySize = td.b_2.q(17)
                    // The chain starts from f0.j2_2.d(modifier, 1.0f) and applies the receiver
                    // padding through f0.d_2.B. Only then does f0.d_2.C add the fixed 24f, so the
                    // receiver padding comes first in the chain.
                    val paddedModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
                    val contentPadding = 24f
                    val columnModifier = z.n_2.v(f0.d_2.C(paddedModifier, contentPadding), z.n_2.u(composer), true)
                    val columnAlignment = a2.b_2.I
                    // The policy, key hash, locals and materialized modifier are all gathered
                    // before composer.f0. Each is then passed to k1.f_2.H with its matching a3.h_2
                    // member, in this order: policy, locals, key hash, then modifier, with
                    // k1.f_2.D between the last two.
                    val columnPolicy = f0.y_2.a(f0.j_2.c, columnAlignment, composer, 48)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Column layout node
                    composer.f0()
                    // Here composer.S is read as a property, not called. It picks
                    // composer.k(nodeFactory) or composer.p0(), and the same fork appears before
                    // the logo box and in the rows of cases 16 and 17.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a3.h_2.e
                    k1.f_2.H(columnLocals, composer, setLocals)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val updateKeyHash = a3.h_2.h
                    k1.f_2.D(composer, updateKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    // The box is sized 100f through f0.j2_2.n and filled with h2.v_2.c(0.1f,
                    // highlightColor). It uses circleShape, which is passed again to e2.h_2.c
                    // around AppLogo, so the box and the logo share one shape value.
                    val logoBoxSize = f0.j2_2.n(modifier, 100f)
                    val highlightColor = h2.v_2.f
                    val logoBackground = h2.v_2.c(0.1f, highlightColor)
                    val circleShape = n0.e_2.a
                    val logoBoxModifier = z.n_2.g(logoBoxSize, logoBackground, circleShape)
                    // The box reuses nodeFactory and the a3.h_2 members read for the column, but
                    // its key hash, locals and materialized modifier are read again after the
                    // column node was opened.
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = a2.a_2.c(logoBoxModifier, composer)
                    // Logo box layout node
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(boxLocals, composer, setLocals)
                    // m1_2.p takes the place of the separate H and D calls the column used for its
                    // key hash. It receives boxKeyHash together with both setKeyHash and
                    // updateKeyHash.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxKeyHash, composer, setKeyHash, composer,
                            updateKeyHash)
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    AppLogo(e2.h_2.c(f0.j2_2.d(modifier, 0.98f), circleShape), composer, 0)
                    // This call comes directly after AppLogo and receives true, the base modifier
                    // and the 24f contentPadding. The WelmeRel title is emitted only after it
                    // returns.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, contentPadding,
                            composer)
                    h1.da_2.b("WelmeRel", null, highlightColor, td.b_2.q(28), null, p3.s_2.F, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1597830, 0, 262058)
                    // cardSpacing (16f) feeds both m1_2.z, which builds each card modifier from
                    // the base modifier and 1.0f, and n0.e_2.b, which builds each card shape.
                    // Changing it therefore alters both the modifier and the shape of all three
                    // cards.
                    val cardSpacing = 16f
                    val firstCardModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier,
                            cardSpacing, composer, modifier, 1.0f)
                    // All three cards take getBackgroundCard through h1.u_2.r with the same
                    // trailing 6 and 14, so their colors always match.
                    val firstCardColors = h1.u_2.r(getBackgroundCard(), 0L, composer, 6, 14)
                    // The first card's content is AboutCardContent(0, titleSize, bodySize), so the
                    // 22 and 17 sizes chosen above reach that lambda.
                    h1.u_2.c(firstCardModifier, n0.e_2.b(cardSpacing), firstCardColors, null, null,
                            u1.e_2.e(1767901573, AboutCardContent(0, titleSize, bodySize), composer), composer, 196614,
                            24)
                    val secondCardModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier,
                            cardSpacing, composer, modifier, 1.0f)
                    val secondCardColors = h1.u_2.r(getBackgroundCard(), 0L, composer, 6, 14)
                    // The second card gets ScreenSectionLambda(bodySize, 1) and the third
                    // ScreenSectionLambda(titleSize, 2). They differ in both the size passed (17
                    // or 22) and the trailing 1 or 2.
                    h1.u_2.c(secondCardModifier, n0.e_2.b(cardSpacing), secondCardColors, null, null,
                            u1.e_2.e(21464444, ScreenSectionLambda(bodySize, 1), composer), composer, 196614, 24)
                    val thirdCardModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier,
                            cardSpacing, composer, modifier, 1.0f)
                    val thirdCardColors = h1.u_2.r(getBackgroundCard(), 0L, composer, 6, 14)
                    h1.u_2.c(thirdCardModifier, n0.e_2.b(cardSpacing), thirdCardColors, null, null,
                            u1.e_2.e(1185045629, ScreenSectionLambda(titleSize, 2), composer), composer, 196614, 24)
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Placed after the three cards and before the final k1.f_2.a call. Its f0.l1_2
                    // value is built with 1.0f and true.
                    f0.d_2.h(f0.l1_2(1.0f, true), composer)
                    // k1.f_2.a receives the value built from x3.m_2.Ltr together with getLambda3
                    // from ComposableSingletons$AboutScreenKt. Only that lambda is passed inside
                    // this call; the cards above are not.
                    val ltrDirection = b3.s1_2.n.a(x3.m_2.Ltr)
                    k1.f_2.a(ltrDirection, `ComposableSingletons$AboutScreenKt`.getLambda3(), composer, 56)
                    // Placed last in the branch, after every child of the column has been emitted;
                    // new column children belong above this line.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // Draws the cached icon at 24f, a 12f f0.j2_2.r spacer, and a label whose style is
            // derived from h1.ob_2.h, read through composer.j(h1.pb_2.a).
            1 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Icon is built once and cached
                    var factCheckIcon = com.bumptech.glide.e_2.a
                    // The field is null only until the first build. Every later call skips the
                    // path construction and reuses the stored value, so edits to the path below
                    // take effect only while the field is still null.
                    if (factCheckIcon == null) {
                        val builder = n2.e_2("AutoMirrored.Filled.FactCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                true, 96)
                        val fill = h2.t0_2(h2.v_2.b)
                        // The path calls run in a fixed order, and m1_2.x and m1_2.C are called on
                        // the same path in between them. Reordering or dropping any step changes
                        // the shape stored in the field.
                        val path = n2.g_2(0)
                        path.j(20.0f, 3.0f)
                        path.f(4.0f)
                        path.d(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f)
                        path.n(14.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.g(16.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.m(5.0f)
                        path.d(22.0f, 3.9f, 21.1f, 3.0f, 20.0f, 3.0f)
                        path.c()
                        path.j(10.0f, 17.0f)
                        path.f(5.0f)
                        path.n(-2.0f)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.x(path, 5.0f, 17.0f, 10.0f, 13.0f)
                        path.f(5.0f)
                        path.n(-2.0f)
                        path.g(5.0f)
                        path.m(13.0f)
                        path.c()
                        path.j(10.0f, 9.0f)
                        path.f(5.0f)
                        path.m(7.0f)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.x(path, 5.0f, 9.0f, 14.82f, 15.0f)
                        path.h(12.0f, 12.16f)
                        path.i(1.41f, -1.41f)
                        path.i(1.41f, 1.42f)
                        path.h(17.99f, 9.0f)
                        com.google.android.gms.internal.firebase_auth_api.m1_2.C(path, 1.42f, 1.42f, 14.82f, 15.0f)
                        // n2.e_2.a attaches path.a to the builder with the fill from h2.v_2.b. The
                        // value returned by builder.b() is what gets drawn and stored.
                        n2.e_2.a(builder, path.a, 1, fill, 14336)
                        factCheckIcon = builder.b()
                        com.bumptech.glide.e_2.a = factCheckIcon
                    }
                    val iconTint = getBackgroundDark()
                    h1.g3_2.b(factCheckIcon, null, f0.j2_2.n(modifier, 24f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 12f), composer)
                    // baseStyle is read from composer.j(h1.pb_2.a) and cast to h1.ob_2, so a value
                    // of any other type throws here. l3.n0_2.a then derives labelStyle from it
                    // with size td.b_2.q(18) and letter spacing td.b_2.p(0.5).
                    val baseStyle = (composer.j(h1.pb_2.a) as h1.ob_2).h
                    val letterSpacing = td.b_2.p(0.5)
                    val labelStyle = l3.n0_2.a(baseStyle, 0L, td.b_2.q(18), null, null, letterSpacing, null, 0, 0, 0L,
                            null, null, 16777085)
                    // labelStyle goes into the style slot near the end of the argument list. This
                    // call ends in 130874 rather than the 261946 of the plain labels.
                    h1.da_2.b("\u0627\u0628\u062f\u0623 \u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0622\u0646",
                            null, getBackgroundDark(), 0L, null, p3.s_2.F, getGuideFontFamily(), 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 14155782, 0, 130874)
                } else {
                    composer.V()
                }
            }
            // Emits a single f0.d_2.h call with f0.j2_2.h(modifier, 24f). The receiver must be
            // h0.c_2, as in roadmapHeaderContent and case 18.
            2 -> {
                receiver as h0.c_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    f0.d_2.h(f0.j2_2.h(modifier, 24f), composer)
                } else {
                    composer.V()
                }
            }
            // Same string, weight and font as retryButtonContent, but in a fixed h2.c0_2.d color
            // and with 14156166 in place of 14155782.
            3 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val textColor = h2.c0_2.d(4279179050L)
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            null, textColor, 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 14156166, 0, 261946)
                } else {
                    composer.V()
                }
            }
            // The receiver must be i0.k, as in case 13. The label's position comes from f0.d_2.G
            // applied to a2.o_2.a read directly, with 24f and 4f among its values.
            4 -> {
                receiver as i0.k
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val textColor = getPrimary()
                    val fontSize = td.b_2.q(16)
                    val fontWeight = p3.s_2.D
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0627\u0644\u0643\u0648\u0631\u0633\u0627\u062a \u0627\u0644\u0645\u062a\u062e\u0635\u0635\u0629",
                            f0.d_2.G(a2.o_2.a, 0.0f, 24f, 0.0f, 4f, 5), textColor, fontSize, null, fontWeight,
                            fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180406, 0, 261928)
                } else {
                    composer.V()
                }
            }
            // Cases 5 and 6 have identical bodies: the same string in h2.v_2.f at td.b_2.q(12)
            // with p3.s_2.D. Both must be edited if their look has to stay in step.
            5 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val textColor = h2.v_2.f
                    val fontWeight = p3.s_2.D
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            null, textColor, td.b_2.q(12), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 14180742, 0, 261930)
                } else {
                    composer.V()
                }
            }
            6 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val textColor = h2.v_2.f
                    val fontWeight = p3.s_2.D
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            null, textColor, td.b_2.q(12), null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 14180742, 0, 261930)
                } else {
                    composer.V()
                }
            }
            // Emits an a.a_2.n icon at 18f, a 4f spacer and a td.b_2.q(12) label, all in
            // getBackgroundDark. Case 8 uses the same 18f, 4f and 12 layout.
            7 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val imageIcon = a.a_2.n()
                    val iconTint = getBackgroundDark()
                    h1.g3_2.b(imageIcon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 4f), composer)
                    val textColor = getBackgroundDark()
                    val fontWeight = p3.s_2.D
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0635\u0648\u0631\u0629", null, textColor, td.b_2.q(12), null, fontWeight, fontFamily,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930)
                } else {
                    composer.V()
                }
            }
            // Same layout as case 7, but with the mh.b_2.q icon, the h2.v_2.f color for both icon
            // and text, and getHonorSansFontFamily. This is the only branch here that uses that
            // font. Its icon call passes 3504 where case 7 passes 432.
            8 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val pdfIcon = mh.b_2.q()
                    val contentColor = h2.v_2.f
                    h1.g3_2.b(pdfIcon, null, f0.j2_2.n(modifier, 18f), contentColor, composer, 3504, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 4f), composer)
                    val fontWeight = p3.s_2.D
                    val fontFamily = getHonorSansFontFamily()
                    h1.da_2.b("PDF", null, contentColor, td.b_2.q(12), null, fontWeight, fontFamily, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 261930)
                } else {
                    composer.V()
                }
            }
            // Label at td.b_2.q(12) in a fixed h2.c0_2.d color, with weight left null.
            9 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u0644\u063a\u0627\u0621", null, h2.c0_2.d(4287931320L), td.b_2.q(12), null,
                            null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 12607878, 0,
                            261994)
                } else {
                    composer.V()
                }
            }
            // Label with weight p3.s_2.D and the guide font in a fixed h2.c0_2.d color; no size is
            // set.
            10 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u063a\u0644\u0627\u0642", null, h2.c0_2.d(4291548641L), 0L, null, p3.s_2.D,
                            fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14156166, 0, 261946)
                } else {
                    composer.V()
                }
            }
            // Uses h2.c0_2.d(4278322711L), the same color the else branch uses.
            11 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            null, h2.c0_2.d(4278322711L), 0L, null, p3.s_2.D, fontFamily, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 14156166, 0, 261946)
                } else {
                    composer.V()
                }
            }
            // Case 12 keeps its icon in rq.a_2.k_2. Unlike case 1, its builder gets false instead
            // of true, n2.e_2.a gets 0 instead of 1, and the path starts from a0.m_2.t(17.65f,
            // 6.35f) rather than n2.g_2(0).
            12 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Icon is built once and cached
                    var refreshIcon = rq.a_2.k_2
                    // As in case 1, this null check is the only gate on building, so the path
                    // below runs once per field lifetime.
                    if (refreshIcon == null) {
                        val builder = n2.e_2("Rounded.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = h2.t0_2(h2.v_2.b)
                        val path = a0.m_2.t(17.65f, 6.35f)
                        path.e(-1.63f, -1.63f, -3.94f, -2.57f, -6.48f, -2.31f)
                        path.e(-3.67f, 0.37f, -6.69f, 3.35f, -7.1f, 7.02f)
                        path.d(3.52f, 15.91f, 7.27f, 20.0f, 12.0f, 20.0f)
                        path.e(3.19f, 0.0f, 5.93f, -1.87f, 7.21f, -4.56f)
                        path.e(0.32f, -0.67f, -0.16f, -1.44f, -0.9f, -1.44f)
                        path.e(-0.37f, 0.0f, -0.72f, 0.2f, -0.88f, 0.53f)
                        path.e(-1.13f, 2.43f, -3.84f, 3.97f, -6.8f, 3.31f)
                        path.e(-2.22f, -0.49f, -4.01f, -2.3f, -4.48f, -4.52f)
                        path.d(5.31f, 9.44f, 8.26f, 6.0f, 12.0f, 6.0f)
                        path.e(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        path.i(-1.51f, 1.51f)
                        path.e(-0.63f, 0.63f, -0.19f, 1.71f, 0.7f, 1.71f)
                        path.f(19.0f)
                        path.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.m(6.41f)
                        path.e(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f)
                        path.i(-0.64f, 0.65f)
                        path.c()
                        n2.e_2.a(builder, path.a, 0, fill, 14336)
                        refreshIcon = builder.b()
                        rq.a_2.k_2 = refreshIcon
                    }
                    // The 15f icon and the label take two different fixed h2.c0_2.d colors, so the
                    // tint and the text color must be changed separately.
                    val iconTint = h2.c0_2.d(4294234175L)
                    h1.g3_2.b(refreshIcon, null, f0.j2_2.n(modifier, 15f), iconTint, composer, 3504, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 6f), composer)
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u0644\u062a\u0648\u062b\u064a\u0642 \u0627\u0644\u0622\u0646",
                            null, h2.c0_2.d(4294961584L), td.b_2.q(12), null, p3.s_2.D, fontFamily, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 14180742, 0, 261930)
                } else {
                    composer.V()
                }
            }
            // Label in getTextGray at td.b_2.q(14), offset by f0.d_2.E(modifier, 0.0f, 8f, 1). The
            // receiver must be i0.k, as in case 4.
            13 -> {
                receiver as i0.k
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val textColor = getTextGray()
                    val fontSize = td.b_2.q(14)
                    val fontFamily = getGuideFontFamily()
                    h1.da_2.b("\u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629",
                            f0.d_2.E(modifier, 0.0f, 8f, 1), textColor, fontSize, null, null, fontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 12607542, 0, 261992)
                } else {
                    composer.V()
                }
            }
            // Label in getTextGray at td.b_2.q(13) with weight p3.s_2.D and the font family left
            // null.
            14 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b("\u0623\u062f\u062e\u0644\u062a \u0628\u0631\u064a\u062f\u0627\u064b \u0622\u062e\u0631 \u062e\u0627\u0637\u0626\u0627\u064b\u061f \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            null, getTextGray(), td.b_2.q(13), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            // Same color, weight and null font family as case 14, but sized td.b_2.q(14).
            15 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b("\u0631\u062c\u0648\u0639", null, getTextGray(), td.b_2.q(14), null, p3.s_2.D, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            // Builds a row node with the same open-and-fill sequence as case 0's column, then
            // emits a label, a 4f spacer and an 18f td.b_2.l icon, all in getPrimary. Case 17
            // mirrors it with getTextGray and ss.a_2.s.
            16 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, rowAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Row layout node
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // These five calls keep the column's order: policy, locals, key hash,
                    // k1.f_2.D, then modifier. The row passes the a3.h_2 members directly instead
                    // of through locals.
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(rowLocals, composer, a3.h_2.e)
                    k1.f_2.H(rowKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(rowMaterialized, composer, a3.h_2.d)
                    h1.da_2.b("\u0639\u0631\u0636 \u0627\u0644\u0645\u0632\u064a\u062f \u0645\u0646 \u0627\u0644\u0643\u0644\u0645\u0627\u062a",
                            null, getPrimary(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1572870, 0, 262074)
                    f0.d_2.h(f0.j2_2.r(modifier, 4f), composer)
                    val expandIcon = td.b_2.l()
                    val iconTint = getPrimary()
                    h1.g3_2.b(expandIcon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    // Closes the branch after the icon, as case 0 does after its last child.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // Mirror of case 16: the same row sequence and 4f/18f sizes, but a different string
            // and icon, both in getTextGray.
            17 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val rowAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, rowAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Row layout node
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(rowLocals, composer, a3.h_2.e)
                    k1.f_2.H(rowKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(rowMaterialized, composer, a3.h_2.d)
                    h1.da_2.b("\u0639\u0631\u0636 \u0643\u0644\u0645\u0627\u062a \u0623\u0642\u0644", null,
                            getTextGray(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 1572870, 0, 262074)
                    f0.d_2.h(f0.j2_2.r(modifier, 4f), composer)
                    val collapseIcon = ss.a_2.s()
                    val iconTint = getTextGray()
                    h1.g3_2.b(collapseIcon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // Label in getTextGray at td.b_2.q(14) with weight p3.s_2.D. The receiver must be
            // h0.c_2.
            18 -> {
                receiver as h0.c_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b("\u0627\u0633\u062a\u0643\u0634\u0641 \u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a:",
                            null, getTextGray(), td.b_2.q(14), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            // Sparse label like closeButtonContent, in getBackgroundDark and passing the same 6
            // and 262138.
            19 -> {
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                            null, getBackgroundDark(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 262138)
                } else {
                    composer.V()
                }
            }
            // Ids 20 to 28 pass the raw arguments through unchanged; each helper does its own
            // casts and mask test.
            20 -> retryButtonContent(receiver, composerArg, changedArg)
            21 -> listenSampleButtonContent(receiver, composerArg, changedArg)
            22 -> closeButtonContent(receiver, composerArg, changedArg)
            23 -> phraseLegendContent(receiver, composerArg, changedArg)
            24 -> wordLegendContent(receiver, composerArg, changedArg)
            25 -> dismissButtonContent(receiver, composerArg, changedArg)
            26 -> clearAllButtonContent(receiver, composerArg, changedArg)
            27 -> snackbarContent(receiver, composerArg, changedArg)
            28 -> roadmapHeaderContent(receiver, composerArg, changedArg)
            else -> {
                // Reached for any id outside 0 to 28, including negative ones. Draws a
                // td.b_2.q(20) label with p3.s_2.D and the guide font.
                receiver as f0.g2_2
                val composer = composerArg as k1.f0_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = getGuideFontFamily()
                    val fontSize = td.b_2.q(20)
                    val fontWeight = p3.s_2.D
                    h1.da_2.b("\u0627\u0628\u062f\u0621 \u0628\u0627\u0644\u0643\u0648\u0631\u0633 \u0627\u0644\u0627\u0648\u0644",
                            null, h2.c0_2.d(4278322711L), fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 14180742, 0, 261930)
                } else {
                    composer.V()
                }
            }
        }
    }
}
