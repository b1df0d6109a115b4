package com.welmerel.app.updates.ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.components.ServiceProvider2
import com.welmerel.app.ui.components.WaveDrawLambda
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.updates.ApkUpdateManager

internal class UpdatesScreen(
    private val horizontalPadding: Dp,
    private val verticalSpacing: Dp,
    private val iconSize: Dp,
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
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundDark)
                .drawBehind(remember(horizontalPadding) { WaveDrawLambda(5, horizontalPadding) })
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
                val state by updateState

                UpdatesHeader(horizontalPadding)

                UpdateStateSection(
                    state,
                    horizontalPadding,
                    verticalSpacing,
                    iconSize,
                    onBack,
                    remember { ServiceProvider2(4) },
                    onCheck,
                    remember(updateState, onBack, onInstall) {
                        {
                            // Reads updateState when clicked, not the state captured at
                            // composition, so a tap after a change acts on the newer state.
                            // Available goes to onBack with that state; anything else goes to
                            // onInstall.
                            val current = updateState.value
                            if (current is ApkUpdateManager.UpdateState.Available) onBack(current) else onInstall()
                        }
                    }
                )

                UpdateSettingsSection(
                    autoCheckEnabled.value,
                    remember(context) { UpdateSettingToggle(context, autoCheckEnabled, 0) },
                    wifiOnly.value,
                    remember(context) { UpdateSettingToggle(context, wifiOnly, 1) }
                )

                // The per-app permission to install unknown apps exists from API 26 (O). Below
                // that the prompt is never shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !installPermissionGranted.value) {
                    InstallPermissionPrompt(
                        remember(context, onOpenSettings) { InstallPermissionRequest(context, onOpenSettings, 0) }
                    )
                }

                // The check button shows only in Idle, UpToDate and Failed, so it is hidden while
                // a check, download or install is under way.
                if (state is ApkUpdateManager.UpdateState.Idle ||
                    state is ApkUpdateManager.UpdateState.UpToDate ||
                    state is ApkUpdateManager.UpdateState.Failed
                ) {
                    ActionButton(
                        text = "التحقق من التحديثات",
                        verticalPadding = verticalSpacing,
                        textSize = iconSize,
                        onClick = onInstall,
                    )
                }
            }
        }
    }
}
