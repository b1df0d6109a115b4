/*
 * Renders the in-app update page in Compose, forced right-to-left for its Arabic labels, from the
 * `ApkUpdateManager.updateState` flow. The top-level composable collects that state and starts a
 * check when it enters composition. It also keeps the screen-local state: the manifest last chosen
 * for download, the mobile-data confirmation, and an install-permission flag re-read on every
 * resume. One infinite 5.2 s animation yields `breathing`, `sweep` and `pulse`, which are passed
 * down as glow, light-band position and band strength. `UpdateStateCard` picks the content block
 * for the current state inside the shared `CohesiveUpdateCard` shell, and each button routes back
 * to `ApkUpdateManager` or `ApkInstaller`. The `UpdatesScreen` class lays out a similar page from
 * `MutableState` parameters and callbacks supplied by its caller.
 */
package com.welmerel.app.updates.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.SignalCellularAlt
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material.icons.filled.Wifi
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.welmerel.app.ui.components.appendMixedScript
import com.welmerel.app.ui.theme.AccentColor
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundColor
import com.welmerel.app.ui.theme.ErrorColor
import com.welmerel.app.ui.theme.SoraFontFamily
import com.welmerel.app.ui.theme.SuccessColor
import com.welmerel.app.ui.theme.SurfaceColor
import com.welmerel.app.ui.theme.TajawalFontFamily
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.updates.ApkInstaller
import com.welmerel.app.updates.ApkUpdateManager
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import com.welmerel.app.updates.UpdateManifest
import com.welmerel.app.updates.ApkDownloaderKt.formatSizeMb
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.MutableState
import com.welmerel.app.ui.components.WaveDrawLambda
import com.welmerel.app.ui.theme.BackgroundDark
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Shared palette: the first two are `CohesiveUpdateCard`'s default gradient ends,
 * `UpdatesInnerGlass` fills the changelog box and spinner circles, and `UpdatesSlateBorder` is the
 * neutral border and switch outline used throughout.
 */
private val UpdatesCardSurfaceTop = Color(0xFF1F2B42)
private val UpdatesCardSurfaceBottom = Color(0xFF151F33)
private val UpdatesInnerGlass = Color(0xFF101829)
private val UpdatesSlateBorder = Color(0xFF2D3B57)

/**
 * Full update page bound to `ApkUpdateManager`. Download, retry, cancel and install actions are
 * built here as lambdas and handed to the stateless cards below, so the cards never touch the
 * manager or the installer themselves.
 */
