/*
 * Saves a bitmap as a PNG through MediaStore and reports success as a Boolean. savePictureImage
 * first renders a recorded Picture into a new bitmap. It runs the save on the IO dispatcher and
 * then shows a toast with the outcome.
 */
package com.welmerel.app.ui.screens

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Picture
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

internal fun saveBitmapToGallery(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
): Boolean {
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.png")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists only from Android Q (API 29); older releases get no WelmeRel
        // subfolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/WelmeRel")
        }
    }
    val resolver = context.contentResolver
    // If the insert gives no uri, the function returns false.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    return uri?.let {
        try {
            // use closes the stream even when compress throws, and any exception ends in the catch
            // as false.
            resolver.openOutputStream(it)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            true
        } catch (_: Exception) {
            false
        }
    } ?: false
}

/** Draws the captured [picture] on white and saves it to the gallery; a toast tells how it went. */
internal suspend fun savePictureImage(picture: Picture, context: Context) {
    // The bitmap takes the picture's own width and height.
    val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
    // White is drawn before the picture, so transparent areas come out white in the saved PNG.
    Canvas(bitmap).apply { drawColor(android.graphics.Color.WHITE); drawPicture(picture) }
    // The millisecond timestamp gives each save its own file name.
    val saved = withContext(Dispatchers.IO) { saveBitmapToGallery(context, bitmap, "WelmeRel_${System.currentTimeMillis()}") }
    Toast.makeText(context, if (saved) "تم حفظ الصورة في المعرض" else "تعذر حفظ الصورة", Toast.LENGTH_SHORT).show()
}
