/*
 * Deferred call on a LessonSyncManager for one ContentFileRec. Kind 0 returns whatever
 * describeFile produces, and any other kind runs onFileReady and returns Unit.
 */
package com.welmerel.shared.content;

import functions.Function0;

import kotlin.Unit;

public final class LessonFileTask implements Function0 {
    public final int kind;
    public final LessonSyncManager manager;
    public final ContentFileRec rec;

    public LessonFileTask(LessonSyncManager manager, ContentFileRec rec, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.rec = rec;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LessonSyncManager.describeFile(manager, rec);
            // Any kind other than 0, not only 1, takes this branch.
            default:
                LessonSyncManager.onFileReady(manager, rec);
                return Unit.INSTANCE;
        }
    }
}
