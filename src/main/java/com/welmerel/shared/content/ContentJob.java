/*
 * A Function0 whose kind picks one of two actions when invoked, always returning Unit. Kind 0
 * stores an entry in ContentStore keyed by longValue with two strings, and any other kind reports
 * file progress to LessonSyncManager.
 */
package com.welmerel.shared.content;

import functions.Function0;

import kotlin.Unit;

public final class ContentJob implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long longValue;

    public ContentJob(int kind, long longValue, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.longValue = longValue;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String first = (String) this.first;
                    String second = (String) this.second;
                    ContentStore.INSTANCE.putEntry(longValue, first, second);
                    break;
                }
            // Every non-zero kind lands here, so first must be a LessonSyncManager and second a
            // ContentFileRec, or the casts throw.
            default:
                LessonSyncManager.onFileProgress((LessonSyncManager) this.first, (ContentFileRec) this.second, longValue);
                break;
        }
        return Unit.INSTANCE;
    }
}
