/*
 * Draws the top of the updates card in a single invoke call that takes a scope, a composer and an
 * Int of flags. It lays out a header row with a logo whose size follows scale, a title column and
 * a version badge. It then emits a line between two spacers and a row showing when the last update
 * check ran. Each child node is opened by the same sequence of calls on composer, using setters
 * taken once from a3.h_2. The six openings are matched by six later composer.p(true) calls, so
 * openings and closings must stay paired in the order shown. The only value read from outside
 * composition is the last_check_at preference, reached through ApkUpdateManager.
 */
package com.welmerel.app.updates.ui

import android.content.Context
import com.welmerel.app.R
import com.welmerel.app.ui.components.DrawLambda
import com.welmerel.app.ui.components.appendMixedScript
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getDarkBackground
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.updates.ApkUpdateManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Carries only the context used to reach the update preferences and the scale value that drives
 * the logo; everything else invoke needs is computed or read from composer during the call.
 */
class CohesiveUpdateCardContent(
    @JvmField val context: Context,
    @JvmField val scale: Float,
) : (f0.b0_2, k1.f0_2, Int) -> Unit {
    /**
     * Content is emitted only when composer.S accepts bit 0 of value and the 0x11 mask test
     * against 16; when it does not, the else branch calls composer.V and nothing below runs.
     */
    override fun invoke(scope: f0.b0_2, composer: k1.f0_2, value: Int) {
        // The header row here and the status row further down both use this a2.b_2.F value.
        val centerVertically = a2.b_2.F
        if (composer.S(value and 1, (value and 0x11) != 16)) {
            // Header row: logo, title and version badge
            val rowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
            // Key hash, locals and the materialized modifier are gathered before the opening calls
            // and written right after them through the a3.h_2 setters; every nested node below
            // repeats this gather, open, set order.
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val modifier = a2.o_2.a
            val rowModifier = a2.a_2.c(modifier, composer)
            val nodeConstructor = a3.h_2.b
            composer.f0()
            // composer.S, read as a property, chooses between composer.k with nodeConstructor and
            // composer.p0; the setter calls follow either branch.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            val setLocals = a3.h_2.e
            k1.f_2.H(rowLocals, composer, setLocals)
            val setKeyHash = a3.h_2.g
            // The header row sets the key hash with k1.f_2.H followed by k1.f_2.D; the nested
            // nodes pass the same hash, setter and block to a single m1_2.p call instead.
            k1.f_2.H(rowKeyHash, composer, setKeyHash)
            val keyHashBlock = a3.h_2.h
            k1.f_2.D(composer, keyHashBlock)
            val setModifier = a3.h_2.d
            k1.f_2.H(rowModifier, composer, setModifier)

            // Logo frame with the animated canvas behind the logo
            val logoFrameModifier = f0.j2_2.n(modifier, 62f)
            val centerAlignment = a2.b_2.e
            // The logo frame and the logo inside it are both built from centerAlignment with
            // false.
            val logoFramePolicy = f0.r_2.d(centerAlignment, false)
            val logoFrameKeyHash = composer.T.hashCode()
            val logoFrameLocals = composer.l()
            val logoFrameMaterialized = a2.a_2.c(logoFrameModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(logoFramePolicy, composer, setMeasurePolicy)
            k1.f_2.H(logoFrameLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(logoFrameKeyHash, composer, setKeyHash, composer, keyHashBlock)
            k1.f_2.H(logoFrameMaterialized, composer, setModifier)
            val canvasModifier = f0.j2_2.d(modifier, 1.0f)
            val pulse = scale
            // The draw block lives in composer: it is rebuilt as DrawLambda(6, pulse) and stored
            // with composer.m0 only when composer.c(pulse) returns true or the stored value is
            // identical to k1.k.a; otherwise the block from an earlier call is reused.
            val pulseChanged = composer.c(pulse)
            var drawBlock = composer.P()
            if (pulseChanged || drawBlock === k1.k.a) {
                drawBlock = DrawLambda(6, pulse)
                composer.m0(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            z.n_2.b(6, canvasModifier, composer, drawBlock as Function1<Any?, Nothing>)
            val logoSizeModifier = f0.j2_2.n(modifier, 54f)
            // Scale grows the logo by 1.5 percent per unit: scale 0 gives 1.0 and scale 2 gives
            // 1.03. The same factor goes to both axis arguments of e2.h_2.j on the 54-unit logo,
            // which sits inside the 62-unit frame.
            val logoScale = pulse * 0.015f + 1.0f
            val scaledModifier = e2.h_2.j(logoSizeModifier, logoScale, logoScale)
            val circleShape = n0.e_2.a
            val clippedModifier = e2.h_2.c(scaledModifier, circleShape)
            val logoBackground = getDarkBackground()
            val rectangleShape = h2.c0_2.b
            // The clipped, scaled modifier is wrapped first by z.n_2.g with the dark background
            // and then by z.n_2.i with 1.4f and a primary colour at 0.65. Changing the wrapping
            // order changes the chain that is materialized below.
            val logoModifier = z.n_2.i(
                z.n_2.g(clippedModifier, logoBackground, rectangleShape),
                1.4f,
                h2.v_2.c(0.65f, getPrimary()),
                circleShape,
            )
            val logoPolicy = f0.r_2.d(centerAlignment, false)
            val logoKeyHash = composer.T.hashCode()
            val logoLocals = composer.l()
            val logoMaterialized = a2.a_2.c(logoModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(logoPolicy, composer, setMeasurePolicy)
            k1.f_2.H(logoLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(logoKeyHash, composer, setKeyHash, composer, keyHashBlock)
            k1.f_2.H(logoMaterialized, composer, setModifier)
            // The painter is loaded from the welmerel_logo drawable. The image modifier is passed
            // through f0.d_2.C with tinySpacing (2) and clipped to the same circleShape as the
            // logo node.
            val logoPainter = com.bumptech.glide.f_2.y(R.drawable.welmerel_logo, 0, composer)
            val imageModifier = f0.j2_2.d(modifier, 1.0f)
            val tinySpacing = 2f
            z.n_2.c(
                logoPainter, null, e2.h_2.c(f0.d_2.C(imageModifier, tinySpacing), circleShape), null,
                y2.h_2.a, 0.0f, composer, 24632, 104,
            )
            // These two calls pair with the two most recent openings: first the logo node, then
            // the logo frame.
            composer.p(true)
            composer.p(true)

            // mediumSpacing (12) serves three places: the gap after the logo frame, the badge's
            // horizontal argument and the spacer before the line.
            val mediumSpacing = 12f
            f0.d_2.h(f0.j2_2.r(modifier, mediumSpacing), composer)
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            // The title column takes f0.l1_2(1.0f, true) as its whole modifier, and the version
            // badge is emitted after it in the same row.
            val weightModifier = f0.l1_2(1.0f, true)
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = a2.a_2.c(weightModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            k1.f_2.H(columnLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(columnKeyHash, composer, setKeyHash, composer, keyHashBlock)
            k1.f_2.H(columnMaterialized, composer, setModifier)
            val titleFont = getArabicFontFamily()
            val titleColor = getTextLight()
            val bold = p3.s_2.D
            // The title is an all-Arabic plain String passed to h1.da_2.b at size 19 with the
            // value held in bold, whereas the mixed-script texts below are built first and passed
            // to h1.da_2.c.
            h1.da_2.b(
                "التحديثات", null, titleColor, td.b_2.q(19), null, bold, titleFont, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261930,
            )
            f0.d_2.h(f0.j2_2.h(modifier, tinySpacing), composer)
            // The subtitle mixes Arabic with the Latin app name, so it goes through
            // appendMixedScript and is then built with h().
            val subtitleBuilder = l3.d_2()
            subtitleBuilder.appendMixedScript("منصة اللغة | WordNest")
            val subtitle = subtitleBuilder.h()
            val subtitleFont = getArabicFontFamily()
            h1.da_2.c(
                subtitle, null, getTextGray(), td.b_2.q(12), null, subtitleFont, 0L, null, 0L, 0, false, 0, 0, null, null,
                l3.n0_2(0L, 0L, null, null, 0L, 0, 5, 0L, 16711679), composer, 24576, 0, 261994,
            )
            composer.p(true)

            // Version badge
            val badgeModifier = z.n_2.i(
                z.n_2.g(e2.h_2.c(modifier, n0.e_2.a(50)), h2.v_2.c(0.14f, getPrimary()), rectangleShape),
                0.9f,
                h2.v_2.c(0.42f, getPrimary()),
                n0.e_2.a(50),
            )
            val smallSpacing = 6f
            // The badge gets mediumSpacing (12) and smallSpacing (6) as the two arguments to
            // f0.d_2.D around a shape from n0.e_2.a(50).
            val paddedBadgeModifier = f0.d_2.D(badgeModifier, mediumSpacing, smallSpacing)
            val badgePolicy = f0.r_2.d(a2.b_2.a, false)
            val badgeKeyHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeMaterialized = a2.a_2.c(paddedBadgeModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(badgePolicy, composer, setMeasurePolicy)
            k1.f_2.H(badgeLocals, composer, setLocals)
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(badgeKeyHash, composer, setKeyHash, composer, keyHashBlock)
            k1.f_2.H(badgeMaterialized, composer, setModifier)
            val versionBuilder = l3.d_2()
            // The version label is a fixed string and is not read from the package at run time.
            versionBuilder.appendMixedScript("الإصدار 1.0.9.6")
            val versionText = versionBuilder.h()
            val versionFont = getArabicFontFamily()
            h1.da_2.c(
                versionText, null, getPrimary(), td.b_2.q(12), bold, versionFont, 0L, null, 0L, 0, false, 1, 0, null, null,
                null, composer, 1597440, 24576, 507690,
            )
            // These calls pair with the badge node and then the header row opened at the top, so
            // everything that follows is emitted outside the header row.
            composer.p(true)
            composer.p(true)

            f0.d_2.h(f0.j2_2.h(modifier, mediumSpacing), composer)
            // The h1.u_2.g call sits between a 12-unit spacer and a 10-unit spacer and takes
            // h2.v_2.f at 0.06.
            h1.u_2.g(null, 0.0f, h2.v_2.c(0.06f, h2.v_2.f), composer, 384, 3)
            f0.d_2.h(f0.j2_2.h(modifier, 10f), composer)

            // runCatching turns any exception from reaching the preferences or reading the key
            // into 0, the same value a missing key yields, so the card shows the "not yet" text
            // instead of failing.
            val lastCheckAt = runCatching {
                ApkUpdateManager.prefs(context).getLong("last_check_at", 0L)
            }.getOrDefault(0L)
            // Only positive stamps are formatted, read as epoch milliseconds and shown as 24-hour
            // time followed by day/month/year in the default locale and time zone. A zero or
            // negative value falls back to the Arabic "not yet" text.
            val lastCheckText = if (lastCheckAt > 0L) {
                SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date(lastCheckAt))
            } else {
                "لم يتم بعد"
            }

            // Last check row: status dot and timestamp
            val statusRowPolicy = f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
            // Like the header row, the status row sets its key hash with H followed by D.
            val statusRowKeyHash = composer.T.hashCode()
            val statusRowLocals = composer.l()
            val statusRowModifier = a2.a_2.c(modifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.p0()
            }
            k1.f_2.H(statusRowPolicy, composer, setMeasurePolicy)
            k1.f_2.H(statusRowLocals, composer, setLocals)
            k1.f_2.H(statusRowKeyHash, composer, setKeyHash)
            k1.f_2.D(composer, keyHashBlock)
            k1.f_2.H(statusRowModifier, composer, setModifier)
            // The status dot is a smallSpacing-sized (6) modifier clipped to n0.e_2.a and given
            // the primary colour at 0.8, passed to f0.r_2.a on its own.
            f0.r_2.a(
                z.n_2.g(e2.h_2.c(f0.j2_2.n(modifier, smallSpacing), n0.e_2.a), h2.v_2.c(0.8f, getPrimary()), rectangleShape),
                composer,
                0,
            )
            f0.d_2.h(f0.j2_2.r(modifier, 7f), composer)
            val lastCheckBuilder = l3.d_2()
            // The formatted stamp or the fallback follows the Arabic "last check:" prefix, so
            // Latin digits and Arabic text share one appendMixedScript call.
            lastCheckBuilder.appendMixedScript("آخر فحص: $lastCheckText")
            val lastCheckLabel = lastCheckBuilder.h()
            val lastCheckFont = getArabicFontFamily()
            val lastCheckColor = getTextGray()
            // The size 11.5 is fractional, so it goes through td.b_2.p, while the whole-number
            // sizes elsewhere use td.b_2.q.
            val lastCheckSize = td.b_2.p(11.5)
            val lastCheckStyle = l3.n0_2(0L, 0L, null, null, 0L, 0, 5, 0L, 16711679)
            h1.da_2.c(
                lastCheckLabel, null, lastCheckColor, lastCheckSize, null, lastCheckFont, 0L, null, 0L, 0, false, 0, 0,
                null, null, lastCheckStyle, composer, 24576, 0, 261994,
            )
            // This call matches the status row opening and is the last of the six pairings in this
            // call.
            composer.p(true)
        } else {
            composer.V()
        }
    }
}
