// Stand-in for firebase-messaging's renamed z_2 as the ad-quality code uses it: a holder of four values
// and the kind of callback it was made for (AdManager's send completion; ResultDeliveryTask reads its
// listener, d).
package com.google.firebase.messaging;

public class z_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public z_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }
}
