/*
 * Mirrors the ASR model manager's overall state into the view model's engine status, mapping each
 * model state to one UI status value; download byte counts are copied only while a download is
 * running.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.audio.asr.AsrModelManager

/**
 * Suspends for as long as overallState keeps emitting, so run it in its own coroutine.
 */
internal suspend fun ChatViewModel.observeAsrModelState() {
    AsrModelManager.overallState.collect { state ->
        when (state) {
            is AsrModelManager.OverallState.Ready ->
                _asrEngineStatus.value = ChatViewModel.AsrEngineUiStatus.READY
            is AsrModelManager.OverallState.Downloading -> {
                _asrEngineStatus.value = ChatViewModel.AsrEngineUiStatus.DOWNLOADING
                // Other states leave the last byte counts in place.
                _asrDownloadBytes.value = state.downloadedBytes
                _asrDownloadTotal.value = state.totalBytes
            }
            is AsrModelManager.OverallState.WaitingForNetwork ->
                _asrEngineStatus.value = ChatViewModel.AsrEngineUiStatus.WAITING_NETWORK
            is AsrModelManager.OverallState.BlockedOnMeteredNetwork ->
                _asrEngineStatus.value = ChatViewModel.AsrEngineUiStatus.NEEDS_WIFI
            is AsrModelManager.OverallState.Failed ->
                _asrEngineStatus.value = ChatViewModel.AsrEngineUiStatus.FAILED
            // A download that has not started yet is also shown as downloading.
            AsrModelManager.OverallState.NotStarted ->
                _asrEngineStatus.value = ChatViewModel.AsrEngineUiStatus.DOWNLOADING
        }
    }
}