@Composable
fun UpdatesScreen(
    navController: NavController
) {

    val context = LocalContext.current

    val scope = rememberCoroutineScope()
    // `collectAsState` recomposes the page on each new value the manager emits, so every card
    // below reflects the latest state without polling.
    val updateState = ApkUpdateManager.updateState.collectAsState()
    // Both switches read the stored preference only once, on first composition. After that the
    // local state drives the UI, and each change lambda in `UpdateSettingsCard` writes the new
    // value to the local state and persists it in the same step.
    val autoUpdateEnabled = remember { mutableStateOf(ApkUpdateManager.isAutoUpdateEnabled(context)) }
    val mobileDataAllowed = remember { mutableStateOf(ApkUpdateManager.isMobileDataAllowed(context)) }
    // Remembers the manifest the user last asked to download, so retry can repeat that download
    // instead of running a fresh check. It is cleared once the state reaches Installed.
    val pendingManifest = remember { mutableStateOf<UpdateManifest?>(null) }
    // Set by meteredDialogCheck: on mobile data the download waits for the learner's go-ahead.
    val meteredManifest = remember { mutableStateOf<Any?>(null) }
    // Install-permission snapshot, used only to decide whether `InstallPermissionNotice` appears.
    // `onInstall` re-checks the permission itself at tap time.
    val canInstall = remember { mutableStateOf(ApkInstaller.canInstallPackages(context)) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // The install permission may change while the user is in system settings
    DisposableEffect(lifecycleOwner) {
        // On each ON_RESUME the permission is re-read, so returning from the system settings page
        // hides or shows the notice without leaving the screen.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                canInstall.value = ApkInstaller.canInstallPackages(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from outliving the composition. The effect is
        // keyed on `lifecycleOwner`, so a new owner gets a fresh observer and the old one is
        // removed first.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Keyed on `Unit`, this runs once each time the page enters composition, not on recomposition.
    LaunchedEffect(Unit) {
        ApkUpdateManager.checkForUpdates()
    }

    // Re-runs on every state change, but only the Installed state clears `pendingManifest`, so a
    // later retry falls back to a plain check.
    LaunchedEffect(updateState.value) {
        if (updateState.value == UpdateState.Installed) {
            pendingManifest.value = null
        }
    }

    // Launched in the composition's scope, so a check started from a button is cancelled if the
    // page leaves composition.
    val onCheckForUpdates: () -> Unit = {
        scope.launch { ApkUpdateManager.checkForUpdates() }
    }
    // Records the manifest first, so a later retry can reuse it. After the metered check, a
    // still-null `meteredManifest` means no confirmation is needed and the download starts at
    // once. A non-null value defers the start to the dialog's confirm button, while its dismiss
    // button only clears the value.
    val onDownload: (UpdateManifest) -> Unit = { manifest ->
        pendingManifest.value = manifest
        meteredDialogCheck(updateState, meteredManifest)
        if (meteredManifest.value == null) ApkUpdateManager.startDownload(context, manifest)
    }
    // Opens the system page where the user grants this app permission to install packages.
    val onOpenInstallSettings: () -> Unit = {
        ApkInstaller.openInstallPermissionSettings(context)
    }
    // Permission is checked at tap time, not from the remembered flag. Without permission the tap
    // sends the user to settings, and the resume observer then refreshes `canInstall` when they
    // come back.
    val onInstall: () -> Unit = {
        if (ApkInstaller.canInstallPackages(context)) {
            ApkUpdateManager.installDownloaded(context)
        } else {
            onOpenInstallSettings()
        }
    }

    val transition = rememberInfiniteTransition(label = "updates_screen_motion")
    // `phase` climbs linearly from 0 to 1 over 5200 ms, then jumps back to 0. Example: at phase
    // 0.5, breathing = (1 − cos π) / 2 = 1, and at phases 0 and 1 it is 0, so the restart causes
    // no visible jump in the glow.
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5200, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "updates_cycle_phase"
    )
    // Smooth 0..1..0 breathing over the whole cycle
    val breathing = ((1.0 - cos(phase * 2.0 * PI)) / 2.0).toFloat()
    // Sweep runs during the first 78% of the cycle, then rests
    val sweep = (phase / 0.78f).coerceIn(0f, 1f)
    // Pulse follows the sweep as a half sine, peaking mid-band and zero during the rest. Example:
    // phase 0.39 gives sweep 0.5 and pulse sin(0.5π) = 1. From phase 0.78 on, sweep stays at 1 and
    // pulse at 0, so the light band is hidden for the last 0.22 × 5200 ≈ 1144 ms.
    val pulse = if (phase < 0.78f) sin(sweep * PI).toFloat().coerceIn(0f, 1f) else 0f

    // Forcing RTL makes every Row place its first child at the right edge and flips the
    // auto-mirrored back arrow, to match the Arabic text.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundColor)
        ) {
            // The content scrolls as one column, so long changelogs push the settings card down
            // instead of being clipped.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp)
            ) {
                // Back simply pops the navigation stack; nothing is cancelled here, and a running
                // download is left to the manager.
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = TextLight
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                AmbientGlowCard(breathing)
                Spacer(modifier = Modifier.height(16.dp))
                // Retry repeats the last requested download when a manifest is remembered.
                // Otherwise it starts a new check. Example: a failed download after tapping update
                // retries that manifest, while a failed check with no prior download runs
                // `checkForUpdates` again.
                UpdateStateCard(
                    state = updateState.value,
                    glow = breathing,
                    sweep = sweep,
                    pulse = pulse,
                    onDownload = onDownload,
                    onRetry = { pendingManifest.value?.let(onDownload) ?: onCheckForUpdates() },
                    onCancel = { ApkUpdateManager.cancelDownload(context) },
                    onInstall = onInstall
                )
                // The permission notice appears only when both hold: the download is
                // ReadyToInstall and installing is not currently allowed.
                if (!canInstall.value && updateState.value is UpdateState.ReadyToInstall) {
                    Spacer(modifier = Modifier.height(16.dp))
                    InstallPermissionNotice(onOpenInstallSettings)
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Each toggle updates the on-screen state before persisting it, so the switch
                // moves immediately even if the write to storage is slower.
                UpdateSettingsCard(
                    autoUpdateEnabled = autoUpdateEnabled.value,
                    onAutoUpdateChange = {
                        autoUpdateEnabled.value = it
                        ApkUpdateManager.setAutoUpdateEnabled(context, it)
                    },
                    mobileDataEnabled = mobileDataAllowed.value,
                    onMobileDataChange = {
                        mobileDataAllowed.value = it
                        ApkUpdateManager.setMobileDataAllowed(context, it)
                    }
                )
            }
            (meteredManifest.value as? UpdateManifest)?.let { manifest ->
                AlertDialog(
                    onDismissRequest = { meteredManifest.value = null },
                    confirmButton = {
                        TextButton(onClick = {
                            meteredManifest.value = null
                            ApkUpdateManager.startDownload(context, manifest)
                        }) { Text("متابعة", color = getPrimary(), fontWeight = FontWeight.Bold, fontFamily = TajawalFontFamily) }
                    },
                    dismissButton = {
                        TextButton(onClick = { meteredManifest.value = null }) { Text("إلغاء", color = TextGray, fontFamily = TajawalFontFamily) }
                    },
                    title = { Text("تنزيل عبر بيانات الجوال؟", color = TextLight, fontWeight = FontWeight.Bold, fontFamily = TajawalFontFamily) },
                    text = { u1.d_2(UpdateComposable(manifest, 1), true, 869705972).real.invoke(currentComposer, 0) },
                    shape = RoundedCornerShape(20.dp),
                    containerColor = BackgroundCard
                )
            }
        }
    }
}

/**
 * Settings card for automatic updates. The second, mobile-data row exists only while auto-update
 * is on; turning auto-update off hides that row but does not change its stored value.
 */
