/*
 * Fills the shared subscription gate with the inactive-subscription title and message, and passes
 * the NavController and AuthViewModel through unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.welmerel.app.viewmodel.AuthViewModel

/**
 * Shown when the account's subscription has lapsed or been suspended.
 */
@Composable
fun SubscriptionInactiveScreen(navController: NavController, authViewModel: AuthViewModel) {
    SubscriptionGateContent(
        title = "الاشتراك غير نشط",
        message = "انتهى اشتراكك أو تم إيقافه. جدّد الاشتراك للمتابعة.",
        navController = navController,
        authViewModel = authViewModel
    )
}
