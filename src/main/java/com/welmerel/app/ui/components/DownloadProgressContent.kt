/*
 * Shows loading progress for the given loaded count, total count and fraction. invoke runs one
 * node-setup sequence twice: first for the outer container built from paddedModifier, then for the
 * row. Each run calls composer.f0, then composer.k or composer.p0, then five k1.f_2 setters in a
 * fixed order. Inside the row come the h1.g3_2.b call, an Arabic label with the two counts, a
 * weighted element and a percentage text, all followed by the n6_2.c call. Two slot values are
 * reused across runs: a ProgressSupplier, rebuilt when the fraction changes, and an
 * IndexedFunction, created once.
 */
package com.welmerel.app.ui.components

import app.ui.compose2.da_2
import app.ui.compose2.n6_2
import app.ui.compose2.ob_2
import app.ui.compose2.pb_2

/**
 * loadedCount and totalCount are only interpolated into the label, so nothing checks that
 * loadedCount is at most totalCount or that either is non-negative. progressFraction feeds both
 * the percentage text and the ProgressSupplier.
 */
class DownloadProgressContent(
    val loadedCount: Int,
    val totalCount: Int,
    val progressFraction: Float,
) : pq.e_2 {

    override fun invoke(
        cardScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        cardScope as f0.b0_2
        val composer = composerArg as k1.f0_2
        val changed = changedArg as Int
        // The body runs only when composer.S returns true for the lowest bit of changed and for
        // whether the 0x11 bits differ from 16. Otherwise composer.V() is the only call, and both
        // paths return zp.f0_2.a.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val baseModifier = a2.o_2.a
            // Every child below wraps baseModifier afresh, so the 14 and 10 values reach only the
            // outer container, through paddedModifier.
            val paddedModifier = f0.d_2.D(baseModifier, 14f, 10f)

            // Column container
            val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = a2.a_2.c(paddedModifier, composer)
            val nodeConstructor = a3.h_2.b
            // composer.S is read as a property to choose between composer.k(nodeConstructor) and
            // composer.p0(). The row below repeats the same choice.
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()

            // The setters go in this order: measure policy, local map, hash, hash action,
            // modifier. The row repeats this order with its own values.
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = a3.h_2.e
            k1.f_2.H(localMap, composer, setLocalMap)
            val setHash = a3.h_2.g
            k1.f_2.H(compositeKeyHash, composer, setHash)
            val setHashAction = a3.h_2.h
            k1.f_2.D(composer, setHashAction)
            val setModifier = a3.h_2.d
            k1.f_2.H(materialized, composer, setModifier)

            // Row with icon, label and percentage
            val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.F, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowModifier = a2.a_2.c(baseModifier, composer)
            composer.f0()
            if (composer.S) composer.k(nodeConstructor)
            else composer.p0()
            k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
            k1.f_2.H(rowLocalMap, composer, setLocalMap)
            // For the row, the hash and hash-action steps of the container sequence are done in
            // one m1_2.p call, which receives composer twice.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowHash, composer, setHash, composer, setHashAction)
            k1.f_2.H(rowModifier, composer, setModifier)

            val icon = ok.q_2.y()
            h1.g3_2.b(
                icon, null, f0.j2_2.n(baseModifier, 18f),
                h2.c0_2.d(4286563583L),
                composer, 3504, 0
            )

            val gap = 8f
            f0.d_2.h(f0.j2_2.r(baseModifier, gap), composer)

            // Example: loadedCount 3 and totalCount 10 give the Arabic for "loading content… 3 of
            // 10". The counts appear exactly as given, with no formatting.
            val md = "جاري تحميل المحتوى… $loadedCount من $totalCount"
            val typography = pb_2.a
            // The label takes the n member of the ob_2 value read through pb_2.a. The percentage
            // text below takes the o member of the same value.
            val o4 = (composer.j(typography)
                    as ob_2).n
            da_2.b(
                md, null,
                h2.c0_2.d(4291815423L),
                0L, null,
                null,
                null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                o4,
                composer,
                384, 0, 131066
            )

            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = f0.l1_2(1f, true)

            f0.d_2.h(weight, composer)
            val fraction = progressFraction
            // The percentage truncates toward zero and is not clamped. For example, 0.456 becomes
            // 45.6 and then "45%", 0.999 gives "99%", 1.2 gives "120%", and NaN gives "0%" because
            // Float.toInt maps NaN to 0.
            val md2 = "${(100 * fraction).toInt()}%"

            val o5 = (composer.j(typography)
                    as ob_2).o
            da_2.b(
                md2, null,
                h2.c0_2.d(4286563583L),
                0L, null,
                p3.s_2.D,
                null,
                0L, null, null, 0L, 0, false, 0, 0, null,
                o5,
                composer,
                1573248, 0, 131002
            )

            com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, baseModifier, gap, composer)

            // A new ProgressSupplier(0, fraction) is built and stored with composer.m0 when
            // composer.c(fraction) returns true or when the slot read by composer.P() equals
            // k1.k.a. Otherwise the stored one is reused.
            val fractionChanged = composer.c(fraction)
            var progressProvider = composer.P()
            val empty = k1.k.a
            if (fractionChanged || progressProvider == empty) {
                progressProvider = ProgressSupplier(0, fraction)
                composer.m0(
                    progressProvider,
                )
            }

            // The stored value is cast to pq.a_2 before n6_2.c receives it, so whatever sits in
            // that slot must implement pq.a_2.
            val progress = progressProvider as pq.a_2

            val barModifier = f0.j2_2.h(f0.j2_2.f(baseModifier, 1f), 6f)
            val barColor = h2.c0_2.d(4286563583L)

            val trackColor = h2.c0_2.d(4280430660L)

            val gapSize = 0f
            // stopIndicator has no dependency check: it is built as IndexedFunction(6) only when
            // the slot equals k1.k.a, and is reused on every later run.
            var stopIndicator = composer.P()
            if (stopIndicator == empty) {
                stopIndicator = com.welmerel.app.di.IndexedFunction(
                    6,
                )
                composer.m0(
                    stopIndicator,
                )
            }
            // n6_2.c receives the supplier rather than the fraction itself. It also gets a
            // modifier from f0.j2_2.f with 1f and f0.j2_2.h with 6f, two colours, 1 and a gapSize
            // of 0.
            n6_2.c(
                progress, barModifier, barColor,
                trackColor, 1, gapSize,
                (stopIndicator as Function1<Any?, Any?>), composer, 1772976, 0
            )

            composer.p(true)
        } else composer.V()
        return zp.f0_2.a
    }
}
