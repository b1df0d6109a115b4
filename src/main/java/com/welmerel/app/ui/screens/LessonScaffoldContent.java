/*
 * Builds the lesson card in two nested stages that share the same captured action, states, scroll
 * position, content and observed states. Variant 0 installs a right-to-left layout direction and
 * hosts, as its body, a second instance of this class built with variant 1. Any non-zero variant
 * draws the card and fills it with a LessonDetailSlotLambda that holds every captured value. Both
 * stages skip their body when the composer reports that nothing changed.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.MutableState;
import app.coroutines2.ObservableState;
import app.ui.compose2.CardComposable;
import callbacks.Arrangement;
import callbacks.SizeModifiers;
import kotlin.Unit;
import direction.LayoutDirection;
import foundation.BorderKt;
import foundation.ScrollPosition;
import functions.Function0;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import lambdas.ComposableLambdaFactory;
import platform.LocalsHolder;
import shape.RoundedShapes;
import ui.Modifier;
import ui.ModifierCompanion;

public final class LessonScaffoldContent implements Function2 {
    public final int variant;
    public final Function0 action;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final ScrollPosition scrollPosition;
    public final Function2 content;
    public final ObservableState primaryObserved;
    public final ObservableState secondaryObserved;

    public LessonScaffoldContent(Function0 function0, MutableState mutableState, MutableState mutableState2, ScrollPosition scrollPosition, Function2 function2, ObservableState observableState, ObservableState observableState2, int i) {
        this.variant = i;
        this.action = function0;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.scrollPosition = scrollPosition;
        this.content = function2;
        this.primaryObserved = observableState;
        this.secondaryObserved = observableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit of the changed mask, and whether its two low bits equal 2, decide
                // whether the body runs. For a mask of 2 the composer may skip, and skipToGroupEnd
                // then keeps the previously emitted content.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Forces a right-to-left layout direction around the lesson content
                    ComposerKt.compositionLocalProvider(LocalsHolder.LOCAL_LAYOUT_DIRECTION.provides(LayoutDirection.Rtl), ComposableLambdaFactory.rememberComposableLambda(-674035030, new LessonScaffoldContent(this.action, this.primaryState, this.secondaryState, this.scrollPosition, this.content, this.primaryObserved, this.secondaryObserved, 1), composer2), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The card takes 92 percent of the available width and 75 percent of the
                    // available height. Symmetric padding with arguments 0 and 16 is then chained
                    // after these size modifiers.
                    Modifier sized = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 0.92f), 0.75f);
                    // The card has 32-unit rounded corners, a container colour from a fixed packed
                    // value, and a 1-unit border of white at 8 percent alpha. Its content slot is
                    // a remembered composable lambda that passes the lesson body the same action,
                    // states, scroll position and content as this instance.
                    CardComposable.card(Arrangement.paddingSymmetric(sized, 0.0f, 16, 1), RoundedShapes.rounded(32), CardComposable.cardColors(ColorFactory.color(4278915618L), 0L, composer3, 6, 14), null, BorderKt.border(1, Color2.copy(0.08f, Color2.WHITE)), ComposableLambdaFactory.rememberComposableLambda(861018012, new LessonDetailSlotLambda(this.action, this.primaryState, this.secondaryState, this.scrollPosition, this.content, this.primaryObserved, this.secondaryObserved), composer3), composer3, 221190, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
