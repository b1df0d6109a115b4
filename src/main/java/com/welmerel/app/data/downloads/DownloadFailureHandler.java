/*
 * Completion callback that ignores the Throwable it receives, including null, and always calls
 * LessonDownloadManager.onJobFinished with the manager, queued task and active download captured
 * at construction, then returns Unit.
 */
package com.welmerel.app.data.downloads;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DownloadFailureHandler implements Function1 {
    public final LessonDownloadManager manager;
    public final LessonDownloadManager.QueuedTask queuedTask;
    public final LessonDownloadManager.ActiveDownload activeDownload;

    public DownloadFailureHandler(LessonDownloadManager manager, LessonDownloadManager.QueuedTask queuedTask, LessonDownloadManager.ActiveDownload activeDownload) {
        this.manager = manager;
        this.queuedTask = queuedTask;
        this.activeDownload = activeDownload;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here, before the manager is notified.
        Throwable th = (Throwable) obj;
        LessonDownloadManager.onJobFinished(this.manager, this.queuedTask, this.activeDownload);
        return Unit.INSTANCE;
    }
}
