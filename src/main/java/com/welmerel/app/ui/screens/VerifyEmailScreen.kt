/*
 * Shows the email-verification screen to a signed-in user and leaves it once the current user is a
 * non-guest with a verified email. State flows from AuthViewModel (currentUser, authState) and
 * MainViewModel (userReports) drive side effects: navigating away, showing toasts, restarting a
 * resend cooldown and loading reports. The two report actions share local state: one captures a
 * screenshot, then either opens a bottom sheet about the latest report or goes straight to the
 * report screen through openReportWithScreenshot. That helper must store its prefill before
 * navigating.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.UserReport
import com.welmerel.app.ui.components.EmailBounceBanner
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.ReportPrefill
import com.welmerel.app.utils.ReportPrefillHolder
import com.welmerel.app.utils.ScreenCaptureHelper
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Cooldown length in seconds. It is applied on first composition and again after every successful
 * verification send.
 */
private const val RESEND_COOLDOWN_SECONDS = 60

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VerifyEmailScreen(
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel,
    navController: NavController,
    onVerified: () -> Unit,
    onSignOut: () -> Unit
) {
    val context = LocalContext.current

    // عداد تنازلي لتعطيل زر إعادة الإرسال مؤقتاً (60 ثانية)
    var remainingCooldown by remember { mutableStateOf(0) }
    // A ticker that lives as long as this screen is composed and is cancelled when it leaves. It
    // starts at 60, so resend stays disabled for the first minute. It stops decrementing at zero
    // but keeps waking every second, which lets a later reset to 60 count down with no restart.
    // Example: a reset to 60 enables the button again after about 60 ticks.
    LaunchedEffect(Unit) {
        remainingCooldown = RESEND_COOLDOWN_SECONDS
        while (true) {
            if (remainingCooldown > 0) {
                remainingCooldown -= 1
            }
            delay(1000)
        }
    }

    // Leave the screen once a non-guest user's email is verified
    val currentUser by authViewModel.currentUser.collectAsState()
    // Keyed on the verified flag, so this runs on first composition and again only when the flag
    // changes (including to null when there is no user). Guests never trigger onVerified, even
    // when their flag is true.
    LaunchedEffect(currentUser?.isEmailVerified) {
        val user = currentUser
        if (user != null && !user.isGuest && user.isEmailVerified) {
            onVerified()
        }
    }

    val authState by authViewModel.authState.collectAsState()
    // Keyed on authState, so each distinct state is handled once. Calling resetState after
    // handling lets the same state value trigger the effect again later.
    LaunchedEffect(authState) {
        when (authState) {
            is AuthViewModel.AuthState.EmailVerificationSent -> {
                // A successful send restarts the ticker's countdown from 60, which disables the
                // resend button again.
                remainingCooldown = RESEND_COOLDOWN_SECONDS
                Toast.makeText(context, "تم إرسال رابط التحقق إلى بريدك الإلكتروني", Toast.LENGTH_LONG).show()
                authViewModel.resetState()
            }
            is AuthViewModel.AuthState.Error -> {
                // An explicit cast is needed because authState is a delegated property, so the
                // `is` check in `when` cannot smart-cast it.
                Toast.makeText(context, (authState as AuthViewModel.AuthState.Error).message, Toast.LENGTH_LONG).show()
                authViewModel.resetState()
            }
            else -> {}
        }
    }

    // Load the user's reports if none are loaded yet
    LaunchedEffect(Unit) {
        // Resubscribes only when no reports are held yet, so reports already loaded elsewhere are
        // reused. The list feeds the latest-report bottom sheet below.
        if (mainViewModel.userReports.value.isEmpty()) {
            mainViewModel.resubscribeReports()
        }
    }

    // True while the screenshot and report lookup run. It blocks repeated taps and disables the
    // report button.
    var isPreparingSupport by remember { mutableStateOf(false) }
    // Holds the captured screenshot between the report button and the sheet's new-report action.
    // It is cleared once that action consumes it.
    var pendingScreenshotUri by remember { mutableStateOf<android.net.Uri?>(null) }
    var showLastReportSheet by remember { mutableStateOf(false) }
    // Collected so the bottom sheet reflects the current report list, not a snapshot.
    val userReports by mainViewModel.userReports.collectAsState()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(backgroundDark, backgroundCard.copy(alpha = 0.4f))))
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(AppTheme.appDimensions.paddingLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(AppTheme.appDimensions.paddingMedium)
        ) {
            Spacer(modifier = Modifier.height(AppTheme.appDimensions.paddingLarge))

            Box(
                modifier = Modifier
                    .size(AppTheme.appDimensions.logoSize * 0.7f)
                    .clip(CircleShape)
                    .background(primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Email,
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.appDimensions.logoSize * 0.38f),
                    tint = primary
                )
            }

            Text(
                "تأكيد البريد الإلكتروني",
                color = textLight,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall.copy(fontSize = 22.sp, fontWeight = FontWeight.Bold)
            )
            Text(
                "أرسلنا رابط تأكيد إلى:",
                color = textGray,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp)
            )
            // Shows an empty line when there is no current user.
            Text(
                currentUser?.email ?: "",
                color = primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            )

            // تنبيه في حال ارتداد الرسائل المرسلة إلى هذا البريد
            EmailBounceBanner(navController = navController)

            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = textLight.copy(alpha = 0.05f),
                shape = RoundedCornerShape(16.dp),
                content = {
                    Text(
                        "بعد الضغط على الرابط في إيميلك، سيقوم التطبيق تلقائياً بنقلك إلى الرئيسية بمجرد إغلاق هذا الإطار.",
                        modifier = Modifier.padding(16.dp),
                        color = textGray,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }
            )

            // Disabled and replaced by a spinner while authState is Loading. Any resulting change
            // to the user's verified flag is handled by the currentUser effect above, not here.
            Button(
                onClick = { authViewModel.syncProviderUser() },
                modifier = Modifier.fillMaxWidth().height(AppTheme.appDimensions.buttonHeight),
                enabled = authState !is AuthViewModel.AuthState.Loading,
                colors = ButtonDefaults.buttonColors(containerColor = primary),
                shape = RoundedCornerShape(AppTheme.appDimensions.cornerRadius),
                content = {
                    if (authState is AuthViewModel.AuthState.Loading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = textLight, strokeWidth = 2.dp)
                    } else {
                        Text("أرسلت الرابط، أعد المحاولة")
                    }
                }
            )

            // Enabled only when nothing is loading and the cooldown has reached zero. Until then
            // the label shows the remaining seconds, e.g. 45 seconds left after 15 ticks.
            OutlinedButton(
                onClick = { authViewModel.sendVerificationEmail() },
                modifier = Modifier.fillMaxWidth().height(AppTheme.appDimensions.buttonHeight),
                enabled = authState !is AuthViewModel.AuthState.Loading && remainingCooldown <= 0,
                shape = RoundedCornerShape(AppTheme.appDimensions.cornerRadius),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = textLight),
                border = BorderStroke(1.dp, backgroundCard),
                content = {
                    Text(
                        if (remainingCooldown > 0) "إعادة الإرسال متاحة بعد $remainingCooldown ث" else "إعادة إرسال الرابط"
                    )
                }
            )

            // Sign-out is delegated to the caller, and this screen keeps no state for it.
            Text(
                "تسجيل الخروج",
                color = textGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .padding(vertical = AppTheme.appDimensions.paddingSmall)
                    .clickable(onClick = onSignOut)
            )

            // Opens the report screen directly without setting a prefill, so no screenshot is
            // attached on this path.
            TextButton(
                onClick = {
                    navController.navigate(com.welmerel.app.ui.navigation.Screen.ReportIssue.route)
                },
                content = { Text("الدعم الفني") }
            )

            // Capture a screenshot, then offer the latest report if there is one
            TextButton(
                onClick = {
                    if (isPreparingSupport) return@TextButton
                    isPreparingSupport = true
                    scope.launch {
                        // findActivity can return null. Then no capture is attempted and
                        // screenshotUri stays null.
                        val activity = ScreenCaptureHelper.findActivity(context)
                        val screenshotUri = activity?.let { ScreenCaptureHelper.captureScreenAsUri(it) }
                        // The first entry of the returned list is treated as the latest report,
                        // and an empty list yields null.
                        val latestReport = mainViewModel.awaitUserReportsBriefly(800L).firstOrNull()
                        // Cleared before branching, so the button is enabled again whether the
                        // sheet opens or navigation happens.
                        isPreparingSupport = false

                        // An existing report routes through the sheet, keeping the screenshot for
                        // a possible new report. Otherwise the report screen opens at once with
                        // whatever was captured.
                        if (latestReport != null) {
                            pendingScreenshotUri = screenshotUri
                            showLastReportSheet = true
                        } else {
                            openReportWithScreenshot(context, navController, screenshotUri)
                        }
                    }
                },
                enabled = !isPreparingSupport,
                content = { Text("الإبلاغ عن مشكلة") }
            )

            Spacer(modifier = Modifier.height(AppTheme.appDimensions.paddingLarge))
        }
    }

    // Shown only after the report button found a latest report. Dismissing it just hides it and
    // leaves pendingScreenshotUri as it is.
    if (showLastReportSheet) {
        ModalBottomSheet(
            onDismissRequest = { showLastReportSheet = false },
            containerColor = backgroundCard
        ) {
            // Reads the collected list again instead of the report found earlier, so the heading
            // follows the current state and is hidden if the list has since become empty.
            val lastReport: UserReport? = userReports.firstOrNull()
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (lastReport != null) {
                    Text("لديك بلاغ سابق قيد المتابعة", color = textLight, fontWeight = FontWeight.Bold)
                }
                // Continuing the earlier report navigates with no prefill, so the pending
                // screenshot is not attached on this path.
                Button(
                    onClick = {
                        showLastReportSheet = false
                        navController.navigate(Screen.ReportIssue.route)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = { Text("متابعة البلاغ السابق") }
                )
                // Uses the stored screenshot, then clears it so a later open of the sheet starts
                // without it.
                TextButton(
                    onClick = {
                        showLastReportSheet = false
                        openReportWithScreenshot(context, navController, pendingScreenshotUri)
                        pendingScreenshotUri = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                    content = { Text("إبلاغ عن مشكلة جديدة") }
                )
            }
        }
    }
}

/**
 * The prefill is stored in the holder before navigating, so the report screen can pick it up on
 * arrival. mediaType is "image" only when a screenshot exists and is null otherwise.
 */
private fun openReportWithScreenshot(
    context: android.content.Context,
    navController: NavController,
    screenshotUri: android.net.Uri?
) {
    // The prefill is set before navigating. For example, a null screenshot gives a prefill with
    // both mediaUri and mediaType null.
    com.welmerel.app.utils.ReportPrefillHolder.setPending(
        com.welmerel.app.utils.ReportPrefill(
            mediaUri = screenshotUri,
            mediaType = screenshotUri?.let { "image" }
        )
    )
    // Tells the user that no screenshot was captured and that an image can be attached manually.
    // The prefill is stored and navigation still happens.
    if (screenshotUri == null) {
        Toast.makeText(context, "لم نتمكن من التقاط لقطة الشاشة، يمكنك إرفاق صورة يدوياً", Toast.LENGTH_LONG).show()
    }
    // Navigation happens in every case, whether or not a screenshot exists.
    navController.navigate(com.welmerel.app.ui.navigation.Screen.ReportIssue.route)
}
