/*
 * Deletes the account along one of three paths picked by the guest flag and the current uid. A
 * guest deletion calls deleteAccount directly. A signed-in user has their progress deleted first
 * and then the account. Any other case signs out and goes to login.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welmerel.app.data.models.User
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.AuthViewModel

private fun handleAccountDeletion(
    authViewModel: AuthViewModel,
    reason: String,
    note: String,
    mainViewModel: com.welmerel.app.viewmodel.MainViewModel,
    navController: NavController,
    pendingDeleteIsGuest: MutableState<Boolean>,
    context: Context,
    currentUser: State<User?>
) {
    if (pendingDeleteIsGuest.value) {
        authViewModel.deleteAccount(
            onSuccess = { DeleteAccountHandler(mainViewModel, authViewModel, context, navController as o8.l).invoke(zp.q_2(it)) },
            reason = reason,
            note = note
        )
    } else {
        val uid = currentUser.value?.uid
        // A null uid or the literal "guest" falls through to the sign-out branch, so nothing is
        // deleted in that case.
        if (uid != null && uid != "guest") {
            mainViewModel.deleteUserProgress(uid) {
                // deleteAccount is called inside the block passed to deleteUserProgress, so it
                // runs only if and when that block is invoked.
                authViewModel.deleteAccount(
                    onSuccess = { DeleteAccountHandler(context, authViewModel, navController as o8.l, mainViewModel).invoke(zp.q_2(it)) },
                    reason = reason,
                    note = note
                )
            }
        } else {
            authViewModel.signOut()
            // popUpTo(0) with inclusive clears the whole back stack, so Back cannot return to the
            // deleted profile.
            navController.navigate(Screen.Login.route) { popUpTo(0) { inclusive = true } }
        }
    }
}
