/*
 * Builds an ACTION_SEND intent that carries the PNG uri and an Arabic share text naming the title.
 * It opens the intent through a system chooser.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri

private fun shareCertificateImage(
    context: Context,
    contentUri: Uri,
    title: String,
) {
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, contentUri)
        putExtra(Intent.EXTRA_TEXT, "لقد حصلت على شهادة $title من تطبيق WelmeRel! 🏆")
        // Lets the receiving app read contentUri.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(shareIntent, "مشاركة الشهادة عبر:")
    // Lets the chooser start even when context is not an Activity.
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
