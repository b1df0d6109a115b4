package com.welmerel.app.ui.screens;

import core.Unit;
import functions.Function0;
import functions.Function2;
import graphics.ContentDescriptor;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import ui.Modifier2;

/**
 * action holds a Function0 for kind 0 and a Modifier2 for kind 1. The changed constructor argument
 * is never stored; invoke passes fixed flags. The two constructors also take title, subtitle and
 * descriptor in different orders.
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

    public TopicsStatsLambda(ContentDescriptor contentDescriptor, String title, String subtitle, long amount, Modifier2 modifier2, int changed) {
        this.kind = 1;
        this.owner = contentDescriptor;
        this.title = title;
        this.subtitle = subtitle;
        this.amount = amount;
        this.action = modifier2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        switch (this.kind) {
            case 0:
                changed = ComposerKt.updateChangedFlags(55);
                Function0 function0 = (Function0) this.action;
                // Must stay consistent with the constructor that set kind 0, or the cast of action
                // fails.
                SpecializedWritingTopicsScreenKt.TopicCard(this.title, this.subtitle, this.owner, this.amount, function0, (Composer) p1, changed);
                break;
            default:
                changed = ComposerKt.updateChangedFlags(1);
                Modifier2 modifier2 = (Modifier2) this.action;
                StatsScreenKt.StatCard(this.owner, this.title, this.subtitle, this.amount, modifier2, (Composer) p1, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
