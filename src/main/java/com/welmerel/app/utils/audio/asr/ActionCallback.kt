package com.welmerel.app.utils.audio.asr

import com.welmerel.shared.data.pocketbase.HttpDownloader
import kotlin.jvm.internal.Ref
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Single-argument callbacks selected by [kind]: checking a model download response (0). The kinds
 * R8 merged in from renamed Compose classes (an arc with an arrow, a paragraph's character boxes,
 * a translated path, with the two constructors of the last two) are constructed nowhere and are gone.
 */
class ActionCallback(
    val kind: Int,
    val longArg: Long,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
) : (Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val partFile = primary as File
            val model = secondary as AsrModelManager.ModelFile
            val outputRef = tertiary as Ref.ObjectRef<FileOutputStream?>
            val response = arg as HttpDownloader.DownloadResponse
            // On a 416 the part file is deleted, so the next attempt starts from zero.
            if (response.statusCode == 416) {
                partFile.delete()
                throw IOException("HTTP 416 (range unsatisfiable) for ${model.filename}; part reset")
            }
            val existingBytes = longArg
            // Append only when the server honoured the range request for an existing partial file.
            val resumed = response.statusCode == 206 && existingBytes > 0L
            if (response.statusCode != 200 && response.statusCode != 206) {
                throw IOException("HTTP ${response.statusCode} for ${model.filename}")
            }
            if (existingBytes > 0L && !resumed) {
                partFile.delete()
            }
            val offset = if (!resumed) 0L else existingBytes
            // Example: expectedBytes 1000, 400 on disk, a 206 leaves 600. A contentLength of -1
            // means unknown and skips the check.
            val remaining = model.expectedBytes - offset
            if (response.contentLength != -1L && response.contentLength != remaining) {
                partFile.delete()
                throw IOException(
                    "Size mismatch for ${model.filename}: expected $remaining more bytes, got ${response.contentLength}"
                )
            }
            // Append mode only when resumed. ChunkWriter reads this stream from outputRef and
            // fails if it is still null.
            outputRef.element = FileOutputStream(partFile, resumed)
            true
        }
        else -> Unit
    }
}
