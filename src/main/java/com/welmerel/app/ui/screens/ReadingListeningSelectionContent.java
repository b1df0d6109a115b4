package com.welmerel.app.ui.screens;

import java.util.List;

public final class ReadingListeningSelectionContent implements pq.d_2 {
    public final int $$changed;
    public final int $$default;
    public final pq.a_2 $onSelect;
    public final List $options;
    public final String $subtitle;
    public final n2.f_2 $textStyle;
    public final String $title;
    public final a2.r_2 $weight;
    public final int $index;
    public final float $size;

    public ReadingListeningSelectionContent(String str, String str2, n2.f_2 function3, int i, List list, a2.r_2 modifier2, float f, pq.a_2 function0, int i2, int i3) {
        this.$title = str;
        this.$subtitle = str2;
        this.$textStyle = function3;
        this.$index = i;
        this.$options = list;
        this.$weight = modifier2;
        this.$size = f;
        this.$onSelect = function0;
        this.$$changed = i2;
        this.$$default = i3;
    }

    /**
     * Re-invokes the option card (SelectionOptionCard, the course list's GradientProgressCard: same
     * title, subtitle, icon, position, progress list, modifier, spacing and click) with the captured
     * arguments in constructor order and ignores
     * obj2. The stored $$changed is ORed with 1 before J, and $$default passes through unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        int changedFlags = k1.f_2.J(this.$$changed | 1);
        GradientProgressCardKt.GradientProgressCard(this.$title, this.$subtitle, this.$textStyle, this.$index, this.$options, this.$weight, this.$size, this.$onSelect, composer, changedFlags, this.$$default);
        return zp.f0_2.a;
    }
}
