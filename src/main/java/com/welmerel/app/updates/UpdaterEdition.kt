/*
 * Wires the APK updater into app start. It initialises ApkUpdateManager, mirrors its state flow
 * into a simple UI state (status key, progress fraction and Arabic message), creates the
 * notification channels and schedules a daily update check through WorkManager.
 * startTrustedDownload checks the shape of a given URL before asking ApkUpdateManager to start a
 * download.
 */
package com.welmerel.app.updates

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.MainActivity
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Edition-specific update controller: mirrors APK update state for the UI
 * and schedules the periodic update check.
 */
object UpdaterEdition {
	const val enabled: Boolean = true

	private const val WORK_NAME = "app_update_check"
	private val supportScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
	private val _supportUpdateUi = MutableStateFlow(SupportUpdateUi())
	@JvmStatic
	internal val supportUpdateUi: StateFlow<SupportUpdateUi> = _supportUpdateUi.asStateFlow()
	/**
	 * This stops a second collector from starting when onAppStart runs more than once. The
	 * collector runs in supportScope, which nothing here cancels.
	 */
	private var supportStateObserved = false

	@JvmStatic
	fun onAppStart(application: WelmeRelApplication) {
		ApkUpdateManager.initialize(application)

		if (!supportStateObserved) {
			supportStateObserved = true
			supportScope.launch {
				ApkUpdateManager.state.collect { state ->
					_supportUpdateUi.value =
						when (state) {
							is UpdateState.Checking -> SupportUpdateUi(
								"checking",
								0f,
								"جارٍ تجهيز التنزيل",
							)
							is UpdateState.Downloading -> SupportUpdateUi(
								"downloading",
								if (state.totalBytes > 0) {
									// For example, 512 of 2048 bytes gives 0.25. A total of zero
									// or less shows 0, avoiding a NaN or infinite fraction.
									state.downloadedBytes.toFloat() / state.totalBytes.toFloat()
								} else {
									0f
								},
								"جارٍ تنزيل الإصدار الجديد",
							)
							is UpdateState.Verifying -> SupportUpdateUi(
								"verifying",
								1f,
								"جارٍ التحقق من الملف",
							)
							is UpdateState.ReadyToInstall -> SupportUpdateUi(
								"ready",
								1f,
								"جاهز للتثبيت",
							)
							is UpdateState.RequiresInstallPermission -> SupportUpdateUi(
								"permission",
								1f,
								"يلزم السماح بالتثبيت لإكمال التحديث",
							)
							is UpdateState.Installing -> SupportUpdateUi(
								"installing",
								1f,
								"جارٍ بدء التثبيت",
							)
							is UpdateState.Installed -> SupportUpdateUi(
								"installed",
								1f,
								"تم تثبيت التحديث",
							)
							is UpdateState.Failed -> SupportUpdateUi(
								"failed",
								0f,
								state.message,
							)
							else -> SupportUpdateUi()
						}
				}
			}
		}

		ApkUpdateManager.onAppStart(application)
		UpdateNotifications.createChannels(application)

		// Runs UpdateCheckWorker every 24 hours, and only while a network is connected. KEEP
		// leaves an already enqueued request alone, so calling onAppStart on each launch does not
		// restart the schedule.
		val workRequest = PeriodicWorkRequest.Builder(
			UpdateCheckWorker::class.java,
			24L,
			TimeUnit.HOURS,
		).setConstraints(
			Constraints.Builder()
				.setRequiredNetworkType(NetworkType.CONNECTED)
				.build(),
		).build()

		WorkManager.getInstance(application).enqueueUniquePeriodicWork(
			WORK_NAME,
			ExistingPeriodicWorkPolicy.KEEP,
			workRequest,
		)
	}

	/**
	 * Returns false without downloading unless the scheme is https, the host is one of the listed
	 * hosts or a subdomain of the first, and the path ends in .apk. Host and path are compared in
	 * lowercase. A parse error, missing host or missing path also gives false.
	 */
	@JvmStatic
	fun startTrustedDownload(activity: MainActivity, updateUrl: String): Boolean {
		val isTrusted = try {
			val url = URI(updateUrl.trim().toString())
			val host = url.host?.lowercase() ?: return false
			val path = url.path?.lowercase() ?: return false

			url.scheme == "https" &&
				(
					host == "appvendor.example" ||
						host.endsWith(".appvendor.example", false) ||
						host == "apk-downloads.appvendor-cdn.example"
					) &&
				path.endsWith(".apk", false)
		} catch (_: Throwable) {
			false
		}

		if (!isTrusted) return false

		ApkUpdateManager.startDownload(activity.applicationContext)
		return true
	}
}
