/*
 * Replays a list-rendering composable with a stored list and item callback, picking the screen by
 * selector: 0 renders FeatureList, 1 renders StatsItems, and 2 or any other value renders
 * StoryItems. Each call receives a constant passed through updateChangedFlags instead of flags
 * stored on the instance.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import functions.Callback2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenListLambda implements Callback2 {
    public final int $switching_field;
    public final List $items;
    public final Function1 $onItemClick;

    public ScreenListLambda(int changed, int switchingField, List items, Function1 onItemClick) {
        $switching_field = switchingField;
        $items = items;
        $onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchingField = this.$switching_field;
        UiComposer composer = (UiComposer) o;
        ((Integer) o1).getClass();
        switch (switchingField) {
            case 0:
                {
                    int i = ComposeHelpers.updateChangedFlags(1);
                    MySubscriptionScreenKt.FeatureList($items, this.$onItemClick, composer, i);
                    break;
                }
            case 1:
                {
                    // StatsItems alone gets 49, which has bit 0 set like the other cases plus bits
                    // 4 and 5.
                    int i = ComposeHelpers.updateChangedFlags(49);
                    StatsScreenKt.StatsItems($items, this.$onItemClick, composer, i);
                    break;
                }
            case 2:
                {
                    int i = ComposeHelpers.updateChangedFlags(1);
                    StoryDetailScreenKt.StoryItems($items, this.$onItemClick, composer, i);
                    break;
                }
            // Values outside 0 to 2 fall back to the same StoryItems call as case 2.
            default:
                {
                    int i = ComposeHelpers.updateChangedFlags(1);
                    StoryDetailScreenKt.StoryItems($items, this.$onItemClick, composer, i);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
