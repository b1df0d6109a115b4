/*
 * Wraps one of three composable calls as a two-argument callback that runs once a composer is
 * supplied. Each constructor stores its arguments into the same six shared fields and fixes kind.
 * invoke() casts the fields back to the types that constructor stored, then forwards them with the
 * composer taken from its first argument. The second argument is ignored, and every branch returns
 * Unit.INSTANCE.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.SmartNotificationsScreenKt;

import java.util.Set;

import kotlin.Unit;
import functions.Function2;
import graphics.ButtonAction;
import kotlin.jvm.functions.Function1;
import layout.LayoutSpec;
import app.ui.compose2.HorizontalDividerComposable;
import runtime.ComposerImpl;
import app.coroutines2.ComposerKt;
import ui.Modifier2;
import vector.ContentDescriptor;

/**
 * Holds three renderers, with kind fixed by the constructor used. 0 takes a Modifier2 first, 1
 * takes two Strings, and 3 takes a ContentDescriptor first. The
 * meaning of each field depends on the kind.
 */
public final class ComponentRenderer implements Function2 {
    // Selects which of the merged renderers invoke() runs.
    public final int kind;
    /**
     * Modifier2 for kinds 0 and 3, the first String for kind 1.
     */
    public final Object $color;
    /**
     * Read only by kinds 0 and 3, as the long argument of their target call.
     */
    public final long $hint$inlined;
    public final Object $items;
    public final Object $onSelected;
    /**
     * Change-flag word; invoke() always sets its low bit before passing it on.
     */
    public final int $$changed;
    public final int $$default;

    public ComponentRenderer(String str, String str2, Function1 function1, long j, int i, int i2) {
        this.kind = 1;
        this.$color = str;
        this.$items = str2;
        this.$onSelected = function1;
        this.$hint$inlined = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // For example a stored $$changed of 6 becomes 7 here before ComposerKt.updateChangedFlags
        // converts it.
        int updateChangedFlags = this.$$changed | 1;
        int i2 = this.$$default;
        switch (i) {
            case 0:
                CommonComponentsKt.ProPulseBadge((Modifier2) this.$color, (LayoutSpec) this.$items, this.$hint$inlined, (ButtonAction) this.$onSelected, (ComposerImpl) obj, ComposerKt.updateChangedFlags(updateChangedFlags), i2);
                break;
            case 1:
                // This branch passes no default-mask argument, so $$default is not read for kind
                // 1.
                SmartNotificationsScreenKt.TimeSetting((String) this.$color, (String) this.$items, (Function1) this.$onSelected, (ComposerImpl) obj, ComposerKt.updateChangedFlags(updateChangedFlags));
                break;
            default:
                // Kind 3 reaches this branch; the arguments go in the order $items, $onSelected,
                // $color, unlike their field order.
                HorizontalDividerComposable.HorizontalDivider((ContentDescriptor) this.$items, (String) this.$onSelected, (Modifier2) this.$color, this.$hint$inlined, (ComposerImpl) obj, ComposerKt.updateChangedFlags(updateChangedFlags), i2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComponentRenderer(Modifier2 modifier2, LayoutSpec layoutSpec, long j, ButtonAction buttonAction, int i, int i2) {
        this.kind = 0;
        this.$color = modifier2;
        this.$items = layoutSpec;
        this.$hint$inlined = j;
        this.$onSelected = buttonAction;
        this.$$changed = i;
        this.$$default = i2;
    }

    public ComponentRenderer(ContentDescriptor contentDescriptor, String str, Modifier2 modifier2, long j, int i, int i2) {
        this.kind = 3;
        this.$items = contentDescriptor;
        this.$onSelected = str;
        this.$color = modifier2;
        this.$hint$inlined = j;
        this.$$changed = i;
        this.$$default = i2;
    }
}
