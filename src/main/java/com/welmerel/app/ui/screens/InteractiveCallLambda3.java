package com.welmerel.app.ui.screens;

public final class InteractiveCallLambda3 implements pq.d_2 {
    public final boolean showDialog;
    public final boolean isEnabled;
    public final int index;
    public final CallTopicOption topic;
    public final pq.a_2 onSelect;
    public final pq.a_2 onDismiss;

    /**
     * changed is accepted but never stored; invoke builds its own flags.
     */
    public InteractiveCallLambda3(boolean showDialog, boolean isEnabled, int index, CallTopicOption topic, pq.a_2 onSelect, pq.a_2 onDismiss, int changed) {
        this.showDialog = showDialog;
        this.isEnabled = isEnabled;
        this.index = index;
        this.topic = topic;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.f0_2 composer = (k1.f0_2) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the constant 196609, so whatever changedArg holds has no effect on
        // them.
        final int updateChangedFlags = k1.f_2.J(196609);
        // Every captured field is passed in constructor order, followed by the composer and the
        // flags.
        InteractiveCallScreenKt.showCallHeader(this.showDialog, this.isEnabled, this.index, this.topic, this.onSelect, this.onDismiss, composer, updateChangedFlags);
        return zp.f0_2.a;
    }
}
