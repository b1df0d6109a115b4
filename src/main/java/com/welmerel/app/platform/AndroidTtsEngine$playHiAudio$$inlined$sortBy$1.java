/*
 * Orders two u_2 objects by the Integer in their c field, returning whatever dt.a_2.h gives for
 * that pair.
 */
package com.welmerel.app.platform;

import java.util.Comparator;

import zp.u_2;

public final class AndroidTtsEngine$playHiAudio$$inlined$sortBy$1<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        return dt.a_2.h((Integer) ((u_2) t).c, (Integer) ((u_2) t2).c);
    }
}
