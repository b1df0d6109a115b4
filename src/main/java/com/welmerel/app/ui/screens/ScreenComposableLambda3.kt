/*
 * Holds twenty-nine numbered Compose content bodies behind one Function3 object. invoke switches
 * on switchIndex: indices 24, 25, 26 and 28 go to the four private render methods, and the rest
 * are written inline. Any index outside 0..28, negatives included, runs the same gradient
 * start-test body as index 25. Every body except case 4 casts its three untyped arguments, then
 * runs its content only when composer.S accepts two values taken from the Int flags, and otherwise
 * calls composer.V(). Bodies that build layout nodes compute a key, a local map and a modifier,
 * call f0(), set values through k1.f_2.H in a fixed order, and end with one p(true) for each f0().
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.welmerel.app.R
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getArabicFontFamily

/**
 * Composable content lambdas for buttons, cards and list items of several screens;
 * [switchIndex] selects which body is run.
 */
class ScreenComposableLambda3(@JvmField val switchIndex: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    /**
     * Body for index 24. It emits an h1.g3_2.b icon from androidx.room.o0_2.k() at 16f with tint
     * 0L, then f0.d_2.h with a 4f modifier, then the label "مسح الكل" (Clear all) in the Arabic
     * font family. It opens no node of its own, so all three calls land directly in the scope the
     * caller supplies.
     */
    private fun renderIconTextButton(scopeParam: Any?, composerParam: Any?, changedParam: Any?) {
        // The scope is read only through this cast, so a caller that passes anything other than
        // f0.g2_2 gets a ClassCastException before anything is emitted.
        val scope = scopeParam as f0.g2_2
        val composer = composerParam as k1.f0_2
        // A null changedParam fails this cast just as a non-Int value does.
        val changed = changedParam as Int
        // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
        // example, 16 or 48 give false, while 0, 1 or 17 give true. Both that Boolean and the low
        // bit are handed to composer.S.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val icon = androidx.room.o0_2.k()
            val modifier = a2.o_2.a
            h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 16f), 0L, composer, 432, 8)
            f0.d_2.h(f0.j2_2.r(modifier, 4f), composer)
            h1.da_2.b(
                "مسح الكل", null, 0L, 0L, null, null, getArabicFontFamily(), 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 12582918, 0, 262014
            )
        } else {
            // Reached only when composer.S returns false for the two values above; nothing else is
            // emitted on this path.
            composer.V()
        }
    }

    /**
     * Body for index 25, and the same body as the else branch of invoke, so the two must be edited
     * together. It builds a full-width node with a two-colour background and, inside it, a second
     * node holding the label "ابدأ الاختبار الآن" (Start the test now), f0.d_2.h with an 8f
     * modifier, and an icon.
     */
    private fun renderGradientButton(scopeParam: Any?, composerParam: Any?, changedParam: Any?) {
        val scope = scopeParam as f0.g2_2
        val composer = composerParam as k1.f0_2
        val changed = changedParam as Int
        // These are the same two expressions that the other bodies inline in the composer.S call.
        // They are only named here.
        val hasChanges = (changed and 0x11) != 16
        val skipBit = changed and 1
        val applier = composer.a
        if (composer.S(skipBit, hasChanges)) {
            val modifier = a2.o_2.a
            val fillWidth = f0.j2_2.d(modifier, 1.0f)
            // The array is sized two, and both slots are filled before the spread below, so
            // td.e_2.E never receives a null entry.
            val gradientColors = arrayOfNulls<h2.v_2>(2)
            val startColor = getPrimary()
            gradientColors[0] = h2.v_2(startColor)
            // The second colour comes from a fixed literal, so it does not follow the theme the
            // way getPrimary() does.
            val endColor = h2.c0_2.d(4294940672L)
            gradientColors[1] = h2.v_2(endColor)
            // The outer modifier chains fillWidth, the result of yi.d_2.j over the two spread
            // colours, n0.e_2.b(20f) and the trailing 4. This makes the whole width carry the
            // colours.
            val boxModifier = z.n_2.f(fillWidth, yi.d_2.j(td.e_2.E(*gradientColors)), n0.e_2.b(20f), 4)
            val boxPolicy = f0.r_2.d(a2.b_2.e, false)
            // The key, the local map and the materialized modifier are all taken before
            // composer.f0(). Each later layout node repeats this order.
            val boxKey = composer.T.hashCode()
            val boxLocalMap = composer.l()
            val boxMaterialized = a2.a_2.c(boxModifier, composer)
            val nodeFactory = a3.h_2.b
            // composer.S is read here as a property, not as the two-argument call used for the
            // flag test. It picks between k(nodeFactory) and p0().
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            // The outer node's values go in as measure policy, local map, compound key, node
            // callback and modifier. The modifier is always set last.
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
            val setLocalMap = a3.h_2.e
            k1.f_2.H(boxLocalMap, composer, setLocalMap)
            // The key is boxed into Int? before it is handed to k1.f_2.H.
            val boxKeyBoxed: Int? = boxKey
            val setCompoundKey = a3.h_2.g
            k1.f_2.H(boxKeyBoxed, composer, setCompoundKey)
            val nodeCallback = a3.h_2.h
            k1.f_2.D(composer, nodeCallback)
            val setModifier = a3.h_2.d
            k1.f_2.H(boxMaterialized, composer, setModifier)
            val verticalAlignment = a2.b_2.F
            // The inner node gets policy f0.e2_2.a with f0.j_2.a, a2.b_2.F and flag 48, and only
            // the bare modifier. The colours therefore stay on the outer node alone.
            val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
            val rowKey = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowMaterialized = a2.a_2.c(modifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            k1.f_2.H(rowLocalMap, composer, setLocalMap)
            // For the inner node, one m1_2.p call takes both the compound-key setter and
            // nodeCallback. It stands in for the separate H and D calls used on the outer node.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKey, composer, setCompoundKey, composer, nodeCallback)
            k1.f_2.H(rowMaterialized, composer, setModifier)
            // The label and the icon share this one colour value, so changing it recolours both.
            val contentColor = h2.v_2.f
            val fontWeight = p3.s_2.D
            h1.da_2.b(
                "ابدأ الاختبار الآن", null, contentColor, td.b_2.q(18), null, fontWeight,
                getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                14180742, 0, 261930
            )
            f0.d_2.h(f0.j2_2.r(modifier, 8f), composer)
            // The icon from ok.q_2.E() gets null in the third position, where other icon calls
            // pass a sized modifier.
            h1.g3_2.b(ok.q_2.E(), null, null, contentColor, composer, 3120, 4)
            // Two f0() calls were made above, so two p(true) calls follow: the first for the inner
            // node, the second for the outer one. Adding or removing a node means keeping these
            // counts equal.
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
    }

    /**
     * Body for index 26. It opens a single node with f0.e2_2.a and holds the label "الدرس التالي"
     * (Next lesson) and an icon, both in colour h2.v_2.f. Case 12 emits the same pair of calls
     * without a node around them.
     */
    private fun renderActionButton(scopeParam: Any?, composerParam: Any?, changedParam: Any?) {
        val scope = scopeParam as f0.g2_2
        val composer = composerParam as k1.f0_2
        val changed = changedParam as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val verticalAlignment = a2.b_2.F
            val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
            val compoundKey = composer.T.hashCode()
            val localMap = composer.l()
            val modifier = a2.o_2.a
            val materialized = a2.a_2.c(modifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(rowPolicy, composer, a3.h_2.f)
            k1.f_2.H(localMap, composer, a3.h_2.e)
            // Here the Int key goes straight to k1.f_2.H without the named boxed variable the
            // gradient body uses.
            k1.f_2.H(compoundKey, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val contentColor = h2.v_2.f
            h1.da_2.b(
                "الدرس التالي", null, contentColor, 0L, null, p3.s_2.D, getArabicFontFamily(), 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 14156166, 0, 261946
            )
            // The icon value comes from m1_2.l(modifier, 8f, composer). Cases 12 and 21 obtain
            // their icons through the same helper.
            h1.g3_2.b(
                com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 8f, composer),
                null, null, contentColor, composer, 3120, 4
            )
            // Matches the single f0() above.
            composer.p(true)
        } else {
            composer.V()
        }
    }

    /**
     * Body for index 28: only the label "إعادة المحاولة" (Retry) in getPrimary() with the Arabic
     * font family. Case 19 shows the same words but uses getBackgroundDark() and weight p3.s_2.D.
     */
    private fun renderTextButton(scopeParam: Any?, composerParam: Any?, changedParam: Any?) {
        val scope = scopeParam as f0.g2_2
        val composer = composerParam as k1.f0_2
        val changed = changedParam as Int
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            h1.da_2.b(
                "إعادة المحاولة", null, getPrimary(), 0L, null, null, getArabicFontFamily(), 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 12582918, 0, 262010
            )
        } else {
            composer.V()
        }
    }

    /**
     * Dispatches on switchIndex. Inline branches cast their own arguments, while indices 24–26 and
     * 28 pass the three raw arguments on and cast inside the method. In every branch the scope
     * cast comes first, so a wrong scope fails before the composer cast.
     */
    override fun invoke(scopeParam: Any?, composerParam: Any?, changedParam: Any?) {
        when (switchIndex) {
            // "العودة للرئيسية" (Back to home), with colour built from a fixed literal through
            // h2.c0_2.d, size td.b_2.q(18) and weight p3.s_2.D.
            0 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = getArabicFontFamily()
                    val fontSize = td.b_2.q(18)
                    val fontWeight = p3.s_2.D
                    h1.da_2.b(
                        "العودة للرئيسية", null, h2.c0_2.d(4278322711L), fontSize, null, fontWeight,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        14180742, 0, 261930
                    )
                } else {
                    composer.V()
                }
            }
            // "إلغاء المسار وإعادة التقييم" (Cancel the path and reassess), coloured
            // h2.v_2.c(0.3f, h2.v_2.f), with the Arabic font family and no weight.
            1 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val fontFamily = getArabicFontFamily()
                    h1.da_2.b(
                        "إلغاء المسار وإعادة التقييم", null, h2.v_2.c(0.3f, h2.v_2.f), 0L, null, null,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        12583302, 0, 262010
                    )
                } else {
                    composer.V()
                }
            }
            // The label comes from R.string.delete through dt.a_2.J with the composer, so it
            // follows the app's string resources. It is coloured getDanger(), with null where the
            // literal-label bodies pass the Arabic font family.
            2 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b(
                        dt.a_2.J(R.string.delete, composer), null, getDanger(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }
            // The label comes from R.string.cancel, with colour 0L and no font family. Case 17
            // shows a literal Arabic cancel label instead.
            3 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b(
                        dt.a_2.J(R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.V()
                }
            }
            4 -> {
                // The scope here is AnimatedVisibilityScope, not the row scope used elsewhere. changedParam is cast
                // only so that a non-Int still fails. There is no skip test, so the voice-mode
                // divider of the chat's AnimatedVisibility is drawn on every call.
                val scope = scopeParam as AnimatedVisibilityScope
                val composer = composerParam as k1.f0_2
                changedParam as Int
                // render receives 0 rather than changedParam, so the incoming flag value is not
                // forwarded to the divider block.
                render({ androidx.compose.material3.HorizontalDivider(color = getPrimary().copy(alpha = 0.3f)) }, 0, composer)
            }
            // The scope is cast to h0.c_2 here, so this body and cases 6, 7 and 13 must be called
            // with that scope type, not the row scope.
            5 -> {
                val itemScope = scopeParam as h0.c_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Goes through the private ShimmerEffect wrapper below with changed 0.
                    ShimmerEffect(0, composer)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val itemScope = scopeParam as h0.c_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Goes through the private OpeningDots wrapper below with changed 0.
                    OpeningDots(0, composer)
                } else {
                    composer.V()
                }
            }
            // Wraps LiveStatusDot in one node built from f0.r_2.d(a2.b_2.e, false), with
            // f0.j2_2.f(a2.o_2.a, 1.0f) as its modifier.
            7 -> {
                val itemScope = scopeParam as h0.c_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = f0.j2_2.f(a2.o_2.a, 1.0f)
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(boxModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compoundKey, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // Calls the two-argument private wrapper at the end of this file, not a
                    // zero-argument composable directly.
                    LiveStatusDot(0, composer)
                    // Matches the single f0() opened for the node.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // Label from R.string.start_new_chat, with an icon from ss.a_2.n(). Size, gap and font
            // size all come from AppTheme dimensions, not from fixed numbers.
            8 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = ss.a_2.n()
                    val iconTint = getBackgroundDark()
                    // AppTheme.getAppDimensions(composer) is called three times in this body, once
                    // each for iconSize, spacing and fontSize.
                    val iconSize = AppTheme.getAppDimensions(composer).iconSize
                    val modifier = a2.o_2.a
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, iconSize), iconTint, composer, 48, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, AppTheme.getAppDimensions(composer).spacing), composer)
                    val label = dt.a_2.J(R.string.start_new_chat, composer)
                    val labelColor = getBackgroundDark()
                    // This body uses weight p3.s_2.F, where the other weighted labels here use
                    // p3.s_2.D.
                    val fontWeight = p3.s_2.F
                    h1.da_2.b(
                        label, null, labelColor, AppTheme.getAppDimensions(composer).fontSize, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1572864, 0, 262058
                    )
                } else {
                    composer.V()
                }
            }
            // "فتح صفحة التحقق" (Open verification page). The icon from com.bumptech.glide.d_2.z()
            // is sized 16f, followed by f0.d_2.h with 6f, then the label at td.b_2.q(13) with no
            // weight.
            9 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = com.bumptech.glide.d_2.z()
                    val iconTint = getPrimary()
                    val modifier = a2.o_2.a
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 16f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 6f), composer)
                    val labelColor = getPrimary()
                    val fontFamily = getArabicFontFamily()
                    h1.da_2.b(
                        "فتح صفحة التحقق", null, labelColor, td.b_2.q(13), null, null, fontFamily, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 12607494, 0, 261994
                    )
                } else {
                    composer.V()
                }
            }
            // "عرض PDF" (View PDF). Same arrangement as case 9, but the icon from
            // androidx.room.o0_2.u() is sized 18f and the label adds weight p3.s_2.D.
            10 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = androidx.room.o0_2.u()
                    val iconTint = getPrimary()
                    val modifier = a2.o_2.a
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 6f), composer)
                    val labelColor = getPrimary()
                    val fontFamily = getArabicFontFamily()
                    val fontWeight = p3.s_2.D
                    h1.da_2.b(
                        "عرض PDF", null, labelColor, td.b_2.q(13), null, fontWeight, fontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 14180358, 0, 261930
                    )
                } else {
                    composer.V()
                }
            }
            // The first argument here is f0.v1_2, named innerPadding, not a scope. It feeds both
            // the flag bits and the modifier below.
            11 -> {
                val innerPadding = scopeParam as f0.v1_2
                val composer = composerParam as k1.f0_2
                var changed = changedParam as Int
                // The bits with value 6 are filled in only when both are clear: 4 when
                // composer.f(innerPadding) returns true, 2 otherwise. For example, changed 0
                // becomes 4 or 2, and changed 16 with a false result becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(innerPadding)) 4 else 2
                }
                // With the extra mask bit 2, the test is false only when (changed and 0x13) equals
                // 18. Worked through: 18 gives false, 20 gives true, and 2 gives true.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // innerPadding is applied through f0.d_2.B on top of the full-width modifier,
                    // so the node's content sits inside that padding.
                    val boxModifier = f0.d_2.B(f0.j2_2.d(a2.o_2.a, 1.0f), innerPadding)
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(boxModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(boxPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compoundKey, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // h1.n6_2.a gets null first and getPrimary() second, with mask 61 in the last
                    // position.
                    h1.n6_2.a(null, getPrimary(), 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // "التالي (المفردات)" (Next (Vocabulary)), followed by an icon from the same m1_2.l
            // helper as case 26. No node is opened, so both calls land in the caller's scope.
            12 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val contentColor = h2.v_2.f
                    h1.da_2.b(
                        "التالي (المفردات)", null, contentColor, 0L, null, p3.s_2.D, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074
                    )
                    h1.g3_2.b(
                        com.google.android.gms.internal.firebase_auth_api.m1_2.l(a2.o_2.a, 8f, composer),
                        null, null, contentColor, composer, 3120, 4
                    )
                } else {
                    composer.V()
                }
            }
            // The only call is f0.d_2.h with f0.j2_2.h(a2.o_2.a, 40f).
            13 -> {
                val itemScope = scopeParam as h0.c_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    f0.d_2.h(f0.j2_2.h(a2.o_2.a, 40f), composer)
                } else {
                    composer.V()
                }
            }
            // "العودة لاختيار موضوع آخر" (Back to choosing another topic), preceded by the
            // lf.g_2.k() icon at 16f with tint 0L and f0.d_2.h with 8f.
            14 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = lf.g_2.k()
                    val modifier = a2.o_2.a
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 16f), 0L, composer, 432, 8)
                    f0.d_2.h(f0.j2_2.r(modifier, 8f), composer)
                    val fontFamily = getArabicFontFamily()
                    h1.da_2.b(
                        "العودة لاختيار موضوع آخر", null, 0L, 0L, null, p3.s_2.D, fontFamily, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261950
                    )
                } else {
                    composer.V()
                }
            }
            // "رجوع للمستويات" (Back to levels). It uses the same lf.g_2.k() icon as case 14, but
            // at 20f and tinted getPrimary(). It passes the literal "Back" where the other icon
            // calls pass null.
            15 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = lf.g_2.k()
                    val iconTint = getPrimary()
                    val modifier = a2.o_2.a
                    h1.g3_2.b(icon, "Back", f0.j2_2.n(modifier, 20f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 4f), composer)
                    // Reads a value from the composer by key h1.pb_2.a and casts it to h1.ob_2. A
                    // value of another type would throw here. Field n of that object is passed as
                    // the label's last styled argument.
                    val textStyle = (composer.j(h1.pb_2.a) as h1.ob_2).n
                    h1.da_2.b(
                        "رجوع للمستويات", null, getPrimary(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, textStyle, composer, 6, 0, 131066
                    )
                } else {
                    composer.V()
                }
            }
            // The scope is f0.b0_2, named cardScope. The body lays out one node with a padding of
            // 16, holding a 32f icon, a gap, and a second node with a title and a body line. Case
            // 18 has the same layout with other content.
            16 -> {
                val cardScope = scopeParam as f0.b0_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                val hasChanges = (changed and 0x11) != 16
                val skipBit = changed and 1
                val applier = composer.a
                if (composer.S(skipBit, hasChanges)) {
                    // One value drives both the outer node's f0.d_2.C padding and the f0.d_2.h gap
                    // after the icon, so changing it moves both.
                    val padding = 16f
                    val modifier = a2.o_2.a
                    val rowModifier = f0.d_2.C(modifier, padding)
                    val verticalAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = a2.a_2.c(rowModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(rowLocalMap, composer, setLocalMap)
                    val rowKeyBoxed: Int? = rowKey
                    val setCompoundKey = a3.h_2.g
                    k1.f_2.H(rowKeyBoxed, composer, setCompoundKey)
                    val nodeCallback = a3.h_2.h
                    k1.f_2.D(composer, nodeCallback)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(rowMaterialized, composer, setModifier)
                    val icon = com.bumptech.glide.c_2.t()
                    val iconTint = getPrimary()
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 32f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, padding), composer)
                    // The inner node uses f0.y_2.a with f0.j_2.c, a2.b_2.H and flag 0, unlike the
                    // 48 used for the outer f0.e2_2.a policy.
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(columnLocalMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKey, composer, setCompoundKey, composer, nodeCallback)
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    val typographyLocal = h1.pb_2.a
                    // The title uses field i of the h1.ob_2 value and the body line uses field l.
                    // Case 18 uses h for its title.
                    val titleStyle = (composer.j(typographyLocal) as h1.ob_2).i
                    // "تحدي: طبق ما تعلمت مع الذكاء الاصطناعي" (Challenge: apply what you learned
                    // with AI), coloured getPrimary() with weight p3.s_2.D.
                    h1.da_2.b(
                        "تحدي: طبق ما تعلمت مع الذكاء الاصطناعي", null, getPrimary(), 0L, null,
                        p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                        1572870, 0, 131002
                    )
                    val bodyStyle = (composer.j(typographyLocal) as h1.ob_2).l
                    h1.da_2.b(
                        "سأعطيك مهمة كتابة بناءً على هذا المستوى وسأقوم بتقييمك.", null, getTextGray(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                        6, 0, 131066
                    )
                    // Closes the inner node and then the outer node, one p(true) for each of the
                    // two f0() calls.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // The literal "إلغاء" (Cancel) in getPrimary(), without the Arabic font family.
            17 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b(
                        "إلغاء", null, getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 262138
                    )
                } else {
                    composer.V()
                }
            }
            // Same layout and call order as case 16. It differs in the icon source (ek.m0_2.A()),
            // in taking both texts from string resources, and in using field h of the h1.ob_2
            // value for the title.
            18 -> {
                val cardScope = scopeParam as f0.b0_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                val hasChanges = (changed and 0x11) != 16
                val skipBit = changed and 1
                val applier = composer.a
                if (composer.S(skipBit, hasChanges)) {
                    val padding = 16f
                    val modifier = a2.o_2.a
                    val rowModifier = f0.d_2.C(modifier, padding)
                    val verticalAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = a2.a_2.c(rowModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(rowLocalMap, composer, setLocalMap)
                    val rowKeyBoxed: Int? = rowKey
                    val setCompoundKey = a3.h_2.g
                    k1.f_2.H(rowKeyBoxed, composer, setCompoundKey)
                    val nodeCallback = a3.h_2.h
                    k1.f_2.D(composer, nodeCallback)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(rowMaterialized, composer, setModifier)
                    val icon = ek.m0_2.A()
                    val iconTint = getPrimary()
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 32f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, padding), composer)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(columnLocalMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKey, composer, setCompoundKey, composer, nodeCallback)
                    k1.f_2.H(columnMaterialized, composer, setModifier)
                    // Both labels go through dt.a_2.J with the composer, so they change with the
                    // string resources and not in this file.
                    val title = dt.a_2.J(R.string.student_library_title, composer)
                    val typographyLocal = h1.pb_2.a
                    val titleStyle = (composer.j(typographyLocal) as h1.ob_2).h
                    h1.da_2.b(
                        title, null, getPrimary(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 1572864, 0, 131002
                    )
                    val subtitle = dt.a_2.J(R.string.student_library_subtitle, composer)
                    val bodyStyle = (composer.j(typographyLocal) as h1.ob_2).l
                    h1.da_2.b(
                        subtitle, null, getTextGray(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, bodyStyle, composer, 0, 0, 131066
                    )
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            // "إعادة المحاولة" (Retry), coloured getBackgroundDark() with weight p3.s_2.D and the
            // Arabic font family.
            19 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b(
                        "إعادة المحاولة", null, getBackgroundDark(), 0L, null, p3.s_2.D,
                        getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        14155782, 0, 261946
                    )
                } else {
                    composer.V()
                }
            }
            // "إعادة" (Repeat). The icon from androidx.room.o0_2.p() is sized 18f and tinted
            // getPrimary(), followed by f0.d_2.h with 8f and the label.
            20 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val icon = androidx.room.o0_2.p()
                    val iconTint = getPrimary()
                    val modifier = a2.o_2.a
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                    f0.d_2.h(f0.j2_2.r(modifier, 8f), composer)
                    h1.da_2.b(
                        "إعادة", null, getPrimary(), 0L, null, p3.s_2.D, getArabicFontFamily(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946
                    )
                } else {
                    composer.V()
                }
            }
            // "الفقرات" (Paragraphs). Here the label comes before the icon, the reverse of cases
            // 9, 10 and 20. The icon is built by the m1_2.l helper, then sized 18f and tinted
            // getBackgroundDark().
            21 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b(
                        "الفقرات", null, getBackgroundDark(), 0L, null, p3.s_2.D, getArabicFontFamily(),
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946
                    )
                    val modifier = a2.o_2.a
                    val icon = com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 8f, composer)
                    val iconTint = getBackgroundDark()
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18f), iconTint, composer, 432, 0)
                } else {
                    composer.V()
                }
            }
            // The first argument is a Material3 SliderState. This body reads it only through the
            // cast, and it draws a 22f element.
            22 -> {
                val sliderState = scopeParam as SliderState
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val thumbModifier = f0.j2_2.n(a2.o_2.a, 22f)
                    val thumbColor = h2.v_2.f
                    val shape = n0.e_2.a
                    // The same n0.e_2.a shape goes to both z.n_2.g (with h2.v_2.f) and z.n_2.i
                    // (with 2f and getPrimary()), so both layers share one outline.
                    f0.r_2.a(z.n_2.i(z.n_2.g(thumbModifier, thumbColor, shape), 2f, getPrimary(), shape), composer, 0)
                } else {
                    composer.V()
                }
            }
            // The first argument is a SliderState that is passed on to h1.u7_2.a.a, so its flag
            // bits are worked out first.
            23 -> {
                val sliderState = scopeParam as SliderState
                val composer = composerParam as k1.f0_2
                var changed = changedParam as Int
                // The 6 bits are filled in only when both are clear. If bit 8 is clear,
                // composer.f(sliderState) decides between 4 and 2; if bit 8 is set,
                // composer.h(sliderState) decides.
                if ((changed and 6) == 0) {
                    changed = changed or if ((changed and 8) == 0) {
                        if (composer.f(sliderState)) 4 else 2
                    } else {
                        if (composer.h(sliderState)) 4 else 2
                    }
                }
                // As in case 11, this is false only when (changed and 0x13) is 18. For example,
                // changed 16 plus a computed 2 gives 18 and takes the else branch.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // The final mask keeps bits 1 to 3 of changed and ORs them into 0x6186038. For
                    // example, changed 4 yields 0x618603C. Colours come from h1.u7_2.d with
                    // getPrimary() and h2.v_2.c(0.15f, getPrimary()).
                    h1.u7_2.a.a(
                        sliderState, f0.j2_2.h(a2.o_2.a, 10f), false,
                        h1.u7_2.d(0L, getPrimary(), 0L, h2.v_2.c(0.15f, getPrimary()), 0L, composer, 1013),
                        null, null, 0, 0.0f, composer, 0x6186038 or (changed and 0xe), 164
                    )
                } else {
                    composer.V()
                }
            }
            // The delegating indices pass all three arguments on uncast. Any type error therefore
            // surfaces inside the private method, not here.
            24 -> renderIconTextButton(scopeParam, composerParam, changedParam)
            25 -> renderGradientButton(scopeParam, composerParam, changedParam)
            26 -> renderActionButton(scopeParam, composerParam, changedParam)
            // "العودة للقائمة" (Back to the list), in h2.v_2.f with weight p3.s_2.D and the Arabic
            // font family.
            27 -> {
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    h1.da_2.b(
                        "العودة للقائمة", null, h2.v_2.f, 0L, null, p3.s_2.D, getArabicFontFamily(), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 14156166, 0, 261946
                    )
                } else {
                    composer.V()
                }
            }
            28 -> renderTextButton(scopeParam, composerParam, changedParam)
            else -> {
                // Reached for any switchIndex not matched above. The body repeats
                // renderGradientButton call for call, so index 25 and every unmatched index render
                // identically.
                val scope = scopeParam as f0.g2_2
                val composer = composerParam as k1.f0_2
                val changed = changedParam as Int
                val hasChanges = (changed and 0x11) != 16
                val skipBit = changed and 1
                val applier = composer.a
                if (composer.S(skipBit, hasChanges)) {
                    val modifier = a2.o_2.a
                    val fillWidth = f0.j2_2.d(modifier, 1.0f)
                    val gradientColors = arrayOfNulls<h2.v_2>(2)
                    val startColor = getPrimary()
                    gradientColors[0] = h2.v_2(startColor)
                    val endColor = h2.c0_2.d(4294940672L)
                    gradientColors[1] = h2.v_2(endColor)
                    val boxModifier = z.n_2.f(fillWidth, yi.d_2.j(td.e_2.E(*gradientColors)), n0.e_2.b(20f), 4)
                    val boxPolicy = f0.r_2.d(a2.b_2.e, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocalMap = composer.l()
                    val boxMaterialized = a2.a_2.c(boxModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(boxPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(boxLocalMap, composer, setLocalMap)
                    val boxKeyBoxed: Int? = boxKey
                    val setCompoundKey = a3.h_2.g
                    k1.f_2.H(boxKeyBoxed, composer, setCompoundKey)
                    val nodeCallback = a3.h_2.h
                    k1.f_2.D(composer, nodeCallback)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(boxMaterialized, composer, setModifier)
                    val verticalAlignment = a2.b_2.F
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = a2.a_2.c(modifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(rowLocalMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKey, composer, setCompoundKey, composer, nodeCallback)
                    k1.f_2.H(rowMaterialized, composer, setModifier)
                    val contentColor = h2.v_2.f
                    val fontWeight = p3.s_2.D
                    h1.da_2.b(
                        "ابدأ الاختبار الآن", null, contentColor, td.b_2.q(18), null, fontWeight,
                        getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        14180742, 0, 261930
                    )
                    f0.d_2.h(f0.j2_2.r(modifier, 8f), composer)
                    h1.g3_2.b(ok.q_2.E(), null, null, contentColor, composer, 3120, 4)
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}

// The chat list's indicators under the names the decompiled bodies call them by, with the compiled
// (changed, composer) arguments: ShimmerEffect is SmartAnalyzingIndicator, OpeningDots is TypingDots.
private fun ShimmerEffect(changed: Int, composer: Composer) = render({ SmartAnalyzingIndicator() }, changed, composer)
/**
 * Forwards its changed value unchanged to render, which calls TypingDots with it as the flag
 * argument.
 */
private fun OpeningDots(changed: Int, composer: Composer) = render({ TypingDots() }, changed, composer)
/**
 * The LiveStatusDot() call inside the block has no arguments, so it cannot resolve to this
 * two-parameter function and refers to a zero-argument overload instead.
 */
private fun LiveStatusDot(changed: Int, composer: Composer) = render({ LiveStatusDot() }, changed, composer)

/** Runs a composable block on the composer a decompiled body holds (a composable lambda is a (Composer, Int) function). */
@Suppress("UNCHECKED_CAST")
internal fun render(content: @Composable () -> Unit, changed: Int, composer: Composer) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}
