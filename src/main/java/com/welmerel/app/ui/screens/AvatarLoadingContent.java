/*
 * Composition callback for an avatar area, with two behaviours picked by constructor. The
 * three-argument constructor (kind 0) draws particles through showParticles. The two-argument one
 * (kind 1) lays out o0.a_2.b content, either inside a box sized from boxSize or directly on the
 * given modifier when no size is set. The changedFlags argument of the kind 0 constructor is not
 * stored.
 */
package com.welmerel.app.ui.screens;

public final class AvatarLoadingContent implements pq.d_2 {
    public final int kind;
    public final long boxSize;
    public final a2.r_2 modifier;

    public AvatarLoadingContent(long boxSize, a2.r_2 modifier) {
        kind = 1;
        this.boxSize = boxSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        k1.f0_2 composer = (k1.f0_2) obj;
        Integer changedValue = (Integer) obj2;
        switch (kind) {
            case 0:
                {
                    changedValue.getClass();
                    // Kind 0 ignores the caller's changed value and always passes the fixed flags
                    // built from 49.
                    int flags = k1.f_2.J(49);
                    MiloInteractiveAvatarKt.showParticles(this.boxSize, this.modifier, composer, flags);
                    return zp.f0_2.a;
                }
            default:
                {
                    int changed = changedValue;
                    // With changed = 2 this calls S(0, false), and with 3 it calls S(1, true);
                    // when S returns false nothing is laid out and only V() runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        long boxSize = this.boxSize;
                        a2.r_2 modifier = this.modifier;
                        // both packed dimensions NaN means the size is unspecified
                        if (boxSize != 9205357640488583168L) {
                            composer.b0(-1244013944);
                            // Both size values are unpacked from the single long boxSize, and they
                            // wrap the caller's modifier.
                            a2.r_2 sizedModifier = f0.j2_2.m(modifier, x3.h_2.b(boxSize), x3.h_2.a(boxSize), 0.0F, 0.0F, 12);
                            y2.o0_2 measurePolicy = f0.r_2.d(a2.b_2.b, false);
                            int compoundKeyHash = Long.hashCode(composer.T);
                            k1.m1_2 localMap = composer.l();
                            a2.r_2 materialized = a2.a_2.c(sizedModifier, composer);
                            a3.i_2.g.getClass();
                            a3.g_2 nodeFactory = a3.h_2.b;
                            composer.f0();
                            // The composer.S field chooses between k(nodeFactory) and p0() before
                            // the policy, locals, key hash and materialized modifier are written
                            // through k1.f_2.H and D.
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.p0();
                            }
                            k1.f_2.H(measurePolicy, composer, a3.h_2.f);
                            k1.f_2.H(localMap, composer, a3.h_2.e);
                            k1.f_2.H(compoundKeyHash, composer, a3.h_2.g);
                            k1.f_2.D(composer, a3.h_2.h);
                            k1.f_2.H(materialized, composer, a3.h_2.d);
                            o0.a_2.b(0, 1, null, composer);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(-1243644858);
                            // The unsized case passes the caller's modifier straight to o0.a_2.b,
                            // while the sized case passes null and keeps the modifier on the
                            // surrounding box.
                            o0.a_2.b(0, 0, modifier, composer);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return zp.f0_2.a;
                }
        }
    }

    public AvatarLoadingContent(long boxSize, a2.r_2 modifier, int changedFlags) {
        kind = 0;
        this.boxSize = boxSize;
        this.modifier = modifier;
    }
}
