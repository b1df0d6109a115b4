package com.welmerel.app.updates

import kotlinx.serialization.Serializable

/**
 * Describes the latest published Android build, as served in `latest.json` at [MANIFEST_URL].
 * Fields other than versionCode and versionName are optional and fall back to their defaults.
 */
@Serializable
data class UpdateManifest(
    val versionCode: Long,
    val versionName: String,
    val apkUrl: String = DEFAULT_APK_URL,
    val sizeBytes: Long = 0L,
    /**
     * SHA-256 hash of the APK; empty when the manifest carries none.
     */
    val sha256: String = "",
    val changelog: String = "",
) {
    /** True when this manifest carries a usable integrity hash. */
    val hasSha256: Boolean get() = sha256.isNotBlank()

    /** True when this build is strictly newer than the installed [localVersionCode]. */
    fun isNewerThan(localVersionCode: Long): Boolean = versionCode > localVersionCode
}
