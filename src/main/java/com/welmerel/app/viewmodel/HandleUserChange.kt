/*
 * Resets all per-user state on each auth change, then rebuilds it for the new user. It cancels the
 * previous user's coroutine scope, closes every listener and subscription, and clears the reports.
 * It then refreshes the session once and, for any non-null user, the FCM token. Finally it starts
 * syncs chosen by account type.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.User
import com.welmerel.app.utils.SecureLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class HandleUserChange(private val viewModel: MainViewModel) {
        suspend fun invoke(user: User?) {
            SecureLog.d("Auth state changed: user=${user?.uid}, isGuest=${user?.isGuest}, anonUid=${user?.anonymousUid}")

            // Cancelling the old scope stops profile and review syncs still running for the
            // previous user, so they cannot finish after the switch.
            viewModel.userInitScope?.cancel()
            // Because of SupervisorJob, a failing sync launched here does not cancel its sibling.
            val userScope = kotlinx.coroutines.CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            viewModel.userInitScope = userScope

            viewModel.userDocumentListener?.remove()
            viewModel.pbUserSub?.close()
            viewModel.pbReportsSub?.close()
            viewModel.pbLeaderboardSub?.close()
            viewModel.pbUserSub = null
            viewModel.clearPbReportsSub()
            viewModel.clearPbLeaderboardSub()
            viewModel.clearActiveLeaderboardPeriod()
            viewModel.reportsListener?.remove()
            viewModel.clearReportsListener()
            viewModel.userReports.value = emptyList()

            // A null user and a guest user both map to "guest".
            val uid = if (user != null && !user.isGuest) user.uid else "guest"

            viewModel.ensurePocketBase()

            if (user != null && !user.isGuest && !viewModel.isPbSessionRefreshed) {
                // The flag is set before the refresh, so a failed refresh is not retried while the
                // flag stays set.
                viewModel.markPbSessionRefreshed()
                try { viewModel.authRepository.refreshSession() } catch (e: Exception) { android.util.Log.w("FCM_DEBUG", "Session refresh failed (non-fatal): ${e.message}") }
            }

            viewModel.ensurePocketBase()
            if (user != null) {
                viewModel.refreshFcmToken()
            }

            // ── Wire up listeners and data ────────────────────────────────────
            if (uid != "guest" && user != null && user.isEmailVerified) {
                // Unverified signed-in users match neither branch and get no reports or syncs.
                viewModel.resubscribeReports()
                val photoUrl = user.photoUrl
                val displayName = user.displayName
                // Only if a photo or name is set
                if ((!photoUrl.isNullOrBlank()) || (!displayName.isNullOrBlank())) {
                    // Launched into the user scope, so a later auth change cancels it.
                    userScope.launch {
                        viewModel.performProfileSync(uid, photoUrl, displayName)
                    }
                }
                userScope.launch {
                    viewModel.syncPendingReviews()
                }
            } else if (user != null && user.isGuest) {
                // Runs inline, unlike the launched syncs above.
                viewModel.syncGuestData()
            }

        }
    }
