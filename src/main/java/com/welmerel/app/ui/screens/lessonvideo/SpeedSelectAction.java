/*
 * When invoked, reports its speed to onSpeedSelected as a boxed Float and then sets
 * menuExpandedState to false, so the menu flag is cleared after each choice.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import app.coroutines2.z0_2;

import kotlin.jvm.functions.Function1;

import zp.f0_2;

public final class SpeedSelectAction implements pq.a_2 {
    public final Function1 onSpeedSelected;
    public final float speed;
    public final z0_2 menuExpandedState;
    public SpeedSelectAction(Function1 onSpeedSelected, float speed, z0_2 menuExpandedState) {
        this.onSpeedSelected = onSpeedSelected;
        this.speed = speed;
        this.menuExpandedState = menuExpandedState;
    }
    @Override // pq.a_2
    public final Object invoke() {
        Float valueOf = Float.valueOf(speed);
        onSpeedSelected.invoke(valueOf);
        // This runs after the callback, so the flag still reads true while onSpeedSelected
        // executes.
        menuExpandedState.setValue(Boolean.FALSE);
        return f0_2.a;
    }
}
