package com.welmerel.shared.content

// جلب سجلات أصول الشهادة حيًّا للمسارات المعطاة.
internal suspend fun LessonSyncManager.fetchCertAssetRecordsLive(paths: List<String>): List<ContentFileRec> =
    fetchCertAssets(paths)