@Composable
fun UpdateSettingsCard(
    autoUpdateEnabled: Boolean,
    onAutoUpdateChange: (Boolean) -> Unit,
    mobileDataEnabled: Boolean,
    onMobileDataChange: (Boolean) -> Unit
) {
    // The border gradient has the same color at both ends, which draws a solid line. `glowAlpha =
    // 0` makes the card's top glow fully transparent, so this card stays static while the others
    // breathe.
    CohesiveUpdateCard(
        cornerRadius = 20.dp,
        borderBrush = Brush.linearGradient(listOf(UpdatesSlateBorder, UpdatesSlateBorder)),
        borderWidth = 1.dp,
        surfaceTop = SurfaceColor,
        surfaceBottom = Color(0xFF192336),
        glowAlpha = 0f,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(AccentColor.copy(alpha = 0.12f))
                    .border(0.8.dp, AccentColor.copy(alpha = 0.28f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.Wifi,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AccentColor
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // `weight(1f)` lets the label column take all width left after the icon and switch, so
            // long text wraps rather than pushing the switch off the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "التحميل التلقائي",
                    color = TextLight,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = TajawalFontFamily
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    "تنزيل التحديثات وتثبيتها تلقائياً على الواي فاي",
                    color = TextGray,
                    fontSize = 12.sp,
                    fontFamily = TajawalFontFamily,
                    lineHeight = 18.sp
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // Stateless switch: it shows whatever the caller passes and reports taps through the
            // callback, so the caller must write the new value back for it to move.
            Switch(
                checked = autoUpdateEnabled,
                onCheckedChange = onAutoUpdateChange,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = BackgroundColor,
                    checkedTrackColor = AccentColor,
                    uncheckedThumbColor = TextGray,
                    uncheckedTrackColor = BackgroundColor,
                    uncheckedBorderColor = UpdatesSlateBorder
                )
            )
        }
        // Mobile data only matters when automatic download is on, so this row and its divider are
        // left out of composition otherwise.
        if (autoUpdateEnabled) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = BackgroundColor
            )
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(AccentColor.copy(alpha = 0.12f))
                        .border(0.8.dp, AccentColor.copy(alpha = 0.28f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Filled.SignalCellularAlt,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = AccentColor
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "على بيانات الجوال أيضًا",
                        color = TextLight,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = TajawalFontFamily
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        "للشبكات التي يعتبرها النظام «محسوبة» — يستهلك من الباقة",
                        color = TextGray,
                        fontSize = 11.5.sp,
                        fontFamily = TajawalFontFamily,
                        lineHeight = 17.sp
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Switch(
                    checked = mobileDataEnabled,
                    onCheckedChange = onMobileDataChange,
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = BackgroundColor,
                        checkedTrackColor = AccentColor,
                        uncheckedThumbColor = TextGray,
                        uncheckedTrackColor = BackgroundColor,
                        uncheckedBorderColor = UpdatesSlateBorder
                    )
                )
            }
        }
    }
}

/**
 * Content for an available update: badge, title, version pill, optional changelog and the update
 * button. The three floats are used by their role, not their names: `commonPadding` as the badge
 * glow, `commonPaddingEnd` as the button sweep and `cardSpacing` as its pulse.
 */
