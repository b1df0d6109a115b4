/*
 * Runs a multi-step issue report flow. The user picks a page, then a part of it, then enters
 * device and description and an optional attachment, reviews everything and sends it.
 * ReportIssueScreen owns all form state and the current ReportStep, and hands values and callbacks
 * down to the stateless step composables. A pending prefill, when present, seeds the page, part,
 * description, media and warning and starts the flow at DETAILS. Sending goes through
 * MainViewModel.submitReport, whose callback decides whether the flow reaches SUCCESS.
 */
package com.welmerel.app.ui.screens

import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Cached
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.primaryLight
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.ReportPrefillHolder
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.MainViewModel
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Hosts the whole report wizard. Field values live here in rememberSaveable state so they survive
 * configuration changes, and each step only reads them and calls back. Moving between steps
 * happens only by assigning reportStep: from selection callbacks, the Next buttons, the back
 * handlers, and the submit callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportIssueScreen(navController: NavController, authViewModel: AuthViewModel, mainViewModel: MainViewModel) {
    // The pending prefill is read inside remember, so consumePending is called once when the
    // screen enters composition and not again on recomposition. Every later use of prefill reads
    // this same value.
    val prefill = remember { ReportPrefillHolder.consumePending() }
    val context = LocalContext.current
    // Keyed on Unit, so the toast shows once per entry into composition and not on recomposition.
    // The same warning also feeds warningMessage, which shows it as a banner in DETAILS.
    LaunchedEffect(Unit) {
        val warning = prefill?.warning
        if (warning != null) Toast.makeText(context, warning, Toast.LENGTH_SHORT).show()
    }
    // Report history is requested once on entry. Nothing on this screen reads it; the history
    // screen reached from SUCCESS is a separate destination.
    LaunchedEffect(Unit) {
        mainViewModel.loadReportHistory(context)
    }
    // The coroutine of a LaunchedEffect runs while the screen stays in composition and is
    // cancelled when it leaves, so whatever invokeSuspend waits on is tied to this screen's
    // lifetime.
    LaunchedEffect(Unit) { ReportIssueSupportErrorEffect(mainViewModel, context).invokeSuspend() }
    // Collected as state so the onSend lambda reads the newest user at the moment Send is pressed.
    // It does not capture the value from an earlier composition.
    val currentUser by authViewModel.currentUser.collectAsState()
    // A prefill skips both selection steps, because it already supplies the page and part.
    // Example: a prefill with page and part set opens DETAILS, and Back from there goes to
    // SELECT_PART.
    var reportStep by rememberSaveable {
        mutableStateOf(if (prefill != null) ReportStep.DETAILS else ReportStep.SELECT_PAGE)
    }
    // Plain remember, not saveable, so a configuration change during a submit resets the flag to
    // false. It drives the spinner and the disabled state of the Send button.
    var isSubmitting by remember { mutableStateOf(false) }
    // Uses the user-visible device name from global settings when one is set. Otherwise it falls
    // back to manufacturer and model, for example "Google Pixel 7". It is computed once and only
    // seeds deviceModel, which the user can edit.
    val deviceName = remember {
        Settings.Global.getString(context.contentResolver, "device_name") ?: "${Build.MANUFACTURER} ${Build.MODEL}"
    }
    // Holds the selected page name, the identity used to look up the PageInfo in SELECT_PART. When
    // it equals the free-text sentinel string, otherPageText supplies the name actually reported.
    var selectedPageName by rememberSaveable { mutableStateOf(prefill?.page ?: "") }
    var otherPageText by rememberSaveable { mutableStateOf("") }
    // Holds the selected part. It is cleared whenever a new page is picked, so a part from the
    // previous page cannot carry over. otherPartText is not cleared and keeps its earlier text.
    var selectedPartName by rememberSaveable { mutableStateOf(prefill?.part ?: "") }
    var otherPartText by rememberSaveable { mutableStateOf("") }
    var deviceModel by rememberSaveable { mutableStateOf(deviceName) }
    var problemDescription by rememberSaveable { mutableStateOf(prefill?.description ?: "") }
    // Uri is Parcelable, so rememberSaveable can keep the attachment across recreation. The type
    // string is kept alongside it because the renderers branch on it, not on the Uri.
    var selectedMediaUri by rememberSaveable { mutableStateOf(prefill?.mediaUri) }
    var selectedMediaType by rememberSaveable { mutableStateOf(prefill?.mediaType) }
    // Set from the prefill and cleared as soon as the picker returns a file. Cancelling the picker
    // keeps the banner.
    var warningMessage by rememberSaveable { mutableStateOf(prefill?.warning) }
    // Not saveable, so the media sheet closes after a configuration change, while pendingMediaType
    // is kept.
    var showMediaSheet by remember { mutableStateOf(false) }
    var pendingMediaType by rememberSaveable { mutableStateOf<String?>(null) }
    // Computed on every recomposition, not remembered. If the package lookup throws or versionName
    // is null, the report carries the fallback "1.0".
    var appVersion = "1.0"
    try {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        if (versionName != null) appVersion = versionName
    } catch (e: Exception) {
    }

    // Enabled only on the middle steps. On SELECT_PAGE and SUCCESS the system back press is not
    // intercepted and reaches the default navigation handling. Each enabled step moves one step
    // back, mirroring the top bar arrow.
    BackHandler(enabled = reportStep != ReportStep.SELECT_PAGE && reportStep != ReportStep.SUCCESS) {
        reportStep = when (reportStep) {
            ReportStep.SELECT_PART -> ReportStep.SELECT_PAGE
            ReportStep.DETAILS -> ReportStep.SELECT_PART
            ReportStep.REVIEW -> ReportStep.DETAILS
            else -> reportStep
        }
    }

    // The list is rebuilt on each recomposition. Its order is the display order, and names act as
    // keys: SELECT_PART looks the page up by name with find, so a duplicated name resolves to the
    // first match. The page whose name is the free-text sentinel leads to a typed page name
    // instead of advancing.
    val availablePages = listOf(
        PageInfo(
            name = "\u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 (\u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a)",
            icon = Icons.Filled.Home,
            parts = listOf(
                "\u062e\u0631\u064a\u0637\u0629 \u0627\u0644\u0645\u0633\u062a\u0648\u064a\u0627\u062a",
                "\u0639\u062f\u0627\u062f \u0627\u0644\u0646\u0642\u0627\u0637 \u0648\u0627\u0644\u0628\u0631\u0642",
                "\u0627\u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u062c\u0627\u0646\u0628\u064a\u0629",
                "\u0627\u0644\u062f\u0631\u0648\u0633 \u0627\u0644\u0645\u0642\u0641\u0644\u0629/\u0627\u0644\u0645\u0641\u062a\u0648\u062d\u0629",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0645\u0647\u0627\u0631\u0627\u062a \u0625\u062a\u0642\u0627\u0646 \u0627\u0644\u0644\u063a\u0629",
            icon = Icons.Filled.School,
            parts = listOf(
                "\u0643\u0648\u0631\u0633 \u0627\u0644\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0645\u0646\u0647\u062c\u064a",
                "\u0643\u0648\u0631\u0633 \u0627\u0644\u0627\u0633\u062a\u0645\u0627\u0639 \u0627\u0644\u0645\u0646\u0647\u062c\u064a",
                "\u0643\u0648\u0631\u0633 \u0627\u0644\u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u0645\u0646\u0647\u062c\u064a",
                "\u0643\u0648\u0631\u0633 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0627\u0644\u0627\u062d\u062a\u0631\u0627\u0641\u064a\u0629",
                "\u0643\u0648\u0631\u0633 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0627\u0644\u0645\u0646\u0647\u062c\u064a",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u0645\u0633\u0627\u0631 \u0627\u0644\u0630\u0643\u064a",
            icon = Icons.Filled.AutoAwesome,
            parts = listOf(
                "\u062a\u0648\u0644\u064a\u062f \u0627\u0644\u062e\u0637\u0629 \u0628\u0627\u0644\u0630\u0643\u0627\u0621 \u0627\u0644\u0627\u0635\u0637\u0646\u0627\u0639\u064a",
                "\u0627\u0644\u062f\u0631\u0648\u0633 \u0627\u0644\u0645\u0642\u062a\u0631\u062d\u0629",
                "\u062a\u062a\u0628\u0639 \u0627\u0644\u062a\u0642\u062f\u0645",
                "\u0648\u0627\u062c\u0647\u0629 \u0627\u0644\u062e\u0637\u0629 \u0627\u0644\u064a\u0648\u0645\u064a\u0629",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0627\u0644\u062a\u0641\u0627\u0639\u0644\u064a\u0629",
            icon = Icons.Filled.Forum,
            parts = listOf(
                "\u0643\u0648\u0631\u0633 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0627\u0644\u0645\u0646\u0647\u062c\u064a",
                "\u062c\u0648\u062f\u0629 \u0627\u0644\u0635\u0648\u062a",
                "\u062a\u0639\u0631\u0641 \u0627\u0644\u062c\u0647\u0627\u0632 \u0639\u0644\u0649 \u0635\u0648\u062a\u064a",
                "\u0627\u0633\u062a\u062c\u0627\u0628\u0629 \u0627\u0644\u0645\u062f\u0631\u0628 \u0627\u0644\u0622\u0644\u064a",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0623\u062f\u0648\u0627\u062a PRO \u0627\u0644\u0630\u0643\u064a\u0629",
            icon = Icons.Filled.Build,
            parts = listOf(
                "\u0645\u0633\u0627\u0639\u062f \u0627\u0644\u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u0630\u0643\u064a",
                "\u0627\u0644\u0645\u062a\u0631\u062c\u0645 \u0627\u0644\u0641\u0648\u0631\u064a (Magic Selection)",
                "\u0625\u0634\u0639\u0627\u0631\u0627\u062a \u0627\u0644\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0630\u0643\u064a\u0629",
                "\u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0642\u0648\u0627\u0639\u062f",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u0642\u0635\u0635",
            icon = Icons.AutoMirrored.Filled.MenuBook,
            parts = listOf(
                "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0642\u0635\u0635",
                "\u062a\u0631\u062c\u0645\u0629 \u0627\u0644\u0643\u0644\u0645\u0627\u062a \u062f\u0627\u062e\u0644 \u0627\u0644\u0642\u0635\u0629",
                "\u0627\u0644\u0635\u0648\u062a \u0648\u0627\u0644\u0642\u0631\u0627\u0621\u0629",
                "\u062a\u0648\u0644\u064a\u062f \u0642\u0635\u0629 \u0628\u0643\u0644\u0645\u0627\u062a\u064a",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u0623\u062e\u0628\u0627\u0631",
            icon = Icons.Filled.Newspaper,
            parts = listOf(
                "\u062a\u062d\u062f\u064a\u062b \u0627\u0644\u0623\u062e\u0628\u0627\u0631 \u0627\u0644\u064a\u0648\u0645\u064a\u0629",
                "\u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0642\u0648\u0627\u0639\u062f \u0641\u064a \u0627\u0644\u062e\u0628\u0631",
                "\u0645\u0633\u062a\u0648\u064a\u0627\u062a \u0627\u0644\u0635\u0639\u0648\u0628\u0629 \u0641\u064a \u0627\u0644\u0623\u062e\u0628\u0627\u0631",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0627\u0644\u0642\u0627\u0645\u0648\u0633 \u0627\u0644\u0630\u0643\u064a",
            icon = Icons.Filled.Translate,
            parts = listOf(
                "\u0627\u0644\u0628\u062d\u062b \u0639\u0646 \u0643\u0644\u0645\u0627\u062a",
                "\u0627\u0644\u0623\u0645\u062b\u0644\u0629 \u0648\u0627\u0644\u0646\u0637\u0642",
                "\u062d\u0641\u0638 \u0627\u0644\u0643\u0644\u0645\u0627\u062a",
                "\u0627\u0644\u0645\u0639\u0627\u0646\u064a \u0627\u0644\u0645\u062a\u0642\u062f\u0645\u0629",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u0625\u062d\u0635\u0627\u0626\u064a\u0627\u062a",
            icon = Icons.Filled.BarChart,
            parts = listOf(
                "\u0627\u0644\u0631\u0633\u0645 \u0627\u0644\u0628\u064a\u0627\u0646\u064a \u0627\u0644\u0623\u0633\u0628\u0648\u0639\u064a",
                "\u0623\u064a\u0627\u0645 \u0627\u0644\u0627\u0633\u062a\u0645\u0631\u0627\u0631 (Streak)",
                "\u0644\u0648\u062d\u0629 \u0627\u0644\u0645\u062a\u0635\u062f\u0631\u064a\u0646",
                "\u0627\u0644\u0646\u0642\u0627\u0637 (XP)",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0634\u062e\u0635\u064a",
            icon = Icons.Filled.Person,
            parts = listOf(
                "\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a",
                "\u062a\u063a\u064a\u064a\u0631 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631",
                "\u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u062a\u0630\u0643\u064a\u0631",
                "\u062a\u063a\u064a\u064a\u0631 \u0633\u0631\u0639\u0629 \u0627\u0644\u0646\u0637\u0642",
                "\u062a\u063a\u064a\u064a\u0631 \u062c\u0646\u0633 \u0627\u0644\u0635\u0648\u062a",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0635\u0641\u062d\u0629 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 (PRO)",
            icon = Icons.Filled.Star,
            parts = listOf(
                "\u0639\u0631\u0636 \u0628\u0627\u0642\u0627\u062a \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643",
                "\u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u062f\u0641\u0639",
                "\u0645\u0642\u0627\u0631\u0646\u0629 \u0627\u0644\u0645\u0645\u064a\u0632\u0627\u062a",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u0627\u0644\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629",
            icon = Icons.Filled.Bookmark,
            parts = listOf(
                "\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0643\u0644\u0645\u0627\u062a",
                "\u0627\u062e\u062a\u0628\u0627\u0631 \u0627\u0644\u0643\u0644\u0645\u0627\u062a \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629",
                "\u062d\u0630\u0641 \u0627\u0644\u0643\u0644\u0645\u0627\u062a",
                "\u0623\u062e\u0631\u0649"
            )
        ),
        PageInfo(
            name = "\u062a\u0648\u0627\u0635\u0644 \u0645\u0639\u0646\u0627..",
            icon = Icons.Filled.Email,
            parts = listOf(
                "\u0627\u0644\u0625\u0628\u0644\u0627\u063a \u0639\u0646 \u0645\u0634\u0643\u0644\u0629 \u062a\u0642\u0646\u064a\u0629 \u0623\u0648 \u0628\u0631\u0645\u062c\u064a\u0629",
                "\u0627\u0642\u062a\u0631\u0627\u062d \u0645\u064a\u0632\u0629 \u062c\u062f\u064a\u062f\u0629 \u0623\u0648 \u062a\u062d\u0633\u064a\u0646",
                "\u0627\u0633\u062a\u0641\u0633\u0627\u0631 \u062d\u0648\u0644 \u0627\u0644\u0639\u0636\u0648\u064a\u0627\u062a \u0648\u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643\u0627\u062a",
                "\u0627\u0644\u0625\u0628\u0644\u0627\u063a \u0639\u0646 \u062e\u0637\u0623 \u0641\u064a \u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u064a",
                "\u0627\u0633\u062a\u0641\u0633\u0627\u0631 \u0639\u0627\u0645"
            )
        ),
        PageInfo(
            name = "\u0623\u062e\u0631\u0649",
            icon = Icons.Filled.MoreHoriz,
            parts = listOf(
                "\u0639\u0627\u0645",
                "\u0628\u0637\u0621 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642",
                "\u0645\u0634\u0643\u0644\u0629 \u0641\u064a \u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644",
                "\u0623\u062e\u0631\u0649"
            )
        )
    )

    // GetContent hands back a content Uri, or null when the user cancels. On null nothing changes,
    // so an earlier attachment, its type and any warning stay as they were.
    val mediaPicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        if (uri != null) {
            selectedMediaUri = uri
            selectedMediaType = pendingMediaType
            warningMessage = null
        }
    }

    if (showMediaSheet) {
        // Swiping the sheet away or tapping outside only hides it. pendingMediaType stays at its
        // last value until another button sets it.
        ModalBottomSheet(
            onDismissRequest = { showMediaSheet = false },
            containerColor = backgroundCard
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(24.dp)) {
                // The requested media type is recorded before the picker opens and applied when a
                // file is returned. DETAILS and REVIEW use it to choose how the attachment is drawn.
                TextButton(onClick = {
                    pendingMediaType = "image"
                    showMediaSheet = false
                    mediaPicker.launch("image/*")
                }) {
                    Text("Image", color = textLight)
                }
                TextButton(onClick = {
                    pendingMediaType = "video"
                    showMediaSheet = false
                    mediaPicker.launch("video/*")
                }) {
                    Text("Video", color = textLight)
                }
                TextButton(onClick = {
                    pendingMediaType = "pdf"
                    showMediaSheet = false
                    mediaPicker.launch("application/pdf")
                }) {
                    Text("PDF", color = textLight)
                }
            }
        }
    }

    // imePadding keeps the form above the on-screen keyboard, so the multi-line description and
    // the Next button are not covered while typing.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TopAppBar(
                title = { Text("Report an Issue") },
                navigationIcon = {
                    IconButton(onClick = {
                        reportStep = when (reportStep) {
                            // The top bar arrow walks back one step on the middle steps. On
                            // SELECT_PAGE and SUCCESS it pops the navigation back stack and
                            // returns reportStep unchanged, so the when still yields a value.
                            ReportStep.SELECT_PART -> ReportStep.SELECT_PAGE
                            ReportStep.DETAILS -> ReportStep.SELECT_PART
                            ReportStep.REVIEW -> ReportStep.DETAILS
                            else -> {
                                navController.popBackStack()
                                reportStep
                            }
                        }
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                }
            )
        },
        containerColor = primaryLight
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp)
        ) {
            // StepIndicator's list holds only the four input steps, so it is hidden on SUCCESS,
            // where indexOf would return -1 and leave every circle inactive.
            if (reportStep != ReportStep.SUCCESS) {
                StepIndicator(currentStep = reportStep)
                Spacer(Modifier.height(24.dp))
            }

            // Resolves the names actually reported. If the sentinel was picked, the typed text
            // replaces it. Example: choosing the last page and typing "Settings" gives pageName
            // "Settings", while selectedPageName stays the sentinel for the card highlight.
            val pageName = if (selectedPageName == "\u0623\u062e\u0631\u0649") otherPageText else selectedPageName
            val partName = if (selectedPartName == "\u0623\u062e\u0631\u0649") otherPartText else selectedPartName

            when (reportStep) {
                // Picking a normal page advances at once. Picking the sentinel page stays here and
                // reveals a text field, and only its Next button advances.
                ReportStep.SELECT_PAGE -> {
                    PageSelectionStep(
                        pages = availablePages,
                        selectedPage = selectedPageName,
                        onPageSelected = {
                            selectedPageName = it
                            selectedPartName = ""
                            if (it != "\u0623\u062e\u0631\u0649") reportStep = ReportStep.SELECT_PART
                        },
                        otherText = otherPageText,
                        onOtherTextChange = { otherPageText = it },
                        onNext = { reportStep = ReportStep.SELECT_PART }
                    )
                }
                ReportStep.SELECT_PART -> {
                    // A prefilled page name that matches no entry yields null here, so the part
                    // list is empty. The user can still go Back to choose a page.
                    val page = availablePages.find { it.name == selectedPageName }
                    OptionSelectionStep(
                        title = "What is the issue with:\n$pageName?",
                        options = page?.parts ?: emptyList(),
                        selectedOption = selectedPartName,
                        onOptionSelected = {
                            selectedPartName = it
                            if (it != "\u0623\u062e\u0631\u0649") reportStep = ReportStep.DETAILS
                        },
                        otherText = otherPartText,
                        onOtherTextChange = { otherPartText = it },
                        onNext = { reportStep = ReportStep.DETAILS }
                    )
                }
                // Media is optional at both call sites because isMediaRequired is passed as false.
                // Only a non-blank description enables Next.
                ReportStep.DETAILS -> {
                    DetailsStep(
                        deviceModel = deviceModel,
                        onDeviceModelChange = { deviceModel = it },
                        description = problemDescription,
                        onDescriptionChange = { problemDescription = it },
                        mediaUri = selectedMediaUri,
                        mediaType = selectedMediaType,
                        onPickMedia = { showMediaSheet = true },
                        isMediaRequired = false,
                        warning = warningMessage,
                        onNext = { reportStep = ReportStep.REVIEW }
                    )
                }
                // Review shows the resolved pageName and partName plus the app version and Android
                // release. It submits exactly the values displayed.
                ReportStep.REVIEW -> {
                    ReviewStep(
                        page = pageName,
                        part = partName,
                        device = deviceModel,
                        description = problemDescription,
                        mediaUri = selectedMediaUri,
                        mediaType = selectedMediaType,
                        appVersion = appVersion,
                        deviceInfo = "Android ${Build.VERSION.RELEASE}",
                        isSubmitting = isSubmitting,
                        isMediaRequired = false,
                        onSend = {
                            isSubmitting = true
                            mainViewModel.submitReport(
                                context,
                                currentUser,
                                pageName,
                                partName,
                                deviceModel,
                                problemDescription,
                                selectedMediaUri,
                                selectedMediaType,
                                appVersion
                            ) { success ->
                                isSubmitting = false
                                if (success) reportStep = ReportStep.SUCCESS
                            }
                        }
                    )
                }
                // Both buttons navigate forward with no pop options, so where Back leads
                // afterwards depends on the caller's back stack.
                ReportStep.SUCCESS -> {
                    SuccessStep(
                        onFinish = { navController.navigate(Screen.Levels.route) },
                        onShowHistory = { navController.navigate(Screen.ReportsHistory.route) }
                    )
                }
            }
        }
    }
}

/**
 * Draws four numbered circles with weighted connector bars between them. A circle is active when
 * its index is at or below the current one, and a connector is filled only when the step after it
 * has been reached.
 */
@Composable
fun StepIndicator(currentStep: ReportStep) {
    val allSteps = listOf(
        ReportStep.SELECT_PAGE,
        ReportStep.SELECT_PART,
        ReportStep.DETAILS,
        ReportStep.REVIEW
    )
    val currentIndex = allSteps.indexOf(currentStep)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example with DETAILS, index 2: circles 1 to 3 are active. The connectors after index 0
        // and 1 are filled, and the one after index 2 stays grey because 2 < 2 is false.
        allSteps.forEachIndexed { index, step ->
            val isActive = index <= currentIndex
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .background(if (isActive) primary else backgroundCard, CircleShape)
                    .border(1.dp, if (isActive) primary else textGray.copy(alpha = 0.3f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "${index + 1}",
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (isActive) primaryLight else textGray
                )
            }
            // Only three connectors are drawn for four circles. Their weight(1f) splits the
            // leftover width evenly, so the circles sit at both edges and evenly between.
            if (index < allSteps.size - 1) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(2.dp)
                        .background(if (index < currentIndex) primary else backgroundCard)
                )
            }
        }
    }
}

/**
 * Renders one clickable card per page and reports the tapped name upward. It does not change steps
 * itself. The free-text field and Next button appear only when the selected name equals the
 * sentinel string.
 */
@Composable
fun PageSelectionStep(pages: List<PageInfo>, selectedPage: String, onPageSelected: (String) -> Unit, otherText: String, onOtherTextChange: (String) -> Unit, onNext: () -> Unit) {
    Column {
        Text("\u0623\u064a\u0646 \u062a\u0648\u062c\u062f \u0647\u0630\u0647 \u0627\u0644\u0645\u0634\u0643\u0644\u0629\u061f", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textLight)
        Spacer(Modifier.height(16.dp))
        pages.forEach { page ->
            val selected = selectedPage == page.name
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = if (selected) primary.copy(alpha = 0.1f) else backgroundCard),
                border = BorderStroke(1.dp, if (selected) primary else Color.Transparent),
                onClick = { onPageSelected(page.name) }
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(page.icon, null, modifier = Modifier.size(24.dp), tint = if (selected) primary else textGray)
                    Spacer(Modifier.width(12.dp))
                    Text(page.name, fontSize = 14.sp, color = if (selected) primary else textLight)
                }
            }
        }
        if (selectedPage == "\u0623\u062e\u0631\u0649") {
            Spacer(Modifier.height(12.dp))
            ReportTextField(
                value = otherText,
                onValueChange = onOtherTextChange,
                modifier = Modifier.fillMaxWidth(),
                label = "\u0627\u0643\u062a\u0628 \u0627\u0633\u0645 \u0627\u0644\u0635\u0641\u062d\u0629 \u0647\u0646\u0627..."
            )
            Spacer(Modifier.height(24.dp))
            // Next stays disabled until the typed page name has a non-whitespace character, so an
            // empty custom page name cannot be sent to SELECT_PART.
            Button(
                onClick = onNext,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = otherText.isNotBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = primary)
            ) {
                Text("Next", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Works like PageSelectionStep but with plain text options and a caller-supplied title. Selection
 * state is compared by string equality with selectedOption, so two identical options would
 * highlight together.
 */
@Composable
fun OptionSelectionStep(title: String, options: List<String>, selectedOption: String, onOptionSelected: (String) -> Unit, otherText: String, onOtherTextChange: (String) -> Unit, onNext: () -> Unit) {
    Column {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textLight)
        Spacer(Modifier.height(16.dp))
        options.forEach { option ->
            val selected = selectedOption == option
            Card(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = if (selected) primary.copy(alpha = 0.1f) else backgroundCard),
                border = BorderStroke(1.dp, if (selected) primary else Color.Transparent),
                onClick = { onOptionSelected(option) }
            ) {
                Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(option, fontSize = 14.sp, color = if (selected) primary else textLight)
                }
            }
        }
        // The sentinel is compared by value. Lists whose last option is a different string never
        // show the free-text field.
        if (selectedOption == "\u0623\u062e\u0631\u0649") {
            Spacer(Modifier.height(12.dp))
            ReportTextField(
                value = otherText,
                onValueChange = onOtherTextChange,
                modifier = Modifier.fillMaxWidth(),
                label = "\u0627\u0643\u062a\u0628 \u0627\u0644\u062a\u0641\u0627\u0635\u064a\u0644 \u0647\u0646\u0627..."
            )
            Spacer(Modifier.height(24.dp))
            Button(
                onClick = onNext,
                modifier = Modifier.fillMaxWidth().height(56.dp),
                enabled = otherText.isNotBlank(),
                colors = ButtonDefaults.buttonColors(containerColor = primary)
            ) {
                Text("Next", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Collects device, description and an optional attachment. The attachment box shows the image
 * itself, a PDF icon, or a play icon for any other type, including null, and tapping it asks the
 * parent to open the media sheet.
 */
@Composable
fun DetailsStep(deviceModel: String, onDeviceModelChange: (String) -> Unit, description: String, onDescriptionChange: (String) -> Unit, mediaUri: Uri?, mediaType: String?, onPickMedia: () -> Unit, isMediaRequired: Boolean, warning: String?, onNext: () -> Unit) {
    Column {
        Text("\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0645\u0634\u0643\u0644\u0629", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textLight)
        Spacer(Modifier.height(16.dp))
        if (warning != null) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = primary.copy(alpha = 0.08f)
            ) {
                Text(warning, color = textLight, fontSize = 13.sp, modifier = Modifier.padding(12.dp))
            }
            Spacer(Modifier.height(16.dp))
        }
        Text("\u0623\u064a \u062c\u0647\u0627\u0632 \u062a\u0633\u062a\u062e\u062f\u0645\u061f", fontSize = 14.sp, color = textGray)
        ReportTextField(
            value = deviceModel,
            onValueChange = onDeviceModelChange,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            leadingIcon = { Icon(Icons.Filled.PhoneAndroid, null, tint = textGray) }
        )
        Spacer(Modifier.height(20.dp))
        Text("\u0645\u0627 \u0647\u064a \u0627\u0644\u0645\u0634\u0643\u0644\u0629\u061f", fontSize = 14.sp, color = textGray)
        ReportTextField(
            value = description,
            onValueChange = onDescriptionChange,
            modifier = Modifier.fillMaxWidth().height(120.dp).padding(top = 8.dp),
            placeholder = "\u0627\u0634\u0631\u062d \u0627\u0644\u0645\u0634\u0643\u0644\u0629 \u0647\u0646\u0627...",
            singleLine = false
        )
        Spacer(Modifier.height(20.dp))
        Text("\u0623\u0631\u0641\u0642 \u0635\u0648\u0631\u0629 \u0623\u0648 \u0641\u064a\u062f\u064a\u0648 " + if (isMediaRequired) "(\u0625\u062c\u0628\u0627\u0631\u064a)" else "(\u0627\u062e\u062a\u064a\u0627\u0631\u064a)",
            fontSize = 14.sp, color = textGray)
        // The clip comes before background and clickable, so both the fill and the touch ripple
        // follow the rounded corners. The border turns primary once a Uri is present.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(120.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(backgroundCard)
                .clickable { onPickMedia() }
                .border(2.dp, if (mediaUri != null) primary else textGray.copy(alpha = 0.5f), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center
        ) {
            if (mediaUri != null) {
                // The type string chooses the preview. Only "image" and "pdf" are named here;
                // "video" or an unknown type falls to the play-icon branch.
                if (mediaType == "image") {
                    AsyncImage(
                        model = mediaUri,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else if (mediaType == "pdf") {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Filled.PictureAsPdf, null, modifier = Modifier.size(48.dp), tint = primary)
                        Text("\u0645\u0644\u0641 PDF \u0645\u062e\u062a\u0627\u0631", color = textLight, fontSize = 12.sp)
                    }
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(Icons.Filled.PlayCircle, null, modifier = Modifier.size(48.dp), tint = primary)
                    }
                }
                // Dimmed overlay with a "replace" icon on top of the selected media
                Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f)))
                Icon(Icons.Filled.Cached, null, modifier = Modifier.size(32.dp), tint = Color.White)
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.AttachFile, null, modifier = Modifier.size(32.dp), tint = primary)
                    Text("\u0625\u0631\u0641\u0627\u0642 \u0648\u0633\u0627\u0626\u0637", color = textGray, fontSize = 12.sp)
                }
            }
        }
        Spacer(Modifier.height(32.dp))
        // Next needs a non-blank description, plus an attachment when one is required. Example:
        // description "crash" with no media and isMediaRequired false enables it; a blank
        // description disables it regardless of media.
        Button(
            onClick = onNext,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            enabled = description.isNotBlank() && (mediaUri != null || !isMediaRequired),
            colors = ButtonDefaults.buttonColors(
                containerColor = primary,
                disabledContainerColor = primary.copy(alpha = 0.3f)
            )
        ) {
            Text("Next", fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Shows a read-only summary of the report, with an optional full-screen preview of the attachment.
 * onSend is invoked once per tap. The button disables itself while isSubmitting is true, which
 * blocks repeat sends until the parent's callback clears the flag.
 */
@Composable
fun ReviewStep(page: String, part: String, device: String, description: String, mediaUri: Uri?, mediaType: String?, appVersion: String?, deviceInfo: String?, isSubmitting: Boolean, isMediaRequired: Boolean, onSend: () -> Unit) {
    var showPreview by remember { mutableStateOf(false) }
    // The dialog is shown only while a Uri exists. Images render scaled to fit; other types only
    // show their type string. Tapping anywhere dismisses it.
    if (showPreview && mediaUri != null) {
        Dialog(onDismissRequest = { showPreview = false }) {
            Box(
                modifier = Modifier.fillMaxSize().clickable { showPreview = false },
                contentAlignment = Alignment.Center
            ) {
                if (mediaType == "image") {
                    AsyncImage(
                        model = mediaUri,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                } else {
                    Text(mediaType ?: "", color = Color.White)
                }
            }
        }
    }
    Column {
        Text("\u0631\u0627\u062c\u0639 \u0637\u0644\u0628\u0643 \u0642\u0628\u0644 \u0627\u0644\u0625\u0631\u0633\u0627\u0644", fontSize = 18.sp, fontWeight = FontWeight.Bold, color = textLight)
        Spacer(Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = backgroundCard),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f))
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                LabeledValue("Page", page)
                LabeledValue("Part", part)
                LabeledValue("Device", device)
                LabeledValue("Description", description)
                // App version and system rows are skipped when null. The screen always passes
                // both, so they appear there.
                if (appVersion != null) LabeledValue("App Version", appVersion)
                if (deviceInfo != null) LabeledValue("System", deviceInfo)
                // The media line doubles as the preview trigger. The clickable is applied before
                // the padding, so the padded area is part of the touch target.
                if (mediaUri != null) {
                    Text(
                        "Media: ${mediaType ?: ""}",
                        fontSize = 14.sp,
                        color = primary,
                        modifier = Modifier.clickable { showPreview = true }.padding(vertical = 6.dp)
                    )
                }
            }
        }
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = onSend,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            enabled = !isSubmitting && (mediaUri != null || !isMediaRequired),
            colors = ButtonDefaults.buttonColors(
                containerColor = primary
            )
        ) {
            if (isSubmitting) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text("Send", fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.height(12.dp))
        Text("\u0633\u064a\u062a\u0645 \u0645\u0631\u0627\u062c\u0639\u0629 \u0637\u0644\u0628\u0643 \u0628\u0639\u0646\u0627\u064a\u0629 \u0645\u0646 \u0642\u0628\u0644 \u0641\u0631\u064a\u0642 \u0627\u0644\u062a\u0637\u0648\u064a\u0631 \u0648\u062d\u0644\u0647 \u0641\u064a \u0623\u0642\u0631\u0628 \u0648\u0642\u062a \u0645\u0645\u0643\u0646.",
            fontSize = 12.sp, color = textGray, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp))
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Final confirmation view. Its two buttons only forward to the callbacks, and the screen decides
 * where each one navigates.
 */
