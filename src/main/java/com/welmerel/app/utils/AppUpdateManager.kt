/*
 * Asks the server's update check and turns the JSON answer into an AppUpdateInfo only when it
 * reports ok and active and gives an http or https link. fetchAppUpdate tries the caller's
 * identity first and falls back to a check without identity. The offered version comes from a
 * backend version field, or else is pulled from the title and message text. Any failure other than
 * cancellation gives null.
 */
package com.welmerel.app.utils

import com.welmerel.app.utils.crash.DeviceInfoHelper
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.asPrimitive
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Example: " v1.2.3-beta " becomes "1.2.3"; the result is at most 32 characters.
 */
private fun normalizeVersion(version: String): String {
    return version.trim()
        .removePrefix("v")
        .removePrefix("V")
        .substringBefore("-")
        .trim()
        .take(32)
}

private fun extractVersion(text: String, current: String): String? {
    // A number after a keyword such as version or ver wins over bare numbers; among matches, the
    // last one that differs from current is returned.
    val explicit = Regex(
        """(?:الإصدار|إصدار|النسخة|نسخة|version|ver\.?)\s*[:\-]?\s*v?(\d+\.\d+(?:\.\d+){0,3})""",
        RegexOption.IGNORE_CASE
    ).findAll(text).map { it.groupValues[1] }.lastOrNull { it != current }
    if (explicit != null) return explicit
    // The fallback needs at least three numeric parts, so a lone "2.1" is not found.
    return Regex("""\bv?(\d+\.\d+\.\d+(?:\.\d+)?)\b""", RegexOption.IGNORE_CASE)
        .findAll(text)
        .map { it.groupValues[1] }
        .lastOrNull { it != current }
}

/**
 * Calls `updateCheck` and returns a render-ready [AppUpdateInfo], or null.
 * Never throws, except to propagate cancellation.
 */
suspend fun fetchAppUpdate(identity: AppUpdateIdentity?): AppUpdateInfo? = try {
    val currentVersion = DeviceInfoHelper.appVersion
    // Try the caller's identity first; fall back to a check without identity.
    val primary = if (identity == null || (!identity.signedInRealUser && identity.guestUid.isNullOrBlank())) null else runCatching {
        PocketBaseClient.updateCheck(currentVersion, identity.guestUid, identity.signedInRealUser)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    // A failure of this check reaches the outer catch and gives null.
    val res = primary ?: PocketBaseClient.updateCheck(currentVersion, null, false)
    when {
        res["ok"]?.asPrimitive()?.booleanOrNull != true -> null
        res["active"]?.asPrimitive()?.booleanOrNull != true -> null
        else -> {
            val mandatory = res["mandatory"]?.asPrimitive()?.booleanOrNull ?: false
            val title = (res["title"]?.asPrimitive()?.contentOrNull ?: "").trim().take(120)
                .ifBlank { "تحديث جديد متوفر" }
            val message = (res["message"]?.asPrimitive()?.contentOrNull ?: "").trim().take(500)
            val url = (res["updateUrl"]?.asPrimitive()?.contentOrNull ?: "").trim().take(600)
            if (!url.startsWith("http://") && !url.startsWith("https://")) null else {
                val updatedAt = res["updatedAt"]?.asPrimitive()?.longOrNull ?: 0L
                val normalizedCurrent = normalizeVersion(currentVersion)
                // Keys are tried in this order, and the first non-blank normalized value wins.
                val backendVersion = listOf("latestVersion","newVersion","targetVersion","versionName","minVersion")
                    .firstNotNullOfOrNull { key -> res[key]?.asPrimitive()?.contentOrNull?.let(::normalizeVersion)?.takeIf { it.isNotBlank() } }
                // Matching against the normalized current version keeps the running version from
                // being offered.
                val newVersion = backendVersion ?: extractVersion("$title\n$message", normalizedCurrent)
                val sizeBytes = (res["sizeBytes"]?.asPrimitive()?.longOrNull ?: 0L).coerceAtLeast(0L)
                // The fingerprint is a hash string of the shown fields plus updatedAt, so it
                // changes when any of them does.
                AppUpdateInfo(
                    mandatory = mandatory,
                    title = title,
                    message = message,
                    updateUrl = url,
                    fingerprint = "$mandatory|$title|$message|$url|$updatedAt".hashCode().toString(),
                    newVersion = newVersion,
                    sizeBytes = sizeBytes
                )
            }
        }
    }
} catch (e: CancellationException) {
    // Rethrown so that the calling coroutine still cancels.
    throw e
} catch (t: Throwable) {
    null
}