@Composable
fun AvailableUpdateContent(
    updateInfo: UpdateState.Available,
    commonPadding: Float,
    commonPaddingEnd: Float,
    cardSpacing: Float,
    onDownload: (UpdateManifest) -> Unit
) {
    val manifest = updateInfo.manifest
    StatusIconBadge(
        icon = Icons.Filled.SystemUpdate,
        tint = AccentColor,
        containerColor = AccentColor.copy(alpha = 0.12f),
        glow = commonPadding
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        "متوفر تحديث جديد",
        color = TextLight,
        fontSize = 19.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = TajawalFontFamily
    )
    Spacer(modifier = Modifier.height(8.dp))
    // The size suffix appears only for a positive byte count, so a manifest with size 0 or a
    // negative size shows just the version name.
    val sizeText = if (manifest.sizeBytes > 0L)
        " • ${formatSizeMb(manifest.sizeBytes)} MB"
    else ""
    // `RoundedCornerShape(50)` is 50 percent of the pill's height, giving fully round ends
    // whatever the text length.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(AccentColor.copy(alpha = 0.13f))
            .border(0.9.dp, AccentColor.copy(alpha = 0.42f), RoundedCornerShape(50))
            .padding(horizontal = 14.dp, vertical = 6.dp)
    ) {
        // ContentOrRtl takes the direction from the first strong character and falls back to RTL,
        // so mixed Arabic and Latin text such as version numbers keeps a consistent order.
        Text(
            buildAnnotatedString { appendMixedScript("النسخة ${manifest.versionName}$sizeText") },
            color = Color(0xFFFDE68A),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = TajawalFontFamily,
            style = TextStyle(textDirection = TextDirection.ContentOrRtl)
        )
    }
    // A blank changelog, including one made only of whitespace, skips the whole "what's new" box
    // together with its spacer.
    if (manifest.changelog.isNotBlank()) {
        Spacer(modifier = Modifier.height(14.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(UpdatesInnerGlass)
                .border(0.9.dp, UpdatesSlateBorder, RoundedCornerShape(14.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.AutoAwesome,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = AccentColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    "ما الجديد",
                    color = AccentColor,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = TajawalFontFamily
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                buildAnnotatedString { appendMixedScript(manifest.changelog) },
                modifier = Modifier.fillMaxWidth(),
                color = TextLight,
                fontSize = 13.sp,
                fontFamily = TajawalFontFamily,
                lineHeight = 21.sp,
                style = TextStyle(textDirection = TextDirection.ContentOrRtl)
            )
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    // The manifest is captured from the state at composition, so the tap downloads exactly the
    // version this card displays.
    ActionButton(
        text = "تحديث",
        sweep = commonPaddingEnd,
        pulse = cardSpacing,
        onClick = { onDownload(manifest) }
    )
}

/**
 * Spinner and label shown while a check runs. It has no cancel action, unlike the verifying card.
 */
@Composable
fun CheckingUpdatesIndicator() {
    Box(
        modifier = Modifier
            .size(62.dp)
            .clip(CircleShape)
            .background(UpdatesInnerGlass)
            .border(1.dp, AccentColor.copy(alpha = 0.3f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = AccentColor,
            strokeWidth = 3.dp,
            trackColor = AccentColor.copy(alpha = 0.15f)
        )
    }
    Spacer(modifier = Modifier.height(14.dp))
    Text(
        "جارٍ التحقق من التحديثات…",
        color = TextLight,
        fontSize = 14.5.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = TajawalFontFamily
    )
}

/**
 * Shared card shell used by the page's cards: a shadowed rounded surface with a vertical gradient,
 * a radial glow spreading from the top centre, and a brush border, with the caller's content in a
 * padded column.
 */
@Composable
@JvmName("CohesiveUpdateCard")
fun CohesiveUpdateCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp,
    borderBrush: Brush,
    borderWidth: Dp,
    surfaceTop: Color = UpdatesCardSurfaceTop,
    surfaceBottom: Color = UpdatesCardSurfaceBottom,
    glowColor: Color = AccentColor,
    glowAlpha: Float,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(cornerRadius)
    // Order matters: the shadow comes before `clip` so it is not cut away. The background and glow
    // come after `clip` so they stay inside the rounded corners. The border is last so it draws
    // over the glow.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 10.dp,
                shape = shape,
                ambientColor = Color.Black.copy(alpha = 0.35f),
                spotColor = Color.Black.copy(alpha = 0.4f)
            )
            .clip(shape)
            .background(Brush.verticalGradient(listOf(surfaceTop, surfaceBottom)))
            .drawBehind {
                // The glow centre sits at the middle of the top edge with a radius equal to the
                // card width. Example: on a 360 px wide card it fades to transparent 360 px from
                // that point, so it reaches the bottom corners only on short cards.
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(glowColor.copy(alpha = glowAlpha), Color.Transparent),
                        center = Offset(size.width / 2f, 0f),
                        radius = size.width
                    )
                )
            }
            .border(borderWidth, borderBrush, shape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
        ) {
            content()
        }
    }
}

/**
 * Download progress view. With a known total it shows a determinate ring, percent and bar; without
 * one it shows an indeterminate ring and only the byte count downloaded so far.
 */
