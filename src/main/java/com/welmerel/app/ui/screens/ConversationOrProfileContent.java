/*
 * Holds the arguments for one of two button composables and draws that button when invoked with a
 * composer. Variant 0 comes from the constructor whose first argument is an int and calls
 * InteractiveConversationScreenKt.OptionButton with a string subtitle. Variant 1 comes from the
 * constructor that starts with the label and calls ProfileScreenKt.ActionButton with a modifier.
 * The shared extra field carries either the subtitle or the modifier, so each case in invoke must
 * cast it to whatever that variant's constructor stored.
 */
package com.welmerel.app.ui.screens;

public final class ConversationOrProfileContent implements pq.d_2 {
    public final int variant;
    public final String label;
    public final Object extra;
    public final n2.f_2 icon;
    public final long color;
    public final boolean active;
    public final pq.a_2 onClick;

    public ConversationOrProfileContent(int unused, long color, String label, String subtitle, n2.f_2 icon, pq.a_2 onClick, boolean active) {
        this.variant = 0;
        this.label = label;
        this.extra = subtitle;
        this.icon = icon;
        this.color = color;
        this.active = active;
        this.onClick = onClick;
    }

    /**
     * Only the composer in the first argument is read and the second is ignored. The icon is
     * passed through its real field, and onClick is adapted to a Function0 through stubrt.B.fn.
     * The unit value is returned whichever button is drawn.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                String subtitle = (String) this.extra;
                k1.f0_2 composer = (k1.f0_2) first;
                InteractiveConversationScreenKt.OptionButton(this.label, subtitle, this.icon.real, this.color, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), this.active, composer, k1.f_2.J(27703));
                break;
            }
            default: {
                a2.r_2 modifier = (a2.r_2) this.extra;
                k1.f0_2 composer = (k1.f0_2) first;
                int changed = k1.f_2.J(1);
                ProfileScreenKt.ActionButton(this.label, this.icon.real, this.active, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), modifier, this.color, composer, changed);
                break;
            }
        }
        return zp.f0_2.a;
    }

    /**
     * Sets variant 1 and leaves the trailing int unused. Its modifier lands in extra, where the
     * default case of invoke casts it back to a2.r_2.
     */
    public ConversationOrProfileContent(String label, n2.f_2 icon, boolean active, pq.a_2 onClick, a2.r_2 modifier, long color, int unused) {
        this.variant = 1;
        this.label = label;
        this.icon = icon;
        this.active = active;
        this.onClick = onClick;
        this.extra = modifier;
        this.color = color;
    }
}
