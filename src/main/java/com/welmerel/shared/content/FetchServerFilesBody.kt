/*
 * Authenticates, then loads every contentFiles record that matches the manager's filter, 500 per
 * page. Page 1 is fetched first to learn totalPages, and any later pages are requested
 * concurrently. The records are sorted by seq and stored, and only then do the finish and notify
 * steps run.
 */
package com.welmerel.shared.content

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.io.IOException

internal suspend fun fetchServerFilesBody(manager: LessonSyncManager) {
    if (!PocketBaseClient.ensureAuthenticated()) {
        // A missing session surfaces as an IOException, so nothing is fetched or stored.
        throw IOException("لا توجد جلسة مصادقة بعد — تُعاد المحاولة")
    }
    val first = PocketBaseClient.listRecords(
        collection = "contentFiles", page = 1,
        perPage = 500,
        filter = contentFilter(manager)
    )
    val merged = parseContentFiles(first).toMutableList()
    // Defaults to 1 when the field is absent, so only the first page is used.
    val totalPages = first.readIntField("totalPages", 1)
    if (totalPages > 1) {
        // Remaining pages are requested in parallel
        val rest = coroutineScope {
            (2..totalPages).map { p ->
                async {
                    PocketBaseClient.listRecords(
                        collection = "contentFiles", page = p,
                        perPage = 500,
                        filter = contentFilter(manager)
                    )
                }
            }.awaitAll()
        }
        rest.forEach { merged.addAll(parseContentFiles(it)) }
    }
    // Stored in seq order whatever the page order was.
    val sorted = merged.sortedBy { it.seq }
    manager.storeServerFiles(sorted)
    manager.finishFileSync()
    manager.notifyFetchDone()
}
