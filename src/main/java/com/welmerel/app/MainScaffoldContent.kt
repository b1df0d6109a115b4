/*
 * Lays out the scaffold body as a column node that is given the scaffold's inner padding. Inside
 * it sit an optional expiry banner and a box holding NavigationGraph. The banner appears only when
 * the cached entitlement status is non-null, currentId is among allowedIds and daysUntilExpiry
 * returns a value. Its two handlers are NavControllerActionLambda instances 1 and 2, kept through
 * the composer. Each node follows the same call order: open with composer.f0, run its setters, and
 * close with composer.p(true), so opens and closes must stay paired.
 */
package com.welmerel.app

import a2.o_2
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.components.ProExpiryWarningBanner
import com.welmerel.app.ui.components.daysUntilExpiry
import com.welmerel.app.ui.navigation.NavigationGraph
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.billing.ProEntitlementStatus
import callbacks.j2_2
import callbacks.l1_2
import callbacks.v1_2
import callbacks.y_2
import app.coroutines2.f0_2
import app.coroutines2.q2_2
import o8.w_2

/**
 * Scaffold body: a column with the optional Pro expiry banner above the [NavigationGraph].
 */
class MainScaffoldContent(
    val allowedIds: List<String>,
    val currentId: String?,
    val navController: w_2,
    val cachedStatus: q2_2,
    val mainViewModel: MainViewModel,
    val quizViewModel: QuizViewModel,
    val authViewModel: AuthViewModel,
) : pq.e_2 {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerPadding = paddingArg as v1_2
        val composer = composerArg as f0_2
        var intValue = changedArg as Int
        // When bits 1-2 of the flags are clear, the result of composer.f(innerPadding) is folded
        // in as 4 if true or 2 if false. For example, flags 0 with a true result become 4.
        if ((intValue and 6) == 0) {
            intValue = intValue or (if (composer.f(innerPadding)) 4 else 2)
        }
        // changed is false only when the 0x13 bits are exactly 18. Flags 0x12 give false, while
        // flags 0x14 mask to 16 and give true.
        val changed = (intValue and 0x13) != 18
        if (composer.S(intValue and 1, changed)) {
            val baseModifier = o_2.a
            val columnModifier = f0.d_2.o(f0.d_2.B(j2_2.d(baseModifier, 1.0f), innerPadding), innerPadding)
            val columnMeasurePolicy = y_2.a(f0.j_2.c, a2.b_2.H, composer, 0)
            val compositionKey = composer.T.hashCode()
            val compositionLocalMap = composer.l()
            val modifierInstance = a2.a_2.c(columnModifier, composer)
            val emitApplier = a3.h_2.b
            composer.f0()
            // Here composer.S is a property, distinct from the S method called above. When it is
            // true, emitApplier goes to composer.k; otherwise composer.p0 is called.
            if (composer.S) {
                composer.k(emitApplier)
            } else {
                composer.p0()
            }
            // The setters run in a fixed order: measure policy, locals map, key, k1.f_2.D, then
            // modifier. The same setter values are reused for the box below.
            val setMeasurePolicy = a3.h_2.f
            k1.f_2.H(columnMeasurePolicy, composer, setMeasurePolicy)
            val setCompositionLocalMap = a3.h_2.e
            k1.f_2.H(compositionLocalMap, composer, setCompositionLocalMap)
            val setCompositionKey = a3.h_2.g
            k1.f_2.H(compositionKey, composer, setCompositionKey)
            val setCompositionKeyPass = a3.h_2.h
            k1.f_2.D(composer, setCompositionKeyPass)
            val setModifier = a3.h_2.d
            k1.f_2.H(modifierInstance, composer, setModifier)
            // The value is cast to a nullable CachedStatus, so a null value or a null status hides
            // the banner.
            val value = cachedStatus.value as ProEntitlementRepository.CachedStatus?
            val status: ProEntitlementStatus? = value?.status
            // allowedIds holds non-null Strings and is compared with ==. A null currentId or an
            // empty list therefore never shows the banner.
            if (status != null && allowedIds.any { it == currentId } && daysUntilExpiry(status) != null) {
                // composer.b0 takes a different key in each branch, and both branches are followed
                // by composer.p(false), so the group stays balanced whichever branch runs.
                composer.b0(-687748296)
                // Each handler is rebuilt only when composer.h(navController) is true or the
                // stored value is k1.k.a. The renew handler uses index 1 and the dismiss handler
                // uses index 2.
                val changedRenew = composer.h(navController)
                var onRenew = composer.P()
                if (changedRenew || onRenew == k1.k.a) {
                    onRenew = NavControllerActionLambda(navController, 1)
                    composer.m0(onRenew)
                }
                val changedDismiss = composer.h(navController)
                var onDismiss = composer.P()
                if (changedDismiss || onDismiss == k1.k.a) {
                    onDismiss = NavControllerActionLambda(navController, 2)
                    composer.m0(onDismiss)
                }
                // ProEntitlementStatus.$stable is passed as the flag word, and the modifier passes
                // 12f, 8f, 12f and 0.0f to f0.d_2.G.
                ProExpiryWarningBanner(
                    status,
                    onRenew as pq.a_2,
                    onDismiss as pq.a_2,
                    f0.d_2.G(baseModifier, 12f, 8f, 12f, 0.0f, 8),
                    composer,
                    ProEntitlementStatus.`$stable`,
                    0,
                )
            } else {
                composer.b0(-729056447)
            }
            composer.p(false)
            val fillModifier = j2_2.d(baseModifier, 1.0f)
            if (!(1.0f > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero")
            }
            // l1_2 receives the same 1.0f checked above together with true, and is appended to the
            // modifier from j2_2.d.
            val weightedModifier = fillModifier.f(l1_2(1.0f, true))
            val boxMeasurePolicy = f0.r_2.d(a2.b_2.a, false)
            val boxCompositionKey = composer.T.hashCode()
            val boxCompositionLocalMap = composer.l()
            val boxModifierInstance = a2.a_2.c(weightedModifier, composer)
            composer.f0()
            if (composer.S) {
                composer.k(emitApplier)
            } else {
                composer.p0()
            }
            k1.f_2.H(boxMeasurePolicy, composer, setMeasurePolicy)
            k1.f_2.H(boxCompositionLocalMap, composer, setCompositionLocalMap)
            // m1_2.p receives the key, the composer and both key setters. It takes the place of
            // the separate H and D calls used for the column.
            com.google.android.gms.internal.firebase_auth_api.m1_2.p(
                boxCompositionKey,
                composer,
                setCompositionKey,
                composer,
                setCompositionKeyPass
            )
            k1.f_2.H(boxModifierInstance, composer, setModifier)
            // Each view model's $stable value goes into its own 3-bit slot at shifts 3, 6 and 9.
            // For example, values 0, 1 and 0 give 1 shl 6, which is 64.
            val flags = (MainViewModel.`$stable` shl 3) or (QuizViewModel.`$stable` shl 6) or (AuthViewModel.`$stable` shl 9)
            NavigationGraph(navController, mainViewModel, quizViewModel, authViewModel, composer, flags)
            // These calls close the box and then the column, matching the two composer.f0 calls in
            // reverse order.
            composer.p(true)
            composer.p(true)
        } else {
            composer.V()
        }
        return zp.f0_2.a
    }
}
