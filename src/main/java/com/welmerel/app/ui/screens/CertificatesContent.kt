/*
 * Composes the certificates screen body: a full-width column padded by the incoming padding and a
 * 16-unit spacing, then a heading text, then a two-column lazy grid. The grid's items come from
 * certificatesGridContent. The grid content lambda captures all thirteen constructor values and is
 * kept in the composer slot. It is rebuilt only when one of the checked inputs changes or the slot
 * still holds the k1.k.a sentinel.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.theme.HeadingColor
import com.welmerel.app.viewmodel.MainViewModel

/**
 * The index, lists and states are passed unchanged into the grid content. There pendingItems and
 * extraItems are cast to List<CertificateItem> and List<CourseCertSection>, and the four states to
 * MutableState. Generic casts are not checked at runtime, so a wrong element type shows up only
 * when an element is used.
 */
class CertificatesContent(
    private val selectedIndex: Int,
    private val coroutineScope: br.e0_2,
    private val proRepository: ProEntitlementRepository,
    private val item: CertificateItem,
    private val viewModel: MainViewModel,
    private val certificates: List<Any?>,
    private val ratings: List<Any?>,
    private val pendingItems: List<Any?>,
    private val extraItems: List<Any?>,
    private val titleState: k1.z0_2,
    private val subtitleState: k1.z0_2,
    private val countState: k1.z0_2,
    private val flagState: k1.z0_2,
) : pq.e_2 {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as f0.v1_2
        val composer = composerArg as k1.f0_2
        var changed = changedArg as Int
        // Adds bit 4 or bit 2 from composer.f(padding) only when neither bit is already set, as
        // the grammar analyzer body does.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(padding)) 4 else 2
        }
        // The layout is skipped through composer.V only when changed and 0x13 equals 18, that is,
        // bits 16 and 2 set and bit 1 clear. For example, 18 skips while 19 composes.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val modifier = a2.o_2.a
            val paddedModifier = f0.d_2.B(f0.j2_2.d(modifier, 1.0f), padding)
            val spacing = 16f
            val columnModifier = f0.d_2.C(paddedModifier, spacing)
            val measurePolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = a2.a_2.c(columnModifier, composer)
            val nodeFactory = a3.h_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            k1.f_2.H(measurePolicy, composer, a3.h_2.f)
            k1.f_2.H(localMap, composer, a3.h_2.e)
            k1.f_2.H(compositeKeyHash, composer, a3.h_2.g)
            k1.f_2.D(composer, a3.h_2.h)
            k1.f_2.H(materialized, composer, a3.h_2.d)
            val titleColor = HeadingColor
            val fontSize = td.b_2.q(18)
            val fontWeight = p3.s_2.D
            val fontFamily = appFontFamily()
            // The heading string is shown as given, in HeadingColor at size 18, with weight
            // p3.s_2.D and the app font family. Its padding modifier reuses the 16-unit spacing.
            h1.da_2.b(
                "\u0627\u0644\u0634\u0647\u0627\u062f\u0627\u062a \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u0644\u0643",
                f0.d_2.G(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), titleColor, fontSize, null, fontWeight, fontFamily,
                0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 14180406, 0, 261928
            )
            // Two equal columns, with the same 12-unit gap between items in both directions.
            val columns = GridCells.Fixed(2)
            val gap = 12f
            val itemSpacing = f0.j_2.j(gap)
            val lineSpacing = f0.j_2.j(gap)
            // The weight is the constant 1.0f, so this test is always false and the message call
            // never runs.
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = f0.l1_2(1.0f, true)
            // Uses `or`, so every check runs on each pass. countState and flagState are captured
            // by the lambda but are not among the checked inputs.
            var invalid = composer.f(certificates)
            invalid = invalid or composer.d(selectedIndex)
            invalid = invalid or composer.h(ratings)
            invalid = invalid or composer.h(coroutineScope)
            invalid = invalid or composer.h(proRepository)
            invalid = invalid or composer.f(pendingItems)
            invalid = invalid or composer.f(titleState)
            invalid = invalid or composer.f(subtitleState)
            invalid = invalid or composer.h(viewModel)
            invalid = invalid or composer.f(item)
            invalid = invalid or composer.h(extraItems)
            var gridContent = composer.P()
            if (invalid || gridContent === k1.k.a) {
                gridContent = { grid: LazyGridScope -> grid.certificatesGridContent(
                    selectedIndex, coroutineScope, proRepository, item, viewModel, pendingItems as List<CertificateItem>, extraItems as List<CourseCertSection>,
                    certificates, ratings, countState as MutableState<CertificateItem?>, flagState as MutableState<Boolean>, titleState as MutableState<Boolean>, subtitleState as MutableState<Boolean>
                ) }
                composer.m0(gridContent)
            }
            // The grid gets the weight modifier, both arrangements converted through stubrt.B, and
            // the cached content lambda cast back to a LazyGridScope extension.
            composer.render { LazyVerticalGrid(
                columns, stubrt.B.m(weight), verticalArrangement = stubrt.B.u(lineSpacing) as Arrangement.Vertical,
                horizontalArrangement = stubrt.B.u(itemSpacing) as Arrangement.Horizontal, content = gridContent as LazyGridScope.() -> Unit
            ) }
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
