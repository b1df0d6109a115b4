/*
 * Lambdas typed to return Any?, each reading one field: a queued task's lesson id, priority or
 * asset remote path, or a lesson package's order or title.
 */
package com.welmerel.app.data.downloads

internal val byTaskLessonId: (LessonDownloadManager.QueuedTask) -> Any? = { it.lessonId }

internal val byTaskPriority: (LessonDownloadManager.QueuedTask) -> Any? = { it.priority }

internal val byTaskSourceUrl: (LessonDownloadManager.QueuedTask) -> Any? = { it.asset.remotePath }

// Paths that are not absolute http(s) URLs.
internal val isRelativePath: (String) -> Boolean = { !it.startsWith("http") }

internal val byLessonOrder: (LessonPackage) -> Any? = { it.order }

internal val byLessonTitle: (LessonPackage) -> Any? = { it.title }
