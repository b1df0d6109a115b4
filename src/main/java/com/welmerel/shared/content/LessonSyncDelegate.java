/*
 * A Function0 that passes its string to one of six LessonSyncManager describe methods and returns
 * that method's result. Kinds 0 to 4 map to indexing, queued, download, failure and ready, in that
 * order.
 */
package com.welmerel.shared.content;

import functions.Function0;

public final class LessonSyncDelegate implements Function0 {
    public final int kind;
    public final LessonSyncManager manager;
    public final String value;

    public LessonSyncDelegate(LessonSyncManager manager, String value, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LessonSyncManager.describeIndexing(manager, value);
            case 1:
                return LessonSyncManager.describeQueued(manager, value);
            case 2:
                return LessonSyncManager.describeDownload(manager, value);
            case 3:
                return LessonSyncManager.describeFailure(manager, value);
            case 4:
                return LessonSyncManager.describeReady(manager, value);
            // Kind 5 and every value outside 0 to 4, negatives included, fall through to
            // describeSkip.
            default:
                return LessonSyncManager.describeSkip(manager, value);
        }
    }
}
