/*
 * Wraps one of several screen calls as a two-argument function taking a Composer and an Integer of
 * changed flags and returning Unit. The kind picks the call, and first and second are cast to the
 * argument types that call needs, so a mismatched pairing throws ClassCastException.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.storage.Invoice;

import font.FontWeight;
import app.ui.compose2.TextComposable;
import modifier.ModifierCompanion;
import navigation.NavController;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import app.coroutines2.IntState;
import app.coroutines2.IntState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Values 0, 3, 4 and 5 have their own case (the others, which nothing built, were dropped);
     * any other value does nothing.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 and 4 OR this with 1 to form changed flags, kind 3 passes it to the card, and kind 5
     * compares it with the state value.
     */
    public final int param;

    // The second int argument is not used.
    public ScreenComposableLambda(int i, int unused, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.param = i;
        this.second = obj2;
    }

    public ScreenComposableLambda(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.param = i;
    }

    public ScreenComposableLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.param = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ModifierCompanion companion;
        int i = this.kind;
        int i2 = this.param;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, param 4 gives 4 | 1 = 5 before updateChangedFlags.
                BillingHistoryScreenKt.InvoiceRow((Invoice) obj4, (Function1) obj3, composer, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike kinds 0 and 4, these flags come from a constant 1 rather than from param.
                SentenceUnitsScreenKt.SentenceUnitCard((SentenceUnitInfo) obj4, i2, (Function0) obj3, composer4, ComposerKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                SmartPathScreenKt.IntroDialog((NavController) obj4, (Function0) obj3, composer5, ComposerKt.updateChangedFlags(i2 | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i3 = StatsScreenKt.DEFAULT_INDEX;
                // When shouldExecute returns false, skipToGroupEnd runs instead of showing the
                // text.
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The text is bold only when the IntState value equals param; for a value of
                    // 2, param 2 gives Bold and param 3 gives Normal.
                    TextComposable.show((String) obj4, null, 0L, 0L, null, ((IntState) ((IntState2) obj3)).getValue() == i2 ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262078);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
        return unit;
    }
}
