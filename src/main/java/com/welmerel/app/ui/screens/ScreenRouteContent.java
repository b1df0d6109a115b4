/*
 * Repeats a WordChip call with the stored text, selection and click callback, passing onClick
 * through stubrt.B.fn and a cast to Function0.
 */
package com.welmerel.app.ui.screens;

/**
 * Draws a WordChip with the given text, selection and onClick, whatever the kind.
 */
public final class ScreenRouteContent implements pq.d_2 {


    public final boolean isSelected;
    
    public final pq.a_2 onClick;

    public final String text;
    
    public final int kind;

    public ScreenRouteContent(String text, boolean isSelected, pq.a_2 onClick, int count, int kind) {
        this.kind = kind;
        this.text = text;
        this.isSelected = isSelected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object compositor, Object changed) {
        int kind = this.kind;
        k1.f0_2 composer = (k1.f0_2) compositor;
        ((Integer) changed).getClass();

        switch (kind) {
            default:
                // The flag value is the constant J(433), so neither changed nor kind affects what
                // WordChip receives.
                int wordFlags = k1.f_2.J(433);
                WordChipKt.WordChip(this.text, this.isSelected, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, wordFlags);
                break;
        }

        return zp.f0_2.a;
    }
}