@Composable
fun SuccessStep(onFinish: () -> Unit, onShowHistory: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Filled.CheckCircle, null, modifier = Modifier.size(100.dp), tint = primary)
        Spacer(Modifier.height(24.dp))
        Text("\u062a\u0645 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0628\u0644\u0627\u063a \u0628\u0646\u062c\u0627\u062d!", fontSize = 22.sp, fontWeight = FontWeight.Bold, color = textLight)
        Spacer(Modifier.height(8.dp))
        Text("\u0634\u0643\u0631\u0627\u064b \u0644\u0645\u0633\u0627\u0647\u0645\u062a\u0643 \u0641\u064a \u062a\u062d\u0633\u064a\u0646 WelmeRel.", fontSize = 14.sp, color = textGray, textAlign = TextAlign.Center)
        Spacer(Modifier.height(40.dp))
        Button(
            onClick = onFinish,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primary)
        ) {
            Text("Done", fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = onShowHistory,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = primary),
            border = BorderStroke(1.dp, primary)
        ) {
            Text("View my reports", fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Small bold label above its value. It is used for each summary row in ReviewStep.
 */
@Composable
fun LabeledValue(label: String, value: String) {
    Column(modifier = Modifier.padding(vertical = 6.dp)) {
        Text(label, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = primary)
        Text(value, fontSize = 14.sp, color = textLight)
    }
}

// Text field whose layout direction follows the first letter typed: Arabic (or no letter yet) is right-to-left.
@Composable
fun ReportTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = true
) {
    // Recomputed only when value changes. Non-letters such as digits and spaces are skipped.
    // Example: "12 abc" finds 'a', outside U+0600 to U+06FF, so it is LTR; "123" has no letter, so
    // it is RTL.
    val isRtl = remember(value) {
        val firstLetter = value.firstOrNull { it.isLetter() }
        firstLetter == null || firstLetter in '\u0600'..'\u06FF'
    }
    // Overriding LocalLayoutDirection flips the text alignment, the label and the leading icon
    // position together for this field only.
    CompositionLocalProvider(LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label?.let { text -> @Composable { Text(text) } },
            placeholder = placeholder?.let { text -> @Composable { Text(text, color = textGray) } },
            leadingIcon = leadingIcon,
            singleLine = singleLine,
            textStyle = LocalTextStyle.current.copy(color = textLight),
            shape = RoundedCornerShape(12.dp)
        )
    }
}
