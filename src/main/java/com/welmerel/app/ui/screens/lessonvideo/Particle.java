/*
 * Immutable value for one background particle: a horizontal position, a starting vertical
 * position, a radius, a speed, a base alpha and a phase, all set once in the constructor.
 * VideoBackground creates 26 of these from a seeded generator and hands the list to the canvas
 * draw block. equals and hashCode cover all six fields, so two particles built from the same
 * numbers are interchangeable.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import util.Interpolation;

final class Particle {
    private final float baseAlpha;
    private final float phase;
    private final float radius;
    private final float speed;
    private final float startY;
    private final float x;

    public Particle(float x, float startY, float radius, float speed, float baseAlpha, float phase) {
        this.x = x;
        this.startY = startY;
        this.radius = radius;
        this.speed = speed;
        this.baseAlpha = baseAlpha;
        this.phase = phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Particle)) {
            return false;
        }
        Particle particle = (Particle) obj;
        // Float.compare is used instead of ==, so NaN fields count as equal to NaN, and 0.0 and
        // -0.0 count as different.
        return Float.compare(this.x, particle.x) == 0 && Float.compare(this.startY, particle.startY) == 0 && Float.compare(this.radius, particle.radius) == 0 && Float.compare(this.speed, particle.speed) == 0 && Float.compare(this.baseAlpha, particle.baseAlpha) == 0 && Float.compare(this.phase, particle.phase) == 0;
    }

    public final float getBaseAlpha() {
        return this.baseAlpha;
    }

    public final float getPhase() {
        return this.phase;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final float getX() {
        return this.x;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of x times 31 and folds in startY, radius, speed and baseAlpha, in
        // that order, through accumulateHash with multiplier 31. It then adds the hash of phase.
        return Float.hashCode(this.phase) + Interpolation.accumulateHash(Interpolation.accumulateHash(Interpolation.accumulateHash(Interpolation.accumulateHash(Float.hashCode(this.x) * 31, 31, this.startY), 31, this.radius), 31, this.speed), 31, this.baseAlpha);
    }

    @Override
    public final String toString() {
        return "Particle(x=" + this.x + ", startY=" + this.startY + ", radius=" + this.radius + ", speed=" + this.speed + ", baseAlpha="
                + this.baseAlpha + ", phase=" + this.phase + ")";
    }
}
