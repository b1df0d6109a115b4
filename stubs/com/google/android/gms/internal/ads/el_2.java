// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// el_2, the SDK's feature flags, each with the value it has when no server setting is known (off).
package com.google.android.gms.internal.ads;

public final class el_2 {
    /** Whether the device volume read is cached. */
    public static final el_2 Vf = new el_2(Boolean.FALSE);
    /** How long (ms) a cached device volume is used. */
    public static final el_2 Wf = new el_2(0);

    /** Whether ad loads start with no delay. */
    public static final el_2 Z9 = new el_2(Boolean.FALSE);

    /** Whether changes to the watched preferences are listened for. */
    public static final el_2 Zb = new el_2(Boolean.FALSE);
    /** The watched preferences: {"file": ["key", ...]}. */
    public static final el_2 ec = new el_2("{}");

    public final Object defaultValue;

    private el_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
