/*
 * Re-invokes the topic card composable iconActionButton with the stored title, subtitle,
 * descriptor, amount and action whenever Compose calls invoke with a composer in p1. Only one
 * constructor exists, and it sets kind to 0, so the single case always runs. invoke returns
 * Unit.INSTANCE whatever kind holds.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import graphics.ContentDescriptor;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

/**
 * Restart block of the topic card (iconActionButton): action holds its Function0. The changed
 * constructor argument is never stored; invoke passes fixed flags.
 */
public final class TopicsStatsLambda implements Function2 {
    public final int kind;
    public final ContentDescriptor owner;
    public final String title;
    public final String subtitle;
    public final long amount;
    public final Object action;

    public TopicsStatsLambda(String title, String subtitle, ContentDescriptor contentDescriptor, long amount, Function0 function0, int changed) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.owner = contentDescriptor;
        this.amount = amount;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0:
                changed = ComposerKt.updateChangedFlags(55);
                Function0 function0 = (Function0) this.action;
                // The arguments keep the constructor's order. owner, action and p1 are passed
                // through stubrt.B calls rather than cast directly, and stubrt.B.sync(p1) runs
                // after the card call returns.
                SpecializedWritingTopicsScreenKt.iconActionButton(this.title, this.subtitle, (androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.owner), this.amount, (kotlin.jvm.functions.Function0) stubrt.B.fn(function0), stubrt.B.c(p1), changed);
                stubrt.B.sync(p1);
                break;
        }
        return Unit.INSTANCE;
    }
}
