/*
 * Turns a captured certificate Picture into a bitmap, saves it to the gallery on the IO
 * dispatcher, and shows a toast with the outcome.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Picture
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveCertificateToGallery(
    context: Context,
    certificatePicture: Picture,
    certificateFileName: String
) {
    try {
        val bitmap = pictureToBitmap(certificatePicture)
        val result = withContext(Dispatchers.IO) {
            saveBitmapToGallery(context, bitmap, certificateFileName)
        }
        if (result) {
            Toast.makeText(context, "تم حفظ الشهادة كصورة بنجاح", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "فشل حفظ الشهادة", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Any exception from the conversion or the IO save ends up here, and its message is shown
        // instead of the plain failure toast.
        Toast.makeText(context, "حدث خطأ: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
