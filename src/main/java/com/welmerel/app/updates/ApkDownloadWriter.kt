/*
 * Checks the HTTP response for an update APK download, decides whether to resume or restart the
 * partial file, checks the expected size against the manifest, and puts an output stream for the
 * caller to write into streamHolder.
 */
package com.welmerel.app.updates

import com.welmerel.shared.data.pocketbase.HttpDownloader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

class ApkDownloadWriter(
	private val existingBytes: Long,
	private val apkFile: File,
	private val downloadedBytes: Ref.LongRef,
	private val manifest: UpdateManifest,
	private val totalBytes: Ref.LongRef,
	private val streamHolder: Ref.ObjectRef<FileOutputStream?>,
) : (HttpDownloader.DownloadResponse) -> Boolean {

	override fun invoke(response: HttpDownloader.DownloadResponse): Boolean {
		if (response.statusCode == 416) {
			// The partial file cannot be resumed, so it is discarded and the next attempt starts over.
			apkFile.delete()
			downloadedBytes.element = 0L
			throw IOException("HTTP 416 (range unsatisfiable) for update APK")
		}
		if (response.statusCode != 200 && response.statusCode != 206) {
			throw IOException("HTTP ${response.statusCode} for update APK")
		}

		// Resume only when the server honoured the range request.
		val append = response.statusCode == 206 && existingBytes > 0
		if (existingBytes > 0 && !append) {
			apkFile.delete()
			downloadedBytes.element = 0L
		}
		if (response.contentLength > 0) {
			// This runs after any reset above. A fresh 200 with 5000 bytes gives 0 + 5000, and
			// resuming at 1000 with 4000 left also gives 5000.
			val effectiveTotal = downloadedBytes.element + response.contentLength
			if (
				manifest.sizeBytes > 0L &&
				effectiveTotal > 0L &&
				effectiveTotal != manifest.sizeBytes
			) {
				throw ServerSizeMismatchException()
			}
			totalBytes.element = effectiveTotal
		}
		streamHolder.element = FileOutputStream(apkFile, append)
		return true
	}
}
