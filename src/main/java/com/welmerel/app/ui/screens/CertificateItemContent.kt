/*
 * Supplies the content for one certificate list item. It reads the item at index, keeps one
 * ScreenActionLambda3 stored in the composer across calls, and passes the item, index, specs and
 * that action to MasteryGallery. index must be valid for certificates, or the lookup throws.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.repository.ProEntitlementRepository

class CertificateItemContent(
    val certificates: List<CertificateItem>,
    val index: Int,
    val specs: List<CertificateRequirementSpec>,
    val scope: br.e0_2,
    val entitlements: ProEntitlementRepository,
    val firstState: k1.z0_2,
    val secondState: k1.z0_2,
) : Function3<i0.k, k1.f0_2, Int, Unit> {

    override fun invoke(itemScope: i0.k, composer: k1.f0_2, changed: Int) {
        // The body runs only when composer.S returns true; otherwise composer.V() is called. The
        // second argument is false only when changed and 0x11 equals 16: changed = 16 gives false,
        // changed = 17 gives true.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val item = certificates[index] as CertificateItem
            val scopeChanged = composer.h(scope)
            // On Booleans, or evaluates both sides, so composer.h(entitlements) runs even when
            // scope already changed. Only scope and entitlements are compared; the two state
            // holders are not.
            val inputsChanged = scopeChanged or composer.h(entitlements)
            var action = composer.P()
            if (inputsChanged || action === k1.k.a) {
                action = ScreenActionLambda3(scope, entitlements, firstState as androidx.compose.runtime.MutableState<*>, secondState as androidx.compose.runtime.MutableState<*>)
                composer.m0(action)
            }
            @Suppress("UNCHECKED_CAST")
            MasteryGallery(item, index, specs, action as Function1<Any?, Unit>, composer, 384)
        } else {
            composer.V()
        }
    }
}
