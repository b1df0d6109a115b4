package com.welmerel.shared.content

/** Downloads a list of FileRecs one by one, reporting progress after each file. */
internal suspend fun LessonSyncManager.downloadRecsDirect(
    recs: List<ContentFileRec>,
    progress: ((done: Int, total: Int) -> Unit)?,
    allowUnverified: Boolean
) {
    recs.forEachIndexed { index, rec ->
        download(rec, allowUnverified)
        // Counts are 1-based, so three files report 1/3, 2/3 and 3/3. A throwing download stops
        // the rest.
        progress?.invoke(index + 1, recs.size)
    }
}
