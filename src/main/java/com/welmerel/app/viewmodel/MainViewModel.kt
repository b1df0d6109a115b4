package com.welmerel.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.models.SentenceSettings
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.platform.getNotificationCenter
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val _userProgress = MutableStateFlow(UserProgress())

    fun updateReminderTime(hour: Int, minute: Int) {
        viewModelScope.launch {
            // Without a signed-in user, progress is kept under "guest" and only saved locally;
            // guest progress is never uploaded.
            val currentUserId = authRepository.getCurrentUserId() ?: "guest"
            // Locale.US keeps the digits ASCII whatever the device locale; hour 7, minute 5 gives
            // "07:05".
            val reminderTime = String.format(Locale.US, "%02d:%02d", hour, minute)
            val progress = _userProgress.value.copy(reminderTime = reminderTime)
            dataStore.saveProgress(currentUserId, progress)
            if (currentUserId != "guest") {
                progressRepository.uploadProgress(currentUserId, progress)
            }
            getNotificationCenter().rescheduleReminders()
        }
    }

    fun updateSentenceSettings(settings: SentenceSettings) {
        viewModelScope.launch {
            val currentUserId = authRepository.getCurrentUserId() ?: "guest"
            // Takes one snapshot from the store rather than the in-memory state, so the new
            // settings are merged into what was last saved.
            val currentProgress = dataStore.getUserProgress(currentUserId).first()
            val updatedProgress = currentProgress.copy(
                sentenceSettings = settings.copy(lastUpdated = System.currentTimeMillis())
            )
            dataStore.saveProgress(currentUserId, updatedProgress)
            _userProgress.value = updatedProgress
            if (currentUserId != "guest") {
                progressRepository.uploadProgress(currentUserId, updatedProgress)
            }
            getNotificationCenter().rescheduleReminders()
            _settingsStatus.value = "SUCCESS_SETTINGS_SAVED"
        }
    }

    private fun updateSentenceCategories(level: String) {
        viewModelScope.launch {
            _sentenceCategories.value = sentenceRepository.getAvailableCategories(level)
        }
    }

    private fun updateCategoriesForLevel(level: String) {
        viewModelScope.launch {
            categoriesForLevel.value = vocabRepository.getCategoriesForLevel(level)
            categoryOptions.value = vocabRepository.getCategoryOptionsForLevel(level)
        }
    }

    fun toggleSentenceFavorite(sentenceId: String) {
        viewModelScope.launch {
            val currentUserId = authRepository.getCurrentUserId() ?: "guest"

            val currentProgress = _userProgress.value
            val currentFavorites = currentProgress.favoriteSentences.toMutableList()

            // An id already present is removed (first occurrence only); otherwise it is appended.
            if (currentFavorites.contains(sentenceId)) {
                currentFavorites.remove(sentenceId)
            } else {
                currentFavorites.add(sentenceId)
            }

            val updatedProgress = currentProgress.copy(favoriteSentences = currentFavorites)

            dataStore.saveProgress(currentUserId, updatedProgress)

            _userProgress.value = updatedProgress
            if (currentUserId != "guest") {
                progressRepository.uploadProgress(currentUserId, updatedProgress)
            }
        }
    }

    fun updateSettings(
        ttsSpeed: Float? = null,
        ttsGender: String? = null,
        dailyGoalMinutes: Int? = null,
        isSyncEnabled: Boolean? = null,
        isMagicSelectionEnabled: Boolean? = null
    ) {
        viewModelScope.launch {
            val currentUserId = authRepository.getCurrentUserId() ?: "guest"

            val currentProgress = _userProgress.value

            // A null argument leaves that field unchanged. The TTS timestamp moves only when a
            // speed or gender is given and differs from the stored one, so passing the current
            // speed again keeps the old timestamp.
            val speedChanged = ttsSpeed != null && ttsSpeed != currentProgress.ttsSpeed
            val genderChanged = ttsGender != null && ttsGender != currentProgress.ttsGender
            val settingsTouched = speedChanged || genderChanged

            val updatedProgress = currentProgress.copy(
                dailyGoalMinutes = dailyGoalMinutes ?: currentProgress.dailyGoalMinutes,
                ttsSpeed = ttsSpeed ?: currentProgress.ttsSpeed,
                ttsGender = ttsGender ?: currentProgress.ttsGender,
                ttsSettingsUpdatedAt = if (settingsTouched) System.currentTimeMillis() else currentProgress.ttsSettingsUpdatedAt,
                isSyncEnabled = isSyncEnabled ?: currentProgress.isSyncEnabled,
                isMagicSelectionEnabled = isMagicSelectionEnabled ?: currentProgress.isMagicSelectionEnabled
            )

            // Nothing changed and no gender was given: skip saving
            if (updatedProgress == currentProgress && ttsGender == null) return@launch

            _userProgress.value = updatedProgress

            dataStore.saveProgress(currentUserId, updatedProgress)

            // Uploading needs both a signed-in user and sync enabled in the updated progress, so
            // turning sync off in this same call already skips this upload.
            if (currentUserId != "guest" && updatedProgress.isSyncEnabled) {
                progressRepository.uploadProgress(currentUserId, updatedProgress)
            }
        }
    }
}
