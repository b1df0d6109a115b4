package com.welmerel.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File

/** PNG files under target/screenshots, for a person to look at. */
object Screenshots {
    val dir = File(System.getProperty("screenshots.dir", "target/screenshots")).apply { mkdirs() }

    fun save(bitmap: Bitmap, name: String): File {
        val f = File(dir, "$name.png")
        f.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
        return f
    }

    /** Software-draws a view (e.g. the window's decor view) into a bitmap. */
    fun ofView(view: View): Bitmap {
        val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(b))
        return b
    }
}
