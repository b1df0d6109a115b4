/*
 * Captures the certificate card's arguments so that a three-argument lambda can call
 * MasteryCertificateCard later, adding the scope, composer and int it receives.
 */
package com.welmerel.app.ui.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CertificatesScreenInvoker implements Function3 {

    public final k1.q2_2 scrollState;
    public final List certificates;
    public final boolean isLoading;
    public final int count;
    public final CertificateItem selected;
    public final k1.q2_2 listState;
    /**
     * Forwarded unchanged, without the k1.f_2.J step the other invokers in this package apply.
     */
    public final int changedBits;

    public CertificatesScreenInvoker(x.d0_2 scrollState, List certificates, boolean isLoading, int count,
            CertificateItem selected, k1.q2_2 listState, int changedBits) {
        this.scrollState = scrollState;
        this.certificates = certificates;
        this.isLoading = isLoading;
        this.count = count;
        this.selected = selected;
        this.listState = listState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        f0.x_2 scope = (f0.x_2) arg1;
        k1.f0_2 composer = (k1.f0_2) arg2;
        int intValue = (Integer) arg3;
        // Captured values go first and the lambda's three arguments last. arg3 must be an Integer,
        // or the cast throws.
        CertificatesScreenKt.MasteryCertificateCard(scrollState, certificates, isLoading, count, selected, listState, changedBits, scope, composer, intValue);
        return Unit.INSTANCE;
    }
}
