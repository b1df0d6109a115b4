/*
 * Authenticates, then loads every lessonsIndex record that matches the manager's filter, 500 per
 * page, and stores the combined list. Pages 2 onward are requested concurrently once page 1
 * reports totalPages. Unlike the content-file fetch, it neither sorts nor runs any finish step.
 */
package com.welmerel.shared.content

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.io.IOException

internal suspend fun fetchServerIndexBody(manager: LessonSyncManager) {
    if (!PocketBaseClient.ensureAuthenticated()) {
        // A missing session surfaces as an IOException, so nothing is stored.
        throw IOException("لا توجد جلسة مصادقة بعد — تُعاد المحاولة")
    }
    val first = PocketBaseClient.listRecords(
        collection = "lessonsIndex", page = 1,
        perPage = 500,
        filter = indexFilter(manager)
    )
    val all = parseLessonIndex(manager, first).toMutableList()
    val totalPages = first.readIntField("totalPages", 1)
    if (totalPages > 1) {
        // Remaining pages are requested in parallel
        val rest = coroutineScope {
            (2..totalPages).map { p ->
                async {
                    PocketBaseClient.listRecords(
                        collection = "lessonsIndex", page = p,
                        perPage = 500,
                        filter = indexFilter(manager)
                    )
                }
            }.awaitAll()
        }
        // awaitAll keeps the list order, so records are appended in page order.
        rest.forEach { all.addAll(parseLessonIndex(manager, it)) }
    }
    manager.storeServerIndex(all)
}
