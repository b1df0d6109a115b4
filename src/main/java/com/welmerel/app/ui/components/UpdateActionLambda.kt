/*
 * Implements three no-argument actions, chosen by kind and driven by three untyped slots. kind 0
 * opens an update URL unless a callback reports that it was handled. kind 1 toggles playback of a
 * file with MediaPlayer, tracked in two k1.z0_2 holders. Any other kind, including the 2 set by
 * the Context constructor, requests notification access. Each branch casts mode, check and target
 * to the types it expects, so the slots must match kind or invoke throws ClassCastException; every
 * branch returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.widget.Toast

import com.welmerel.app.utils.AppUpdateInfo

import java.io.File

class UpdateActionLambda : pq.a_2 {

    val kind: Int
    val mode: Any?
    val check: Any?
    val target: Any?

    constructor(
        kind: Int,
        mode: Any?,
        check: Any?,
        target: Any?,
    ) {
        this.kind = kind
        this.mode = mode
        this.check = check
        this.target = target
    }

    /**
     * Fixes kind to 2 and fills the slots as the else branch reads them: check is the Context,
     * mode the callback, target the d.l value.
     */
    constructor(
        check: Context,
        mode: pq.a_2,
        target: d.l,
    ) {
        kind = 2
        this.check = check
        this.mode = mode
        this.target = target
    }

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val isHandled = mode as pq.a_2
                val context = check as Context
                val updateInfo = target as AppUpdateInfo
                // The callback runs first, and its result is cast to Boolean; only false leads to
                // the view intent.
                if (!(isHandled.invoke() as Boolean)) {
                    val url = updateInfo.updateUrl
                    // runCatching discards any failure from parsing or starting the activity, such
                    // as no app handling the URL, so the action then does nothing.
                    // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                    runCatching {
                        Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .let {
                                context.startActivity(it)
                            }
                    }
                }
                return zp.f0_2.a
            }

            1 -> {
                val file = mode as File
                val isPlaying = check as k1.z0_2
                val playerState = target as k1.z0_2
                // When playing, the current player is stopped, released and cleared, and both
                // holders are reset, so a second call acts as a stop.
                if (isPlaying.value as Boolean) {
                    val value = playerState.value as MediaPlayer?
                    value?.stop()
                    val value2 = playerState.value as MediaPlayer?
                    value2?.release()
                    playerState.value = null
                    isPlaying.value = false
                } else {
                    // Any leftover player is released first, so playerState holds at most one
                    // MediaPlayer at a time.
                    val value = playerState.value as MediaPlayer?
                    value?.release()
                    playerState.value = null
                    isPlaying.value = false
                    // setDataSource, prepare and start run synchronously in that order.
                    // playerState and isPlaying are set only after start returns, and any
                    // Exception releases the new player and leaves both holders cleared. The
                    // completion listener gets the same two holders.
                    MediaPlayer().apply {
                        try {
                            setDataSource(file.absolutePath)
                            setOnCompletionListener(
                                MediaPlaybackCompletionListener(isPlaying, playerState),
                            )
                            prepare()
                            start()
                            playerState.value = this
                            isPlaying.value = true
                        } catch (e: Exception) {
                            release()
                            playerState.value = null
                            isPlaying.value = false
                        }
                    }
                }

                return zp.f0_2.a
            }

            else -> {
                val context = check as Context
                val onEnabled = mode as pq.a_2
                val launcher = target as d.l
                // If notifications are already enabled, onEnabled is the only thing that runs.
                if (s4.t_2(context).a.areNotificationsEnabled()) {
                    onEnabled.invoke()
                    return zp.f0_2.a
                }

                // Permission already granted but notifications are switched off in system settings
                if (Build.VERSION.SDK_INT >= 33 && t4.c_2.a(
                        context, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The Arabic toast says app notifications are off in system settings and asks
                    // the user to turn them on; the settings screen opens right after. onEnabled
                    // is not called on this path.
                    val text = "إشعارات التطبيق مطفأة من إعدادات النظام — فعّلها لتصلك التنبيهات"
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
                    NotificationPermissionGate.openNotificationSettings(context)
                    return zp.f0_2.a
                }

                // POST_NOTIFICATIONS is a runtime permission only from API 33, so launcher.a
                // requests it there. Below 33 the same toast and settings screen are used instead.
                // onEnabled is not called in either case.
                if (Build.VERSION.SDK_INT >= 33) launcher.a(Manifest.permission.POST_NOTIFICATIONS)
                else {
                    Toast.makeText(context, "إشعارات التطبيق مطفأة من إعدادات النظام — فعّلها لتصلك التنبيهات", Toast.LENGTH_LONG)
                        .show()
                    NotificationPermissionGate.openNotificationSettings(context)
                }
                return zp.f0_2.a
            }
        }
    }
}
