/*
 * Draws the profile and settings screen as one scrolling column inside a Scaffold, with its
 * dialogs and sheets layered after it, plus the helper rows its cards are built from.
 * ProfileScreen reads the signed-in user and a request status from AuthViewModel, stored progress
 * and preferences from MainViewModel, and Pro status from a cached entitlement with the billing
 * gateway as fallback. Most taps only set a local boolean flag that brings up a dialog, and the
 * dialog's confirm button calls a view model method such as changePassword, uploadAvatar,
 * removeAvatar or deleteAccount. Outcomes of profile, password and avatar requests come back
 * through authState, where one effect hides the password dialog, stops the avatar spinner,
 * refreshes progress and shows a toast. InfoRow, ActionButton, SettingsRow and SettingsValueRow
 * hold no state, and SpeedSlider keeps only its value during a drag.
 */
package com.welmerel.app.ui.screens

import android.net.Uri
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController

import coil.compose.AsyncImage

import com.welmerel.app.R
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.components.AvatarCropDialog
import com.welmerel.app.ui.components.DeletionReasonDialog
import com.welmerel.app.ui.components.EmailBounceBanner
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.components.MagicSelectionDialog
import com.welmerel.app.ui.components.ProAvatarPicker
import com.welmerel.app.ui.components.rememberNotificationPermissionGate
import com.welmerel.app.ui.theme.BackgroundColor
import com.welmerel.app.ui.theme.ErrorColor
import com.welmerel.app.ui.theme.PrimaryColor
import com.welmerel.app.ui.theme.SurfaceColor
import com.welmerel.app.ui.theme.TextPrimary
import com.welmerel.app.ui.theme.TextSecondary
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.stringOrNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.compose.koinInject

import java.util.Locale

