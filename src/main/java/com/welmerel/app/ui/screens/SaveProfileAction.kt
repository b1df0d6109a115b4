/*
 * Sends a problem report built from the form's state holders when invoked, for example as a button
 * handler. It snapshots every field and marks the form as saving. The view model's callback then
 * clears that mark, shows a toast, and closes the screen on success.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welmerel.app.data.models.User
import com.welmerel.app.viewmodel.MainViewModel

// ============================================================================
// Full Screen Report Issue
// ============================================================================

class SaveProfileAction(
    private val viewModel: MainViewModel,
    private val userId: String?,
    private val isSaving: MutableState<Boolean>,
    private val selectedCategory: MutableState<String>,
    private val customCategory: MutableState<String>,
    private val selectedSubcategory: MutableState<String>,
    private val customSubcategory: MutableState<String>,
    private val message: MutableState<String>,
    private val details: MutableState<String>,
    private val screenshotUri: MutableState<Uri?>,
    private val attachment: MutableState<String>,
    private val currentUser: State<User?>,
    private val context: Context,
    private val showReportScreen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Set before the request so the form can show progress; the callback resets it on both
        // success and failure.
        isSaving.value = true
        // Choosing the fixed other-option literal swaps in the free-text value the user typed, and
        // the subcategory below follows the same rule.
        val finalCategory = if (selectedCategory.value == "أخرى") customCategory.value else selectedCategory.value
        val finalSubcategory = if (selectedSubcategory.value == "أخرى") customSubcategory.value else selectedSubcategory.value
        val finalMessage = message.value
        val finalDetails = details.value
        val finalImageUri = screenshotUri.value
        val finalAttachment = attachment.value
        // Without a signed-in user, the report names the sender "Guest" and sends the id "guest".
        val finalName = currentUser.value?.email ?: "Guest"

        viewModel.sendReportIssue(
            category = finalCategory,
            subcategory = finalSubcategory,
            message = finalMessage,
            details = finalDetails,
            imageUri = finalImageUri,
            attachment = finalAttachment,
            userId = userId ?: "guest",
            name = finalName
        ) { success ->
            isSaving.value = false
            if (success) {
                Toast.makeText(context, "تم إرسال تقريرك بنجاح. شكراً لك!", Toast.LENGTH_LONG).show()
                // Only success closes the report screen; on failure it stays open with the entered
                // data still in place.
                showReportScreen.value = false
            } else {
                Toast.makeText(context, "حدث خطأ أثناء الإرسال. يرجى المحاولة لاحقاً.", Toast.LENGTH_LONG).show()
            }
        }
    }

}
