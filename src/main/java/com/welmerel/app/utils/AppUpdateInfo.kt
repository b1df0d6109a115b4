/*
 * Holds the update details that fetchAppUpdate returns for display.
 */
package com.welmerel.app.utils

data class AppUpdateInfo(val mandatory: Boolean, val title: String, val message: String, val updateUrl: String, val fingerprint: String, val newVersion: String?, val sizeBytes: Long)
