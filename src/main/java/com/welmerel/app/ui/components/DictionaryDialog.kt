/*
 * Shows a dictionary dialog for one word, passing view-model flows and remembered local states
 * into the content lambda from DictionaryDialogLambda, and stacks a second, full-screen gate
 * dialog over it while showProGateModal is true. Pro status starts from ProUserSession and is
 * refreshed once from the server when the dialog enters composition. The states are handed over as
 * objects, so any change the content makes to one of them, such as the gate flag, recomposes this
 * function and can open the gate.
 */
package com.welmerel.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.utils.ProUserSession
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import stubrt.B
import stubrt.StateW

@Composable
fun DictionaryDialog(
    word: String?,
    viewModel: com.welmerel.app.viewmodel.MainViewModel,
    navController: androidx.navigation.NavController?,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    val queryText = remember { mutableStateOf("") }
    val aiMeanings = viewModel.aiMeaningsList.collectAsState()
    val isAILoading = viewModel.isLoading.collectAsState()
    val showAIPrompt = remember { mutableStateOf(false) }
    val proRepository = remember { ProEntitlementRepository.getInstance() }
    // Start from the cached session value until the server answers
    val isProUser = remember { mutableStateOf(ProUserSession.isProUser()) }
    val showProGateModal = remember { mutableStateOf(false) }

    // Get fresh pro status from server when dialog opens
    LaunchedEffect(Unit) {
        try {
            // A successful refresh is also written to ProUserSession, so the next dialog's
            // remembered initial value starts from it.
            val status = proRepository.refreshMyStatus()
            isProUser.value = status.active
            ProUserSession.setProUser(status.active)
        } catch (_: Exception) {
            // Fall back to cached value if refresh fails
            isProUser.value = ProUserSession.isProUser()
        }
    }

    Dialog(onDismissRequest = onDismiss) {
        // A null word becomes an empty string; the builder returns a composable lambda, which the
        // trailing parentheses call right away.
        DictionaryDialogLambda(
            word = word.orEmpty(),
            viewModel = viewModel,
            queryState = queryText,
            expandedState = showAIPrompt,
            optionState = isProUser,
            flagState = showProGateModal,
            loadingState = isAILoading,
            optionsState = aiMeanings,
            context = context,
            onDismiss = onDismiss,
            kind = 0,
        )()
    }

    if (showProGateModal.value) {
        val gateNavController = navigation.rememberNavController2()
        Dialog(
            onDismissRequest = {
                showProGateModal.value = false
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false,
                dismissOnBackPress = true,
            ),
        ) {
            // The safe cast passes null when navController is null or not of the required type.
            ProFeatureGateContent(navController as? o8.l, gateNavController, StateW.of(showProGateModal), 0).invoke(B.wrapC(currentComposer), 0)
        }
    }
}
