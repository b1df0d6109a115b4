package com.welmerel.app.ui.screens

import android.content.Context
import kotlinx.coroutines.flow.receiveAsFlow

import com.welmerel.app.viewmodel.MainViewModel

// Shows every support error message emitted by the view model as a toast.
class ReportIssueSupportErrorEffect(private val mainViewModel: MainViewModel, private val context: Context) {

    suspend fun invokeSuspend() {
        val flow = mainViewModel.supportError.receiveAsFlow()
        val collector = com.welmerel.app.ui.screens.ReportIssueErrorCollector(context)
        // collect suspends until the flow completes or this coroutine is cancelled, so later steps
        // wait.
        flow.collect(collector)
    }
}
