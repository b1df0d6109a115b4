/*
 * Draws a time-picker card through three chained variants: variant 1 provides right-to-left layout
 * direction and renders variant 2, which wraps variant 0 in a surface, and variant 0 lays out a
 * column with an Arabic heading, a picker and a row of two buttons. uiState, wordsState and
 * selectionState pass unchanged down the chain to the picker and to both click actions. Each
 * variant draws only when composer.S approves the low bits of n; otherwise it only calls
 * composer.V().
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary
import app.ui.compose2.ab_2
import app.coroutines2.f0_2
import app.coroutines2.z0_2
import kotlin.jvm.functions.Function2
import java.util.Locale

class LocalizedScreenContent(
    @JvmField val uiState: ab_2,
    @JvmField val wordsState: z0_2,
    @JvmField val selectionState: z0_2,
    @JvmField val variant: Int,
) : Function2<f0_2, Int, Unit> {
    override operator fun invoke(composer: f0_2, n: Int) {
        when (variant) {
            0 -> {
                // n = 2 passes 0 and false to composer.S, and n = 3 passes 1 and true; the column
                // is built only when the call returns true.
                if (composer.S(n and 1, (n and 3) != 2)) {
                    val baseModifier = a2.o_2.a
                    val columnModifier = f0.d_2.C(baseModifier, 24f)
                    val horizontalAlignment = a2.b_2.I
                    val columnPolicy = f0.y_2.a(f0.j_2.c, horizontalAlignment, composer, 48)
                    // All node inputs are computed before composer.f0() opens the node. They are
                    // then applied through the a3.h_2 setters in a fixed order: measure policy,
                    // local map, key hash, modifier. The row below repeats the same sequence with
                    // its own values.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // Column layout node
                    composer.f0()
                    // When composer.S is true a new node is made from nodeFactory; otherwise p0 is
                    // called. The setters that follow run in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val setMeasurePolicy = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a3.h_2.e
                    k1.f_2.H(columnLocalMap, composer, setLocalMap)
                    val setKeyHash = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, setKeyHash)
                    val updateKeyHash = a3.h_2.h
                    k1.f_2.D(composer, updateKeyHash)
                    val setModifier = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, setModifier)

                    val titleModifier = f0.d_2.G(f0.j2_2.f(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7)
                    val titleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).n
                    h1.da_2.b(
                        "اختر وقت أول إشعار",
                        titleModifier, getPrimary(), 0L, null, null, null, 0L, null, w3.k(5), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 54, 0, 130040
                    )

                    // Picker content runs with a US-locale configuration and left-to-right layout
                    val localConfiguration = AndroidCompositionLocals_androidKt.a
                    val configuration = composer.j(localConfiguration) as Configuration
                    // The US-locale copy is built only while the remembered slot still holds the
                    // empty marker, then stored with m0, so later passes reuse it.
                    // Configuration(configuration) makes a copy, so the ambient configuration
                    // keeps its own locale.
                    var content2 = composer.P()
                    val empty = k1.k.a
                    if (content2 === empty) {
                        val usConfiguration = Configuration(configuration)
                        content2 = usConfiguration
                        usConfiguration.setLocale(Locale.US)
                        composer.m0(content2)
                    }
                    val localeConfiguration = content2 as Configuration
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val content3 = (composer.j(localContext) as Context).createConfigurationContext(localeConfiguration)
                    // The picker gets the US configuration, a Context created from it, and an
                    // explicit Ltr direction. Ltr is needed because variant 1 provides Rtl above
                    // this card, and the picker would otherwise inherit it.
                    val providedValues = arrayOf(
                        localConfiguration.a(localeConfiguration),
                        localContext.a(content3!!),
                        b3.s1_2.n.a(x3.m_2.Ltr),
                    )
                    k1.f_2.b(providedValues, u1.e_2.e(1577677106, PickerStateContent(uiState, 1), composer), composer, 56)

                    val rowModifier = f0.j2_2.f(f0.d_2.G(baseModifier, 0.0f, 12f, 0.0f, 0.0f, 13), 1.0f)
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.E, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = a2.a_2.c(rowModifier, composer)
                    // Row layout node holding the two buttons
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy)
                    k1.f_2.H(rowLocalMap, composer, setLocalMap)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash, composer, updateKeyHash)
                    k1.f_2.H(rowMaterialized, composer, setModifier)

                    // keysChanged uses the non-short-circuiting or, so both composer.f(wordsState)
                    // and composer.h(uiState) are evaluated. When either returns true, or nothing
                    // is stored yet, a new ScreenClickAction is built and stored.
                    val keysChanged = composer.f(wordsState) or composer.h(uiState)
                    var onClick = composer.P()
                    if (keysChanged || onClick === empty) {
                        onClick = ScreenClickAction(25, uiState, wordsState, selectionState)
                        composer.m0(onClick)
                    }
                    h1.u_2.q(
                        onClick as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$SmartVocabularyScreenKt`.j(), composer, 805306368, 510
                    )

                    // This second action captures only selectionState. It is created when the slot
                    // is empty and not rebuilt on later passes.
                    var onDismissRequest = composer.P()
                    if (onDismissRequest === empty) {
                        onDismissRequest = StateClickAction(selectionState, 19)
                        composer.m0(onDismissRequest)
                    }
                    h1.u_2.q(
                        onDismissRequest as () -> Unit, null, false, null, null, null,
                        `ComposableSingletons$SmartVocabularyScreenKt`.f(), composer, 805306374, 510
                    )
                    // These two calls pair with the two f0() openings, closing the row first and
                    // then the column.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                if (composer.S(n and 1, (n and 3) != 2)) {
                    // Rtl applies to everything variant 2 draws, which is why variant 0 restores
                    // Ltr for the picker alone.
                    k1.f_2.a(
                        b3.s1_2.n.a(x3.m_2.Rtl),
                        u1.e_2.e(-1989041609, LocalizedScreenContent(uiState, wordsState, selectionState, 2), composer),
                        composer, 56
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                if (composer.S(n and 1, (n and 3) != 2)) {
                    val shapes = h1.g7_2.a
                    val cardShape = (composer.j(shapes) as h1.f7_2).e
                    val size = f0.g1_2.Min
                    val navigationModifier = f0.d_2.s(f0.d_2.L(a2.o_2.a, size), size)
                    val shape = (composer.j(shapes) as h1.f7_2).e
                    // Variant 0 is hosted as the content. The background-card color goes both into
                    // the modifier and in as a direct argument, next to the shape read from the
                    // shapes local.
                    h1.q8.a(
                        z.n_2.g(navigationModifier, getBackgroundCard(), shape), cardShape, getBackgroundCard(), 0L, 6f, 0.0f,
                        null, u1.e_2.e(-1801551236, LocalizedScreenContent(uiState, wordsState, selectionState, 0), composer),
                        composer, 12607488, 104
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
