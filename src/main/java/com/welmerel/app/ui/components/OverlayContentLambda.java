/*
 * Replays one of three composables from two captured objects and an int. Variant 0 shows the
 * celebration overlay, variant 1 shows the content download banner with the default modifier, and
 * any other value shows the goal selector. invoke takes its first argument as the Composer,
 * ignores the second and returns Unit after any branch. The int is a changed mask in variants 0
 * and 1 but a plain value in the goal branch.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.notifications.CelebrationEvent;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import ui.ModifierCompanion;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverlayContentLambda implements Function2 {
    public final int variant;
    /**
     * In variants 0 and 1 this is the saved changed mask, sent with its low bit set (for example 4
     * becomes 5); in variant 2 it is GoalSelector's first argument, and the mask there is a fixed
     * constant.
     */
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * Builds variant 2: number is the goal selector's value, first the selection callback and
     * second the dismiss callback.
     */
    public OverlayContentLambda(int number, Function1 first, Function0 second, int flags) {
        variant = 2;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    CelebrationEvent event = (CelebrationEvent) this.first;
                    Function0 onDismiss = (Function0) this.second;
                    Composer composer = (Composer) o1;
                    CelebrationOverlayKt.showCelebrationOverlay(event, onDismiss, composer, ComposerKt.updateChangedFlags(number | 1));
                    break;
                }
            case 1:
                {
                    List items = (List) this.first;
                    MainViewModel model = (MainViewModel) this.second;
                    Composer composer = (Composer) o1;
                    int flags = ComposerKt.updateChangedFlags(number | 1);
                    // The banner always gets the default companion modifier and a default mask of
                    // 0.
                    ContentScreenScopeKt.ContentDownloadBanner(items, model, stubrt.B.m(ModifierCompanion.INSTANCE), composer, flags, 0);
                    break;
                }
            default:
                {
                    Function1 onSelect = (Function1) this.first;
                    Function0 onDismiss = (Function0) this.second;
                    Composer composer = (Composer) o1;
                    int flags = ComposerKt.updateChangedFlags(385);
                    GoalComponentsKt.GoalSelector(number, onSelect, (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds variant 0; number becomes the celebration overlay's changed mask.
     */
    public OverlayContentLambda(CelebrationEvent event, Function0 onDismiss, int number) {
        variant = 0;
        this.first = event;
        this.second = onDismiss;
        this.number = number;
    }

    /**
     * Builds variant 1; items and model are cast back to List and MainViewModel in invoke.
     */
    public OverlayContentLambda(List items, MainViewModel model, int number) {
        variant = 1;
        this.first = items;
        this.second = model;
        this.number = number;
    }
}
