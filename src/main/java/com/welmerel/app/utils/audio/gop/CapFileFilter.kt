/*
 * Accepts only files whose name begins with "cap_", as a java.io.FileFilter.
 */
package com.welmerel.app.utils.audio.gop

import java.io.File
import java.io.FileFilter

class CapFileFilter : FileFilter {
    override fun accept(file: File): Boolean {
        // Checks the name alone and is case-sensitive, so matching directories pass too.
        return file.name.startsWith("cap_")
    }
}
