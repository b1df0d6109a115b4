/*
 * Puts the consultant plan into the in-memory progress, saves it locally, and uploads it only for
 * signed-in, non-guest users.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.ConsultantPlan

suspend fun MainViewModel.saveConsultantPlan(plan: ConsultantPlan) {
        val uid = currentUserId() ?: "guest"
        val current = _userProgress.value
        val updated = current.copy(consultantPlan = plan)
        _userProgress.value = updated
        dataStore.saveProgress(uid, updated)
        if (uid != "guest") progressRepository.uploadProgress(uid, updated)
    }
