package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.SentenceItem;
import com.welmerel.app.ui.theme.ColorKt;
import kotlin.Unit;
import font.FontWeight;
import lambdas.TwoArgFunction;
import callbacks.SizeModifiers;
import app.ui.compose2.TextComposable;
import runtime.UiComposer;
import units.DimensStrings;
import ui.ModifierCompanion;

/**
 * Composable body that renders the English text of a sentence card. switching_field is stored as
 * given; every value renders that one body. The item is fixed at construction.
 */
public final class SentenceItemContent implements TwoArgFunction {

    public final int switching_field;
    public final SentenceItem item;

    /**
     * The byte argument is never read. The index is stored as given.
     */
    public SentenceItemContent(SentenceItem sentenceItem, int i10, byte b10) {
        this.switching_field = i10;
        this.item = sentenceItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ModifierCompanion aVar = ModifierCompanion.INSTANCE;
        SentenceItem sentenceItem = this.item;
        switch (this.switching_field) {
            // The English text, full width, in the light text color, medium weight, at 16 sp.
            default: {
                UiComposer composer10 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String english = sentenceItem.getEnglish();
                    long textLight = ColorKt.getTextLight();
                    FontWeight fontWeight = FontWeight.MEDIUM;
                    long hh = DimensStrings.sp(16);
                    a2.r_2 modifierF3 = SizeModifiers.fillMaxWidth(aVar, 1.0F);
                    TextComposable.text(english, modifierF3, textLight, hh, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1597488, 0, 262056);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
