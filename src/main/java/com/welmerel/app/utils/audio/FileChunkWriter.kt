/*
 * Writes each chunk's first length bytes to the stream held in the shared ref, which must be
 * opened beforehand; an empty ref throws IOException.
 */
package com.welmerel.app.utils.audio

import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

class FileChunkWriter(
    private val holder: Ref.ObjectRef<FileOutputStream?>,
) : (ByteArray, Int) -> Unit {
   
  override fun invoke(buffer: ByteArray, length: Int) {
    (holder.element
      ?: throw IOException("\u062c\u0633\u0645 \u0641\u0627\u0631\u063a \u0644\u0640libvosk.so"))
      .write(buffer, 0, length)
  }
}
