/*
 * Click handler that navigates to the MySubscription route, and does nothing when the controller
 * is null.
 */
package com.welmerel.app.ui.screens

import androidx.navigation.NavController
import com.welmerel.app.ui.navigation.Screen

class IntroNavigateAction(private val navController: NavController?) : () -> Unit {
    override fun invoke() {
        navController?.navigate(Screen.MySubscription.route)
    }
}
