package com.welmerel.app.ui.screens

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture

/**
 * Draws a captured [picture] (the certificate as recorded from its composable) into a bitmap of
 * the same size, over white, so the saved or shared image has no transparent background.
 */
internal fun pictureToBitmap(picture: Picture): Bitmap {
    val bitmap = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawPicture(picture)
    return bitmap
}
