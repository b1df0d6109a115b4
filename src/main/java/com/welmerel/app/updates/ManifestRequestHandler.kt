package com.welmerel.app.updates

import com.welmerel.shared.data.pocketbase.HttpDownloader
import kotlinx.serialization.json.JsonBuilder

/**
 * Kind 0 refuses a bad or oversized manifest response before the body is read;
 * any other kind configures the manifest JSON parser.
 */
internal class ManifestRequestHandler(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val resp = arg as HttpDownloader.DownloadResponse
            if (resp.statusCode != 200) throw HttpStatusException(resp.statusCode)
            val cl = resp.contentLength
            // The cap is 262,144 bytes (256 KiB) and is checked against the declared length before
            // the body is read. A negative length passes, so the stream handler applies the same
            // cap to the bytes actually received.
            if (cl > 262_144L) throw ManifestOversizedException()
            true
        }
        else -> {
            val builder = arg as JsonBuilder
            builder.ignoreUnknownKeys = true
            Unit
        }
    }
}
