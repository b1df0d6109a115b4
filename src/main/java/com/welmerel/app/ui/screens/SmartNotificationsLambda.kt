/*
 * Builds the time picker sheet in three nested stages of this same class, chosen by mode. Mode 0
 * hands b3.s1_2.n.a(Rtl) and a mode-1 instance to k1.f_2.a. Mode 1 draws h1.q8.a in
 * ColorKt.getSheetBackground() and renders a mode-2 instance. Any other mode builds the body: an
 * Arabic title, PickerContentLambda under a US-locale configuration, and a row of two buttons.
 * color, sheetState, onSelect and sourceState pass unchanged through every stage into the picker
 * and the button actions.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.welmerel.app.ui.theme.ColorKt
import java.util.Locale

/** Composable content of the preferred-time picker sheet on the smart notifications screen. */
class SmartNotificationsLambda(
    private val color: Long,
    private val sheetState: h1.ab_2,
    private val onSelect: (String) -> Unit,
    private val sourceState: k1.z0_2,
    private val mode: Int
) : pq.d_2 {
    /**
     * In every mode p0 is the composer and p1 the change mask. The skip test passes bit 1 and
     * whether the bits under 3 differ from 2, so changed = 2 gives false, while 0 or 3 gives true.
     */
    override fun invoke(p0: Any?, p1: Any?): Any {
        when (mode) {
            0 -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    k1.f_2.a(b3.s1_2.n.a(x3.m_2.Rtl), u1.e_2.e(-227457100,
                        SmartNotificationsLambda(color, sheetState, onSelect, sourceState, 1), composer), composer, 0x38)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // sheetShape and backgroundShape both read field e of composer.j(h1.g7_2.a):
                    // one serves as the shape argument, the other goes into the background
                    // modifier.
                    val sheetShape = (composer.j(h1.g7_2.a) as h1.f7_2)
                        .e
                    // The same f0.g1_2.Min value is applied twice, once through f0.d_2.L and once
                    // through f0.d_2.s.
                    val sizeMode = f0.g1_2.Min
                    val sheetModifier = f0.d_2.s(f0.d_2.L(a2.o_2.a, sizeMode), sizeMode)
                    val backgroundShape = (composer.j(h1.g7_2.a) as h1.f7_2)
                        .e
                    // ColorKt.getSheetBackground() appears twice, in the z.n_2.g modifier and as
                    // the direct color argument.
                    h1.q8.a(
                        z.n_2.g(sheetModifier, ColorKt.getSheetBackground(), backgroundShape),
                        sheetShape,
                        ColorKt.getSheetBackground(),
                        0L,
                        6f,
                        0.0f,
                        null,
                        u1.e_2.e(1840760143,
                            SmartNotificationsLambda(color, sheetState, onSelect, sourceState, 2), composer),
                        composer,
                        12607488,
                        104
                    )
                } else {
                    composer.V()
                }
            }
            else -> {
                val composer = p0 as k1.f0_2
                val changed = p1 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = a2.o_2.a
                    // Only the column gets 24f through f0.d_2.C; the title and the button row
                    // start again from the plain modifier.
                    val columnModifier = f0.d_2.C(modifier, 24f)
                    val columnPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.I, composer, 0x30)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocalMap = composer.l()
                    val columnMaterialized = a2.a_2.c(columnModifier, composer)
                    val nodeFactory = a3.h_2.b
                    // composer.S picks k(nodeFactory) or p0() before any setter runs. The setters
                    // are kept in named locals so the button row below can reuse them in the same
                    // order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    val measurePolicySetter = a3.h_2.f
                    k1.f_2.H(columnPolicy, composer, measurePolicySetter)
                    val localMapSetter = a3.h_2.e
                    k1.f_2.H(columnLocalMap, composer, localMapSetter)
                    val keyHashSetter = a3.h_2.g
                    k1.f_2.H(columnKeyHash, composer, keyHashSetter)
                    val keyHashUpdater = a3.h_2.h
                    k1.f_2.D(composer, keyHashUpdater)
                    val modifierSetter = a3.h_2.d
                    k1.f_2.H(columnMaterialized, composer, modifierSetter)
                    val titleModifier = f0.d_2.G(f0.j2_2.f(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 20f, 7)
                    val titleStyle = (composer.j(h1.pb_2.a) as h1.ob_2).n
                    h1.da_2.b(
                        "اختر الوقت المفضل", titleModifier, color, 0L, null, null, null, 0L, null, w3.k(5),
                        0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 130040
                    )
                    // The picker is shown with a US-locale, left-to-right configuration
                    val configurationLocal = AndroidCompositionLocals_androidKt.a
                    val configuration = composer.j(configurationLocal) as Configuration
                    // A new Configuration is built only when composer.P() returns the same object
                    // as k1.k.a. It is then stored with composer.m0, and later passes reuse what
                    // P() returns. setLocale is called only on the copy, so the ambient
                    // Configuration keeps its locale.
                    var usConfiguration = composer.P()
                    val empty = k1.k.a
                    if (usConfiguration === empty) {
                        val copy = Configuration(configuration)
                        usConfiguration = copy
                        copy.setLocale(Locale.US)
                        composer.m0(usConfiguration)
                    }
                    val localeConfiguration = usConfiguration as Configuration
                    val contextLocal = AndroidCompositionLocals_androidKt.b
                    // createConfigurationContext returns a separate Context whose resources follow
                    // localeConfiguration. It is created on every pass, unlike the configuration.
                    val localizedContext = (composer.j(contextLocal) as Context)
                        .createConfigurationContext(localeConfiguration)
                    // The US configuration, the matching context and Ltr are supplied together,
                    // wrapping PickerContentLambda in mode 3 with sheetState and color.
                    k1.f_2.b(
                        arrayOf(
                            configurationLocal.a(localeConfiguration),
                            contextLocal.a(localizedContext),
                            b3.s1_2.n.a(x3.m_2.Ltr)
                        ),
                        u1.e_2.e(-1601121575, com.welmerel.app.PickerContentLambda(sheetState, color, 3), composer),
                        composer, 0x38
                    )
                    // The button row starts from the plain modifier, not the padded
                    // columnModifier.
                    val buttonsModifier = f0.j2_2.f(f0.d_2.G(modifier, 0f, 12f, 0f, 0f, 13), 1f)
                    val rowPolicy = f0.e2_2.a(f0.j_2.a, a2.b_2.E, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = a2.a_2.c(buttonsModifier, composer)
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    k1.f_2.H(rowPolicy, composer, measurePolicySetter)
                    k1.f_2.H(rowLocalMap, composer, localMapSetter)
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                        rowKeyHash, composer, keyHashSetter, composer, keyHashUpdater
                    )
                    k1.f_2.H(rowMaterialized, composer, modifierSetter)
                    // Kotlin's Boolean or does not short-circuit, so composer.f(onSelect) and
                    // composer.h(sheetState) both run on every pass. A true from either, or a
                    // first pass, builds a new CallbackActionLambda.
                    val inputsChanged = composer.f(onSelect) or composer.h(sheetState)
                    var confirmAction = composer.P()
                    if (inputsChanged || confirmAction === empty) {
                        // sourceState is captured here but takes no part in the change check.
                        confirmAction = CallbackActionLambda(22, onSelect, sheetState, sourceState)
                        composer.m0(confirmAction)
                    }
                    h1.u_2.q(
                        confirmAction as pq.a_2, null, false, null, null, null,
                        u1.e_2.e(510266712, com.welmerel.app.ui.components.ColoredContentLambda(color, 8), composer),
                        composer, 805306368, 510
                    )
                    // The second action is built only when P() returns k1.k.a, and it is reused
                    // after that without any input check.
                    var secondaryAction = composer.P()
                    if (secondaryAction === empty) {
                        secondaryAction = StateActionLambda(sourceState, 11)
                        composer.m0(secondaryAction)
                    }
                    // This button's content is a shared singleton, while the confirm button gets a
                    // new ColoredContentLambda with color.
                    h1.u_2.q(
                        secondaryAction as pq.a_2, null, false, null, null, null,
                        `ComposableSingletons$SmartNotificationsScreenKt`.getSecondaryButtonContent(),
                        composer, 805306374, 510
                    )
                    // The two composer.p(true) calls match the two composer.f0() calls in count:
                    // the first follows the row's children, the second the column's.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }

        return zp.f0_2.a
    }
}
