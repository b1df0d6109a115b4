/*
 * Replays a LevelsContent call from stored arguments when invoked with a composer and an Integer.
 * Six generic Object slots hold the arguments, and invoke casts each back to its type: the title
 * from the first, a function from the second, a callback from the third, the view model from the
 * fourth, the list from the fifth and a second function from the sixth. Only selector 1 makes a
 * call; with any other selector invoke just returns Unit.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;

import kotlin.Unit;
import functions.Callback0;
import functions.Callback2;
import runtime.ComposeHelpers;
import runtime.UiComposer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenDispatchLambda implements Callback2 {
    public final int $switching_field;
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Object $sixth;
    public final int $changed;

    /**
     * Stores the selector as given, so an instance built here renders nothing unless
     * switchingField is 1.
     */
    public ScreenDispatchLambda(int changed, int switchingField, Object first, Object second, Object third, Object fourth,
            Object fifth, Object sixth) {
        $switching_field = switchingField;
        $first = first;
        $second = second;
        $third = third;
        $fourth = fourth;
        $fifth = fifth;
        $sixth = sixth;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Case 1 calls a fixed screen; the other cases, which nothing built, were dropped.
        switch ($switching_field) {
            case 1:
                {
                    String title = (String) this.$first;
                    List list = (List) this.$fifth;
                    MainViewModel mainViewModel = (MainViewModel) this.$fourth;
                    Function1 function = (Function1) this.$second;
                    Callback0 callback = (Callback0) $third;
                    Function1 function1 = (Function1) $sixth;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).intValue();
                    PronTestLevelsScreensKt.LevelsContent(title, list, mainViewModel, function, (kotlin.jvm.functions.Function0) stubrt.B.fn(callback), function1, stubrt.B.c(composer),
                            ComposeHelpers.updateChangedFlags($changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes the selector to 1 and puts each argument in the slot that invoke reads it from.
     */
    public ScreenDispatchLambda(String title, List list, MainViewModel mainViewModel, Function1 function,
            Callback0 callback, Function1 function1, int changed) {
        $switching_field = 1;
        this.$first = title;
        this.$fifth = list;
        this.$fourth = mainViewModel;
        this.$second = function;
        $third = callback;
        $sixth = function1;
        this.$changed = changed;
    }
}
