/*
 * A no-argument click callback that reads one route from the captured item and passes it to
 * onNavigate. The variant decides both the DisplayItem subtype the item is cast to and which route
 * getter is used.
 */
package com.welmerel.app.ui.screens;

import kotlin.jvm.functions.Function1;

public final class DisplayItemClickLambda implements pq.a_2 {

    public final int variant;
    public final Function1 onNavigate;
    public final DisplayItem item;

    public DisplayItemClickLambda(Function1 function1, DisplayItem displayItem, int i) {
        this.variant = i;
        this.onNavigate = function1;
        this.item = displayItem;
    }

    @Override
    public final Object invoke() {
        // Variant 0 gives the grammar route and 1 the sentence route of a MergedGrammar. Variant 2
        // reads from a MergedWriting and 3 from a MergedReading. Any other value reads the course
        // route of a MergedConversation.
        switch (this.variant) {
            case 0: {
                int i = GuideMeScreenKt.ItemSpacing;
                // If the item is not the subtype this variant expects, the cast throws
                // ClassCastException before onNavigate is called.
                this.onNavigate.invoke(((DisplayItem.MergedGrammar) this.item).getGrammarRoute());
                return zp.f0_2.a;
            }
            case 1: {
                int i2 = GuideMeScreenKt.ItemSpacing;
                this.onNavigate.invoke(((DisplayItem.MergedGrammar) this.item).getSentenceRoute());
                return zp.f0_2.a;
            }
            case 2: {
                int i3 = GuideMeScreenKt.ItemSpacing;
                this.onNavigate.invoke(((DisplayItem.MergedWriting) this.item).getWritingRoute());
                return zp.f0_2.a;
            }
            case 3: {
                int i4 = GuideMeScreenKt.ItemSpacing;
                this.onNavigate.invoke(((DisplayItem.MergedReading) this.item).getReadingRoute());
                return zp.f0_2.a;
            }
            default: {
                int i5 = GuideMeScreenKt.ItemSpacing;
                this.onNavigate.invoke(((DisplayItem.MergedConversation) this.item).getCourseRoute());
                return zp.f0_2.a;
            }
        }
    }
}
