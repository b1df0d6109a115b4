package com.welmerel.shared.content

/** Downloads a complete group. */
private suspend fun LessonSyncManager.downloadGroupDirect(keys: List<String>?, kind: String) {
    // A null keys list is passed through to downloadGroup unchanged.
    downloadGroup(keys, kind)
}