/**
 * Reads all account and progress data from the two view models it is given and keeps only UI state
 * of its own: remembered dialog flags, password text and the editable name. Every setting change
 * it makes is sent through a view model method, then shown again when the collected state changes.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun ProfileScreen(
    navController: NavController,
    authViewModel: AuthViewModel,
    mainViewModel: MainViewModel
) {
    LaunchedEffect(Unit) { }
    // Used for the toasts and handed to useGooglePicture.
    val context = LocalContext.current
    // Jobs launched in this scope, the Google photo change and the account deletion, are cancelled
    // when ProfileScreen leaves composition. Any step after a suspension inside them, such as
    // resetting the spinner flag or navigating, therefore runs only while the screen is still
    // composed.
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // collectAsState turns each flow into Compose state, so every emission recomposes the parts
    // that read it; authState also serves as the key of the result effect further down.
    val currentUser by authViewModel.currentUser.collectAsState()
    val authState by authViewModel.authState.collectAsState()
    val userProgress by mainViewModel.userProgress.collectAsState()
    // remember keeps one repository reference while the screen stays composed, so
    // getOrCreateInstance is not called again on every recomposition.
    val proEntitlementRepository = remember { ProEntitlementRepository.getOrCreateInstance() }
    val cachedStatus by proEntitlementRepository.statusFlow.collectAsState()
    // Resolved from Koin. Its state is consulted only while the repository has no cached status.
    val billingGateway: BillingGateway = koinInject()
    val proBillingState by billingGateway.state.collectAsState()
    // A cached entitlement wins; the live billing state is only used when nothing is cached.
    val isProSubscribed = remember(cachedStatus, proBillingState) {
        // Copied into a local because a delegated property cannot be smart cast; the copy lets
        // status.status be read after the null check. Example: a cached status that isEntitledNow
        // rejects gives false even when billing reports Active, while no cached status and an
        // Active billing state give true. The block reruns only when one of the two keys changes,
        // so isEntitledNow is not evaluated again on ordinary recompositions.
        val status = cachedStatus
        (status != null && proEntitlementRepository.isEntitledNow(status.status)) ||
            (status == null && proBillingState is ProBillingState.Active)
    }

    // --- Dimension Logic ---
    val isTallScreen = LocalConfiguration.current.screenHeightDp > 800
    // Screens taller than 800 dp get the smaller pair, 20 sp headings and 15 sp body text, against
    // 22 sp and 17 sp otherwise. For example, a device reporting 780 dp of height uses 22 sp and
    // 17 sp.
    val headingSize = if (isTallScreen) 20.sp else 22.sp
    val bodySize = if (isTallScreen) 15.sp else 17.sp

    // Keyed on the stored name. When userName changes, for instance after the refresh that follows
    // a save, the field is recreated with the new value and any unsaved edit is dropped; typing
    // alone never resets it because the key stays the same.
    var editableName by remember(userProgress.userName) { mutableStateOf(userProgress.userName) }
    var showDeletionToggle by remember { mutableStateOf(false) }

    // Security sheet (change/reset password)
    var showPasswordSheet by remember { mutableStateOf(false) }
    // These four flags use rememberSaveable, so the account or guest deletion flow, including
    // which of the two was picked, survives a configuration change. The other dialog flags use
    // remember and are lost when the activity is recreated, which closes their dialogs.
    var showDeleteAccountConfirm by rememberSaveable { mutableStateOf(false) }
    var showGuestDeleteConfirm by rememberSaveable { mutableStateOf(false) }
    var showDeletionReasonDialog by rememberSaveable { mutableStateOf(false) }
    var isGuestDeletion by rememberSaveable { mutableStateOf(false) }
    var showVoiceDialog by remember { mutableStateOf(false) }
    var showReminderTimePicker by remember { mutableStateOf(false) }
    // The callback passed here is the only place that sets showReminderTimePicker to true; the
    // reminder card calls the returned function rather than setting the flag itself.
    val requestNotificationPermission = rememberNotificationPermissionGate { showReminderTimePicker = true }
    // Set to true only by the deletion reason dialog; the sheet's second action closes it and
    // opens the pro route.
    var showProSheet by remember { mutableStateOf(false) }
    // The three password fields are cleared only when a success state arrives while the password
    // dialog is open. Dismissing or cancelling keeps their text, so reopening the dialog shows
    // what was typed before.
    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmNewPassword by remember { mutableStateOf("") }
    // The visibility toggles are independent and never reset, so a field left visible is still
    // visible the next time the dialog opens.
    var oldPasswordVisible by remember { mutableStateOf(false) }
    var newPasswordVisible by remember { mutableStateOf(false) }
    var confirmPasswordVisible by remember { mutableStateOf(false) }
    // One spinner flag shared by every avatar change. The Google photo coroutine sets and clears
    // it itself, while upload and removal set it and rely on the authState effect to clear it.
    // While true it disables the avatar tap targets, the Google row and the remove row, and shows
    // the overlay and the status text.
    var isAvatarUpdating by remember { mutableStateOf(false) }
    // A non-null value opens the crop dialog; the picker result sets it, and both crop callbacks
    // set it back to null, which closes the dialog.
    var pendingAvatarUri by remember { mutableStateOf<Uri?>(null) }
    // علم نية حذف صورة البروفايل — يُفعَّل فقط عند اختيار "إزالة الصورة" صراحةً
    var deletePhotoFlag by remember { mutableStateOf(false) }
    // Opened by a long press on either avatar variant; lists the gallery, Google photo and remove
    // actions.
    var showImageSelectSheet by remember { mutableStateOf(false) }

    // authRecord is not Compose state, so the result is cached and recomputed only when
    // currentUser changes. The comparison with true makes a missing record or a missing field
    // count as false, and an empty googlePicture is false as well.
    val avatarHasGoogleImage = remember(currentUser) {
        val record = PocketBaseClient.authRecord
        record?.stringOrNull("googlePicture")?.isNotEmpty() == true
    }
    // Only exactly 10 minutes takes the first Arabic noun form; every other value, such as 5 or
    // 15, uses the second. Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
    val dailyGoalText = if (userProgress.dailyGoalMinutes == 10) {
        String.format(Locale.ENGLISH, "%d دقائق", 10)
    } else {
        String.format(Locale.ENGLISH, "%d دقيقة", userProgress.dailyGoalMinutes)
    }
    // Shown exactly as stored; the voice dialog compares this same stored value with its two
    // literal choices to highlight one of them.
    val ttsGenderDisplay = userProgress.ttsGender

    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        pendingAvatarUri = uri
    }

    // Sets the spinner flag before the call and clears it after the call returns, inside one
    // coroutine, so this path does not wait for the authState effect. If useGooglePicture also
    // moves authState to a success or Error, the effect clears the flag again and shows its toast.
    val onUseGooglePhoto: () -> Unit = {
        scope.launch {
            isAvatarUpdating = true
            authViewModel.useGooglePicture(context)
            isAvatarUpdating = false
        }
    }

    // This effect is the only place that clears isAvatarUpdating after uploadAvatar and
    // removeAvatar. Their call sites set the flag but never reset it. A success (password changed,
    // profile updated, photo deleted) and Error both clear it, so the spinner ends whichever way the
    // request goes. The effect runs again only when authState changes to an unequal value.
    LaunchedEffect(authState) {
        // A local copy so the Error branch can read state.message after the smart cast; the
        // delegated authState property cannot be smart cast.
        val state = authState
        if (state is AuthViewModel.AuthState.PasswordChanged || state is AuthViewModel.AuthState.ProfileUpdated ||
            state is AuthViewModel.AuthState.ProfilePhotoDeleted) {
            // Closing and clearing happen only while the password dialog is open. A success from a
            // name save or an avatar change leaves a closed dialog's fields alone, but a success
            // arriving while the dialog is open closes it whatever request produced it.
            if (showPasswordSheet) {
                showPasswordSheet = false
                oldPassword = ""
                newPassword = ""
                confirmNewPassword = ""
            }
            isAvatarUpdating = false
            // Reloads progress so userName and the avatar fields pick up the saved change; a new
            // userName also resets editableName through its remember key.
            mainViewModel.refreshUserProgress()
            // The same fixed text is shown for every success state, whichever request produced it.
            Toast.makeText(context, "تم الحفظ بنجاح", Toast.LENGTH_SHORT).show()
        } else if (state is AuthViewModel.AuthState.Error) {
            isAvatarUpdating = false
            // Dialogs are left open on error, so a failed password change keeps its text for
            // another try.
            Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
        }
    }

    // Avatar precedence: account avatar, progress avatar, Google photo, then the user's own leaderboard entry.
    val ownUid = currentUser?.uid ?: userProgress.uid
    // The first four sources skip blank strings. The last three take the raw values, so the result
    // can be blank and not null. For example, if currentUser.photoUrl is "" and the other sources
    // are null, avatarUrl is "". Every later use therefore checks for blank, not just null.
    val avatarUrl = currentUser?.photoUrl?.takeUnless { it.isBlank() }
        ?: userProgress.userAvatarUrl?.takeUnless { it.isBlank() }
        ?: userProgress.userPhoto?.takeUnless { it.isBlank() }
        ?: mainViewModel.allUserProgress.value.firstOrNull { it.uid == ownUid }
            ?.userAvatarUrl?.takeUnless { it.isBlank() }
        ?: currentUser?.photoUrl
        ?: userProgress.userAvatarUrl
        ?: userProgress.userPhoto

    // The dialogs and sheets below sit in the Scaffold content after the Box, so each is composed
    // whenever its flag is true, independent of the scroll position of the column.
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // Pops one entry off the back stack.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = TextPrimary)
                    }
                },
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = BackgroundColor)
            )
        },
        containerColor = BackgroundColor
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Modifier order matters: the Scaffold insets and the 24 dp margin are applied outside
            // verticalScroll, so they stay fixed while the content scrolls inside them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(24.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                EmailBounceBanner(navController)
                Spacer(modifier = Modifier.height(12.dp))
                // Pro users get the shared picker component, whose crown opens the pro route;
                // everyone else gets the inline avatar below. Both use the same image picker and
                // the same long-press sheet.
                if (isProSubscribed) {
                    // avatarUrl is passed unchanged, so this component can receive null or a blank
                    // string. One of its sources is allUserProgress.value, read directly rather
                    // than collected, so a change to that list alone does not recompose the
                    // screen.
                    ProAvatarPicker(
                        imageUri = avatarUrl,
                        loading = isAvatarUpdating,
                        onPickImage = { imagePicker.launch("image/*") },
                        onCrownClick = { navController.navigate("pro") },
                        onLongClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            showImageSelectSheet = true
                        }
                    )
                } else {
                    // A 120 dp frame holding the circular avatar and an edit badge aligned to its
                    // bottom end; the badge is composed after the circle, so it is drawn on top.
                    Box(modifier = Modifier.size(120.dp)) {
                        // A tap opens the image picker and a long press opens the action sheet
                        // with haptic feedback; both are disabled while an avatar change is
                        // running.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .combinedClickable(
                                    enabled = !isAvatarUpdating,
                                    onLongClick = {
                                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                        showImageSelectSheet = true
                                    },
                                    onClick = { imagePicker.launch("image/*") }
                                )
                        ) {
                            if (avatarUrl != null && !avatarUrl.isBlank()) {
                                // ContentScale.Crop scales the image to cover the circle and trims
                                // the overflow, so an image that is not square is cropped rather
                                // than letterboxed.
                                AsyncImage(
                                    model = avatarUrl,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(CircleShape)
                                        .border(2.dp, PrimaryColor, CircleShape),
                                    contentScale = ContentScale.Crop
                                )
                            } else {
                                // Shown when no non-blank avatar is known: a bordered circle with
                                // a person icon.
                                Surface(
                                    modifier = Modifier.fillMaxSize(),
                                    shape = CircleShape,
                                    color = SurfaceColor,
                                    border = BorderStroke(2.dp, PrimaryColor)
                                ) {
                                    Box(contentAlignment = Alignment.Center) {
                                        Icon(
                                            Icons.Default.Person,
                                            contentDescription = null,
                                            modifier = Modifier.size(56.dp),
                                            tint = PrimaryColor
                                        )
                                    }
                                }
                            }
                            // A 35 percent black veil plus an indeterminate ring sized to the
                            // whole circle, inset 4 dp so the stroke stays inside the border.
                            if (isAvatarUpdating) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(CircleShape)
                                        .background(Color.Black.copy(alpha = 0.35f))
                                )
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(4.dp),
                                    color = PrimaryColor,
                                    strokeWidth = 3.dp,
                                    trackColor = PrimaryColor.copy(alpha = 0.15f),
                                    strokeCap = StrokeCap.Round
                                )
                            }
                        }
                        // Launches the same picker as tapping the avatar. Clip comes before
                        // background and clickable, so the fill and the press ripple are circular,
                        // and padding after clickable keeps the whole badge tappable.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .clip(CircleShape)
                                .background(PrimaryColor)
                                .clickable(enabled = !isAvatarUpdating) { imagePicker.launch("image/*") }
                                .padding(8.dp)
                        ) {
                            Icon(aa.x_2.n().real, contentDescription = null, modifier = Modifier.size(16.dp), tint = BackgroundColor)
                        }
                    }
                }
                // Shown under either avatar variant for as long as isAvatarUpdating is true.
                if (isAvatarUpdating) {
                    Text(
                        text = "جاري تحديث الصورة الشخصية...",
                        modifier = Modifier.padding(top = 6.dp),
                        color = PrimaryColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Name precedence: the stored userName, then the account's displayName, then
                    // the student_user string, and a guest always shows the guest_account string
                    // instead. For example, a blank userName with a null currentUser shows
                    // student_user, while an empty displayName is used as it is because only null
                    // falls through.
                    var displayName = userProgress.userName
                    if (displayName.isBlank()) {
                        displayName = currentUser?.displayName ?: stringResource(R.string.student_user)
                    }
                    if (currentUser?.isGuest == true) {
                        displayName = stringResource(R.string.guest_account)
                    }
                    // TextDirection.Content takes the direction from the name's own characters, so
                    // a Latin name is laid out left to right inside a right-to-left layout.
                    Text(
                        text = displayName,
                        modifier = Modifier.padding(vertical = 8.dp),
                        color = TextPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.Content)
                    )
                }
                // The name editor: a signed-in account saves a new name through the profile's name update.
                if (currentUser?.isGuest == false) {
                    // Shown only when currentUser exists and is not a guest, so a null user hides
                    // it. Save needs a non-blank name that differs from the stored one without
                    // trimming: with a stored name of abc, typing abc keeps the button disabled,
                    // while abc followed by a space enables it. The outcome arrives through
                    // authState.
                    OutlinedTextField(
                        value = editableName,
                        onValueChange = { editableName = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("الاسم الكامل") },
                        singleLine = true,
                        trailingIcon = {
                            IconButton(
                                onClick = { authViewModel.updateProfile(null, editableName) },
                                enabled = editableName.isNotBlank() && editableName != userProgress.userName
                            ) {
                                Icon(Icons.Default.Check, contentDescription = "حفظ", tint = PrimaryColor)
                            }
                        }
                    )
                }
                // Guests see the guest label here too; a null user or a null email gives an empty
                // line. The text is forced left to right so an address is not reordered inside a
                // right-to-left layout.
                val email = if (currentUser?.isGuest == true) {
                    stringResource(R.string.guest_account)
                } else {
                    currentUser?.email ?: ""
                }
                Text(
                    text = email,
                    color = TextSecondary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr)
                )
                Spacer(modifier = Modifier.height(32.dp))
                // Receives the same isProSubscribed value that chose the avatar variant.
                ProEntryCard(navController, Modifier, isProSubscribed)
                Spacer(modifier = Modifier.height(12.dp))
                // Opens the statistics route.
                Card(
                    onClick = { navController.navigate(Screen.Stats.route) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor),
                    border = BorderStroke(0.5.dp, TextSecondary.copy(alpha = 0.2f))
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Star, contentDescription = null, tint = PrimaryColor)
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("الإحصائيات", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = bodySize, fontWeight = FontWeight.Bold)
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = TextSecondary)
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Opens Screen.Stats.route, the same destination as the card above.
                Card(
                    onClick = { navController.navigate(Screen.Stats.route) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor),
                    border = BorderStroke(0.5.dp, TextSecondary.copy(alpha = 0.2f))
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Favorite, contentDescription = null, tint = PrimaryColor)
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("الإنجازات", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = bodySize, fontWeight = FontWeight.Bold)
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = TextSecondary)
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Navigates by the literal route saved_words rather than a Screen constant.
                Card(
                    onClick = { navController.navigate("saved_words") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor),
                    border = BorderStroke(0.5.dp, TextSecondary.copy(alpha = 0.2f))
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Edit, contentDescription = null, tint = PrimaryColor)
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("الكلمات المحفوظة", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = headingSize, fontWeight = FontWeight.Bold)
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = TextSecondary)
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Plain remember inside the column, so the flag survives recompositions but not a
                // configuration change, and it is visible only within this column.
                var showMagicDialog by remember { mutableStateOf(false) }
                Card(
                    onClick = { showMagicDialog = true },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor),
                    border = BorderStroke(0.5.dp, TextSecondary.copy(alpha = 0.2f))
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Settings, contentDescription = null, tint = PrimaryColor)
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("الوضع السحري", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = bodySize, fontWeight = FontWeight.Bold)
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = TextSecondary)
                    }
                }
                if (showMagicDialog) {
                    // Receives the current setting, a callback that stores a new value through
                    // setMagicMode, a dismiss callback and the navController, in that order.
                    MagicSelectionDialog(
                        userProgress.isMagicSelectionEnabled,
                        { enabled -> mainViewModel.setMagicMode(enabled) },
                        { showMagicDialog = false },
                        navController
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor)
                ) {
                    Column {
                        // Hidden only for a guest; when currentUser is null the row still shows,
                        // because null is not equal to true.
                        if (currentUser?.isGuest != true) {
                            SettingsRow(
                                icon = Icons.Default.Lock,
                                title = "تغيير كلمة المرور",
                                subtitle = "تحديث كلمة مرور حسابك",
                                onClick = { showPasswordSheet = true },
                                titleSize = bodySize,
                                subtitleSize = 13.sp
                            )
                        }
                        // Always shown, but tappable only when the auth record has a googlePicture
                        // and no avatar change is running; InfoRow fades the title while it is
                        // disabled.
                        InfoRow(
                            icon = Icons.Default.AccountCircle,
                            title = "استخدام صورة Google",
                            subtitle = "استعادة صورتك من حساب Google",
                            tint = PrimaryColor,
                            enabled = avatarHasGoogleImage && !isAvatarUpdating,
                            onClick = onUseGooglePhoto
                        )
                        // Shown only when some avatar source is non-blank. The tap only raises the
                        // confirmation dialog, which is where the removal happens.
                        if (!avatarUrl.isNullOrBlank()) {
                            SettingsRow(
                                icon = Icons.Default.Delete,
                                title = "إزالة الصورة",
                                subtitle = "العودة إلى الصورة الافتراضية",
                                onClick = { deletePhotoFlag = true },
                                enabled = !isAvatarUpdating,
                                iconTint = ErrorColor,
                                titleSize = bodySize,
                                subtitleSize = 13.sp
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.reminder_settings),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Calls the function returned by rememberNotificationPermissionGate; the picker
                // opens only when that function runs the callback given when it was created.
                Card(
                    onClick = { requestNotificationPermission() },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Notifications, contentDescription = null, tint = PrimaryColor)
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("وقت التذكير اليومي", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = bodySize, fontWeight = FontWeight.Bold)
                        // Shows the stored reminderTime string without parsing; the picker dialog
                        // parses it into hour and minute.
                        Text(userProgress.reminderTime, color = PrimaryColor, fontSize = headingSize, fontWeight = FontWeight.Bold)
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                Card(
                    onClick = { navController.navigate(Screen.SmartNotifications.route) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor),
                    border = BorderStroke(0.5.dp, TextSecondary.copy(alpha = 0.2f))
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(Icons.Default.Notifications, contentDescription = null, tint = PrimaryColor)
                        Spacer(modifier = Modifier.width(12.dp))
                        Text("إعدادات الإشعارات", modifier = Modifier.weight(1f), color = TextPrimary, fontSize = bodySize, fontWeight = FontWeight.Bold)
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, tint = TextSecondary)
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.customize_experience),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor)
                ) {
                    Column {
                        // cycleDailyGoal picks the next goal value; the label follows through
                        // userProgress and dailyGoalText.
                        SettingsValueRow(
                            icon = Icons.Default.Star,
                            title = "الهدف اليومي",
                            value = dailyGoalText,
                            onClick = { mainViewModel.cycleDailyGoal() },
                            titleSize = bodySize,
                            valueSize = 13.sp
                        )
                        // Only opens the voice dialog; the choice is saved there.
                        SettingsValueRow(
                            icon = Icons.Default.Face,
                            title = "صوت القارئ",
                            value = ttsGenderDisplay,
                            onClick = { showVoiceDialog = true },
                            titleSize = bodySize,
                            valueSize = 13.sp
                        )
                        // The speed is saved once per gesture, when the drag or tap ends, not on
                        // every movement of the slider.
                        SpeedSlider(
                            value = userProgress.ttsSpeed,
                            onSpeedChangeFinished = { mainViewModel.setTtsSpeed(it) },
                            titleSize = bodySize,
                            valueSize = headingSize
                        )
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = "الدعم والمساعدة",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor)
                ) {
                    Column {
                        // Both support rows open the report issue route.
                        SettingsRow(
                            icon = Icons.Default.Info,
                            title = "مركز المساعدة",
                            subtitle = "إجابات للأسئلة الشائعة",
                            onClick = { navController.navigate(Screen.ReportIssue.route) },
                            titleSize = bodySize,
                            subtitleSize = 13.sp
                        )
                        SettingsRow(
                            icon = Icons.Default.Email,
                            title = "تواصل معنا",
                            subtitle = "أرسل لنا ملاحظاتك",
                            onClick = { navController.navigate(Screen.ReportIssue.route) },
                            titleSize = bodySize,
                            subtitleSize = 13.sp
                        )
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = "حول التطبيق والمعلومات القانونية",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    color = TextSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = SurfaceColor)
                ) {
                    // About, updates, privacy and terms (the decompiled card, the only link to the updates page).
                    SettingsCardContent(navController, bodySize, 13.sp, 1)(this)
                }
                Spacer(modifier = Modifier.height(32.dp))
                // Copied so the smart cast to non-null holds for user.isGuest. A null user falls
                // into the guest branch, which offers account creation.
                val user = currentUser
                if (user != null && !user.isGuest) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Signs out, then navigates to the login route with popUpTo(0) so the
                        // existing back stack entries are popped and Back does not return here.
                        TextButton(
                            onClick = {
                                authViewModel.signOut()
                                navController.navigate("login") { popUpTo(0) }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(contentColor = TextSecondary)
                        ) {
                            Text("تسجيل الخروج", fontWeight = FontWeight.Bold)
                        }
                        TextButton(
                            onClick = { showDeleteAccountConfirm = true },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(contentColor = ErrorColor.copy(alpha = 0.7f))
                        ) {
                            Text("حذف الحساب")
                        }
                    }
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // For a guest or a missing user, creating an account also signs out first
                        // and goes to Screen.Login.route, popping the stack the same way.
                        Button(
                            onClick = {
                                authViewModel.signOut()
                                navController.navigate(Screen.Login.route) { popUpTo(0) }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = PrimaryColor)
                        ) {
                            Text("إنشاء حساب", fontWeight = FontWeight.Bold)
                        }
                        TextButton(
                            onClick = { showGuestDeleteConfirm = true },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.textButtonColors(contentColor = ErrorColor.copy(alpha = 0.7f))
                        ) {
                            Text("حذف بيانات الضيف")
                        }
                    }
                }
            }
            // Composed last in the Box, so it covers the column. The tap detector gives the
            // overlay its own pointer input, so taps are taken by the overlay instead of the
            // controls beneath it while any request reports Loading.
            if (authState is AuthViewModel.AuthState.Loading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .pointerInput(Unit) { detectTapGestures { } },
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = PrimaryColor)
                }
            }
        }

        // Reached only from the deletion reason dialog; the first callback only closes the sheet,
        // and the second also navigates to the pro route.
        if (showProSheet) {
            OpenProSubscriptionSheet(
                { showProSheet = false },
                {
                    showProSheet = false
                    navController.navigate("pro")
                }
            )
        }

        // Composed while showPasswordSheet is true; every value below is recomputed on each
        // recomposition from the current field text.
        if (showPasswordSheet) {
            // An account whose auth record has a non-empty googlePicture is treated as a Google
            // account: its current password field and the forgot link are hidden, and no old
            // password is needed to submit.
            val isGoogleAccount = !PocketBaseClient.authRecord.stringOrNull("googlePicture").isNullOrEmpty()
            val isLengthValid = newPassword.length >= 8
            val passwordsMatch = confirmNewPassword.isNotEmpty() && newPassword == confirmNewPassword
            // Example: a non-Google account with an empty current password cannot submit, while a
            // Google account with both new fields set to abcdefgh can, since 8 characters meet the
            // length rule and the two fields match.
            val canSubmit = (isGoogleAccount || oldPassword.isNotEmpty()) && isLengthValid && passwordsMatch
            // Score: length >= 8, length >= 12, contains a digit, contains a letter together with a symbol.
            val strengthScore = listOf(
                newPassword.length >= 8,
                newPassword.length >= 12,
                newPassword.any { it.isDigit() },
                newPassword.any { it.isLetter() } && newPassword.any { !it.isLetterOrDigit() }
            ).count { it }
            // Worked score: abc12345! has 9 characters, a digit, letters and a symbol, so it
            // passes three tests and gets the third color and label, while abcdefgh passes only
            // the length test and scores 1. A space counts as a symbol because it is neither a
            // letter nor a digit.
            val strengthColor = if (strengthScore <= 1) ErrorColor else if (strengthScore == 2) PrimaryColor else Color(0xFF10B981)
            // Scores 0 and 1 share the first label, 2 takes the second, and 3 or 4 take the third.
            val strengthLabel = if (strengthScore <= 1) "ضعيفة" else if (strengthScore == 2) "متوسطة" else "قوية"
            // Tapping outside or Cancel hides the dialog without clearing the fields. Save sends
            // the current text to changePassword; the dialog stays open until the authState effect
            // sees a success, and on Error it stays open with its text.
            AlertDialog(
                onDismissRequest = { showPasswordSheet = false },
                confirmButton = {
                    TextButton(
                        onClick = { authViewModel.changePassword(oldPassword, newPassword) },
                        enabled = canSubmit
                    ) {
                        Text("حفظ", color = if (canSubmit) PrimaryColor else TextSecondary)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showPasswordSheet = false }) {
                        Text("إلغاء", color = TextSecondary)
                    }
                },
                title = { Text("تغيير كلمة المرور", fontWeight = FontWeight.Bold) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        if (!isGoogleAccount) {
                            OutlinedTextField(
                                value = oldPassword,
                                onValueChange = { oldPassword = it },
                                label = { Text("كلمة المرور الحالية") },
                                singleLine = true,
                                visualTransformation = if (oldPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                                trailingIcon = {
                                    TextButton(onClick = { oldPasswordVisible = !oldPasswordVisible }) {
                                        Text(if (oldPasswordVisible) "إخفاء" else "إظهار")
                                    }
                                }
                            )
                        }
                        OutlinedTextField(
                            value = newPassword,
                            onValueChange = { newPassword = it },
                            label = { Text("كلمة المرور الجديدة") },
                            singleLine = true,
                            visualTransformation = if (newPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                            trailingIcon = {
                                TextButton(onClick = { newPasswordVisible = !newPasswordVisible }) {
                                    Text(if (newPasswordVisible) "إخفاء" else "إظهار")
                                }
                            }
                        )
                        if (newPassword.isNotEmpty()) {
                            // The bar fills by a quarter for each test passed, so a score of 2
                            // shows it half full.
                            LinearProgressIndicator(
                                progress = { strengthScore / 4f },
                                modifier = Modifier.fillMaxWidth(),
                                color = strengthColor
                            )
                            Text("قوة كلمة المرور: $strengthLabel", color = strengthColor, fontSize = 12.sp)
                            // The length warning appears only once something is typed; canSubmit
                            // blocks saving either way.
                            if (!isLengthValid) {
                                Text("8 أحرف على الأقل", color = ErrorColor, fontSize = 12.sp)
                            }
                        }
                        OutlinedTextField(
                            value = confirmNewPassword,
                            onValueChange = { confirmNewPassword = it },
                            label = { Text("تأكيد كلمة المرور") },
                            singleLine = true,
                            visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                            trailingIcon = {
                                TextButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }) {
                                    Text(if (confirmPasswordVisible) "إخفاء" else "إظهار")
                                }
                            }
                        )
                        // No mismatch message while the confirmation is empty; once it has text,
                        // any difference shows the message.
                        if (confirmNewPassword.isNotEmpty() && !passwordsMatch) {
                            Text("كلمتا المرور غير متطابقتين", color = ErrorColor, fontSize = 12.sp)
                        }
                        if (!isGoogleAccount) {
                            // Sends the reset to the signed-in user's email; with no user or no
                            // email the tap does nothing.
                            TextButton(onClick = { currentUser?.email?.let { authViewModel.sendPasswordReset(it) } }) {
                                Text("نسيت كلمة المرور؟", color = PrimaryColor)
                            }
                        }
                    }
                },
                shape = RoundedCornerShape(20.dp),
                containerColor = SurfaceColor
            )
        }

        // First step of account deletion: confirming marks the flow as a non-guest deletion and
        // hands over to the reason dialog, which makes the request.
        if (showDeleteAccountConfirm) {
            AlertDialog(
                onDismissRequest = { showDeleteAccountConfirm = false },
                confirmButton = {
                    TextButton(onClick = {
                        showDeleteAccountConfirm = false
                        isGuestDeletion = false
                        showDeletionReasonDialog = true
                    }) {
                        Text("متابعة", color = ErrorColor)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDeleteAccountConfirm = false }) {
                        Text("إلغاء", color = TextSecondary)
                    }
                },
                title = { Text("حذف الحساب", fontWeight = FontWeight.Bold) },
                text = { Text("هل أنت متأكد من حذف حسابك؟") },
                containerColor = SurfaceColor
            )
        }

        // Guest counterpart of the confirmation above: the same reason dialog follows, with
        // isGuestDeletion set to true and later passed to deleteAccount.
        if (showGuestDeleteConfirm) {
            AlertDialog(
                onDismissRequest = { showGuestDeleteConfirm = false },
                confirmButton = {
                    TextButton(onClick = {
                        showGuestDeleteConfirm = false
                        isGuestDeletion = true
                        showDeletionReasonDialog = true
                    }) {
                        Text("متابعة", color = ErrorColor)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showGuestDeleteConfirm = false }) {
                        Text("إلغاء", color = TextSecondary)
                    }
                },
                title = { Text("حذف بيانات الضيف", fontWeight = FontWeight.Bold) },
                text = { Text("سيتم حذف تقدمك المحفوظ على هذا الجهاز.") },
                containerColor = SurfaceColor
            )
        }

        if (showDeletionReasonDialog) {
            // Callbacks in order: dismiss, submit with a reason and details, one that swaps this
            // dialog for the Pro sheet, and two that swap it for the report issue route.
            DeletionReasonDialog(
                true, // the confirm button's gate: an account's deletion may go ahead as a guest's does
                { showDeletionReasonDialog = false },
                { reason, details ->
                    showDeletionReasonDialog = false
                    // The reason dialog is already closed when the request starts, so on failure
                    // the toast is the only feedback and the flow must be started again from its
                    // first confirmation. isGuestDeletion, kept saveable, tells deleteAccount
                    // which deletion was confirmed.
                    scope.launch {
                        // deleteAccount reports success as a Boolean. Local user data is cleared
                        // only after it returns true, and before navigating away.
                        // The steps after it run on the main thread, whichever thread the deletion ended on.
                        if (authViewModel.deleteAccount(reason, details, isGuestDeletion)) withContext(Dispatchers.Main) {
                            mainViewModel.clearUserData()
                            navController.navigate("login") { popUpTo(0) }
                        } else {
                            Toast.makeText(context, "تعذر حذف الحساب", Toast.LENGTH_SHORT).show()
                        }
                    }
                },
                {
                    showDeletionReasonDialog = false
                    showProSheet = true
                },
                {
                    showDeletionReasonDialog = false
                    navController.navigate(Screen.ReportIssue.route)
                },
                {
                    showDeletionReasonDialog = false
                    navController.navigate(Screen.ReportIssue.route)
                }
            )
        }

        // While a picked URI is pending, the crop dialog is shown with two callbacks: the first
        // receives the cropped result and the second cancels, and both set the URI to null so the
        // dialog closes.
        pendingAvatarUri?.let { uri ->
            AvatarCropDialog(
                uri,
                { cropped ->
                    pendingAvatarUri = null
                    // The crop result is uploaded only when a user is signed in; otherwise nothing
                    // more happens and no spinner starts.
                    if (currentUser != null) {
                        isAvatarUpdating = true
                        authViewModel.uploadAvatar(cropped)
                    }
                },
                { pendingAvatarUri = null }
            )
        }

        // Confirmation for photo removal, raised from either the settings row or the action sheet.
        // Confirming starts the spinner and calls removeAvatar, whose outcome the authState effect
        // handles.
        if (deletePhotoFlag) {
            AlertDialog(
                onDismissRequest = { deletePhotoFlag = false },
                confirmButton = {
                    TextButton(onClick = {
                        deletePhotoFlag = false
                        isAvatarUpdating = true
                        authViewModel.removeAvatar()
                    }) {
                        Text("إزالة", color = ErrorColor)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { deletePhotoFlag = false }) {
                        Text("إلغاء", color = TextSecondary)
                    }
                },
                title = { Text("إزالة الصورة", fontWeight = FontWeight.Bold) },
                text = { Text("هل تريد إزالة صورتك الشخصية؟") },
                containerColor = SurfaceColor
            )
        }

        // Long-press action sheet; each action closes the sheet before acting. isPrimary switches
        // ActionButton's colors only, so here it marks an action as filled while no avatar change
        // runs and as outlined while one does.
        if (showImageSelectSheet) {
            ModalBottomSheet(
                onDismissRequest = { showImageSelectSheet = false },
                containerColor = SurfaceColor
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    ActionButton(
                        title = "اختيار من المعرض",
                        icon = Icons.Default.Face,
                        isPrimary = !isAvatarUpdating,
                        onClick = {
                            showImageSelectSheet = false
                            imagePicker.launch("image/*")
                        },
                        modifier = Modifier.fillMaxWidth(),
                        contentColor = TextPrimary
                    )
                    // Offered only when the auth record carries a googlePicture; runs the same
                    // coroutine as the Google settings row.
                    if (avatarHasGoogleImage) {
                        ActionButton(
                            title = "استخدام صورة Google",
                            icon = Icons.Default.AccountCircle,
                            isPrimary = !isAvatarUpdating,
                            onClick = {
                                showImageSelectSheet = false
                                onUseGooglePhoto()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            contentColor = TextPrimary
                        )
                    }
                    // Leads to the same confirmation dialog as the remove row rather than removing
                    // at once.
                    if (!avatarUrl.isNullOrBlank()) {
                        ActionButton(
                            title = "إزالة الصورة",
                            icon = Icons.Default.Delete,
                            isPrimary = false,
                            onClick = {
                                showImageSelectSheet = false
                                deletePhotoFlag = true
                            },
                            modifier = Modifier.fillMaxWidth(),
                            contentColor = ErrorColor
                        )
                    }
                }
            }
        }

        // Highlights the button whose literal matches the stored ttsGender, so a stored value
        // matching neither leaves both outlined. A choice is saved with setTtsGender and closes
        // the dialog.
        if (showVoiceDialog) {
            Dialog(onDismissRequest = { showVoiceDialog = false }) {
                Surface(shape = RoundedCornerShape(20.dp), color = SurfaceColor) {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        Text("صوت القارئ", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                        ActionButton(
                            title = "ذكر",
                            icon = Icons.Default.Person,
                            isPrimary = userProgress.ttsGender == "ذكر",
                            onClick = {
                                mainViewModel.setTtsGender("ذكر")
                                showVoiceDialog = false
                            },
                            modifier = Modifier.fillMaxWidth(),
                            contentColor = TextPrimary
                        )
                        ActionButton(
                            title = "أنثى",
                            icon = Icons.Default.Person,
                            isPrimary = userProgress.ttsGender == "أنثى",
                            onClick = {
                                mainViewModel.setTtsGender("أنثى")
                                showVoiceDialog = false
                            },
                            modifier = Modifier.fillMaxWidth(),
                            contentColor = TextPrimary
                        )
                    }
                }
            }
        }

        if (showReminderTimePicker) {
            // Parses the stored hour:minute text, falling back part by part to 20 and 30. For
            // example, 7 gives hour 7 and minute 30, and an empty string splits into one empty
            // part, giving 20:30.
            val timeParts = userProgress.reminderTime.split(":")
            val initialHour = timeParts.getOrNull(0)?.toIntOrNull() ?: 20
            val initialMinute = timeParts.getOrNull(1)?.toIntOrNull() ?: 30
            // The state is created when the dialog enters composition, so each opening starts from
            // the stored time, and later changes to reminderTime do not move an open picker.
            val timePickerState = rememberTimePickerState(initialHour = initialHour, initialMinute = initialMinute)
            DisposableEffect(Unit) {
                onDispose { }
            }
            // Turning off the platform default width lets the dialog size itself to the picker,
            // with the Surface's 24 dp padding as its margin.
            Dialog(
                onDismissRequest = { showReminderTimePicker = false },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                Surface(
                    modifier = Modifier.padding(24.dp),
                    shape = RoundedCornerShape(24.dp),
                    color = SurfaceColor
                ) {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // TimePicker edits the remembered state only; nothing is stored until Save
                        // is tapped.
                        TimePicker(state = timePickerState)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.End
                        ) {
                            TextButton(onClick = { showReminderTimePicker = false }) {
                                Text("إلغاء", color = TextSecondary)
                            }
                            // Saves two-digit 24-hour text with Locale.US digits, so hour 7 and
                            // minute 5 become 07:05, the same shape the parser above reads back.
                            TextButton(onClick = {
                                mainViewModel.setReminderTime(
                                    String.format(Locale.US, "%02d:%02d", timePickerState.hour, timePickerState.minute)
                                )
                                showReminderTimePicker = false
                            }) {
                                Text("حفظ", color = PrimaryColor)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Clickable settings row with a tinted round icon, a title and a subtitle, and no trailing icon.
 * Unlike SettingsRow its text sizes are fixed at 15 and 12 sp, and when enabled is false the title
 * fades to 45 percent opacity and clicks are ignored.
 */
