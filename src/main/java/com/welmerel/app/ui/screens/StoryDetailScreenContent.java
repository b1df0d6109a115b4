/*
 * Holds the twelve arguments of a story detail call along with the change mask that call received.
 * When invoked with a composer, it calls StoryDetailScreenKt.StoryDetailContent again with those
 * same values, so the content can be run a second time without its original caller.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.data.models.Story;

import kotlin.Unit;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

public final class StoryDetailScreenContent implements Function2 {

    public final Story story;

    public final boolean isCompleted;

    public final boolean isBookmarked;

    public final Function1 onBookmarkToggle;

    public final boolean isPlaying;

    public final Function1 onPlayToggle;

    public final float textScale;

    public final Function1 onOpenLesson;

    public final Function1 onShare;

    public final Function0 onBack;

    public final Function0 onRetry;

    public final Function0 onFinish;

    /**
     * This is the mask captured from the earlier call. invoke uses it in place of the mask it is
     * given.
     */
    public final int $changed;

    public StoryDetailScreenContent(Story story, boolean isCompleted, boolean isBookmarked, Function1 onBookmarkToggle, boolean isPlaying, Function1 onPlayToggle, float textScale, Function1 onOpenLesson, Function1 onShare, Function0 onBack, Function0 onRetry, Function0 onFinish, int $changed) {
        this.story = story;
        this.isCompleted = isCompleted;
        this.isBookmarked = isBookmarked;
        this.onBookmarkToggle = onBookmarkToggle;
        this.isPlaying = isPlaying;
        this.onPlayToggle = onPlayToggle;
        this.textScale = textScale;
        this.onOpenLesson = onOpenLesson;
        this.onShare = onShare;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onFinish = onFinish;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer c = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The incoming mask is read and discarded. The stored mask gets bit 0 set before being
        // passed through updateChangedFlags; for example, a stored 6 becomes 7, which under the
        // low-bit test used elsewhere no longer allows a skip.
        int update = ComposerKt.updateChangedFlags(this.$changed | 1);
        StoryDetailScreenKt.StoryDetailContent(this.story, this.isCompleted, this.isBookmarked, this.onBookmarkToggle, this.isPlaying, this.onPlayToggle, this.textScale, this.onOpenLesson, this.onShare, this.onBack, this.onRetry, this.onFinish, c, update, 0);
        return Unit.INSTANCE;
    }
}
