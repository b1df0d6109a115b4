/*
 * Returns percent divided by 100 as a Float each time invoke runs, so 45 gives 0.45F; the
 * constructor takes the percent first and the mode second, and mode never changes the result.
 */
package com.welmerel.app.ui.screens;

public final class PercentFraction implements pq.a_2 {
    public final int mode;
    public final int percent;

    public PercentFraction(int i, int i2) {
        this.mode = i2;
        this.percent = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default:
                return this.percent / 100.0F;
        }
    }
}
