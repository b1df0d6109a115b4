/*
 * Captures the eighteen values a guide step card needs: flags, click callbacks, two times, texts
 * and icons. When invoked as composable content with a composer and a change mask, it passes them
 * in the same order to GuideMeCardsKt.GuideMeStepCard. It draws nothing itself; all rendering
 * happens inside that card.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import app.coroutines2.Composer;
import vector.ContentDescriptor;

public final class GuideMeContent3 implements Function2 {

    public final boolean isEnabled;

    public final Function0 onPrimaryClick;

    public final Function0 onSecondaryClick;

    public final boolean isLoading;

    public final Function0 onDismiss;

    public final Function0 onRetry;

    /**
     * durationMillis and timestampMillis are both long and are passed by position only. Swapping
     * them in the constructor call would still compile but would give the card the wrong times.
     */
    public final long durationMillis;

    public final String title;

    public final ContentDescriptor titleIcon;

    public final Function0 onAction;

    public final long timestampMillis;

    /**
     * The three ContentDescriptor fields and the six String fields are likewise matched to the
     * card only by position, so their order must follow the card's parameter list.
     */
    public final ContentDescriptor subtitleIcon;

    public final String subtitle;

    public final String body;

    public final ContentDescriptor bodyIcon;

    public final String footerLabel;

    public final String footerValue;

    public final String footerNote;

    public GuideMeContent3(boolean isEnabled, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean isLoading, Function0 onDismiss, Function0 onRetry, long durationMillis, String title, ContentDescriptor titleIcon, Function0 onAction, long timestampMillis, ContentDescriptor subtitleIcon, String subtitle, String body, ContentDescriptor bodyIcon, String footerLabel, String footerValue, String footerNote) {
        this.isEnabled = isEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.durationMillis = durationMillis;
        this.title = title;
        this.titleIcon = titleIcon;
        this.onAction = onAction;
        this.timestampMillis = timestampMillis;
        this.subtitleIcon = subtitleIcon;
        this.subtitle = subtitle;
        this.body = body;
        this.bodyIcon = bodyIcon;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.footerNote = footerNote;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer. The change mask is
     * passed to the card exactly as received, with no bits added, so the caller's skip decisions
     * reach the card unchanged.
     */
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer c = (Composer) $composer;
        int update = ((Integer) $changed).intValue();
        GuideMeCardsKt.GuideMeStepCard(this.isEnabled, this.onPrimaryClick, this.onSecondaryClick, this.isLoading, this.onDismiss, this.onRetry, this.durationMillis, this.title, this.titleIcon, this.onAction, this.timestampMillis, this.subtitleIcon, this.subtitle, this.body, this.bodyIcon, this.footerLabel, this.footerValue, this.footerNote, c, update);
        return Unit.INSTANCE;
    }
}
