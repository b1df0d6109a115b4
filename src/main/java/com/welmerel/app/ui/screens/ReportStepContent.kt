// The steps of another version of the report form (its own step composables, e-mail and screenshot): they
// disagree with ReportIssueScreen's steps, so this stays out of the build beside it.
package com.welmerel.app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.welmerel.app.data.models.User
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Content shown for each [ReportStep] inside the report dialog's AnimatedContent.
 */
@Composable
internal fun AnimatedContentScope.ReportStepContent(
    step: ReportStep,
    pages: List<PageInfo>,
    selectedPage: MutableState<String>,
    currentStep: MutableState<ReportStep>,
    otherPage: MutableState<String>,
    selectedIssue: MutableState<String>,
    otherIssue: MutableState<String>,
    description: MutableState<String>,
    email: MutableState<String>,
    sourceScreen: String,
    viewModel: MainViewModel,
    screenshotUri: MutableState<Uri?>,
    screenshotName: MutableState<String?>,
    currentUser: State<User?>,
    context: Context,
    navController: NavController,
    showScreenshotPicker: MutableState<Boolean>,
    screenshotAutoAttached: MutableState<Boolean>,
    includeAccountInfo: MutableState<Boolean>,
) {
    // Each branch renders one step and hands off to the next only by writing currentStep, giving
    // SELECT_PAGE, SELECT_PART, DETAILS, REVIEW; REVIEW passes currentStep on to
    // submitIssueReport.
    when (step) {
        ReportStep.SELECT_PAGE -> {
            ReportOptionsStep(
                pages,
                selectedPage.value,
                { page ->
                    selectedPage.value = page
                    // Picking any ordinary page advances at once. Picking the option equal to this
                    // string only records it, so the user stays here to type a name into otherPage
                    // and advances with the separate continue callback.
                    if (page != "\u0623\u062e\u0631\u0649") currentStep.value = ReportStep.SELECT_PART
                },
                otherPage.value,
                { otherPage.value = it },
                { currentStep.value = ReportStep.SELECT_PART },
            )
        }
        ReportStep.SELECT_PART -> {
            // The free-text page name replaces the "other" option
            val pageName = if (selectedPage.value == "\u0623\u062e\u0631\u0649") otherPage.value else selectedPage.value
            // One specific page title gets a fixed question; every other page gets a question
            // built around pageName, so a typed page name appears inside it.
            val question = if (selectedPage.value == "\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627..") {
                "\u0641\u064a\u0645\u0627 \u062a\u0631\u064a\u062f \u0627\u0644\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627\u061f"
            } else {
                "\u0641\u064a \u0623\u064a \u062c\u0632\u0621 \u0645\u0646 (" + pageName + ")\u061f"
            }
            // The lookup matches the stored selection, not the typed name; if no PageInfo has that
            // title, the issue list is empty instead of failing.
            val issues = pages.firstOrNull { it.title == selectedPage.value }?.issues ?: emptyList()
            ReportIssueStep(
                question,
                issues,
                selectedIssue.value,
                { issue ->
                    selectedIssue.value = issue
                    // Same pattern as the page step: a regular issue advances to DETAILS
                    // immediately, while the free-text issue waits for otherIssue and the continue
                    // callback.
                    if (issue != "\u0623\u062e\u0631\u0649") currentStep.value = ReportStep.DETAILS
                },
                otherIssue.value,
                { otherIssue.value = it },
                { currentStep.value = ReportStep.DETAILS },
            )
        }
        ReportStep.DETAILS -> {
            // The boolean argument is true for every page except the one that gets the fixed
            // question in SELECT_PART; REVIEW passes the same check.
            ReportDetailsStep(
                description.value,
                { description.value = it },
                email.value,
                { email.value = it },
                screenshotUri.value,
                screenshotName.value,
                { showScreenshotPicker.value = true },
                selectedPage.value != "\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627..",
                if (screenshotAutoAttached.value) {
                    "\u0644\u0642\u0637\u0629 \u0627\u0644\u0634\u0627\u0634\u0629 \u0645\u0631\u0641\u0642\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b \u0645\u0646 \u0635\u0641\u062d\u0629 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0628\u0631\u064a\u062f"
                } else {
                    // When the screenshot was picked manually or is absent, no note string is
                    // passed.
                    null
                },
                { currentStep.value = ReportStep.REVIEW },
            )
        }
        ReportStep.REVIEW -> {
            // As in SELECT_PART, a typed page or issue replaces the option string, so the review
            // receives the names the user entered rather than the placeholder choice.
            val pageName = if (selectedPage.value == "\u0623\u062e\u0631\u0649") otherPage.value else selectedPage.value
            val issueName = if (selectedIssue.value == "\u0623\u062e\u0631\u0649") otherIssue.value else selectedIssue.value
            // The user name falls back to "Guest" when currentUser holds null.
            ReportReviewStep(
                pageName,
                issueName,
                description.value,
                email.value,
                screenshotUri.value,
                screenshotName.value,
                sourceScreen,
                currentUser.value?.name ?: "Guest",
                includeAccountInfo.value,
                selectedPage.value != "\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627..",
                {
                    // The MutableState holders themselves are passed, not their values, so the
                    // submission reads the inputs as they are when the button fires and can write
                    // back to them, including currentStep.
                    submitIssueReport(
                        viewModel,
                        sourceScreen,
                        includeAccountInfo,
                        selectedPage,
                        otherPage,
                        selectedIssue,
                        otherIssue,
                        description,
                        email,
                        screenshotUri,
                        screenshotName,
                        currentUser,
                        context,
                        currentStep,
                    )
                },
            )
        }
        ReportStep.SUCCESS -> {
            // The success step gets two exits, one calling popBackStack and one calling navigateUp
            // on the same controller.
            ReportSuccessStep(
                { navController.popBackStack() },
                { navController.navigateUp() },
            )
        }
    }
}