@Composable
@JvmName("InfoRow")
internal fun InfoRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    tint: Color,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the press ripple inside the rounded corners, and padding
    // after clickable makes the padded area part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon sits on a circle of its own tint at 10 percent opacity.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(tint.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = if (!enabled) TextPrimary.copy(alpha = 0.45f) else TextPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = subtitle,
                color = TextSecondary,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Compact 38 dp button used in the avatar sheet and the voice dialog. isPrimary is purely visual:
 * a filled primary surface with background-colored icon and text, or a translucent background with
 * a faint border and the caller's contentColor. It has no enabled state, so every tap calls
 * onClick.
 */
@Composable
@JvmName("ActionButton")
fun ActionButton(
    title: String,
    icon: ImageVector,
    isPrimary: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    contentColor: Color
) {
    Surface(
        onClick = onClick,
        modifier = modifier.height(38.dp),
        shape = RoundedCornerShape(10.dp),
        color = if (isPrimary) PrimaryColor else BackgroundColor.copy(alpha = 0.5f),
        border = if (isPrimary) null else BorderStroke(1.dp, TextSecondary.copy(alpha = 0.15f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = if (isPrimary) BackgroundColor else contentColor
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = title,
                color = if (isPrimary) BackgroundColor else contentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Clickable row with a tinted round icon, a title, a subtitle and a trailing icon. enabled stops
 * clicks but, unlike InfoRow, leaves the text at full opacity; iconTint colors both the icon and
 * its 10 percent circle, as with ErrorColor on the remove row.
 */
@Composable
@JvmName("SettingsRow")
fun SettingsRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    iconTint: Color = PrimaryColor,
    titleSize: TextUnit,
    subtitleSize: TextUnit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(iconTint.copy(alpha = 0.1f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconTint)
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = TextPrimary,
                fontSize = titleSize,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = subtitle,
                color = TextSecondary,
                fontSize = subtitleSize
            )
        }
        Icon(hu.g_2.D().real, contentDescription = null, tint = TextSecondary)
    }
}

/**
 * Always clickable row with an icon, a title and the current value in a small rounded chip. The
 * weighted Spacer takes all free width, so the chip sits at the far edge whatever the title's
 * length.
 */
@Composable
fun SettingsValueRow(
    icon: ImageVector,
    title: String,
    value: String,
    onClick: () -> Unit,
    titleSize: TextUnit,
    valueSize: TextUnit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Unlike the other rows, the icon is drawn without a background circle.
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = PrimaryColor)
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = title,
            color = TextPrimary,
            fontSize = titleSize,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.weight(1f))
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = PrimaryColor.copy(alpha = 0.1f)
        ) {
            Text(
                text = value,
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = PrimaryColor,
                fontSize = valueSize,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Speed slider over 0.5 to 2.0 that keeps the dragged value locally and reports it once per
 * gesture. The opt-in covers the custom track built from the slider state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("SpeedSlider")
fun SpeedSlider(
    value: Float,
    onSpeedChangeFinished: (Float) -> Unit,
    titleSize: TextUnit,
    valueSize: TextUnit
) {
    // Keyed on value, so a new speed arriving from outside resets the local copy, while a drag
    // only changes the copy. Example: dragging from 1.0 to 1.7 updates the label on every move and
    // calls onSpeedChangeFinished once, with the final value.
    val tempValue = remember(value) { mutableFloatStateOf(value) }

    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(a.a_2.t().real, contentDescription = null, modifier = Modifier.size(20.dp), tint = PrimaryColor)
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.tts_speed),
                color = TextPrimary,
                fontSize = titleSize,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.weight(1f))
            // One decimal with a dot, whatever the device locale. The slider has no steps, so
            // values are continuous and, for example, 1.26 is shown as 1.3.
            Text(
                text = String.format(Locale.US, "%.1f", tempValue.floatValue),
                color = PrimaryColor,
                fontSize = valueSize
            )
        }

        // The thumb is replaced by a plain 20 dp circle, and the track is drawn from the slider
        // state with the same active and inactive colors given to the slider itself.
        Slider(
            value = tempValue.floatValue,
            onValueChange = { tempValue.floatValue = it },
            modifier = Modifier.fillMaxWidth(),
            onValueChangeFinished = { onSpeedChangeFinished(tempValue.floatValue) },
            colors = SliderDefaults.colors(
                thumbColor = PrimaryColor,
                activeTrackColor = PrimaryColor,
                inactiveTrackColor = PrimaryColor.copy(alpha = 0.24f)
            ),
            thumb = {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(PrimaryColor, CircleShape)
                )
            },
            track = { sliderState ->
                SliderDefaults.Track(
                    sliderState = sliderState,
                    colors = SliderDefaults.colors(
                        activeTrackColor = PrimaryColor,
                        inactiveTrackColor = PrimaryColor.copy(alpha = 0.24f)
                    )
                )
            },
            valueRange = 0.5f..2.0f
        )
    }
}
