/*
 * Zero-argument callback that adds one to an integer counter held in $triggerRetry$delegate and
 * then calls CertificatesScreenKt.ensureProAssets with the unlock flag, coroutine scope, three
 * state objects, version label and locale captured at construction; it returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

public final class CertificateRetryAction implements pq.a_2 {
    public final k1.z0_2 $triggerRetry$delegate;
    public final boolean $isUnlocked;
    public final br.e0_2 $scope;
    public final k1.z0_2 $verifiedBanner$delegate;
    public final k1.z0_2 $verifiedAppliedV2$delegate;
    public final k1.z0_2 $verifiedStatusChip$delegate;
    public final String $versionLabel;
    public final String $locale;

    public CertificateRetryAction(k1.z0_2 mutableState, boolean z, br.e0_2 coroutineScope, k1.z0_2 mutableState2,
            k1.z0_2 mutableState3, k1.z0_2 mutableState4, String str, String str2) {
        this.$triggerRetry$delegate = mutableState;
        this.$isUnlocked = z;
        this.$scope = coroutineScope;
        this.$verifiedBanner$delegate = mutableState2;
        this.$verifiedAppliedV2$delegate = mutableState3;
        this.$verifiedStatusChip$delegate = mutableState4;
        this.$versionLabel = str;
        this.$locale = str2;
    }

    @Override
    public final Object invoke() {
        int i = CertificatesScreenKt.CertificateCardIndex;
        k1.z0_2 mutableState = this.$triggerRetry$delegate;
        // The counter is read as a Number and written back one higher, e.g. 2 becomes 3, before
        // ensureProAssets runs; a null or non-numeric value throws here and the call below never
        // happens.
        mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
        CertificatesScreenKt.ensureProAssets(this.$isUnlocked, this.$scope, (androidx.compose.runtime.MutableState) this.$verifiedBanner$delegate,
                (androidx.compose.runtime.MutableState) this.$verifiedAppliedV2$delegate, (androidx.compose.runtime.MutableState) this.$verifiedStatusChip$delegate, this.$versionLabel, this.$locale);
        return zp.f0_2.a;
    }
}
