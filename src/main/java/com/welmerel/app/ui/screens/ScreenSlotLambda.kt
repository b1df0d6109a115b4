/*
 * Renders one of five composable bodies picked by `$switch`, all reading the single uiState
 * holder. Branch 0 shows an error line, a DiagnosticsReport, or a centred h1.n6_2.a call. Branch 1
 * delegates to SubscriptionContent. Branch 2 shows either h1.n6_2.a or a column holding a cached
 * icon and two fixed lines. Branch 3 lays out a row with two string resources and a chip showing
 * the reminder time. Any other value hands buttonStateContent to w.j_2.a, keyed on
 * readButtonState. Every branch casts p1, p2 and p3 itself, and each node it opens with
 * composer.f0() is later closed by a composer.p(true). Branches 0, 2 and 3 cast uiState.value to
 * different types (DictionaryDiagnosticsViewModel.UiState, Boolean, UserProgress), so the holder
 * must match the chosen `$switch` or the cast throws ClassCastException.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.R
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics
import com.welmerel.shared.data.dictionary.offline.OfflineManifest
import java.util.Locale
import kotlin.jvm.functions.Function1

/**
 * Composable content shared by several screens; [`$switch`] selects which body runs.
 */
class ScreenSlotLambda(
        val `$switch`: Int,
        val uiState: k1.q2_2<*>,
) : pq.e_2<Any?, Any?, Any?, Any> {
    /**
     * The slot receives its scope, composer and change flags as untyped arguments. Each branch
     * casts them to the types it needs, so a caller that passes other types gets a
     * ClassCastException. Every path returns the same value, read from zp.f0_2.a.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = a2.o_2.a
        val unit = zp.f0_2.a
        // Only 0 through 3 select dedicated bodies. Every other value, including negatives, falls
        // to the final else branch.
        when (`$switch`) {
            0 ->
                    run {
                        val paddingValues = p1 as f0.v1_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        // block starts as the incoming flags. It only gains 4 or 2 when both bits
                        // under mask 6 are clear, for example changed = 0 with
                        // composer.f(paddingValues) returning true gives block = 4.
                        var block = changed
                        val center = a2.b_2.e
                        if (block and 6 == 0) {
                            block = block or if (composer.f(paddingValues)) 4 else 2
                        }
                        // The body runs only when composer.S(...) returns true, otherwise
                        // composer.V() runs in the else. Tracing block = 4: 4 and 0x13 = 0, which
                        // is not 18, so the second argument is true.
                        if (composer.S(block and 1, block and 0x13 != 18)) {
                            // All three values come from separate casts of uiState.value, so for
                            // this branch the holder must contain a
                            // DictionaryDiagnosticsViewModel.UiState.
                            val diagnostics =
                                    (uiState.value as DictionaryDiagnosticsViewModel.UiState)
                                            .diagnostics
                            val manifest =
                                    (uiState.value as DictionaryDiagnosticsViewModel.UiState)
                                            .manifest
                            val errorMessage =
                                    (uiState.value as DictionaryDiagnosticsViewModel.UiState)
                                            .errorMessage
                            // errorMessage wins: when it is non-null, the diagnostics and manifest
                            // are never shown, even if both are present.
                            if (errorMessage != null) {
                                // Each of the three outcomes opens with composer.b0 under its own
                                // key and ends with composer.p(false). The keys must stay distinct
                                // per branch, and every b0 needs its matching p(false) when
                                // branches are edited.
                                composer.b0(-953421490)
                                // The box modifier fills the width with factor 1.0f, then applies
                                // the paddingValues received as p1.
                                val boxModifier =
                                        f0.d_2.B(
                                                f0.j2_2.d(modifierCompanion, 1.0f),
                                                paddingValues,
                                        )
                                // Content inside the box is placed with the alignment a2.b_2.e,
                                // which is also held in center for the fallback branch.
                                val measurePolicy = f0.r_2.d(center, false)
                                val longBitsRaw =
                                        java.lang.Long.hashCode(composer.T.toLong())
                                val compositionLocalsFromMap = composer.l()
                                val modifier = a2.a_2.c(boxModifier, composer)
                                val nodeFactory = a3.h_2.b
                                // composer.f0() opens the node that the setter calls below
                                // configure. Its matching composer.p(true) follows the text call.
                                composer.f0()
                                // The composer.S property chooses between composer.k(nodeFactory)
                                // and composer.p0(). The setters after it run in both cases.
                                if (composer.S) {
                                    composer.k(nodeFactory)
                                } else {
                                    composer.p0()
                                }
                                // The four k1.f_2.H calls and the one k1.f_2.D call apply the
                                // measure policy, composition locals, longBitsRaw and modifier
                                // through the matching a3.h_2 members. This same order repeats for
                                // every node in both files.
                                k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                                k1.f_2.H(
                                        compositionLocalsFromMap,
                                        composer,
                                        a3.h_2.e,
                                )
                                k1.f_2.H(
                                        longBitsRaw,
                                        composer,
                                        a3.h_2.g,
                                )
                                k1.f_2.D(composer, a3.h_2.h)
                                k1.f_2.H(
                                        modifier,
                                        composer,
                                        a3.h_2.d,
                                )
                                // The shown text is a0.m_2.j applied to the fixed prefix and
                                // errorMessage, which is read again from uiState.value here.
                                val message =
                                        a0.m_2.j(
                                                "تعذر قراءة قاعدة القاموس: ",
                                                (uiState.value
                                                                as
                                                                DictionaryDiagnosticsViewModel
                                                                .UiState)
                                                        .errorMessage
                                        )
                                val textColor = getTextGray()
                                // The message is passed with getTextGray() and with 24f applied to
                                // the modifier companion through f0.d_2.C.
                                h1.da_2.b(
                                        message,
                                        f0.d_2.C(
                                                modifierCompanion,
                                                24f,
                                        ),
                                        textColor,
                                        0L,
                                        null,
                                        null,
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
                                        48,
                                        0,
                                        261112,
                                )
                                // p(true) closes the box node opened by f0(), then p(false) closes
                                // the group opened by b0(-953421490).
                                composer.p(true)
                                composer.p(false)
                            } else {
                                // Both values must be non-null for the report. If either one is
                                // null, the fallback box in the else branch is drawn instead.
                                if (diagnostics != null && manifest != null) {
                                    composer.b0(-953400431)
                                    // The last DiagnosticsReport argument packs both `$stable`
                                    // values, with the manifest's shifted three bits left. For
                                    // example, 1 and 1 give 1 or 8 = 9.
                                    val diagnosticsStable = DictionaryDiagnostics.`$stable`
                                    val manifestStable = OfflineManifest.`$stable`
                                    DiagnosticsReport(
                                            diagnostics,
                                            manifest,
                                            composer,
                                            diagnosticsStable or (manifestStable shl 3),
                                    )
                                    composer.p(false)
                                } else {
                                    composer.b0(-953407406)
                                    // Same box layout and setter order as the error case, but the
                                    // content is h1.n6_2.a tinted with getPrimary() instead of
                                    // text.
                                    val boxModifier =
                                            f0.d_2.B(
                                                    f0.j2_2.d(modifierCompanion, 1.0f),
                                                    paddingValues,
                                            )
                                    val measurePolicy = f0.r_2.d(center, false)
                                    val longBitsRaw =
                                            java.lang.Long.hashCode(composer.T.toLong())
                                    val compositionLocalsFromMap = composer.l()
                                    val modifier = a2.a_2.c(boxModifier, composer)
                                    val nodeFactory = a3.h_2.b
                                    composer.f0()
                                    if (composer.S) {
                                        composer.k(nodeFactory)
                                    } else {
                                        composer.p0()
                                    }
                                    k1.f_2.H(measurePolicy, composer, a3.h_2.f)
                                    k1.f_2.H(
                                            compositionLocalsFromMap,
                                            composer,
                                            a3.h_2.e,
                                    )
                                    k1.f_2.H(
                                            longBitsRaw,
                                            composer,
                                            a3.h_2.g,
                                    )
                                    k1.f_2.D(composer, a3.h_2.h)
                                    k1.f_2.H(
                                            modifier,
                                            composer,
                                            a3.h_2.d,
                                    )
                                    h1.n6_2.a(
                                            null,
                                            getPrimary(),
                                            0.0f,
                                            0L,
                                            0,
                                            0.0f,
                                            composer,
                                            0,
                                            61,
                                    )
                                    // Closes the box node first and then the b0(-953407406) group,
                                    // in reverse order of opening.
                                    composer.p(true)
                                    composer.p(false)
                                }
                            }
                        } else {
                            // Reached when composer.S declines the body, so nothing inside this
                            // branch is emitted on that pass.
                            composer.V()
                        }
                        return unit
                    }
            1 ->
                    run {
                        // Branch 1 does no work of its own. It passes uiState plus the three
                        // arguments, cast to f0.x_2, k1.f0_2 and Int, straight to
                        // SubscriptionContent.
                        SubscriptionContent(
                                uiState,
                                p1 as f0.x_2,
                                p2 as k1.f0_2,
                                p3 as Int,
                        )
                        return unit
                    }
            2 ->
                    run {
                        // p1 is cast to h0.c_2 but not used afterwards, so only its type is
                        // checked.
                        val lazyItemScope = p1 as h0.c_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        // This check tests the raw flags with mask 0x11 against 16, without the
                        // composer.f adjustment used in branch 0. For example, changed = 0 gives
                        // 0, which is not 16, so the second argument is true.
                        if (composer.S(changed and 1, changed and 0x11 != 16)) {
                            // The outer box fills the width with factor 1.0f, gets 300f through
                            // f0.j2_2.h, and centres its content with a2.b_2.e.
                            val boxModifier =
                                    f0.j2_2.h(f0.j2_2.f(modifierCompanion, 1.0f), 300f)
                            val measurePolicy = f0.r_2.d(a2.b_2.e, false)
                            val longBitsRaw = java.lang.Long.hashCode(composer.T.toLong())
                            val compositionLocalsFromMap = composer.l()
                            val modifier = a2.a_2.c(boxModifier, composer)
                            val nodeFactory = a3.h_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            // The setters are kept in locals because the nested column in the
                            // false case reuses the same objects.
                            val setMeasurePolicy = a3.h_2.f
                            k1.f_2.H(measurePolicy, composer, setMeasurePolicy)
                            val setLocals = a3.h_2.e
                            k1.f_2.H(compositionLocalsFromMap, composer, setLocals)
                            val setHash = a3.h_2.g
                            k1.f_2.H(longBitsRaw, composer, setHash)
                            val applyHash = a3.h_2.h
                            k1.f_2.D(composer, applyHash)
                            val setModifier = a3.h_2.d
                            k1.f_2.H(modifier, composer, setModifier)
                            // Here uiState must hold a Boolean. true draws h1.n6_2.a in
                            // getPrimary(); false builds the column with the icon and two fixed
                            // text lines.
                            if (uiState.value as Boolean) {
                                composer.b0(2102354410)
                                h1.n6_2.a(
                                        null,
                                        getPrimary(),
                                        0.0f,
                                        0L,
                                        0,
                                        0.0f,
                                        composer,
                                        0,
                                        61,
                                )
                                composer.p(false)
                            } else {
                                composer.b0(2102471156)
                                // The column uses f0.j_2.c with a2.b_2.I and is opened inside the
                                // still-open outer box, so it becomes that box's child.
                                val columnMeasurePolicy =
                                        f0.y_2.a(f0.j_2.c, a2.b_2.I, composer, 48)
                                val longBitsRaw_2 =
                                        java.lang.Long.hashCode(composer.T.toLong())
                                val compositionLocalsFromMap_2 = composer.l()
                                val modifier_2 = a2.a_2.c(modifierCompanion, composer)
                                composer.f0()
                                if (composer.S) {
                                    composer.k(nodeFactory)
                                } else {
                                    composer.p0()
                                }
                                k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy)
                                k1.f_2.H(compositionLocalsFromMap_2, composer, setLocals)
                                // For the column, the longBitsRaw_2 and apply steps go through
                                // m1_2.p with the same setHash and applyHash objects used for the
                                // outer box.
                                com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                        longBitsRaw_2,
                                        composer,
                                        setHash,
                                        composer,
                                        applyHash,
                                )
                                k1.f_2.H(modifier_2, composer, setModifier)
                                // Group icon, built once and cached
                                var groupIcon = j6.f_2.g
                                // The path commands below only run while j6.f_2.g is null. After
                                // the value is stored at the end of this block, later passes skip
                                // construction, so edits to the commands only show up when the
                                // field starts empty.
                                if (groupIcon == null) {
                                    val iconBuilder =
                                            n2.e_2(
                                                    "Filled.Group",
                                                    24.0f,
                                                    24.0f,
                                                    24.0f,
                                                    24.0f,
                                                    0L,
                                                    0,
                                                    false,
                                                    96,
                                            )
                                    // The fill wraps h2.v_2.b in h2.t0_2. The command list starts
                                    // at (16, 11) and is split into four runs by the four path.c()
                                    // calls.
                                    val fill = h2.t0_2(h2.v_2.b)
                                    val path = a0.m_2.t(16.0f, 11.0f)
                                    path.e(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                                    path.k(17.66f, 5.0f, 16.0f, 5.0f)
                                    path.e(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                                    path.l(1.34f, 3.0f, 3.0f, 3.0f)
                                    path.c()
                                    path.j(8.0f, 11.0f)
                                    path.e(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                                    path.k(9.66f, 5.0f, 8.0f, 5.0f)
                                    path.d(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
                                    path.l(1.34f, 3.0f, 3.0f, 3.0f)
                                    path.c()
                                    path.j(8.0f, 13.0f)
                                    path.e(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
                                    path.h(1.0f, 19.0f)
                                    path.g(14.0f)
                                    path.n(-2.5f)
                                    path.e(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                                    path.c()
                                    path.j(16.0f, 13.0f)
                                    path.e(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
                                    path.e(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
                                    path.h(17.0f, 19.0f)
                                    path.g(6.0f)
                                    path.n(-2.5f)
                                    path.e(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                                    path.c()
                                    // The finished command list (path.a) and the fill are added to
                                    // iconBuilder before iconBuilder.b() produces the value that
                                    // is cached in j6.f_2.g.
                                    n2.e_2.a(iconBuilder, path.a, 0, fill, 14336)
                                    groupIcon = iconBuilder.b()
                                    j6.f_2.g = groupIcon
                                }
                                val iconTint = getTextGray()
                                // The cached value is passed with null as the second argument, 48f
                                // applied through f0.j2_2.n, and a getTextGray() tint.
                                h1.g3_2.b(
                                        groupIcon,
                                        null,
                                        f0.j2_2.n(modifierCompanion, 48f),
                                        iconTint,
                                        composer,
                                        432,
                                        0,
                                )
                                h1.da_2.b(
                                        "لا يوجد متصدرون حالياً",
                                        null,
                                        com.google.android.gms.internal.firebase_auth_api.m1_2.g(
                                                modifierCompanion,
                                                8f,
                                                composer,
                                        ),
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
                                        6,
                                        0,
                                        262138,
                                )
                                // The second fixed line uses getTextGray() and the size
                                // td.b_2.q(12). Like the first, it does not depend on uiState.
                                h1.da_2.b(
                                        "تأكد من اتصالك بالإنترنت",
                                        null,
                                        getTextGray(),
                                        td.b_2.q(12),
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
                                        24582,
                                        0,
                                        262122,
                                )
                                // p(true) closes the column and p(false) closes the b0(2102471156)
                                // group. The outer box is closed by the p(true) after the if,
                                // which runs for both outcomes.
                                composer.p(true)
                                composer.p(false)
                            }
                            composer.p(true)
                        } else {
                            composer.V()
                        }
                        return unit
                    }
            3 ->
                    run {
                        // p1 is cast to f0.b0_2 but not used, so only its type is checked.
                        val cardScope = p1 as f0.b0_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        if (composer.S(changed and 1, changed and 0x11 != 16)) {
                            // padding is shared: it is the outer row's 16f inset and also the
                            // width passed between the icon and the text column.
                            val padding = 16f
                            val rowModifier = f0.d_2.C(modifierCompanion, padding)
                            val centerVertically = a2.b_2.F
                            // The outer row uses f0.j_2.g with a2.b_2.F. It holds the weighted
                            // inner row first and then the time chip.
                            val rowMeasurePolicy =
                                    f0.e2_2.a(f0.j_2.g, centerVertically, composer, 54)
                            val longBitsRaw = java.lang.Long.hashCode(composer.T.toLong())
                            val compositionLocalsFromMap = composer.l()
                            val modifier = a2.a_2.c(rowModifier, composer)
                            val nodeFactory = a3.h_2.b
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            val setMeasurePolicy = a3.h_2.f
                            k1.f_2.H(rowMeasurePolicy, composer, setMeasurePolicy)
                            val setLocals = a3.h_2.e
                            k1.f_2.H(compositionLocalsFromMap, composer, setLocals)
                            val setHash = a3.h_2.g
                            k1.f_2.H(longBitsRaw, composer, setHash)
                            val applyHash = a3.h_2.h
                            k1.f_2.D(composer, applyHash)
                            val setModifier = a3.h_2.d
                            k1.f_2.H(modifier, composer, setModifier)
                            if (!(1.0f > 0.0)) {
                                g0.a_2.a("invalid weight; must be greater than zero")
                            }
                            // The inner row's modifier is f0.l1_2(1.0f, true), passed through
                            // a2.a_2.c.
                            val weight = f0.l1_2(1.0f, true)
                            val innerRowMeasurePolicy =
                                    f0.e2_2.a(f0.j_2.a, centerVertically, composer, 48)
                            val longBitsRaw_2 =
                                    java.lang.Long.hashCode(composer.T.toLong())
                            val compositionLocalsFromMap_2 = composer.l()
                            val modifier_2 = a2.a_2.c(weight, composer)
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(innerRowMeasurePolicy, composer, setMeasurePolicy)
                            k1.f_2.H(compositionLocalsFromMap_2, composer, setLocals)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                    longBitsRaw_2,
                                    composer,
                                    setHash,
                                    composer,
                                    applyHash,
                            )
                            k1.f_2.H(modifier_2, composer, setModifier)
                            // The icon comes from androidx.room.o0_2.n() with getPrimary() as
                            // tint. Its second and third arguments are null.
                            h1.g3_2.b(
                                    androidx.room.o0_2.n(),
                                    null,
                                    null,
                                    getPrimary(),
                                    composer,
                                    48,
                                    4,
                            )
                            // f0.d_2.h receives f0.j2_2.r(modifierCompanion, 16f), placed between
                            // the icon and the text column.
                            f0.d_2.h(
                                    f0.j2_2.r(
                                            modifierCompanion,
                                            padding,
                                    ),
                                    composer,
                            )
                            // The text column uses f0.j_2.c with a2.b_2.H and an unchanged
                            // modifier companion.
                            val columnMeasurePolicy =
                                    f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
                            val longBitsRaw_3 =
                                    java.lang.Long.hashCode(composer.T.toLong())
                            val compositionLocalsFromMap_3 = composer.l()
                            val modifier_3 = a2.a_2.c(modifierCompanion, composer)
                            composer.f0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.p0()
                            }
                            k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy)
                            k1.f_2.H(compositionLocalsFromMap_3, composer, setLocals)
                            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                                    longBitsRaw_3,
                                    composer,
                                    setHash,
                                    composer,
                                    applyHash,
                            )
                            k1.f_2.H(modifier_3, composer, setModifier)
                            // The title uses R.string.daily_study_reminder in getTextLight() with
                            // p3.s_2.D. The subtitle below uses R.string.daily_reminder_subtitle
                            // in getTextGray() with field l of composer.j(h1.pb_2.a) cast to
                            // h1.ob_2.
                            h1.da_2.b(
                                    dt.a_2.J(R.string.daily_study_reminder, composer),
                                    null,
                                    getTextLight(),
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
                                    262074,
                            )
                            h1.da_2.b(
                                    dt.a_2.J(R.string.daily_reminder_subtitle, composer),
                                    null,
                                    getTextGray(),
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
                                    (composer.j(h1.pb_2.a) as h1.ob_2).l,
                                    composer,
                                    0,
                                    0,
                                    131066,
                            )
                            // These two calls close the text column and the inner row. The outer
                            // row stays open until the p(true) after the chip.
                            composer.p(true)
                            composer.p(true)
                            // Reminder time is "hour:minute"; missing or malformed parts fall back to 20:30
                            val timeParts: List<*> =
                                    yq.k.L0(
                                            (uiState.value as UserProgress).reminderTime,
                                            arrayOf(":"),
                                            6,
                                    )
                            // Parts 0 and 1 are read with aq.p_2.o0 and treated as nullable. A
                            // null part, or a null from yq.r_2.g0, gives 20 for the hour and 30
                            // for the minute, so a reminderTime with no ":" falls back to 30
                            // minutes.
                            val hourText = aq.p_2.o0(0, timeParts) as String?
                            val hour: Int = hourText?.let { yq.r_2.g0(it) } ?: 20
                            val minuteText = aq.p_2.o0(1, timeParts) as String?
                            val minute: Int = minuteText?.let { yq.r_2.g0(it) } ?: 30
                            // The clock is 12-hour. Hours 0 and 12 show 12, other hours show hour
                            // % 12, and minutes are zero-padded to two digits. The first suffix is
                            // used below 12 and the second from 12 on. For example, hour 7 and
                            // minute 5 give "7:05" with the first suffix, and 13 and 45 give
                            // "1:45" with the second.
                            val formatted =
                                    String.format(
                                            Locale.US,
                                            "%d:%02d %s",
                                            (if (hour != 0 && hour != 12) hour % 12 else 12),
                                            minute,
                                            (if (hour < 12) "ص" else "م"),
                                    )
                            // The chip background is getPrimary() passed through h2.v_2.c with
                            // 0.1f, and the shape is n0.e_2.b(8f).
                            val background = h2.v_2.c(0.1f, getPrimary())
                            // The chip content ScreenTextContent(formatted, 20) is wrapped by
                            // u1.e_2.e under key 1648996835 before being passed to h1.q8.a.
                            h1.q8.a(
                                    null,
                                    n0.e_2.b(8f),
                                    background,
                                    0L,
                                    0.0f,
                                    0.0f,
                                    null,
                                    u1.e_2.e(
                                            1648996835,
                                            ScreenTextContent(
                                                    formatted,
                                                    20,
                                            ),
                                            composer,
                                    ),
                                    composer,
                                    12582912,
                                    121,
                            )
                            // Closes the outer row that was opened before the inner row and
                            // column.
                            composer.p(true)
                        } else {
                            composer.V()
                        }
                        return unit
                    }
            else ->
                    run {
                        // p1 is cast to f0.g2_2 but not used afterwards.
                        val buttonScope = p1 as f0.g2_2
                        val composer = p2 as k1.f0_2
                        val changed = p3 as Int
                        if (composer.S(changed and 1, changed and 0x11 != 16)) {
                            // readButtonState(uiState) yields the value that w.j_2.a receives
                            // first, labelled "ButtonState", with buttonStateContent as its
                            // content.
                            val buttonState = readButtonState(uiState)
                            // composer.P() returns a stored value. When it equals the k1.k.a
                            // sentinel, a new NavigationLambda(2) is created and handed to
                            // composer.m0; otherwise the returned value is used as is.
                            var transitionSpec = composer.P()
                            if (transitionSpec === k1.k.a) {
                                transitionSpec = NavigationLambda(2)
                                composer.m0(transitionSpec)
                            }
                            // transitionSpec is cast to Function1 without a check, so the stored
                            // value must be a one-argument function.
                            w.j_2.a(
                                    buttonState,
                                    null,
                                    transitionSpec as Function1<Any?, Any?>,
                                    null,
                                    "ButtonState",
                                    null,
                                    `ComposableSingletons$WritingAssistantScreenKt`.buttonStateContent,
                                    composer,
                                    1597824,
                                    42,
                            )
                        } else {
                            // Without the body, w.j_2.a is not called on this pass and
                            // transitionSpec is neither read nor stored.
                            composer.V()
                        }
                        return unit
                    }
        }
    }
}
