/*
 * Provides the bodies of many small UI slots, chosen by the integer index given to
 * CourseScreenSlots and run through its three-argument invoke. Every body casts its second and
 * third arguments to a k1.f0_2 composer and an Int of flags, and passes them to composer.S. When
 * composer.S returns false, the body only calls composer.V(). Otherwise most bodies pass a literal
 * or resource string, a ColorKt color, a td.b_2.q size and a font family to h1.da_2.b, and some
 * put an icon from h1.g3_2.b in front. Indices 24, 27 and 28 go to private helpers, index 4
 * forwards to ComposableSingletonsStatsScreenKt.q(), and any other unmatched index runs the final
 * else body. Apart from the support icon cached in j6.f_2.k_2, the slots keep no state, and every
 * path that does not throw returns Unit.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.R
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.ColorKt
import com.welmerel.app.ui.theme.Typography_androidKt

// Each index selects one composable lambda body.
class CourseScreenSlots(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * Only branch 4 reads the receiver; every other branch and all three helpers ignore it. Every
     * branch casts composerArg to k1.f0_2 and changedArg to Int before it does anything, so a
     * wrong type or a null throws at the cast and nothing is emitted.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // when matches by value, so the branches may stay out of numeric order. There is no branch
        // for 23, so 23 falls to else, as does any negative index or any index above 28.
        when (index) {
            24 -> return renderSupportButton(receiver, composerArg, changedArg)

            // Icon, gap and label here all take ColorKt.getBackgroundDark(), so the label always
            // matches the icon tint.
            25 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                // Every body uses the same gate: composer.S gets the low bit of flags and whether
                // flags masked with 0x11 differs from 16. Worked values: flags 16 gives (0,
                // false), flags 17 gives (1, true), and flags 0 gives (0, true). A body emits its
                // content only when composer.S returns true.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The icon comes from rm.o_2.n() and gets no modifier. The trailing 48 and 4
                    // are the same as in the icon calls of slots 26 and 28.
                    h1.g3_2.b(rm.o_2.n(), null, null, ColorKt.getBackgroundDark(), composer, 48, 4)
                    // The 8f passed to f0.j2_2.r sets the space between icon and label. Slot 26
                    // uses the same 8f, the listen helper uses 12f and the support helper uses 6f.
                    f0.d_2.h(
                        f0.j2_2.r(a2.o_2.a, 8f),
                        composer
                    )
                    val textColor = ColorKt.getBackgroundDark()
                    val weight = p3.s_2.F
                    // The label size comes from AppTheme.getAppDimensions(composer).fontSize, not
                    // from a fixed td.b_2.q value, so it changes with the theme's dimensions.
                    // Weight is p3.s_2.F, which slot 26 does not use.
                    h1.da_2.b(
                        "إرسال بلاغ جديد", null, textColor,
                        AppTheme.getAppDimensions(composer).fontSize, null,
                        weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058
                    )
                } else {
                    // This is the else of the gate. Only composer.V() runs here, and the same else
                    // closes every body in this class.
                    composer.V()
                }
            }

            26 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Unlike slot 25, the tint here is ColorKt.getPrimary() and the icon comes
                    // from ss.a_2.t().
                    h1.g3_2.b(ss.a_2.t(), null, null, ColorKt.getPrimary(), composer, 48, 4)
                    f0.d_2.h(
                        f0.j2_2.r(a2.o_2.a, 8f),
                        composer
                    )
                    // The label passes 0L as its color, so ColorKt.getPrimary() is applied only to
                    // the icon. The size is fixed at td.b_2.q(14) and the weight is p3.s_2.C.
                    h1.da_2.b(
                        "سجل البلاغات", null, 0L, td.b_2.q(14), null,
                        p3.s_2.C, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262062
                    )
                } else {
                    composer.V()
                }
            }

            0 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // modifier holds a2.o_2.a. Both padded and the subtitle's modifier are built
                    // from it separately, so changing one does not change the other.
                    val modifier = a2.o_2.a
                    // padded passes 24f and 8f in the second and fourth float positions, with 5
                    // last. The subtitle below passes 2f with 13, and slots 7 to 10 pass 16f and
                    // 8f with 5.
                    val padded = f0.d_2.G(modifier, 0.0f, 24f, 0.0f, 8f, 5)
                    // The measure policy comes from f0.y_2.a with f0.j_2.c, a2.b_2.H and 0. Slot
                    // 15 calls the same function with a2.b_2.I and 48.
                    val measurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                    // keyHash, localMap and materialized are read before composer.f0() and written
                    // after it. Slots 13, 15 and 18 repeat this sequence, and only the measure
                    // policy and the modifier given to a2.a_2.c differ between them.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(padded, composer)
                    val nodeFactory = a3.h_2.b
                    // composer.f0() is paired with composer.p(true) at the end of this branch, and
                    // the two labels run between them. Keep both calls in the same branch, because
                    // the gate's else path calls neither.
                    composer.f0()
                    // The property S is a different member from the two-argument S used by the
                    // gate. It chooses between composer.k(nodeFactory) and composer.p0().
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    // The writes keep a fixed order: measurePolicy under a3.h_2.f, localMap under
                    // e, keyHash under g, then k1.f_2.D with h, then materialized under d. Slots
                    // 13, 15 and 18 use the same order.
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The title is looked up through dt.a_2.J from
                    // R.string.reading_listening_course_title, so it follows the string resources.
                    // The subtitle is a fixed Arabic literal and does not.
                    val title = dt.a_2.J(R.string.reading_listening_course_title, composer)
                    val titleColor = ColorKt.getTextLight()
                    // typographyLocal is read through composer.j twice: field h gives the title
                    // style and field o gives the subtitle style. Slots 3, 5 and 6 also use field
                    // h.
                    val typographyLocal = h1.pb_2.a
                    h1.da_2.b(
                        title,
                        null,
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.j(typographyLocal) as h1.ob_2).h,
                        composer,
                        0,
                        0,
                        131066
                    )
                    // h2.v_2.c with 0.7f and ColorKt.getPrimary() gives the subtitle color. Slots
                    // 7 to 10 use the identical pair.
                    val subtitleColor = h2.v_2.c(0.7f, ColorKt.getPrimary())
                    val subtitleStyle = (composer.j(typographyLocal) as h1.ob_2).o
                    val weight = p3.s_2.D
                    h1.da_2.b(
                        "كورس القراءة",
                        f0.d_2.G(modifier, 0.0f, 2f, 0.0f, 0.0f, 13),
                        subtitleColor,
                        0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 1572918, 0, 131000
                    )
                    // This closes what composer.f0() opened above, and it runs only after both
                    // labels.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            1 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The update label is resolved through dt.a_2.J and drawn in the primary color
                    // with weight p3.s_2.D.
                    h1.da_2.b(
                        dt.a_2.J(R.string.update, composer),
                        null,
                        ColorKt.getPrimary(),
                        0L,
                        null,
                        p3.s_2.D,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572864,
                        0,
                        262074
                    )
                } else {
                    composer.V()
                }
            }

            2 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // The cancel label uses ColorKt.getTextGray() and has no weight and no style,
                    // so only its color differs from the defaults passed as 0L and null.
                    h1.da_2.b(
                        dt.a_2.J(R.string.cancel, composer),
                        null,
                        ColorKt.getTextGray(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262138
                    )
                } else {
                    composer.V()
                }
            }

            3 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Slots 3 and 5 differ only in their resource id. Both use
                    // ColorKt.getTextLight() with field h of the composer.j(h1.pb_2.a) style, the
                    // same as slot 0's title.
                    h1.da_2.b(
                        dt.a_2.J(R.string.reminder_settings, composer),
                        null,
                        ColorKt.getTextLight(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.j(h1.pb_2.a) as h1.ob_2).h,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    composer.V()
                }
            }

            // The stats screen's smart-notifications card content. The receiver must be an f0.b0_2,
            // or the cast throws. The call's result is discarded, and invoke still returns Unit.
            4 -> slot<(Any?, Any?, Any?) -> Any?>(ComposableSingletonsStatsScreenKt.q())(
                receiver as f0.b0_2,
                composerArg as k1.f0_2,
                changedArg as Int
            )

            5 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Identical to slot 3 except for R.string.learning_time, so a styling change
                    // made to one should also be made to the other if they are to stay alike.
                    h1.da_2.b(
                        dt.a_2.J(R.string.learning_time, composer),
                        null,
                        ColorKt.getTextLight(),
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composer.j(h1.pb_2.a) as h1.ob_2).h,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    composer.V()
                }
            }

            6 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val title = dt.a_2.J(R.string.level_details, composer)
                    val titleColor = ColorKt.getTextLight()
                    val titleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).h
                    // Unlike slots 3 and 5, this label passes a modifier, f0.d_2.G with 8f in the
                    // second float position and 13 last, the same shape as slot 0's subtitle but
                    // with 8f instead of 2f.
                    h1.da_2.b(
                        title,
                        f0.d_2.G(a2.o_2.a, 0.0f, 8f, 0.0f, 0.0f, 13),
                        titleColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        131064
                    )
                } else {
                    composer.V()
                }
            }

            7 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val subtitleColor = h2.v_2.c(0.7f, ColorKt.getPrimary())
                    val subtitleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).o
                    val weight = p3.s_2.D
                    // Slots 7 to 10 differ only in their Arabic literal. The color, the field o
                    // style, weight p3.s_2.D, the modifier (16f, 8f, 5) and the trailing Ints are
                    // all the same, so any change must be made in all four to keep them alike.
                    h1.da_2.b(
                        "كورس الاستماع",
                        f0.d_2.G(a2.o_2.a, 0.0f, 16f, 0.0f, 8f, 5),
                        subtitleColor, 0L, null,
                        weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 1572918, 0, 131000
                    )
                } else {
                    composer.V()
                }
            }

            8 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val subtitleColor = h2.v_2.c(0.7f, ColorKt.getPrimary())
                    val subtitleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).o
                    val weight = p3.s_2.D
                    h1.da_2.b(
                        "كورس الكتابة",
                        f0.d_2.G(a2.o_2.a, 0.0f, 16f, 0.0f, 8f, 5),
                        subtitleColor, 0L, null,
                        weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 1572918, 0, 131000
                    )
                } else {
                    composer.V()
                }
            }

            9 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val subtitleColor = h2.v_2.c(0.7f, ColorKt.getPrimary())
                    val subtitleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).o
                    val weight = p3.s_2.D
                    h1.da_2.b(
                        "كورس المحادثة",
                        f0.d_2.G(a2.o_2.a, 0.0f, 16f, 0.0f, 8f, 5),
                        subtitleColor, 0L, null,
                        weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 1572918, 0, 131000
                    )
                } else {
                    composer.V()
                }
            }

            10 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val subtitleColor = h2.v_2.c(0.7f, ColorKt.getPrimary())
                    val subtitleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).o
                    val weight = p3.s_2.D
                    h1.da_2.b(
                        "كورس القواعد",
                        f0.d_2.G(a2.o_2.a, 0.0f, 16f, 0.0f, 8f, 5),
                        subtitleColor, 0L, null,
                        weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 1572918, 0, 131000
                    )
                } else {
                    composer.V()
                }
            }

            11 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val weight = p3.s_2.D
                    val fontSize = td.b_2.q(16)
                    // This is the only slot that passes a value, w3.k(3), in the tenth argument
                    // position; every other slot passes null there. Its color is 0L and its size
                    // is td.b_2.q(16).
                    h1.da_2.b(
                        "إنشاء حساب / تسجيل دخول",
                        f0.j2_2.f(a2.o_2.a, 1.0f),
                        0L,
                        fontSize,
                        null,
                        weight,
                        null,
                        0L,
                        null,
                        w3.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597494,
                        0,
                        261036
                    )
                } else {
                    composer.V()
                }
            }

            12 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = h2.v_2.f
                    val fontSize = td.b_2.q(24)
                    val weight = p3.s_2.F
                    val fontFamily = Typography_androidKt.getHonorSansFontFamily()
                    // Color h2.v_2.f, size q(24), weight p3.s_2.F and the HonorSans family. The
                    // modifier f0.d_2.D with 24f and 20f also appears in slot 18's row, while slot
                    // 19 uses 24f and 24f.
                    h1.da_2.b(
                        "Your Favorites",
                        f0.d_2.D(
                            a2.o_2.a,
                            24f,
                            20f
                        ),
                        textColor,
                        fontSize,
                        null,
                        weight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597878,
                        0,
                        261928
                    )
                } else {
                    composer.V()
                }
            }

            13 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // boxModifier applies f0.j2_2.f with 1.0f, then f0.j2_2.h with 300f, to
                    // a2.o_2.a.
                    val boxModifier = f0.j2_2.h(
                        f0.j2_2.f(
                            a2.o_2.a,
                            1.0f
                        ), 300f
                    )
                    // This measure policy comes from f0.r_2.d with a2.b_2.e and false, not from
                    // f0.y_2.a as in slots 0 and 15. The rest of the node sequence is unchanged.
                    val measurePolicy = f0.r_2.d(a2.b_2.e, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(boxModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // The single child passes ColorKt.getTextGray() and the HonorSans family, but
                    // no size or weight.
                    h1.da_2.b(
                        "Your library is empty",
                        null,
                        ColorKt.getTextGray(),
                        0L,
                        null,
                        null,
                        Typography_androidKt.getHonorSansFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        6,
                        0,
                        262010
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            14 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Slots 14, 16 and 17 emit only f0.d_2.h with f0.j2_2.h applied to a2.o_2.a.
                    // They differ only in the value: 100f here, then 10f and 20f.
                    f0.d_2.h(
                        f0.j2_2.h(
                            a2.o_2.a,
                            100f
                        ), composer
                    )
                } else {
                    composer.V()
                }
            }

            15 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = a2.o_2.a
                    // f0.d_2.C with 32f gives padded, and the measure policy uses a2.b_2.I with
                    // 48.
                    val padded = f0.d_2.C(modifier, 32f)
                    val alignment = a2.b_2.I
                    val measurePolicy = f0.y_2.a(f0.j_2.c, alignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(padded, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // This color comes from a literal Long passed to h2.c0_2.d, not from ColorKt,
                    // so it stays fixed when ColorKt's values change. The 3f is the only other
                    // non-default argument besides the trailing Ints.
                    h1.n6_2.a(null, h2.c0_2.d(4278252287L), 3f, 0L, 0, 0.0f, composer, 432, 57)
                    // A 20f f0.j2_2.h value sits between the h1.n6_2.a call and the label, and it
                    // is built from the same base modifier.
                    f0.d_2.h(
                        f0.j2_2.h(modifier, 20f),
                        composer
                    )
                    val textColor = h2.v_2.f
                    val fontSize = td.b_2.q(14)
                    val fontFamily = Typography_androidKt.getHonorSansFontFamily()
                    // The label uses h2.v_2.f, size q(14), weight p3.s_2.D and the HonorSans
                    // family. Its trailing Ints match the "Elite Picks" label in slot 18.
                    h1.da_2.b(
                        "Loading Stories...",
                        null,
                        textColor,
                        fontSize,
                        null,
                        p3.s_2.D,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597830,
                        0,
                        261930
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            16 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    f0.d_2.h(
                        f0.j2_2.h(
                            a2.o_2.a,
                            10f
                        ), composer
                    )
                } else {
                    composer.V()
                }
            }

            17 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    f0.d_2.h(
                        f0.j2_2.h(
                            a2.o_2.a,
                            20f
                        ), composer
                    )
                } else {
                    composer.V()
                }
            }

            18 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // rowModifier applies f0.j2_2.f with 1.0f, then f0.d_2.D with 24f and 20f.
                    // This row is the only node here whose measure policy comes from f0.e2_2.a,
                    // with f0.j_2.g, a2.b_2.F and 54.
                    val rowModifier = f0.d_2.D(
                        f0.j2_2.f(
                            a2.o_2.a,
                            1.0f
                        ), 24f, 20f
                    )
                    val measurePolicy = f0.e2_2.a(
                        f0.j_2.g,
                        a2.b_2.F,
                        composer,
                        54
                    )
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = a2.a_2.c(rowModifier, composer)
                    val nodeFactory = a3.h_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                    k1.f_2.H(localMap, composer, a3.h_2.e)
                    k1.f_2.H(keyHash, composer, a3.h_2.g)
                    k1.f_2.D(composer, a3.h_2.h)
                    k1.f_2.H(materialized, composer, a3.h_2.d)
                    // "Elite Picks" uses q(18) and weight F, while "View All" uses q(12), weight D
                    // and the primary color. Both use the HonorSans family and are children of the
                    // same node.
                    h1.da_2.b(
                        "Elite Picks",
                        null,
                        h2.v_2.f,
                        td.b_2.q(18),
                        null,
                        p3.s_2.F,
                        Typography_androidKt.getHonorSansFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597830,
                        0,
                        261930
                    )
                    h1.da_2.b(
                        "View All",
                        null,
                        ColorKt.getPrimary(),
                        td.b_2.q(12),
                        null,
                        p3.s_2.D,
                        Typography_androidKt.getHonorSansFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597446,
                        0,
                        261930
                    )
                    // This closes the row after both labels, as slots 0, 13 and 15 close theirs.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }

            19 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val textColor = h2.v_2.f
                    val fontSize = td.b_2.q(18)
                    val weight = p3.s_2.F
                    val fontFamily = Typography_androidKt.getHonorSansFontFamily()
                    // The same style as slot 12 except for q(18), and a modifier of f0.d_2.D with
                    // 24.0f and 24.0f instead of 24f and 20f.
                    h1.da_2.b(
                        "Explore Full Library",
                        f0.d_2.D(
                            a2.o_2.a,
                            24.0f,
                            24.0f
                        ),
                        textColor,
                        fontSize,
                        null,
                        weight,
                        fontFamily,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597878,
                        0,
                        261928
                    )
                } else {
                    composer.V()
                }
            }

            20 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // This label text also appears in renderRetryButton, but here it uses color
                    // h2.v_2.b and no weight, while the helper uses ColorKt.getBackgroundDark()
                    // and p3.s_2.D. Editing one does not change the other.
                    h1.da_2.b(
                        "إعادة المحاولة",
                        null,
                        h2.v_2.b,
                        0L,
                        null,
                        null,
                        GuideMeScreenKt.getArabicFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12583302,
                        0,
                        262010
                    )
                } else {
                    composer.V()
                }
            }

            21 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // Size q(22) with weight F and the HonorSans family. Slot 22's heading uses
                    // the same size and weight but the Arabic family.
                    h1.da_2.b(
                        "Challenge Yourself",
                        null,
                        h2.v_2.f,
                        td.b_2.q(22),
                        null,
                        p3.s_2.F,
                        Typography_androidKt.getHonorSansFontFamily(),
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597830, 0, 261930
                    )
                } else {
                    composer.V()
                }
            }

            22 -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // color is kept in a local so that the body text below can derive its color
                    // from it with h2.v_2.c and 0.5f. Changing color therefore changes both lines.
                    val color = h2.v_2.f
                    h1.da_2.b(
                        "القواعد والتركيب اللغوي",
                        null,
                        color,
                        td.b_2.q(22),
                        null,
                        p3.s_2.F,
                        GuideMeScreenKt.getArabicFontFamily(),
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 14180742, 0, 261930
                    )
                    // This second line uses q(14), no weight and the same Arabic family as the
                    // heading above it.
                    h1.da_2.b(
                        "تعلم القواعد المستخدمة في هذه القصة وكيفية تركيب الجمل.",
                        null,
                        h2.v_2.c(0.5f, color),
                        td.b_2.q(14),
                        null,
                        null,
                        GuideMeScreenKt.getArabicFontFamily(),
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 12607878, 0, 261994
                    )
                } else {
                    composer.V()
                }
            }

            // Slots 24, 27 and 28 return the helper's result directly, which is Unit in each of
            // them.
            27 -> return renderRetryButton(receiver, composerArg, changedArg)

            28 -> return renderListenButton(receiver, composerArg, changedArg)

            else -> {
                val composer = composerArg as k1.f0_2
                val flags = changedArg as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    // This body runs for 23 and for every index not matched above. Its color and
                    // size are both 0L, and only the Arabic family is set.
                    h1.da_2.b(
                        "متابعة على أي حال",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        GuideMeScreenKt.getArabicFontFamily(),
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12582918,
                        0,
                        262014
                    )
                } else {
                    composer.V()
                }
            }
        }
        // Reached by every branch except 24, 27 and 28, including branch 4, whose call result is
        // discarded.
        return Unit
    }

    /**
     * The receiver is never read. The label is set by the call below, and the icon comes from the
     * cache in j6.f_2.k_2.
     */
    private fun renderSupportButton(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.f0_2
        val flags = changedArg as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            var icon = j6.f_2.k_2
            // Builds the Filled.SupportAgent vector once and caches it.
            if (icon == null) {
                // The builder is given the icon name, 24.0f in all four size positions, 0L, 0,
                // false and 96.
                val builder = n2.e_2(
                    "Filled.SupportAgent",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96
                )
                // black is shared, but each of the four parts gets its own h2.t0_2(black) fill
                // object.
                val black = h2.v_2.b
                val headsetFill = h2.t0_2(black)
                // The headset outline starts with a0.m_2.t at (21.0, 12.22), and the final pair of
                // the last path.d call is the same (21.0, 12.22), just before path.c().
                val path = a0.m_2.t(21.0f, 12.22f)
                path.d(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f)
                path.e(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f)
                path.d(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f)
                path.n(2.0f)
                path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.g(1.0f)
                path.n(-6.1f)
                path.e(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                path.l(7.0f, 3.13f, 7.0f, 7.0f)
                path.m(19.0f)
                path.g(-8.0f)
                path.n(2.0f)
                path.g(8.0f)
                path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.n(-1.22f)
                path.e(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f)
                path.n(-2.3f)
                path.d(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f)
                path.c()
                // path.a is the node list taken from the headset builder. All four parts are added
                // with 0 and 14336, and they are added in the order headset, left eye, right eye,
                // hair.
                n2.e_2.a(builder, path.a, 0, headsetFill, 14336)
                val leftEyeFill = h2.t0_2(black)
                // leftEye and rightEye differ only in their starting x, 9.0 against 15.0, with y
                // 13.0 in both; every later node is identical.
                val leftEye = arrayListOf(
                    n2.o_2(9.0f, 13.0f),
                    n2.w_2(-1.0f, 0.0f),
                    n2.s_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f),
                    n2.s_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                )
                n2.e_2.a(builder, leftEye, 0, leftEyeFill, 14336)
                val rightEyeFill = h2.t0_2(black)
                val rightEye = arrayListOf(
                    n2.o_2(15.0f, 13.0f),
                    n2.w_2(-1.0f, 0.0f),
                    n2.s_2(1.0f, 1.0f, 0.0f, true, true, 2.0f, 0.0f),
                    n2.s_2(1.0f, 1.0f, 0.0f, true, true, -2.0f, 0.0f)
                )
                n2.e_2.a(builder, rightEye, 0, rightEyeFill, 14336)
                val hairFill = h2.t0_2(black)
                // hair is the only list that ends with n2.k.c, and its start point is (18.0,
                // 11.03).
                val hair = arrayListOf(
                    n2.o_2(18.0f, 11.03f),
                    n2.l(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f),
                    n2.t_2(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f),
                    n2.t_2(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f),
                    n2.l(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f),
                    n2.k.c
                )
                n2.e_2.a(builder, hair, 0, hairFill, 14336)
                // The built icon is stored in j6.f_2.k_2, so any later call that finds the field
                // non-null skips the whole building block.
                icon = builder.b()
                j6.f_2.k_2 = icon
            }
            val tint = ColorKt.getPrimary()
            // iconSize comes from AppTheme.getAppDimensions(composer) and is applied through
            // f0.j2_2.n. The icon therefore follows the theme, while the text size stays fixed at
            // q(13).
            val iconSize = AppTheme.getAppDimensions(composer).iconSize
            val modifier = a2.o_2.a
            h1.g3_2.b(
                icon,
                null,
                f0.j2_2.n(
                    modifier,
                    iconSize
                ),
                tint,
                composer,
                48,
                0
            )
            // A 6f gap separates the icon from the label, smaller than the 8f and 12f gaps in the
            // other icon slots.
            f0.d_2.h(
                f0.j2_2.r(modifier, 6f),
                composer
            )
            // The label shares its color, q(13) size, weight and trailing 1597446, 0, 262058 with the
            // verify screen's change-email link (its icon, us.a_2.r, is named nowhere, so that slot was dropped).
            h1.da_2.b(
                "تواصل معنا", null, ColorKt.getTextGray(),
                td.b_2.q(13), null,
                p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
            )
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * The receiver is never read. The label uses ColorKt.getBackgroundDark(), weight p3.s_2.D and
     * the Arabic family, with the same trailing Ints as renderListenButton.
     */
    private fun renderRetryButton(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.f0_2
        val flags = changedArg as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            h1.da_2.b(
                "إعادة المحاولة", null, ColorKt.getBackgroundDark(), 0L, null,
                p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946
            )
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * The receiver is never read. The icon from ok.q_2.J() and the label both use
     * ColorKt.getPrimary(), and a 12f gap separates them.
     */
    private fun renderListenButton(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as k1.f0_2
        val flags = changedArg as Int
        if (composer.S(flags and 1, (flags and 0x11) != 16)) {
            h1.g3_2.b(
                ok.q_2.J(), null, null, ColorKt.getPrimary(), composer, 48, 4
            )
            f0.d_2.h(
                f0.j2_2.r(a2.o_2.a, 12f),
                composer
            )
            // The label uses the Arabic family and weight p3.s_2.D, like renderRetryButton, but
            // here the color is the primary color.
            h1.da_2.b(
                "اسمع الكلمة", null, ColorKt.getPrimary(), 0L, null,
                p3.s_2.D, GuideMeScreenKt.getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14155782, 0, 261946
            )
        } else {
            composer.V()
        }
        return Unit
    }
}
