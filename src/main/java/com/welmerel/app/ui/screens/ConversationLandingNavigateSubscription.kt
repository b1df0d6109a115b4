/*
 * Click handler that navigates to the MySubscription route each time it is invoked.
 */
package com.welmerel.app.ui.screens

import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen

internal class ConversationLandingNavigateSubscription(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() = run {
        navController.navigate(Screen.MySubscription.route)
    }
}
