/*
 * Checks fetchUpdateManifest against a local backend and parseManifest on inline JSON. Fetching
 * reads its host from the welmerel.updates.url property, which each test sets itself, and yields
 * Ok with the parsed manifest or Err with a ManifestFetchError and the HTTP status. Parsing
 * refuses a manifest without sha256 with MISSING_SHA256, and refuses an explicit http apkUrl,
 * versionCode 0 and non-JSON text with MALFORMED_JSON.
 */
package com.welmerel.app.updates

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.StandInBackend

@RunWith(RobolectricTestRunner::class)
class UpdateManifestTest {
    companion object {
        private lateinit var base: String

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Only the base URL is kept here; each test sets the property itself, so one of them
            // can point at a missing path.
            base = StandInBackend.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            System.clearProperty("welmerel.updates.url")
            StandInBackend.stop()
        }
    }

    @Test
    fun theLatestReleaseIsFetchedFromTheUpdateHost() = runBlocking {
        System.setProperty("welmerel.updates.url", base)
        val fetched = fetchUpdateManifest() as ManifestFetchResult.Ok
        assertEquals(17L, fetched.manifest.versionCode)
        assertTrue(fetched.manifest.hasSha256)
        // isNewerThan is strict: version 17 is newer than 16 but not newer than itself.
        assertTrue(fetched.manifest.isNewerThan(16L))
        assertFalse(fetched.manifest.isNewerThan(17L))
    }

    @Test
    fun aMissingManifestIsNamedWithItsStatus() = runBlocking {
        System.setProperty("welmerel.updates.url", "$base/nowhere")
        // The whole Err is compared, so both the error kind and the 404 status must match.
        assertEquals(ManifestFetchResult.Err(ManifestFetchError.HTTP_NOT_FOUND, 404), fetchUpdateManifest())
    }

    @Test
    fun manifestsThatCannotBeTrustedAreRefused() {
        val sha = "\"sha256\":\"ab12\""
        // The sha256 check is reported on its own, even though versionCode and versionName are
        // both valid.
        assertEquals(ManifestParseResult.Err(ManifestFetchError.MISSING_SHA256), parseManifest("""{"versionCode":18,"versionName":"1.1"}"""))
        assertEquals(ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON),
            parseManifest("""{"versionCode":18,"versionName":"1.1","apkUrl":"http://x.test/a.apk",$sha}"""))
        // versionCode 0 is refused even with sha256 present.
        assertEquals(ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON), parseManifest("""{"versionCode":0,"versionName":"1.1",$sha}"""))
        assertEquals(ManifestParseResult.Err(ManifestFetchError.MALFORMED_JSON), parseManifest("not json"))
        // With no apkUrl given, and an extra channel field present, the manifest still parses and
        // apkUrl falls back to DEFAULT_APK_URL.
        val ok = parseManifest("""{"versionCode":18,"versionName":"1.1","channel":"beta",$sha}""") as ManifestParseResult.Ok
        assertEquals(DEFAULT_APK_URL, ok.manifest.apkUrl)
    }
}
