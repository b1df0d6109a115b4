/*
 * Supplies composable bodies for destinations whose screens need only the nav controller, with
 * caseId selecting the screen. Case 4 also reads the invoiceNumber argument from the back stack
 * entry. Any caseId outside 0 to 6 renders the pronunciation diagnostic wrapped in ProAccessGate.
 */
package com.welmerel.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.welmerel.app.ui.components.ProAccessGate
import com.welmerel.app.ui.screens.AboutScreen
import com.welmerel.app.ui.screens.BillingHistoryScreen
import com.welmerel.app.ui.screens.DictionaryDiagnosticsScreen
import com.welmerel.app.ui.screens.InvoiceDetailScreen
import com.welmerel.app.ui.screens.MySubscriptionScreen
import com.welmerel.app.ui.screens.PrivacyPolicyScreen
import com.welmerel.app.ui.screens.PronunciationDiagnosticScreen
import com.welmerel.app.ui.screens.TermsOfServiceScreen
import navigation.NavController2

/** Route content for screens that only need the nav controller, selected by [caseId]. */
class ScreenRouteLambda(val navController: NavController2, val caseId: Int) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        when (caseId) {
            0 -> {
                BillingHistoryScreen(navController)
            }
            1 -> {
                DictionaryDiagnosticsScreen(navController)
            }
            2 -> {
                MySubscriptionScreen(navController)
            }
            3 -> {
                AboutScreen(navController)
            }
            4 -> {
                // orEmpty turns a missing argument or absent bundle into an empty string, so
                // InvoiceDetailScreen always receives a non-null value.
                val invoiceNumber =
                    backStackEntry.arguments?.getString("invoiceNumber").orEmpty()
                InvoiceDetailScreen(navController, invoiceNumber)
            }
            5 -> {
                PrivacyPolicyScreen(navController)
            }
            6 -> {
                TermsOfServiceScreen(navController)
            }
            else -> {
                // Once unlocked, the gate shows the pronunciation diagnostic.
                ProAccessGate(
                    navController = navController,
                    title = "تشخيص النطق بالذكاء الاصطناعي",
                ) { PronunciationDiagnosticScreen(navController) }
            }
        }
    }
}
