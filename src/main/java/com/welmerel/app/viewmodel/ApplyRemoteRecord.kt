package com.welmerel.app.viewmodel

import bs.d0_2

internal suspend fun MainViewModel.applyRemoteRecord(uid: String, record: d0_2) {
    // All handling of the record happens in applyRemoteUserProgress.
    applyRemoteUserProgress(uid, record)
}
