/*
 * Captures the settings of a pulse and, when invoked, hands them to showClassicPulse in the same
 * order, with the composer and a fixed flag value.
 */
package com.welmerel.app.ui.screens;

public final class InteractiveCallContent implements pq.d_2 {

    public final a2.r_2 modifier;

    public final boolean isSelected;
    
    public final boolean isExpanded;
    
    public final boolean isLoading;
    
    public final boolean isVisible;
    
    public final long tint;

    public InteractiveCallContent(boolean isSelected, boolean isExpanded, boolean isLoading, boolean isVisible, long tint, a2.r_2 modifier, int count) {
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.tint = tint;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object compositor, Object changed) {
        k1.f0_2 composer = (k1.f0_2) compositor;
        ((Integer) changed).getClass();
        // The flags passed on are the constant J(196609), not derived from stored state or from
        // changed, which is only cast; changing the pulse inputs does not change this value.
        int resultFlags = k1.f_2.J(196609);
        
        InteractiveCallScreenKt.showClassicPulse(
            this.isSelected,
            this.isExpanded,
            this.isLoading,
            this.isVisible,
            this.tint,
            this.modifier,
            composer,
            resultFlags
        );
        
        return zp.f0_2.a;
    }
}
