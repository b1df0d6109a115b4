/*
 * Shows a short toast with a fixed Arabic prefix followed by the exception's localized message.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast

private fun showShareFailureToast(
    context: Context,
    exception: Exception,
) {
    Toast.makeText(context, "فشل المشاركة: ${exception.localizedMessage}", Toast.LENGTH_SHORT).show()
}