@Composable
fun DownloadingContent(
    downloadingState: UpdateState.Downloading,
    onCancel: () -> Unit
) {
    val total = downloadingState.totalBytes
    val downloaded = downloadingState.downloadedBytes
    // A total of 0 or less is treated as unknown, which also avoids dividing by zero below.
    val hasTotal = total > 0L
    // `coerceIn` caps the ratio at 1, so a download that overruns its announced size never shows
    // more than 100%.
    val progress = if (hasTotal) {
        (downloaded.toFloat() / total).coerceIn(0f, 1f)
    } else 0f
    // `toInt()` truncates, not rounds. Example: 119.9 of 120 MB gives 0.99916, which shows 99%;
    // 100% appears only once downloaded reaches total.
    val percent = (100 * progress).toInt()
    Box(
        modifier = Modifier
            .size(102.dp)
            .drawBehind {
                drawCircle(
                    Brush.radialGradient(listOf(AccentColor.copy(alpha = 0.18f), Color.Transparent))
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // The progress overload takes a lambda, so the ring reads the current value each frame.
        // The overload without progress spins indefinitely.
        if (hasTotal) {
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier.size(96.dp),
                color = AccentColor,
                strokeWidth = 6.dp,
                trackColor = AccentColor.copy(alpha = 0.15f)
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.size(96.dp),
                color = AccentColor,
                strokeWidth = 6.dp,
                trackColor = AccentColor.copy(alpha = 0.15f)
            )
        }
        if (hasTotal) {
            Text(
                "$percent%",
                color = TextLight,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = SoraFontFamily
            )
        }
    }
    Spacer(modifier = Modifier.height(14.dp))
    // The bar and its spacer are omitted entirely when the total is unknown, rather than shown
    // empty.
    if (hasTotal) {
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
                .clip(RoundedCornerShape(8.dp)),
            color = AccentColor,
            trackColor = AccentColor.copy(alpha = 0.15f),
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        Spacer(modifier = Modifier.height(10.dp))
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Example: 30 MB of 120 MB shows both sizes joined by the Arabic word for "of". With no
        // total it shows only the downloaded amount. `formatSizeMb` supplies the number and the MB
        // unit is appended here.
        val sizeText = if (hasTotal)
            "${formatSizeMb(downloaded)} من ${formatSizeMb(total)} MB"
        else
            "تم تنزيل ${formatSizeMb(downloaded)} MB"
        Text(
            buildAnnotatedString { appendMixedScript(sizeText) },
            color = TextGray,
            fontSize = 13.sp,
            fontFamily = TajawalFontFamily,
            style = TextStyle(textDirection = TextDirection.ContentOrRtl)
        )
        // Cancel goes to the caller's `onCancel`, which on this page is
        // `ApkUpdateManager.cancelDownload`.
        TextButton(onClick = onCancel) {
            Text("إلغاء", color = TextGray, fontSize = 13.sp)
        }
    }
}

/**
 * Failure view. The title tells a failed check apart from a failed download or install, and the
 * manager's message is shown beneath it.
 */
@Composable
fun FailedContent(
    state: UpdateState.Failed,
    onRetry: () -> Unit
) {
    StatusIconBadge(
        icon = Icons.Filled.ErrorOutline,
        tint = ErrorColor,
        containerColor = ErrorColor.copy(alpha = 0.12f)
    )
    Spacer(modifier = Modifier.height(12.dp))
    // A non-null `checkError` means the check itself failed; any other failure gets the generic
    // "could not complete the update" title.
    val failedTitle = if (state.checkError != null)
        "تعذر التحقق من التحديثات"
    else
        "تعذر إتمام التحديث"

    Text(
        failedTitle,
        color = TextLight,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TajawalFontFamily,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(
        buildAnnotatedString { appendMixedScript(state.message) },
        color = TextGray,
        fontSize = 13.sp,
        fontFamily = TajawalFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = TextStyle(textDirection = TextDirection.ContentOrRtl)
    )
    Spacer(modifier = Modifier.height(16.dp))
    // Retry's behaviour depends on the caller; on this page it repeats the last download or
    // re-runs the check.
    OutlinedButton(
        onClick = onRetry,
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.outlinedButtonColors(containerColor = AccentColor.copy(alpha = 0.08f)),
        border = BorderStroke(0.75.dp, AccentColor)
    ) {
        Text(
            "إعادة المحاولة",
            fontFamily = TajawalFontFamily,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Full-width gradient button with an animated light band over it. `sweep` (0..1) positions the
 * band across the width and `pulse` (0..1) sets its brightness.
 */
@Composable
fun ActionButton(
    text: String,
    sweep: Float,
    pulse: Float,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    // The gradient and the band are drawn on this Box, and the `Button` inside is transparent. The
    // shadow sits before `clip` so its glow spreads outside the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .shadow(
                elevation = 8.dp,
                shape = shape,
                ambientColor = AccentColor.copy(alpha = 0.25f),
                spotColor = AccentColor.copy(alpha = 0.32f)
            )
            .clip(shape)
            .background(Brush.linearGradient(listOf(Color(0xFFFFC233), AccentColor, Color(0xFFE08D05))))
            .drawWithContent {
                // Drawing the content first puts the band over the label as well as the gradient.
                drawContent()
                // Light band sweeping across the button
                val x = size.width * sweep
                // The band is a transparent-white-transparent gradient half the button wide,
                // centred at `x`. Example: width 400 px and sweep 0.5 give x = 200, so the band
                // runs from 100 to 300. With pulse 0, its peak alpha 0.35 × 0 makes it invisible.
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.35f * pulse),
                            Color.Transparent
                        ),
                        startX = x - size.width * 0.25f,
                        endX = x + size.width * 0.25f
                    )
                )
            }
    ) {
        // A transparent container lets the parent's gradient show through. Zero elevation in every
        // state stops the button's own shadow from doubling the outer one.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxSize(),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = BackgroundColor
            ),
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
            contentPadding = PaddingValues(horizontal = 20.dp)
        ) {
            Text(
                text,
                fontSize = 16.sp,
                fontFamily = TajawalFontFamily,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Header card showing the installed version. Its glow alpha moves between 0.08 and 0.11 as `glow`
 * goes from 0 to 1.
 */
@Composable
fun AmbientGlowCard(glow: Float) {
    val context = LocalContext.current
    CohesiveUpdateCard(
        cornerRadius = 24.dp,
        borderBrush = Brush.linearGradient(
            listOf(
                AccentColor.copy(alpha = 0.42f),
                Color(0xFF334155),
                AccentColor.copy(alpha = 0.18f)
            )
        ),
        borderWidth = 1.dp,
        glowColor = AccentColor,
        glowAlpha = 0.03f * glow + 0.08f,
        contentPadding = PaddingValues(18.dp)
    ) {
        // Read once per context, so recompositions during the animation do not query the package
        // manager each frame. A null `versionName` becomes an empty string.
        val versionName = remember(context) {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            StatusIconBadge(
                icon = Icons.Filled.SystemUpdate,
                tint = AccentColor,
                containerColor = AccentColor.copy(alpha = 0.12f),
                glow = glow
            )
            Spacer(modifier = Modifier.width(14.dp))
            Text(
                buildAnnotatedString { appendMixedScript("النسخة $versionName") },
                color = TextLight,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = TajawalFontFamily,
                style = TextStyle(textDirection = TextDirection.ContentOrRtl)
            )
        }
    }
}

/**
 * Circular icon badge with an optional halo. Sizes are in dp as plain Ints, 66 for the badge and
 * 30 for the icon by default.
 */
@Composable
@JvmName("StatusIconBadge")
fun StatusIconBadge(
    icon: ImageVector,
    tint: Color,
    containerColor: Color,
    badgeSize: Int = 66,
    iconSize: Int = 30,
    glow: Float = 0f
) {
    // The outer 76 dp box leaves a 5 dp ring around the default 66 dp badge where the halo can
    // show.
    Box(
        modifier = Modifier
            .size(76.dp)
            .drawBehind {
                // Halo alpha is 0.35 × glow, so the default glow of 0 draws nothing, and a glow of
                // 1 gives 0.35 at the centre fading to transparent at the box edge.
                drawCircle(
                    Brush.radialGradient(listOf(tint.copy(alpha = 0.35f * glow), Color.Transparent))
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(badgeSize.dp)
                .clip(CircleShape)
                .background(containerColor)
                .border(1.1.dp, tint.copy(alpha = 0.42f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                tint = tint
            )
        }
    }
}

/**
 * Fallback card shown for any state `UpdateStateCard` does not match explicitly, such as Idle. It
 * prompts a check and notes that checks also run on their own.
 */
@Composable
fun CheckForUpdateCard(glow: Float) {
    StatusIconBadge(
        icon = Icons.Filled.SystemUpdate,
        tint = AccentColor,
        containerColor = AccentColor.copy(alpha = 0.12f),
        glow = glow
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        "تحقق من وجود نسخة جديدة",
        color = TextLight,
        fontSize = 16.5.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TajawalFontFamily,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(
        "التطبيق يفحص تلقائياً كل يوم وعند الفتح",
        color = TextGray,
        fontSize = 12.5.sp,
        fontFamily = TajawalFontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * Success message shown once the state is Installed.
 */
@Composable
fun InstalledContent(glow: Float) {
    StatusIconBadge(
        icon = Icons.Filled.CheckCircle,
        tint = SuccessColor,
        containerColor = SuccessColor.copy(alpha = 0.12f),
        glow = glow
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        "تم التثبيت بنجاح",
        color = TextLight,
        fontSize = 16.5.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TajawalFontFamily
    )
}

/**
 * Same spinner layout as the checking view, with a different label and no cancel button.
 */
@Composable
fun InstallingIndicator() {
    Box(
        modifier = Modifier
            .size(62.dp)
            .clip(CircleShape)
            .background(UpdatesInnerGlass)
            .border(1.dp, AccentColor.copy(alpha = 0.3f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = AccentColor,
            strokeWidth = 3.dp,
            trackColor = AccentColor.copy(alpha = 0.15f)
        )
    }
    Spacer(modifier = Modifier.height(14.dp))
    Text(
        "جارٍ التثبيت…",
        color = TextLight,
        fontSize = 14.5.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = TajawalFontFamily
    )
}

/**
 * Compact warning card with a shortcut to the install-permission settings. It uses a faint, fixed
 * error-colored glow of 0.05 and no animation.
 */
@Composable
fun InstallPermissionNotice(onOpenSettings: () -> Unit) {
    CohesiveUpdateCard(
        cornerRadius = 18.dp,
        borderBrush = Brush.linearGradient(listOf(ErrorColor.copy(alpha = 0.4f), UpdatesSlateBorder)),
        borderWidth = 1.dp,
        surfaceTop = SurfaceColor,
        surfaceBottom = Color(0xFF192233),
        glowColor = ErrorColor,
        glowAlpha = 0.05f,
        contentPadding = PaddingValues(14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Filled.Security,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = ErrorColor
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                "يلزم إذن التثبيت (مرة واحدة فقط)",
                modifier = Modifier.weight(1f),
                color = TextLight,
                fontSize = 13.sp,
                fontFamily = TajawalFontFamily
            )
            // This only opens settings. The page learns the result through the resume observer, or
            // on the class form through `installPermissionGranted`.
            TextButton(onClick = onOpenSettings) {
                Text("السماح", color = ErrorColor, fontFamily = TajawalFontFamily)
            }
        }
    }
}

/**
 * Content shown when the download is complete and awaiting install. As in
 * `AvailableUpdateContent`, the three floats are used as badge glow, button sweep and button
 * pulse.
 */
@Composable
fun ReadyToInstallCard(
    commonPadding: Float,
    commonPaddingEnd: Float,
    cardSpacing: Float,
    onInstall: () -> Unit
) {
    StatusIconBadge(
        icon = Icons.Filled.CheckCircle,
        tint = SuccessColor,
        containerColor = SuccessColor.copy(alpha = 0.12f),
        glow = commonPadding
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        "اكتمل التحميل",
        color = TextLight,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TajawalFontFamily
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(
        "النسخة الجديدة جاهزة — ثبّتها الآن",
        color = TextGray,
        fontSize = 12.5.sp,
        fontFamily = TajawalFontFamily
    )
    Spacer(modifier = Modifier.height(16.dp))
    ActionButton(text = "تثبيت", sweep = commonPaddingEnd, pulse = cardSpacing, onClick = onInstall)
}

/**
 * Content shown when the manager reports that install permission is required. The text says
 * installation continues after permission is granted and the user returns.
 */
@Composable
fun InstallPermissionContent(
    state: UpdateState.RequiresInstallPermission,
    sweep: Float,
    pulse: Float,
    onGrant: () -> Unit
) {
    StatusIconBadge(
        icon = Icons.Filled.Security,
        tint = AccentColor,
        containerColor = AccentColor.copy(alpha = 0.12f)
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        "يلزم إذن التثبيت (مرة واحدة فقط)",
        color = TextLight,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TajawalFontFamily,
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(
        "اضغط الزر لتفتح صفحة السماح — بعد السماح والعودة يكتمل التثبيت تلقائياً",
        color = TextGray,
        fontSize = 12.5.sp,
        fontFamily = TajawalFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 19.sp
    )
    // The button appears only when the manager holds a pending APK; without one the card only
    // explains the requirement.
    if (state.pendingApk != null) {
        Spacer(modifier = Modifier.height(16.dp))
        ActionButton(text = "السماح والتثبيت", sweep = sweep, pulse = pulse, onClick = onGrant)
    }
}

/**
 * Outer card for the current update state. It picks the glow color, border and inner content from
 * `state`, and passes the animation values to whichever content block uses them.
 */
@Composable
fun UpdateStateCard(
    state: UpdateState,
    glow: Float,
    sweep: Float,
    pulse: Float,
    onDownload: (UpdateManifest) -> Unit,
    onRetry: () -> Unit,
    onCancel: () -> Unit,
    onInstall: () -> Unit
) {
    // Glow color: Failed uses error; ReadyToInstall, Installed and UpToDate use success; every
    // other state uses accent. Example: UpToDate gets a success glow but, below, an accent border,
    // because the border's success case lists only ReadyToInstall and Installed.
    val isFailed = state is UpdateState.Failed
    val glowColor = if (isFailed) {
        ErrorColor
    } else if (state !is UpdateState.ReadyToInstall &&
        state != UpdateState.Installed &&
        state !is UpdateState.UpToDate
    ) {
        AccentColor
    } else {
        SuccessColor
    }
    // Border: error for Failed, success for ReadyToInstall and Installed, and accent for all other
    // states, UpToDate included.
    val borderBrush = if (isFailed) {
        Brush.linearGradient(listOf(ErrorColor.copy(alpha = 0.45f), UpdatesSlateBorder))
    } else if (state !is UpdateState.ReadyToInstall && state != UpdateState.Installed) {
        Brush.linearGradient(
            listOf(AccentColor.copy(alpha = 0.3f), UpdatesSlateBorder, AccentColor.copy(alpha = 0.14f))
        )
    } else {
        Brush.linearGradient(listOf(SuccessColor.copy(alpha = 0.42f), UpdatesSlateBorder))
    }
    CohesiveUpdateCard(
        cornerRadius = 22.dp,
        borderBrush = borderBrush,
        borderWidth = 1.dp,
        glowColor = glowColor,
        glowAlpha = 0.025f * glow + 0.06f,
        contentPadding = PaddingValues(20.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // `RequiresInstallPermission` reuses `onInstall` as its grant action. `onInstall`
            // opens settings when permission is missing and installs otherwise, so one callback
            // covers both steps.
            when (state) {
                is UpdateState.Available -> AvailableUpdateContent(state, glow, sweep, pulse, onDownload)
                is UpdateState.Downloading -> DownloadingContent(state, onCancel)
                is UpdateState.ReadyToInstall -> ReadyToInstallCard(glow, sweep, pulse, onInstall)
                is UpdateState.RequiresInstallPermission -> InstallPermissionContent(state, sweep, pulse, onInstall)
                is UpdateState.Failed -> FailedContent(state, onRetry)
                is UpdateState.UpToDate -> UpToDateContent(glow)
                // Installed is matched by equality rather than `is`, like a singleton. The final
                // `else` catches Idle and any state not listed here.
                UpdateState.Installed -> InstalledContent(glow)
                is UpdateState.Checking -> CheckingUpdatesIndicator()
                is UpdateState.Verifying -> VerifyingFileCard(onCancel)
                is UpdateState.Installing -> InstallingIndicator()
                else -> CheckForUpdateCard(glow)
            }
        }
    }
}

/**
 * Shown when no newer version exists. Its badge stays accent-colored even though the card's glow
 * is the success color.
 */
@Composable
fun UpToDateContent(glow: Float) {
    StatusIconBadge(
        icon = Icons.Filled.CheckCircle,
        tint = AccentColor,
        containerColor = AccentColor.copy(alpha = 0.12f),
        glow = glow
    )
    Spacer(modifier = Modifier.height(12.dp))
    Text(
        "أنت على أحدث إصدار",
        color = TextLight,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = TajawalFontFamily
    )
    Spacer(modifier = Modifier.height(5.dp))
    Text(
        buildAnnotatedString { appendMixedScript("شكراً لاستخدامك Wordnest") },
        color = TextGray,
        fontSize = 12.5.sp,
        fontFamily = TajawalFontFamily,
        style = TextStyle(textDirection = TextDirection.ContentOrRtl)
    )
}

/**
 * Shown while the downloaded file is checked. It offers the same cancel action as the downloading
 * view.
 */
@Composable
fun VerifyingFileCard(onCancel: () -> Unit) {
    Box(
        modifier = Modifier
            .size(62.dp)
            .clip(CircleShape)
            .background(UpdatesInnerGlass)
            .border(1.dp, AccentColor.copy(alpha = 0.3f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = AccentColor,
            strokeWidth = 3.dp,
            trackColor = AccentColor.copy(alpha = 0.15f)
        )
    }
    Spacer(modifier = Modifier.height(14.dp))
    Text(
        "جارٍ التحقق من سلامة الملف…",
        color = TextLight,
        fontSize = 14.5.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = TajawalFontFamily
    )
    // The caller's cancel lambda, which is `cancelDownload` on both forms of the page.
    TextButton(onClick = onCancel) {
        Text("إلغاء", color = TextGray, fontSize = 13.sp)
    }
}

/**
 * Builds an updates page from state and callbacks passed in by the caller: a scrolling column with
 * the version header, state section, settings card, permission notice and a check button. The
 * float parameters are used by role: `horizontalPadding` as glow and wave input, `verticalSpacing`
 * as button sweep and `iconSize` as button pulse.
 */
internal class UpdatesScreen(
    private val horizontalPadding: Float,
    private val verticalSpacing: Float,
    private val iconSize: Float,
    private val onBack: (ApkUpdateManager.UpdateState.Available) -> Unit,
    private val onCheck: () -> Unit,
    private val updateState: MutableState<ApkUpdateManager.UpdateState>,
    private val onInstall: () -> Unit,
    private val context: Context,
    private val onOpenSettings: () -> Unit,
    private val autoCheckEnabled: MutableState<Boolean>,
    private val wifiOnly: MutableState<Boolean>,
    private val installPermissionGranted: MutableState<Boolean>,
) {
    /**
     * Called as `screen(padding)` with the scaffold's insets. The insets are applied after the
     * background and waves are drawn, so those fill the whole screen.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundDark)
                .drawBehind(remember(horizontalPadding) { WaveDrawLambda(5, horizontalPadding) as DrawScope.() -> Unit })
                .padding(padding)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Read through the delegate, so this column recomposes whenever `updateState`
                // changes.
                val state by updateState

                // `horizontalPadding` is passed as the header's glow.
                AmbientGlowCard(horizontalPadding)

                // The last argument is one action whose meaning depends on the state: it downloads
                // while an update is available and installs otherwise.
                UpdateStateSection(
                    state,
                    horizontalPadding,
                    verticalSpacing,
                    iconSize,
                    onBack,
                    { ApkUpdateManager.cancelDownload(context) },
                    onCheck,
                    remember(updateState, onBack, onInstall) {
                        {
                            // The state is read when the lambda runs, not when it is built, so a
                            // tap acts on the current state even if the remembered lambda was
                            // created under an earlier one.
                            val current = updateState.value
                            if (current is ApkUpdateManager.UpdateState.Available) onBack(current) else onInstall()
                        }
                    }
                )

                // Each remembered handler is created once per context and wraps the state it
                // writes to, and its bound `invoke` is passed as the switch callback.
                UpdateSettingsCard(
                    autoCheckEnabled.value,
                    remember(context) { UpdatesSettingsHandler(context, autoCheckEnabled as MutableState<Any?>, 0) }::invoke,
                    wifiOnly.value,
                    remember(context) { UpdatesSettingsHandler(context, wifiOnly as MutableState<Any?>, 1) }::invoke
                )

                // The notice appears only on API 26 (O) and above while `installPermissionGranted`
                // is false; on earlier versions it is never shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !installPermissionGranted.value) {
                    InstallPermissionNotice(onOpenSettings)
                }

                // The manual check button appears only in Idle, UpToDate and Failed. It is hidden
                // during checking, downloading and installing, so a new check cannot be started
                // over a running one from here.
                if (state is ApkUpdateManager.UpdateState.Idle ||
                    state is ApkUpdateManager.UpdateState.UpToDate ||
                    state is ApkUpdateManager.UpdateState.Failed
                ) {
                    ActionButton(
                        text = "التحقق من التحديثات",
                        sweep = verticalSpacing,
                        pulse = iconSize,
                        onClick = onCheck,
                    )
                }
            }
        }
    }
}

/** The updates page's top-bar title, for the scaffolded form of the page (UpdateScreenContent). */
val UpdatesTitle: @Composable () -> Unit = {
    Text("التحديثات", color = TextLight, fontSize = 19.sp, fontWeight = FontWeight.Bold, fontFamily = TajawalFontFamily)
}

/** That top bar's back icon. */
val UpdatesBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = getPrimary())
}
