/*
 * Builds the inside of a button for one of fourteen layouts picked by the integer variant, with
 * isActive choosing the label, colors, font size, icon or style used within that layout. All the
 * work happens in invoke, which ignores its receiver and casts its other two arguments to the
 * composer and an Int of change flags. Each branch first asks composer.S whether to run and
 * otherwise calls composer.V and skips the rest. Several variants wrap their isActive-dependent
 * calls between composer.b0, given a distinct constant per path, and a matching composer.p(false).
 * Variant 11 builds two vector icons once and keeps them in static fields that every instance
 * shares.
 */
package com.welmerel.app.ui.components

import com.welmerel.app.R
import com.welmerel.app.ui.screens.getArabicFontFamily
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import app.ui.compose2.da_2
import app.ui.compose2.n6_2
import app.ui.compose2.ob_2
import app.ui.compose2.pb_2

/**
 * Content of the buttons used across several screens; [variant] selects the button
 * and [isActive] its current state.
 */
class ScreenButtonContent(val isActive: Boolean, val variant: Int) : pq.e_2 {
    /**
     * Always returns the same unit value, whatever variant or state was rendered, so callers
     * cannot tell from the result which branch ran.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Base modifier shared by every size and spacing call below; variant 4 reads a2.o_2.a
        // directly instead, which is the same value.
        val modifier = a2.o_2.a
        val unit = zp.f0_2.a
        // Both casts throw ClassCastException if the caller passes anything other than a k1.f0_2
        // composer and an Int.
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        // Variants 0 to 12 have their own branches; any other value, including negatives, falls to
        // the else branch with the story-summary label.
        when (variant) {
            0 -> {
                // Every branch uses this same gate, passing bit 0 of changed and whether bits 0x11
                // differ from exactly 16; for example changed = 16 gives (0, false), while changed
                // = 17 gives (1, true).
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Active shows "View my certificate 🎓", inactive "Keep shining! 💪"; both use
                    // td.b_2.q(18) as the font size.
                    val text = if (isActive) "استعرض شهادتي 🎓" else "واصل التألق! 💪"
                    da_2.b(text, null, 0L, td.b_2.q(18), null, p3.s_2.E, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262062)
                } else {
                    composer.V()
                }
            }
            1 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Labels read "Confirm deleting device data" when active and "Confirm
                    // permanent deletion" otherwise, at td.b_2.q(13) with color h2.v_2.f.
                    da_2.b(if (isActive) "تأكيد حذف بيانات الجهاز" else "تأكيد الحذف نهائياً",
                        null, h2.v_2.f, td.b_2.q(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24960, 0, 262122)
                } else {
                    composer.V()
                }
            }
            2 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Active reads "Disable the feature now" in getSuccess(); inactive reads
                    // "Enable the feature now (PRO)" in getBackgroundDark().
                    da_2.b(if (isActive) "تعطيل الميزة الآن" else "تفعيل الميزة الآن (PRO)",
                        null, if (isActive) getSuccess() else getBackgroundDark(), 0L, null, p3.s_2.D, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262074)
                } else {
                    composer.V()
                }
            }
            3 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The label comes from string resources and is the same in both states; only
                    // the font size depends on isActive.
                    val text = dt.a_2.J(R.string.start_training, composer)
                    val color = getBackgroundDark()
                    val fontWeight = p3.s_2.F
                    val fontSize: Long
                    // The two paths order their calls differently: the active one calls p(false)
                    // before setting a fixed size, while the inactive one reads the theme's font
                    // size between b0 and p(false), so that read stays inside the pair.
                    if (isActive) {
                        composer.b0(2062605233)
                        composer.p(false)
                        fontSize = td.b_2.q(17)
                    } else {
                        composer.b0(2062606012)
                        fontSize = AppTheme.getAppDimensions(composer).fontSize
                        composer.p(false)
                    }
                    da_2.b(text, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1572864, 0, 262058)
                } else {
                    composer.V()
                }
            }
            4 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Same pattern as variant 3, but with the available-topics label, getPrimary()
                    // color, size 16 when active and an extra modifier.
                    val text = dt.a_2.J(R.string.available_topics, composer)
                    val color = getPrimary()
                    val fontWeight = p3.s_2.D
                    val fontSize: Long
                    if (isActive) {
                        composer.b0(1359436576)
                        composer.p(false)
                        fontSize = td.b_2.q(16)
                    } else {
                        composer.b0(1359437355)
                        fontSize = AppTheme.getAppDimensions(composer).fontSize
                        composer.p(false)
                    }
                    // Variant 4 is the only branch here that passes a non-null second argument to
                    // da_2.b, a modifier built by f0.d_2.G from the base modifier.
                    da_2.b(text, f0.d_2.G(a2.o_2.a, 0.0f, 0.0f, 0.0f, 4.0f, 7), color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572912, 0, 262056)
                } else {
                    composer.V()
                }
            }
            5 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // When active, only n6_2.a is shown at size 18; when inactive, an icon, a
                    // 6-wide spacer and the "Download PDF" label are laid out in that order.
                    if (isActive) {
                        composer.b0(120843406)
                        // The literal 4279179050L goes through h2.c0_2.d three times in this
                        // variant, and the copies must be kept equal by hand if one is changed.
                        val color = h2.c0_2.d(4279179050L)
                        n6_2.a(f0.j2_2.n(modifier, 18.0f), color, 2.0f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.p(false)
                    } else {
                        composer.b0(120978318)
                        val icon = mh.b_2.q()
                        val tint = h2.c0_2.d(4279179050L)
                        h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18.0f), tint, composer, 3504, 0)
                        f0.d_2.h(f0.j2_2.r(modifier, 6.0f), composer)
                        val textColor = h2.c0_2.d(4279179050L)
                        val fontFamily = getArabicFontFamily()
                        val fontWeight = p3.s_2.D
                        da_2.b("تحميل PDF", null, textColor, td.b_2.q(13), null, fontWeight, fontFamily, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 14180742, 0, 261930)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            6 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val style: l3.n0_2
                    if (isActive) {
                        composer.b0(1931280696)
                        // Active takes field i of the ob_2 read through composer.j(pb_2.a) and
                        // hands it to l3.n0_2.a along with td.b_2.q(14); inactive uses field h
                        // unchanged. Either cast fails if composer.j returns another type.
                        style = l3.n0_2.a((composer.j(pb_2.a) as ob_2).i, 0L, td.b_2.q(14), null, null, 0L, null,
                            0, 0, 0L, null, null, 16777213)
                    } else {
                        composer.b0(1931282381)
                        style = (composer.j(pb_2.a) as ob_2).h
                    }
                    // A single p(false) after the if/else closes whichever b0 ran, so every call
                    // to b0 here is matched.
                    composer.p(false)
                    // The label "Ask another question" uses getBackgroundDark() and the Arabic
                    // font family, with the chosen style passed near the end of the call.
                    da_2.b("اطرح سؤالاً آخر", null, getBackgroundDark(), 0L, null, p3.s_2.D, getArabicFontFamily(),
                        0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 14155782, 0, 130874)
                } else {
                    composer.V()
                }
            }
            7 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Reads "Sending..." when active and "Finish" otherwise; the 8-wide spacer and
                    // trailing icon follow in both states.
                    val text = if (isActive) "جاري الإرسال..." else "إنهاء"
                    da_2.b(text, null, 0L, 0L, null, p3.s_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1572864, 0, 262078)
                    f0.d_2.h(f0.j2_2.r(modifier, 8.0f), composer)
                    h1.g3_2.b(com.bumptech.glide.f_2.l(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.V()
                }
            }
            8 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Active shows only n6_2.a at size 24; inactive shows an icon, an 8-wide
                    // spacer and "Send the report", all in getBackgroundDark().
                    if (isActive) {
                        composer.b0(-1843172804)
                        n6_2.a(f0.j2_2.n(modifier, 24.0f), getBackgroundDark(), 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.p(false)
                    } else {
                        composer.b0(-1303679650)
                        h1.g3_2.b(j6.f_2.u(), null, null, getBackgroundDark(), composer, 48, 4)
                        f0.d_2.h(f0.j2_2.r(modifier, 8.0f), composer)
                        da_2.b("إرسال البلاغ", null, getBackgroundDark(), 0L, null, p3.s_2.D, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            9 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Active shows only n6_2.a at size 16 in getPrimary(); inactive shows "More
                    // examples" with every other argument left at its default.
                    if (isActive) {
                        composer.b0(-2018196625)
                        val color = getPrimary()
                        n6_2.a(f0.j2_2.n(modifier, 16.0f), color, 0.0f, 0L, 0, 0.0f, composer, 6, 60)
                        composer.p(false)
                    } else {
                        composer.b0(-2018086234)
                        da_2.b("أمثلة إضافية", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 262142)
                        composer.p(false)
                    }
                } else {
                    composer.V()
                }
            }
            10 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // "Lesson mastered ✓" when active, "Next sentence" otherwise; both take field
                    // h of the ob_2 from composer.j as their style.
                    val text = if (isActive) "إتقان الدرس ✓" else "الجملة التالية"
                    val style = (composer.j(pb_2.a) as ob_2).h
                    da_2.b(text, null, 0L, 0L, null, p3.s_2.E, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 1572864, 0, 131006)
                    // The trailing icon appears only in the inactive state, but the active path
                    // still calls b0 with its own key so the p(false) after it is always matched.
                    if (!isActive) {
                        composer.b0(-762487185)
                        h1.g3_2.b(com.google.android.gms.internal.firebase_auth_api.m1_2.l(modifier, 10, composer),
                            null, null, 0L, composer, 48, 12)
                    } else {
                        composer.b0(-786401701)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
            }
            11 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The icons are built on first use and cached in static fields.
                    var icon: n2.f_2?
                    if (isActive) {
                        // The active icon is held in dt.a_2.h; only the first call that finds it
                        // null builds it, and later calls reuse the stored object.
                        icon = dt.a_2.h
                        if (icon == null) {
                            // The builder is named "Filled.Route" and given 24 for each of its
                            // four size values.
                            val builder = n2.e_2("Filled.Route", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = h2.t0_2(h2.v_2.b)
                            val path = n2.g_2(0)
                            path.j(19.0f, 15.18f)
                            path.m(7.0f)
                            path.e(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                            path.l(-4.0f, 1.79f, -4.0f, 4.0f)
                            path.n(10.0f)
                            path.e(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                            path.l(-2.0f, -0.9f, -2.0f, -2.0f)
                            path.m(8.82f)
                            path.d(8.16f, 8.4f, 9.0f, 7.3f, 9.0f, 6.0f)
                            path.e(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                            path.k(3.0f, 4.34f, 3.0f, 6.0f)
                            path.e(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f)
                            path.m(17.0f)
                            path.e(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f)
                            path.l(4.0f, -1.79f, 4.0f, -4.0f)
                            path.m(7.0f)
                            path.e(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f)
                            path.l(2.0f, 0.9f, 2.0f, 2.0f)
                            path.n(8.18f)
                            path.e(-1.16f, 0.41f, -2.0f, 1.51f, -2.0f, 2.82f)
                            path.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                            path.l(3.0f, -1.34f, 3.0f, -3.0f)
                            path.d(21.0f, 16.7f, 20.16f, 15.6f, 19.0f, 15.18f)
                            path.c()
                            // The single path's node list path.a is added to the builder with one
                            // fill made from h2.v_2.b.
                            n2.e_2.a(builder, path.a, 0, fill, 14336)
                            icon = builder.b()
                            dt.a_2.h = icon
                        }
                    } else {
                        // The inactive icon uses its own cache, qt.c_2.g, filled the same way as
                        // dt.a_2.h above.
                        icon = qt.c_2.g
                        if (icon == null) {
                            val builder = n2.e_2("Filled.PlaylistAddCheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96)
                            val fillColor = h2.v_2.b
                            val fill = h2.t0_2(fillColor)
                            // Four node lists are added, each with its own fill object but the
                            // same fill color, and each ends with the shared close node.
                            val nodes = ArrayList<Any>(32)
                            nodes.add(n2.o_2(3.0f, 10.0f))
                            nodes.add(n2.u_2(11.0f))
                            nodes.add(n2.a0_2(2.0f))
                            nodes.add(n2.u_2(-11.0f))
                            val close = n2.k.c
                            nodes.add(close)
                            n2.e_2.a(builder, nodes, 0, fill, 14336)
                            val fill1 = h2.t0_2(fillColor)
                            val nodes1 = ArrayList<Any>(32)
                            // The first three lists repeat one four-node shape, starting at (3,
                            // 10), (3, 6) and (3, 14); the third uses 7 and -7 instead of 11 and
                            // -11.
                            nodes1.add(n2.o_2(3.0f, 6.0f))
                            nodes1.add(n2.u_2(11.0f))
                            nodes1.add(n2.a0_2(2.0f))
                            nodes1.add(n2.u_2(-11.0f))
                            nodes1.add(close)
                            n2.e_2.a(builder, nodes1, 0, fill1, 14336)
                            val fill2 = h2.t0_2(fillColor)
                            val nodes2 = ArrayList<Any>(32)
                            nodes2.add(n2.o_2(3.0f, 14.0f))
                            nodes2.add(n2.u_2(7.0f))
                            nodes2.add(n2.a0_2(2.0f))
                            nodes2.add(n2.u_2(-7.0f))
                            nodes2.add(close)
                            n2.e_2.a(builder, nodes2, 0, fill2, 14336)
                            val fill3 = h2.t0_2(fillColor)
                            val nodes3 = ArrayList<Any>(32)
                            // The fourth list is a different six-node shape made only of n2.v_2
                            // steps, starting from (20.59, 11.93).
                            nodes3.add(n2.o_2(20.59f, 11.93f))
                            nodes3.add(n2.v_2(-4.25f, 4.24f))
                            nodes3.add(n2.v_2(-2.12f, -2.12f))
                            nodes3.add(n2.v_2(-1.41f, 1.41f))
                            nodes3.add(n2.v_2(3.53f, 3.54f))
                            nodes3.add(n2.v_2(5.66f, -5.66f))
                            nodes3.add(close)
                            n2.e_2.a(builder, nodes3, 0, fill3, 14336)
                            icon = builder.b()
                            qt.c_2.g = icon
                        }
                    }
                    // Whichever icon was picked gets the same size-18 modifier, followed by an
                    // 8-wide spacer and the label.
                    h1.g3_2.b(icon, null, f0.j2_2.n(modifier, 18.0f), 0L, composer, 432, 8)
                    f0.d_2.h(f0.j2_2.r(modifier, 8.0f), composer)
                    val buttonText: String
                    // The label switches between the view-my-path and create-my-path strings, each
                    // read between its own b0 key and the shared p(false).
                    if (isActive) {
                        composer.b0(1730922391)
                        buttonText = dt.a_2.J(R.string.view_my_path, composer)
                    } else {
                        composer.b0(1730923769)
                        buttonText = dt.a_2.J(R.string.create_my_path, composer)
                    }
                    composer.p(false)
                    da_2.b(buttonText, null, 0L, td.b_2.q(15), null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597440, 0, 262062)
                } else {
                    composer.V()
                }
            }
            12 -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Only the label changes with isActive here; the icon, its color constant
                    // 4278252287L and the 12-wide spacer are the same in both states.
                    h1.g3_2.b(td.e_2.B(), null, null, h2.c0_2.d(4278252287L), composer, 3120, 4)
                    f0.d_2.h(f0.j2_2.r(modifier, 12.0f), composer)
                    // "Hide the Arabic translation" when active, "Show the Arabic translation"
                    // otherwise, in h2.v_2.f with the Arabic font family.
                    da_2.b(if (isActive) "إخفاء الترجمة العربية" else "عرض الترجمة العربية",
                        null, h2.v_2.f, 0L, null, null, getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 12583296, 0, 262010)
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Fallback layout: a fixed icon tinted from 4294956800L, a 12-wide spacer,
                    // then "Hide the story summary" or "Show the story summary".
                    h1.g3_2.b(com.bumptech.glide.c_2.t(), null, null, h2.c0_2.d(4294956800L), composer, 3120, 4)
                    f0.d_2.h(f0.j2_2.r(modifier, 12.0f), composer)
                    da_2.b(if (isActive) "إخفاء ملخص القصة" else "عرض ملخص القصة", null,
                        h2.v_2.f, 0L, null, null, getArabicFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 12583296, 0, 262010)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch, including the skipped ones, ends here with the same unit value.
        return unit
    }
}
