/*
 * Holds sixteen values fixed at construction and, when invoked, forwards all of them, in field
 * order, to CertificatesScreenKt.CertificatesContent, followed by the three call arguments. It
 * then returns zp.f0_2.a. It keeps no other state, so each call redraws from the same captured
 * values.
 */
package com.welmerel.app.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CertificateContentLambda implements pq.e_2 {
    public final CertificateRequirementSpec spec;
    public final k1.q2_2 stepper;
    public final boolean isLoading;
    public final Function1 onRetry;
    public final String title;
    public final pq.a_2 onBack;
    public final boolean showBanner;
    public final pq.a_2 onDismiss;
    public final String subtitle;
    public final boolean isExpanded;
    public final List steps;
    public final StepProgressState stepState;
    public final boolean isEnabled;
    public final k1.q2_2 sheetState;
    public final float padding;
    public final String tag;

    public CertificateContentLambda(CertificateRequirementSpec spec, x.d0_2 stepper, boolean isLoading, Function1 onRetry, String title, pq.a_2 onBack, boolean showBanner, pq.a_2 onDismiss, String subtitle, boolean isExpanded, List steps, StepProgressState stepState, boolean isEnabled, k1.q2_2 sheetState, float padding, String tag) {
        this.spec = spec;
        this.stepper = stepper;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.title = title;
        this.onBack = onBack;
        this.showBanner = showBanner;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.isExpanded = isExpanded;
        this.steps = steps;
        this.stepState = stepState;
        this.isEnabled = isEnabled;
        this.sheetState = sheetState;
        this.padding = padding;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // The three Object arguments are cast back to their expected types here. A first argument
        // that is not an f0.x_2 fails with ClassCastException, and a null changedObject fails with
        // NullPointerException when it is unboxed.
        f0.x_2 paddingValues = (f0.x_2) scopeObject;
        k1.f0_2 composer = (k1.f0_2) composerObject;
        int intValue = (Integer) changedObject;
        // The call's argument order must match CertificatesContent's parameter order exactly.
        // Several parameters share a type, such as the two pq.a_2 callbacks, the three Strings and
        // the four booleans, so swapping two of them would still compile and pass the wrong value.
        CertificatesScreenKt.CertificatesContent(this.spec, this.stepper, this.isLoading, this.onRetry, this.title, this.onBack, this.showBanner, this.onDismiss, this.subtitle, this.isExpanded, this.steps, this.stepState, this.isEnabled, this.sheetState, this.padding, this.tag, paddingValues, composer, intValue);
        return zp.f0_2.a;
    }
}
