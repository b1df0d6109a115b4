/*
 * Holds the random look and timing of one confetti piece: the constructor draws every value once
 * from tq.d_2.a in a fixed sequence, and the getters only return them, so a particle never changes
 * after it is built.
 */
package com.welmerel.app;

import h2.c0_2;

public final class ConfettiParticle {
    public static final int $stable = 0;

    private final long color;

    private final int delay;

    private final int duration;

    private final float rotationSpeed;

    private final float size;

    private final float x;

    public ConfettiParticle() {
        tq.a_2 kotlinRng = tq.d_2.a;
        this.x = kotlinRng.b();
        this.size = kotlinRng.d(10, 30);
        // Three separate i(256) draws are combined by c0_2.e into the packed long color.
        this.color = c0_2.e(kotlinRng.i(256), kotlinRng.i(256), kotlinRng.i(256));
        this.duration = kotlinRng.d(2000, 4000);
        this.delay = kotlinRng.d(0, 2000);
        // The b() draw is scaled by 5.0f here, while x uses its own b() draw unscaled.
        this.rotationSpeed = kotlinRng.b() * 5.0f;
    }

    public final long getColor() {
        return this.color;
    }

    public final int getDelay() {
        return this.delay;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final float getRotationSpeed() {
        return this.rotationSpeed;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getX() {
        return this.x;
    }
}
