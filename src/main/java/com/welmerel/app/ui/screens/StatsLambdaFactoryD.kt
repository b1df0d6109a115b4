/*
 * Supplies the content of 29 numbered composable slots plus a fallback, with caseIndex choosing
 * the branch and every call to invoke passing a scope, a composer and an Int of flags. Every
 * branch first tests the flags through composer.S and either emits its content or calls
 * composer.V. Most branches make one h1.da_2.b call with a fixed label, color and weight. Cases
 * 10, 12 and 18 put an h1.g3_2.b call and an f0.d_2.h step before the text, case 11 builds a node
 * that holds text and another h1.g3_2.b call, cases 20 and 21 work on a SliderState, and case 23
 * delegates to statsHeader. The class holds only caseIndex, so invoke keeps nothing between calls.
 */
package com.welmerel.app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getAppFontFamily
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray

/**
 * Content of buttons, slider parts and list items, selected by [caseIndex].
 * Each branch renders only when the composer asks for it, else skips to the group end.
 */
class StatsLambdaFactoryD(
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * arg2 must be the composer and arg3 must be a non-null Int in every branch. arg1 must be
     * f0.g2_2, except in cases 20 and 21 (SliderState) and cases 23 and 24 (h0.c_2). A wrong type fails
     * the cast with an exception before anything is emitted.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?) {
        // Selection depends only on caseIndex, which is fixed at construction. The values 0 to 28
        // each have their own branch, and every other value, negative ones included, falls to the
        // else branch.
        when (caseIndex) {
            0 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                // The first argument is bit 0 of flags. The second is true unless the bits under
                // 0x11 equal exactly 16. Flags 16 gives (0, false), flags 17 gives (1, true) and
                // flags 0 gives (0, true). The same test opens every branch except case 21.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The label is an escaped literal, the color is getBackgroundDark() and the
                    // weight is p3.s_2.D. The other parameters stay at null, 0L, 0 or false, and
                    // the three trailing ints 1572870, 0 and 262074 are passed as they are.
                    h1.da_2.b("\u0627\u0644\u062a\u0627\u0644\u064a", null, getBackgroundDark(), 0L, null, p3.s_2.D, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                } else {
                    // Reached only when composer.S returns false, for example with flags 16. In
                    // that case the h1.da_2.b call is not made.
                    composer.V()
                }
            }
            1 -> {
                // Case 1 repeats case 0 call for call, so editing the label in one branch leaves
                // the other unchanged.
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    h1.da_2.b("\u0627\u0644\u062a\u0627\u0644\u064a", null, getBackgroundDark(), 0L, null, p3.s_2.D, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Same arguments as case 0 except for the label literal. Case 3 follows the
                    // same pattern.
                    h1.da_2.b("\u0645\u0631\u0627\u062c\u0639\u0629 \u0627\u0644\u0637\u0644\u0628", null,
                        getBackgroundDark(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572870, 0, 262074)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    h1.da_2.b("\u0627\u0644\u0639\u0648\u062f\u0629 \u0644\u0644\u062d\u0633\u0627\u0628", null,
                        getBackgroundDark(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572870, 0, 262074)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Unlike cases 0 to 3, the color slot here is 0L rather than
                    // getBackgroundDark(), and the last int is 262078, which is 4 more than the
                    // 262074 those cases pass. Cases 26 and 27 show the same pairing of 0L with
                    // 262078.
                    h1.da_2.b("\u0633\u062c\u0644 \u0627\u0644\u0628\u0644\u0627\u063a\u0627\u062a", null, 0L, 0L,
                        null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0,
                        262078)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // No weight is given here: null stands where other branches pass p3.s_2.D.
                    // Cases 9, 15, 17, 22 and 28 also pass a null weight and likewise end with
                    // 262138.
                    h1.da_2.b("\u0627\u0644\u0639\u0648\u062f\u0629 \u0644\u0644\u0642\u0627\u0645\u0648\u0633",
                        null, getBackgroundDark(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262138)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = getBackgroundDark()
                    val fontWeight = p3.s_2.E
                    // The size comes from td.b_2.q(16) in the fourth slot and the weight is
                    // p3.s_2.E. Whenever a size is passed, the last int falls to 262058, as it
                    // also does in cases 13, 14 and 19.
                    h1.da_2.b("\u0625\u063a\u0644\u0627\u0642 \u0627\u0644\u0642\u0635\u0629", null, textColor,
                        td.b_2.q(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            7 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Same shape as case 0, but with weight p3.s_2.E instead of p3.s_2.D.
                    h1.da_2.b("\u062d\u0641\u0638", null, getBackgroundDark(), 0L, null, p3.s_2.E, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                } else {
                    composer.V()
                }
            }
            8 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The color is computed by h2.v_2.c from 0.7f and h2.v_2.f rather than taken
                    // from a theme getter. The first trailing int is 1573254 here, not the 1572870
                    // of case 0.
                    h1.da_2.b("\u0625\u0644\u063a\u0627\u0621", null, h2.v_2.c(0.7f, h2.v_2.f), 0L, null, p3.s_2.D,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 262074)
                } else {
                    composer.V()
                }
            }
            9 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The color is h2.v_2.f with no weight, and the first trailing int is 390,
                    // unlike the 6 used by the other null-weight branches.
                    h1.da_2.b("\u0627\u0644\u0639\u0648\u062f\u0629", null, h2.v_2.f, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138)
                } else {
                    composer.V()
                }
            }
            10 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Three calls run in a fixed order: h1.g3_2.b with ok.q_2.J() and
                    // getPrimary(), then f0.d_2.h with a2.o_2.a passed through f0.j2_2.r and 12f,
                    // then the label. Reordering them changes the order in which they are emitted.
                    h1.g3_2.b(ok.q_2.J(), null, null, getPrimary(), composer, 48, 4)
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 12f), composer)
                    // getAppFontFamily() appears in the seventh slot only here, in case 11 and in
                    // statsHeader. Those calls also use the larger first trailing ints 14155782 or
                    // 14180742.
                    h1.da_2.b("\u0627\u0633\u0645\u0639 \u0627\u0644\u0646\u0637\u0642 \u0627\u0644\u0623\u0635\u0644\u064a",
                        null, getPrimary(), 0L, null, p3.s_2.D, getAppFontFamily(), 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 14155782, 0, 261946)
                } else {
                    composer.V()
                }
            }
            11 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val verticalAlignment = a2.b_2.F
                    // f0.e2_2.a receives f0.j_2.a, the alignment a2.b_2.F and 48. Its result is
                    // later stored under a3.h_2.f.
                    val rowMeasurePolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48)
                    // Read before composer.f0() is called. The hash is later stored under
                    // a3.h_2.g.
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = a2.o_2.a
                    // a2.a_2.c combines a2.o_2.a with the composer. The result is stored under
                    // a3.h_2.d, the last of the stores, after k1.f_2.D.
                    val materializedModifier = a2.a_2.c(modifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Emit the row's layout node, then set its policy, locals, key hash and modifier
                    composer.f0()
                    // Here composer.S is read as a property and picks exactly one of
                    // composer.k(nodeFactory) or composer.p0(). That call runs before any value is
                    // stored.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The stores run in a fixed order: the measure policy, the local map, the key
                    // hash, then k1.f_2.D with a3.h_2.h, and finally the modifier.
                    k1.f_2.H(rowMeasurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materializedModifier, composer, a3.h_2.d)
                    val white = h2.v_2.f
                    val fontWeight = p3.s_2.D
                    // The content follows the stores. First comes the label in white at
                    // td.b_2.q(18) with the app font, then the second h1.g3_2.b call.
                    h1.da_2.b("\u0627\u0644\u062f\u0631\u0633 \u0627\u0644\u062a\u0627\u0644\u064a", null, white,
                        td.b_2.q(18), null, fontWeight, getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 14180742, 0, 261930)
                    // The first argument comes from m1_2.l applied to the same a2.o_2.a value with
                    // 8, and white is reused as the color argument.
                    h1.g3_2.b(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 8, composer), null, null, white,
                        composer, 3120, 4)
                    // Runs after both content calls. Any content added after this call is no
                    // longer emitted between composer.f0() and composer.p(true).
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            12 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Follows the same three-call order as case 10. Here the first call takes
                    // ss.a_2.t() and the label is white (h2.v_2.f) with no font family.
                    h1.g3_2.b(ss.a_2.t(), null, null, getPrimary(), composer, 48, 4)
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 12f), composer)
                    h1.da_2.b("\u0643\u0644\u0645\u0627\u062a\u064a (\u0627\u0644\u0633\u062c\u0644)", null,
                        h2.v_2.f, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1573254, 0, 262074)
                } else {
                    composer.V()
                }
            }
            13 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = getBackgroundDark()
                    val fontWeight = p3.s_2.D
                    // Cases 13 and 14 share every argument except the label literal. Both use the
                    // size 16 and the weight p3.s_2.D, whereas case 6 pairs that size with
                    // p3.s_2.E.
                    h1.da_2.b("\u062d\u0641\u0638 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0643\u0644\u0645\u0627\u062a",
                        null, textColor, td.b_2.q(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            14 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = getBackgroundDark()
                    val fontWeight = p3.s_2.D
                    h1.da_2.b("\u062d\u0641\u0638 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062c\u0645\u0644",
                        null, textColor, td.b_2.q(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597446, 0, 262058)
                } else {
                    composer.V()
                }
            }
            15 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Cases 15, 17 and 22 make this identical call, with the same label, the
                    // getTextGray() color and defaults for everything else. Case 28 differs only
                    // in its label.
                    h1.da_2.b("\u0625\u0644\u063a\u0627\u0621", null, getTextGray(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                } else {
                    composer.V()
                }
            }
            16 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Same as case 0, except that the color is getPrimary().
                    h1.da_2.b("\u062a\u062d\u062f\u064a\u062b", null, getPrimary(), 0L, null, p3.s_2.D, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                } else {
                    composer.V()
                }
            }
            17 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    h1.da_2.b("\u0625\u0644\u063a\u0627\u0621", null, getTextGray(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                } else {
                    composer.V()
                }
            }
            18 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    h1.g3_2.b(ss.a_2.t(), null, null, getPrimary(), composer, 48, 4)
                    f0.d_2.h(f0.j2_2.r(a2.o_2.a, 12f), composer)
                    // The label comes from dt.a_2.J(R.string.my_vocab_history, composer) rather
                    // than a literal. The first trailing int is 1573248, which is 6 below case
                    // 12's 1573254. Case 19 shows the same gap of 6 against case 13 (1597440
                    // versus 1597446).
                    h1.da_2.b(dt.a_2.J(R.string.my_vocab_history, composer), null, h2.v_2.f, 0L, null, p3.s_2.D, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
                } else {
                    composer.V()
                }
            }
            19 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Resolved through the same dt.a_2.J helper as case 18, and before the render
                    // call, so the text exists when h1.da_2.b is called.
                    val label = dt.a_2.J(R.string.save_settings, composer)
                    val textColor = getBackgroundDark()
                    val fontWeight = p3.s_2.D
                    h1.da_2.b(label, null, textColor, td.b_2.q(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 262058)
                } else {
                    composer.V()
                }
            }
            20 -> {
                // arg1 must be a SliderState here. Passing an f0.g2_2 throws ClassCastException
                // before composer.S is reached.
                val sliderState = arg1 as SliderState
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The chain starts at a2.o_2.a, goes through f0.j2_2.n with 24f, then through
                    // z.n_2.g with getPrimary() and n0.e_2.a, and is handed to f0.r_2.a with 0.
                    f0.r_2.a(z.n_2.g(f0.j2_2.n(a2.o_2.a, 24f), getPrimary(), n0.e_2.a), composer, 0)
                } else {
                    composer.V()
                }
            }
            21 -> {
                val sliderState = arg1 as SliderState
                val composer = arg2 as k1.f0_2
                var flags = arg3 as Int
                // Record whether the slider state changed since the last composition
                if ((flags and 6) == 0) {
                    // Bit 8 chooses the check: when it is clear composer.f is called, and when it
                    // is set composer.h is called. A true result adds 4 and a false one adds 2.
                    // For example, flags 0 becomes 4 on true and 2 on false. Flags that already
                    // hold bit 2 or bit 4 skip the check entirely.
                    flags = flags or (if (if ((flags and 8) == 0) composer.f(sliderState) else composer.h(sliderState)) 4 else 2)
                }
                // The mask widens to 0x13 and the target to 18, so the bit added above is taken
                // into account. Flags 18 gives (0, false), while flags 4 and flags 2 both give (0,
                // true).
                if (composer.S(flags and 1, (flags and 0x13) != 18)) {
                    val sliderDefaults = h1.u7_2.a
                    val trackModifier = f0.j2_2.h(a2.o_2.a, 6f)
                    val activeColor = getPrimary()
                    val white = h2.v_2.f
                    val inactiveColor = h2.v_2.c(0.15f, white)
                    // h1.u7_2.d receives 0L, getPrimary(), h2.v_2.c(0.15f, h2.v_2.b), white passed
                    // through h2.v_2.c with 0.15f and again with 0.25f, and 993. Its result
                    // becomes the fourth argument of sliderDefaults.a.
                    val colors = h1.u7_2.d(0L, activeColor, h2.v_2.c(0.15f, h2.v_2.b), inactiveColor, h2.v_2.c(0.25f, white), composer, 993)
                    // The same 0f fills both of the adjacent float slots in the call below.
                    val gap = 0f
                    // Only bits 2, 4 and 8 of flags pass through the 0xe mask into 0x6d86038. For
                    // example, flags 4 gives 0x6d8603c and flags 2 gives 0x6d8603a.
                    sliderDefaults.a(sliderState, trackModifier, false, colors, null, null, gap, gap, composer, 0x6d86038 or (flags and 0xe), 36)
                } else {
                    composer.V()
                }
            }
            22 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    h1.da_2.b("\u0625\u0644\u063a\u0627\u0621", null, getTextGray(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                } else {
                    composer.V()
                }
            }
            23 -> {
                // Cases 23 and 24 cast arg1 to h0.c_2, so an f0.g2_2 sent to either of them
                // throws.
                val itemScope = arg1 as h0.c_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Always requests section 0, so statsSections must hold at least one entry or
                    // the lookup inside statsHeader fails.
                    statsHeader(0, composer)
                } else {
                    composer.V()
                }
            }
            24 -> {
                val itemScope = arg1 as h0.c_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Emits only f0.d_2.h, with a2.o_2.a passed through f0.j2_2.h and 80f. Cases
                    // 10, 12 and 18 use the same shape with f0.j2_2.r and 12f.
                    f0.d_2.h(f0.j2_2.h(a2.o_2.a, 80f), composer)
                } else {
                    composer.V()
                }
            }
            25 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Every styling slot is left at its default: 0L for the color and null for the
                    // weight. The last int is 262142, which is 4 above the 262138 of branches that
                    // pass a color but no weight, just as case 4's 262078 sits 4 above 262074.
                    h1.da_2.b("\u0641\u0647\u0645\u062a!", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 262142)
                } else {
                    composer.V()
                }
            }
            26 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Cases 26 and 27 make the same call with the same label literal.
                    h1.da_2.b("\u062d\u0633\u0646\u0627\u064b\u060c \u0633\u0623\u0646\u0627\u0641\u0633!", null,
                        0L, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1572870, 0, 262078)
                } else {
                    composer.V()
                }
            }
            27 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    h1.da_2.b("\u062d\u0633\u0646\u0627\u064b\u060c \u0633\u0623\u0646\u0627\u0641\u0633!", null,
                        0L, 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1572870, 0, 262078)
                } else {
                    composer.V()
                }
            }
            28 -> {
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Same as case 15 apart from the label literal.
                    h1.da_2.b("\u0625\u063a\u0644\u0627\u0642", null, getTextGray(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                } else {
                    composer.V()
                }
            }
            else -> {
                // The fallback branch still requires an f0.g2_2 scope. A SliderState or h0.c_2
                // sent with an out-of-range caseIndex therefore throws here.
                val buttonScope = arg1 as f0.g2_2
                val composer = arg2 as k1.f0_2
                val flags = arg3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // White (h2.v_2.f) with weight p3.s_2.E and first trailing int 1573254, the
                    // same int that case 8 passes alongside its computed color.
                    h1.da_2.b("\u0641\u0647\u0645\u062a\u060c \u0633\u0623\u0633\u062a\u0645\u0631!", null,
                        h2.v_2.f, 0L, null, p3.s_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1573254, 0, 262074)
                } else {
                    composer.V()
                }
            }
        }
    }

    /** The title of the stats section [section] (statsSections), in bold white at 18 sp. */
    private fun statsHeader(section: Int, composer: k1.f0_2) {
        // The text is statsSections[section].first, so section must be a valid index. The styling
        // is white at td.b_2.q(18) with p3.s_2.D and getAppFontFamily(), with the same arguments
        // and trailing ints as the label in case 11.
        h1.da_2.b(statsSections[section].first, null, h2.v_2.f, td.b_2.q(18), null, p3.s_2.D, getAppFontFamily(), 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 14180742, 0, 261930)
    }
}
