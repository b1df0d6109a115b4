/*
 * A Function0 that runs one sync control step on its LessonSyncManager and always returns Unit:
 * kind 0 starts syncing and kind 1 stops it.
 */
package com.welmerel.shared.content;

import functions.Function0;

import kotlin.Unit;

public final class LessonSyncTask implements Function0 {
    public final int kind;
    public final LessonSyncManager manager;

    public LessonSyncTask(LessonSyncManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LessonSyncManager.startSync(manager);
                break;
            case 1:
                LessonSyncManager.stopSync(manager);
                break;
            // Any kind besides 0 and 1, not just 2, triggers retrySync.
            default:
                LessonSyncManager.retrySync(manager);
                break;
        }
        return Unit.INSTANCE;
    }
}
