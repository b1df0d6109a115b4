/*
 * Returns sin(πx): 0 at x=0, 1 at 0.5, near 0 at 1.
 */
package com.welmerel.app.ui.screens;

public final class SineEasing implements x.v_2 {
    @Override
    public final float f(float fraction) {
        return (float) Math.sin(fraction * 3.141592653589793);
    }
}
