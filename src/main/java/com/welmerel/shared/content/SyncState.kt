package com.welmerel.shared.content

/** تقدّم المزامنة. */
data class SyncState(
    val phase: SyncPhase = SyncPhase.IDLE,
    val filesTotal: Int = 0,
    val filesDone: Int = 0,
    val bytesTotal: Long = 0,
    val bytesDone: Long = 0,
    val message: String? = null
)
