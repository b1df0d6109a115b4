package com.welmerel.app.updates

/** Outcome of [parseManifest]: a usable manifest or the reason it was refused. */
sealed class ManifestParseResult {
    data class Ok(val manifest: UpdateManifest) : ManifestParseResult()
    data class Err(val kind: ManifestFetchError) : ManifestParseResult()
}

/** Outcome of [fetchUpdateManifest]; [Err.httpCode] is set only for an HTTP status failure. */
sealed class ManifestFetchResult {
    data class Ok(val manifest: UpdateManifest) : ManifestFetchResult()
    data class Err(val kind: ManifestFetchError, val httpCode: Int?) : ManifestFetchResult()
}
