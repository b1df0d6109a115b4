/*
 * Composes one text label for a playback speed, coloured Primary when it equals the selected speed
 * and TextLight otherwise.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import com.welmerel.app.ui.theme.ColorKt;

import app.ui.compose2.da_2;

import app.coroutines2.f0_2;

public final class SpeedLabel implements pq.d_2 {
    public final float speed;
    public final float selectedSpeed;
    public SpeedLabel(float speed,float selectedSpeed) {
        this.speed = speed;
	this.selectedSpeed = selectedSpeed;
    }
    @Override // pq.d_2
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // When composer.S returns false for the low bits of the change flags, composer.V runs and
        // no label is emitted.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
	    // String concatenation of the float gives labels such as "1.5x" or "1.0x". The colour test
	    // uses exact float equality.
	    da_2.b(speed + "x", null, ((selectedSpeed == speed) ? ColorKt.getPrimary() : ColorKt.getTextLight()), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
	} else {
            composer.V();
        }
        return zp.f0_2.a;
    }
}
