/*
 * Implements a three-argument function whose invoke picks one of 29 numbered composable bodies, or
 * a catch-all, by the index fixed at construction, so many call sites can share one class. The
 * file-level opt-in covers the experimental Material3 API, such as the SliderState that branch 26
 * expects as its first argument. Callers pass a scope object, the composer and an Int of change
 * flags. Most branches test those flags and then either run a short sequence of calls, often an
 * h1.da_2.b call whose first argument is the label string, or fall through to composer.V().
 * Branches 21 and 27 instead hand a lambda to render, and __colIdx is the only state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SliderState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getHonorSansFontFamily
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import p3.s_2
import com.welmerel.app.ui.theme.getArabicFontFamily

// Shared content lambdas for buttons, tabs and sliders; __colIdx selects which one this instance renders.
class ScreenButtonContent(@JvmField val __colIdx: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1, p2 and p3 are cast with non-null casts, so a null or a different type throws
     * ClassCastException; each index expects its own scope type (f0.g2_2, h0.c_2, f0.b0_2 or
     * SliderState).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // __colIdx is a val, so a given instance takes the same branch on every call; indexes 0
        // through 28 have their own branch and every other value, negative or larger, reaches the
        // else branch without an error.
        when (__colIdx) {
            0 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                // The second test is false only when bit 16 is set and bit 1 is clear. For
                // example, changed = 16 gives 16 != 16, false; changed = 0 gives 0 != 16, true;
                // changed = 17 gives 17 != 16, true. The low bit goes in separately as the first
                // argument. When S returns false, only composer.V() runs.
                if (composer.S(changed and 1, changed and 17 != 16)){
                    // Calls run in this order: the icon from androidx.room.o0_2.k(), then f0.d_2.h
                    // with a 4f modifier, then the label in the Arabic font family.
                    h1.g3_2.b(
                        androidx.room.o0_2.k(), null, f0.j2_2.n(a2.o_2.a, 16f), 0L, composer, 432, 8
                    )
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 4f), composer)
                    h1.da_2.b(
                        "مسح الكل", null, 0L, 0L, null, null, getArabicFontFamily(), 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 12582918, 0, 262014
                    )
                }
                else composer.V()
            }
            1 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                // Same flag test as branch 0. Inside it, the row is built by hand from the layout
                // policy, the composer's key hash, its composer.l() result and the materialized
                // modifier, and the children are emitted only after that setup.
                if (composer.S(changed and 1, changed and 17 != 16)){
                    // Inlined Row layout: text followed by an icon, vertically centered
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = a2.o_2.a
                    val materialized = a2.a_2.c(modifier, composer)
                    val factory = a3.h_2.b
                    // All four locals above are computed before composer.f0(), including keyHash,
                    // which is read from composer.T at this point.
                    composer.f0()
                    // Read as a property here, composer.S chooses between composer.k(factory) and
                    // composer.p0(). Both paths then reach the same k1.f_2 calls below.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // Each k1.f_2.H call pairs one of the earlier locals with a different a3.h_2
                    // field (f, e, g, d), with k1.f_2.D on field h placed between them. Keep each
                    // value matched to its own field when editing.
                    k1.f_2.H(rowPolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The color is read once into a local and given to both the label and the
                    // icon, so the two always get the same value.
                    val color = h2.v_2.f
                    h1.da_2.b(
                        "الدرس التالي", null, color, 0L, null, s_2.D, getArabicFontFamily(), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 14156166, 0, 261946
                    )
                    // The icon's first argument comes from m1_2.l(modifier, 8, composer), built
                    // from the same a2.o_2.a value that was materialized for the row.
                    h1.g3_2.b(
                        com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 8, composer),
                        null,
                        null,
                        color,
                        composer,
                        3120,
                        4
                    )
                    // Ends the sequence that composer.f0() began. Both calls run on every path
                    // through this branch, so an early exit added between them would leave only
                    // the first one run.
                    composer.p(true)
                }
                else composer.V()
            }
            2 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                // The label is the only child here. It uses the same flags and styling arguments
                // as the label in branch 1 but no icon.
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "العودة للقائمة", null, h2.v_2.f, 0L, null, s_2.D, getArabicFontFamily(), 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 14156166, 0, 261946
                    )
                else composer.V()
            }
            // Branch 10 uses the same Arabic literal. This one passes getPrimary() and no s_2.D,
            // with its own flag values.
            3 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "إعادة المحاولة", null, getPrimary(), 0L, null, null, getArabicFontFamily(), 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 12582918, 0, 262010
                    )
                else composer.V()
            }
            // Branches 4, 6 and 8 pass identical arguments except for the label literal. A styling
            // change made in one of them must be repeated in the other two to keep them alike.
            4 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "أوافق وأرغب بالدخول", null, getBackgroundDark(), td.b_2.q(14), null, s_2.D, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                else composer.V()
            }
            // Branches 7 and 9 repeat this call argument for argument. Editing one leaves the
            // other two unchanged.
            5 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "إلغاء", null, getTextGray(), td.b_2.q(14), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262122
                    )
                else composer.V()
            }
            6 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "التالي", null, getBackgroundDark(), td.b_2.q(14), null, s_2.D, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                else composer.V()
            }
            // Identical to branch 5.
            7 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "إلغاء", null, getTextGray(), td.b_2.q(14), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262122
                    )
                else composer.V()
            }
            8 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "أوافق وأرغب بالتسجيل", null, getBackgroundDark(), td.b_2.q(14), null, s_2.D, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                else composer.V()
            }
            // Identical to branches 5 and 7.
            9 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "إلغاء", null, getTextGray(), td.b_2.q(14), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262122
                    )
                else composer.V()
            }
            // Shares its label literal with branch 3 but passes getBackgroundDark() and s_2.D, and
            // so different flag values.
            10 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "إعادة المحاولة", null, getBackgroundDark(), 0L, null, s_2.D, getArabicFontFamily(), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946
                    )
                else composer.V()
            }
            11 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16)){
                    // Icon, 12f spacer and label all use getPrimary(), so the icon and the text
                    // share one tint source.
                    h1.g3_2.b(ok.q_2.J(), null, null, getPrimary(), composer, 48, 4)
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 12f), composer)
                    h1.da_2.b(
                        "اسمع النطق الأصلي", null, getPrimary(), 0L, null, s_2.D, getArabicFontFamily(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946
                    )
                }
                else composer.V()
            }
            // Branches 12 and 13 share a layout: an icon with a 20f modifier, an 8f spacer, then a
            // label taken from a string resource through dt.a_2.J. Both the icon and the label
            // here use h2.v_2.b.
            12 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16)){
                    h1.g3_2.b(
                        us.a_2.t(), null, f0.j2_2.n(a2.o_2.a, 20f), h2.v_2.b, composer, 3504, 0
                    )
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 8f), composer)
                    h1.da_2.b(
                        dt.a_2.J(R.string.my_subscription_manage_payment, composer), null, h2.v_2.b, td.b_2.q(15),
                        null, s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                        262058
                    )
                }
                else composer.V()
            }
            13 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16)){
                    // h2.c0_2.d(4294431880L) is called separately for the icon and for the label.
                    // Both calls must change together to keep the two matching.
                    h1.g3_2.b(
                        us.a_2.z(), null, f0.j2_2.n(a2.o_2.a, 20f), h2.c0_2.d(4294431880L), composer, 3504, 0
                    )
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 8f), composer)
                    h1.da_2.b(
                        dt.a_2.J(R.string.my_subscription_billing_history, composer), null,
                        h2.c0_2.d(4294431880L), td.b_2.q(15), null, s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597824, 0, 262058
                    )
                }
                else composer.V()
            }
            // Branches 14 and 15 take their labels from resources. They differ in the third
            // argument (h2.v_2.b against getPrimary()) and in the flag value.
            14 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.my_subscription_retry, composer), null, h2.v_2.b, 0L, null, s_2.D, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074
                    )
                else composer.V()
            }
            15 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.my_subscription_go_pro, composer), null, getPrimary(), 0L, null, s_2.D,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074
                    )
                else composer.V()
            }
            16 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.pro_restore_purchases, composer), null, h2.c0_2.d(4294431880L), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138
                    )
                else composer.V()
            }
            // Same resource, arguments and flags as branch 16.
            17 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.pro_restore_purchases, composer), null, h2.c0_2.d(4294431880L), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138
                    )
                else composer.V()
            }
            // Uses the same resource as the else branch but passes h2.c0_2.d(4294431880L) and
            // flags 384, where the else branch passes getPrimary() and 0.
            18 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.pro_retry_restore, composer), null, h2.c0_2.d(4294431880L), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138
                    )
                else composer.V()
            }
            19 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    // Every styling argument is left at 0L or null and the flag value is 0, unlike
                    // the other resource-backed labels.
                    h1.da_2.b(
                        dt.a_2.J(R.string.my_subscription_zain_manage_ok, composer), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142
                    )
                else composer.V()
            }
            20 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    // The only literal label written in English instead of Arabic.
                    h1.da_2.b(
                        "Retry", null, getBackgroundDark(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 262138
                    )
                else composer.V()
            }
            // p1 must be h0.c_2 here, not f0.g2_2: the news feed's loading item (NewsBrowseView's spinner item).
            21 -> {
                // The value of this cast is discarded. It is kept only for its type check, which
                // still throws if p1 is not h0.c_2.
                p1 as h0.c_2
                // Unlike the other branches, this one does no bit test itself. It passes p3's Int
                // and the composer straight to render along with the lambda.
                render({
                    // The fillMaxWidth and 32.dp padding set the size of the centered area around
                    // the spinner.
                    Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = getPrimary())
                    }
                }, p3 as Int, p2 as k1.f0_2)
            }
            // Branches 22 to 24 take an f0.b0_2 scope and differ only in their English label. The
            // modifier, the HonorSans font family and the flags are the same in all three.
            22 -> {
                val scope = p1 as f0.b0_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "Article", f0.d_2.C(a2.o_2.a, 16f), 0L, 0L, null, null, getHonorSansFontFamily(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262012
                    )
                else composer.V()
            }
            23 -> {
                val scope = p1 as f0.b0_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "Vocabulary", f0.d_2.C(a2.o_2.a, 16f), 0L, 0L, null, null, getHonorSansFontFamily(), 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262012
                    )
                else composer.V()
            }
            24 -> {
                val scope = p1 as f0.b0_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        "Quiz", f0.d_2.C(a2.o_2.a, 16f), 0L, 0L, null, null, getHonorSansFontFamily(), 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 262012
                    )
                else composer.V()
            }
            25 -> {
                // p1 is never cast here, so this branch accepts any p1 value, null included.
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    // The single child is f0.r_2.a with a modifier from z.n_2.g, built from a
                    // 24f-sized modifier, getPrimary() and n0.e_2.a.
                    f0.r_2.a(
                        z.n_2.g(
                            f0.j2_2.n(a2.o_2.a, 24f),
                            getPrimary(),
                            n0.e_2.a
                        ),
                        composer,
                        0
                    )
                else composer.V()
            }
            26 -> {
                val sliderState = p1 as SliderState
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                var dirty = changed
                // Bits 2 and 4 (mask 6) are set here only when the caller left both clear. Bit 8
                // then decides whether composer.f or composer.h is asked about sliderState; true
                // adds 4 and false adds 2. For example, changed = 0 asks composer.f, and a true
                // answer makes dirty = 4.
                if (changed and 6 == 0){
                    dirty = dirty or (if (if (changed and 8 == 0) composer.f(sliderState) else composer.h(sliderState)) 4 else 2)
                }
                // The mask is 19 instead of 17, so bit 2 also counts. dirty = 18 (16|2) gives 18
                // != 18, which skips the slider. dirty = 20 (16|4) gives 20 and 19 = 16, which is
                // != 18, so the slider is drawn.
                if (composer.S(dirty and 1, dirty and 19 != 18))
                    // dirty and 0xe keeps bits 2, 4 and 8 and ORs them into the fixed constant.
                    // That constant already has bit 8 set, so only bits 2 and 4 can change it; for
                    // example, dirty = 5 adds 4.
                    h1.u7_2.a.a(
                        sliderState,
                        f0.j2_2.h(a2.o_2.a, 3.5f),
                        false,
                        h1.u7_2.d(
                            0L,
                            getPrimary(),
                            0L,
                            0L,
                            0L,
                            composer,
                            1021
                        ),
                        null,
                        null,
                        0f,
                        0f,
                        composer,
                        0x6d86038 or (dirty and 0xe),
                        36
                    )
                else composer.V()
            }
            // p1 and p3 are ignored. Only the composer is used: the celebration with its default modifier.
            27 -> render({ ProActivationCelebration() }, 0, p2 as k1.f0_2)
            // Passes td.b_2.q(17), where branches 12 and 13 pass q(15) and the confirm and cancel
            // branches pass q(14).
            28 -> {
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.pro_open_dictionary, composer), null, h2.v_2.b, td.b_2.q(17), null, s_2.D,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058
                    )
                else composer.V()
            }
            else -> {
                // Reached for any index not matched above, so an out-of-range __colIdx renders
                // this resource label instead of failing.
                val scope = p1 as f0.g2_2
                val composer = p2 as k1.f0_2
                val changed = (p3 as Int)
                if (composer.S(changed and 1, changed and 17 != 16))
                    h1.da_2.b(
                        dt.a_2.J(R.string.pro_retry_restore, composer), null, getPrimary(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                    )
                else composer.V()
            }
        }
    }
}
