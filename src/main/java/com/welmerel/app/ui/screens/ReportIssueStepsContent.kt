// The report form of another version of the flow (ReportStepIndicator and a ReportStepContent taking
// report types): it disagrees with ReportIssueScreen's steps and stays out of the build beside it.
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Lays out the report flow's current step inside the Scaffold padding: a step indicator above the
 * content until the SUCCESS step, then the step's content with a cross-fade. Every piece of form
 * state is a MutableState owned by the caller and handed on unchanged to ReportStepContent. Writes
 * made through those states land in the caller's state, and a new currentStep value recomposes
 * this function and starts the fade.
 */
@Composable
internal fun ReportIssueContent(
    padding: PaddingValues,
    currentStep: MutableState<ReportStep>,
    reportTypes: List<String>,
    selectedType: MutableState<String>,
    description: MutableState<String>,
    email: MutableState<String>,
    includeDeviceInfo: MutableState<Boolean>,
    attachLogs: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    sourceScreen: String,
    viewModel: MainViewModel,
    submitError: MutableState<String>,
    reportId: MutableState<String>,
    uiState: State<Any?>,
    context: Context,
    navController: NavController,
    showConfirmDialog: MutableState<Boolean>,
    showErrorDialog: MutableState<Boolean>,
    showDiscardDialog: MutableState<Boolean>
) {
    // The Scaffold padding is applied first and the 16dp side margin second, with verticalScroll
    // inside both, so the whole form scrolls as one column within the margins, indicator included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The step indicator is hidden once the report has been sent
        if (currentStep.value != ReportStep.SUCCESS) {
            ReportStepIndicator(currentStep.value)
            // This spacer sits in the same branch as the indicator, so on SUCCESS the content
            // starts 16dp from the top instead of below 16dp, the indicator and 24dp more.
            Spacer(modifier = Modifier.height(24.dp))
        }
        // ReportStepContent gets the lambda's step, not currentStep.value. During the fade the
        // outgoing copy keeps drawing its old step while the incoming copy draws the new one,
        // whereas the indicator above switches at once.
        AnimatedContent(
            targetState = currentStep.value,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = ""
        ) { step ->
            ReportStepContent(
                step,
                reportTypes,
                selectedType,
                currentStep,
                description,
                email,
                includeDeviceInfo,
                attachLogs,
                isSubmitting,
                sourceScreen,
                viewModel,
                submitError,
                reportId,
                uiState,
                context,
                navController,
                showConfirmDialog,
                showErrorDialog,
                showDiscardDialog
            )
        }
    }
}
