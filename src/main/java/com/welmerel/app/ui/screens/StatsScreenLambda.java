/*
 * Re-invokes the LeaderboardEntryRow composable with its captured arguments, so the composer can
 * restart a single leaderboard row.
 */
package com.welmerel.app.ui.screens;

import kotlin.Unit;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.ChangedFlags;
import app.coroutines2.Composer;

public final class StatsScreenLambda implements Function2 {
    public final LeaderboardEntry entry;
    public final float confidence;
    public final long color;
    public final float size;
    public final String title;
    public final Function1 onEntryClick;
    /**
     * Change-flag bitmask from the original call; invoke sets bit 0 on it before passing it to
     * ChangedFlags.update.
     */
    public final int changed;

    public StatsScreenLambda(LeaderboardEntry entry, float confidence, long color, float size, String title, Function1 onEntryClick, int changed) {
        this.entry = entry;
        this.confidence = confidence;
        this.color = color;
        this.size = size;
        this.title = title;
        this.onEntryClick = onEntryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The integer argument is only null-checked and otherwise ignored, because restart flags
        // come from the captured field.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Restart the composable with the caller's change flags
        int flags = ChangedFlags.update(changed | 1);
        // The entry, confidence, colour, size, title and click handler are the values captured
        // when the row was first composed.
        StatsScreenKt.LeaderboardEntryRow(entry, confidence, this.color, size, title, onEntryClick, composer, flags);
        return Unit.INSTANCE;
    }
}
