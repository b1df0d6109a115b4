/*
 * Unpacks the bundled eSpeak data zip into a staging folder, checks it, renames it into place and
 * writes a marker so later calls return true at once.
 */
package com.welmerel.app.platform.tts

import android.content.Context
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 把 assets/tts/espeak-ng-data.zip 解到 filesDir/tts/espeak-ng-data/（eSpeak 音素数据），在 IO 线程上执行。
 * 下次启动只要标记在且 phondata+lang 存在就跳过。幂等，线程安全靠调用方别并发。
 */
suspend fun ensureEspeakData(context: Context): Boolean = withContext(Dispatchers.IO) {
    val ttsDir = File(context.filesDir, "tts")
    val dataDir = File(ttsDir, "espeak-ng-data")
    val marker = File(dataDir, ".espeak-ready-v2")

    // The fast path needs all three: the marker, the phondata file and the lang directory; if any
    // is missing, everything is extracted again.
    if (marker.exists() && File(dataDir, "phondata").isFile && File(dataDir, "lang").isDirectory) {
        return@withContext true
    }

    try {
        dataDir.parentFile?.mkdirs()
        // Old data is removed first so renameTo has no existing target.
        dataDir.deleteRecursively()

        val staging = File(dataDir.parentFile, "espeak-ng-data.tmp")
        staging.deleteRecursively()
        staging.mkdirs()

        context.assets.open("tts/espeak-ng-data.zip").use { assetStream ->
            ZipInputStream(assetStream.buffered()).use { zin ->
                var entry = zin.nextEntry
                val buffer = ByteArray(65536)
                while (entry != null) {
                    // Cuts up to the first "espeak-ng-data/" and trims slashes, e.g.
                    // "espeak-ng-data/lang/en" becomes "lang/en"; the bare top folder becomes
                    // empty and is skipped.
                    val rel = entry.name.substringAfter("espeak-ng-data/").trim('/')
                    if (rel.isNotEmpty()) {
                        val out = File(staging, rel)
                        if (entry.isDirectory) {
                            out.mkdirs()
                        } else {
                            out.parentFile?.mkdirs()
                            BufferedOutputStream(FileOutputStream(out), 8192).use { o ->
                                while (true) {
                                    // Returns -1 at the end of the current entry, not at the end
                                    // of the whole zip.
                                    val n = zin.read(buffer)
                                    if (n < 0) break
                                    o.write(buffer, 0, n)
                                }
                            }
                        }
                    }
                    zin.closeEntry()
                    entry = zin.nextEntry
                }
            }
        }

        val phondataOk = File(staging, "phondata").isFile
        val langOk = File(staging, "lang").isDirectory
        if (!phondataOk || !langOk) {
            staging.deleteRecursively()
            false
        } else if (!staging.renameTo(dataDir)) {
            staging.deleteRecursively()
            false
        } else {
            // The marker is written only after a successful rename, so a failure earlier leaves no
            // marker and the next call retries.
            marker.writeText("ok")
            true
        }
    } catch (e: Exception) {
        e.message
        false
    }
}
