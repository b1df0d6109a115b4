/*
 * Works as a no-argument action over six holders supplied by the caller, overwriting them with
 * fixed values and returning zp.f0_2.a. Both branches make the same writes in the same order, so
 * the index passed in does not change the result.
 */
package com.welmerel.app.ui.screens;

/**
 * Resets the screen state: both flags to true, both counters to 0,
 * the result holder reset and the loading flag to false.
 */
public final class ResetStateAction2 implements pq.a_2 {
    public final int index;
    public final k1.z0_2 flagA;
    public final k1.z0_2 flagB;
    public final k1.x0_2 counterA;
    public final k1.x0_2 counterB;
    public final k1.z0_2 resultHolder;
    public final k1.z0_2 isLoading;

    public ResetStateAction2(
            k1.z0_2 firstFlag,
            k1.z0_2 secondFlag,
            k1.x0_2 firstCounter,
            k1.x0_2 secondCounter,
            k1.z0_2 result,
            k1.z0_2 loading,
            int i) {
        this.index = i;
        this.flagA = firstFlag;
        this.flagB = secondFlag;
        this.counterA = firstCounter;
        this.counterB = secondCounter;
        this.resultHolder = result;
        this.isLoading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.flagA.setValue(Boolean.TRUE);
                this.flagB.setValue(Boolean.TRUE);
                ((k1.f1_2) this.counterA).i(0);
                ((k1.f1_2) this.counterB).i(0);
                aq.z_2 pendingMarker2 = aq.z_2.a;
                // The result holder receives the aq.z_2.a singleton. isLoading is written last,
                // after every other holder already has its new value.
                this.resultHolder.setValue(pendingMarker2);
                this.isLoading.setValue(Boolean.FALSE);
                return zp.f0_2.a;
            }
            default: {
                this.flagA.setValue(Boolean.TRUE);
                this.flagB.setValue(Boolean.TRUE);
                ((k1.f1_2) this.counterA).i(0);
                ((k1.f1_2) this.counterB).i(0);
                aq.z_2 pendingMarker1 = aq.z_2.a;
                this.resultHolder.setValue(pendingMarker1);
                this.isLoading.setValue(Boolean.FALSE);
                return zp.f0_2.a;
            }
        }
    }
}
