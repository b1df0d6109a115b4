@file:JvmName("UpdateManifestKt")

package com.welmerel.app.updates

import com.welmerel.shared.core.ConnectivityMonitor
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.data.pocketbase.buildHttpClient
import kotlinx.serialization.json.Json
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException

internal const val MANIFEST_URL =
    "https://downloads.appvendor.example/download/latest.json"

// Fallback APK location used when the manifest omits apkUrl.
internal const val DEFAULT_APK_URL = "https://downloads.appvendor.example/download/latest.apk"

/**
 * Refuse a latest.json body larger than this many bytes (256 KiB).
 */
internal const val MAX_MANIFEST_BYTES = 256 * 1024

/**
 * The address really fetched for [url]: the system property `welmerel.updates.url` (a base such as
 * http://127.0.0.1:8090) takes the place of https://downloads.appvendor.example; unset, [url] is kept.
 */
internal fun updatesHostUrl(url: String): String =
    System.getProperty("welmerel.updates.url")?.let { url.replace("https://downloads.appvendor.example", it.trimEnd('/')) } ?: url

private val lenientJson = Json {
    // Stay lenient so adding fields never crashes the updater.
    ignoreUnknownKeys = true
}

/**
 * Created on the first fetch and reused by later fetches.
 */
private val manifestClient by lazy { buildHttpClient() }

/** Lenient parse. Returns an error result on malformed input rather than throwing. */
fun parseManifest(text: String): ManifestParseResult {
    // A body missing versionCode or versionName fails here, since those fields have no defaults.
    val manifest = try {
        lenientJson.decodeFromString(UpdateManifest.serializer(), text)
    } catch (_: Exception) {
        return ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON)
    }
    // Zero or negative versionCodes are rejected, so a valid manifest is always newer than a local
    // code of 0.
    if (manifest.versionCode <= 0) return ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON)
    if (manifest.versionName.isBlank()) return ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON)
    // The default apkUrl passes this check, so only an explicit non-https URL is rejected.
    if (!manifest.apkUrl.startsWith("https://")) return ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON)
    // Fail closed on a missing integrity hash.
    if (!manifest.hasSha256) return ManifestParseResult.Err(ManifestFetchError.MISSING_SHA256)
    return ManifestParseResult.Ok(manifest)
}

/** Serializes this manifest to JSON. */
fun UpdateManifest.toJson(): String = lenientJson.encodeToString(UpdateManifest.serializer(), this)

/**
 * Downloads and parses latest.json.
 *
 * On a generic failure it probes connectivity: if an internet route is reported, the failure is
 * named as the updater's own request failing; otherwise it is reported as no internet.
 */
suspend fun fetchUpdateManifest(): ManifestFetchResult {
    val body = try {
        val out = ByteArrayOutputStream()
        HttpDownloader.download(
            client = manifestClient,
            url = updatesHostUrl(MANIFEST_URL),
            onResponse = { ManifestRequestHandler(0)(it) == true },
            chunk = { chunk, n ->
                // Abort once the body grows beyond MAX_MANIFEST_BYTES.
                if (out.size() + n > MAX_MANIFEST_BYTES) throw ManifestOversizedException()
                out.write(chunk, 0, n)
            },
        )
        // The size check runs before each write, so the buffer never exceeds 262144 bytes. For
        // example, 200 KiB buffered plus a 60 KiB chunk gives 260 KiB, which aborts before the
        // chunk is written.
        out.toString(Charsets.UTF_8)
    } catch (e: HttpStatusException) {
        val kind = when (e.statusCode) {
            403 -> ManifestFetchError.HTTP_FORBIDDEN
            404 -> ManifestFetchError.HTTP_NOT_FOUND
            in 500..599 -> ManifestFetchError.HTTP_SERVER
            else -> ManifestFetchError.HTTP_OTHER
        }
        return ManifestFetchResult.Err(kind, e.statusCode)
    } catch (_: ManifestOversizedException) {
        // This catch must stay ahead of the generic Exception one, or an oversized body would be
        // reported as a network failure.
        return ManifestFetchResult.Err(ManifestFetchError.OVERSIZED, null)
    } catch (e: CancellationException) {
        // Rethrow cancellation so structured concurrency keeps working.
        throw e
    } catch (_: Exception) {
        // If the connectivity probe itself throws, the failure counts as connected and is reported
        // as NETWORK, not NO_INTERNET.
        val connected = runCatching { ConnectivityMonitor.isInternetValidated() }.getOrDefault(true)
        return ManifestFetchResult.Err(
            if (connected) ManifestFetchError.NETWORK else ManifestFetchError.NO_INTERNET,
            null,
        )
    }
    // Parse failures carry no HTTP code; only HttpStatusException supplies one.
    return when (val r = parseManifest(body)) {
        is ManifestParseResult.Ok -> ManifestFetchResult.Ok(r.manifest)
        is ManifestParseResult.Err -> ManifestFetchResult.Err(r.kind, null)
    }
}

/** The user-facing Arabic message for a failed manifest fetch. */
fun userMessage(kind: ManifestFetchError, httpCode: Int?): String = when (kind) {
    ManifestFetchError.NO_INTERNET ->
        "لا يوجد اتصال بالإنترنت حالياً — تحقق من شبكتك وحاول مجدداً"

    ManifestFetchError.HTTP_FORBIDDEN ->
        "خادم التحديث لا يقدّم ملف latest.json — أضِفه إلى قائمة الملفات المسموحة في Cloudflare"

    ManifestFetchError.HTTP_NOT_FOUND ->
        "ملف معلومات التحديث latest.json غير موجود على الخادم بعد"

    ManifestFetchError.HTTP_SERVER ->
        "خادم التحديث يعاني من خطأ داخلي — حاول لاحقاً"

    ManifestFetchError.HTTP_OTHER ->
        if (httpCode != null) "رد غير متوقع من خادم التحديث (رمز $httpCode)"
        else "رد غير متوقع من خادم التحديث"

    ManifestFetchError.MALFORMED_JSON ->
        "ملف معلومات التحديث على الخادم تالف — أعد توليد latest.json بالسكربت"

    ManifestFetchError.MISSING_SHA256 ->
        "latest.json لا يحتوي بصمة sha256 — أعد توليده بالسكربت scripts/generate-latest-json.ps1"

    ManifestFetchError.OVERSIZED ->
        "رد خادم التحديث أكبر من المسموح — ليس ملف معلومات صالحاً"

    ManifestFetchError.NETWORK ->
        "تعذر الوصول إلى خادم التحديث — تحقق من اتصالك وحاول مجدداً"
}
