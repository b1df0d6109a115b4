/*
 * Renders the avatar action sheet as a centered column: a bold title, then a row to pick a new
 * image, a delete row and a restore row. The delete and restore rows appear only when their own
 * condition holds. Every row is disabled while uploadingState is true. Each click first clears
 * showSheetState so the sheet closes, then starts its own follow-up: the image-only picker, the
 * delete confirmation flag, or the restore callback.
 */
package com.welmerel.app.ui.screens

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddAPhoto
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getError
import com.welmerel.app.ui.theme.getTextLight

/**
 * Holds no state of its own. The three MutableState flags are owned by the caller and only written
 * here, so the caller must read them to show the sheet, the delete dialog and the upload status.
 */
class AvatarActionsSheet(
    private val pickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    private val photoUrl: String?,
    private val hasGooglePhoto: Boolean,
    private val onRestoreGooglePhoto: () -> Unit,
    private val uploadingState: MutableState<Boolean>,
    private val showSheetState: MutableState<Boolean>,
    private val showDeleteDialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(R.string.avatar_actions_title), modifier = Modifier.padding(horizontal = 8.dp, vertical = 10.dp), color = getTextLight(), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            // The request limits the system media picker to images. The chosen result arrives
            // through the callback the launcher was registered with, not through this sheet.
            ActionButtonRow(icon = Icons.Filled.AddAPhoto, title = stringResource(R.string.change_photo), subtitle = stringResource(R.string.change_photo_subtitle), color = getTextLight(), enabled = !uploadingState.value, onClick = {
                showSheetState.value = false
                pickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            })
            // A null, empty or whitespace-only URL hides the delete row, so deletion is offered
            // only while a photo is set.
            if (!photoUrl.isNullOrBlank()) {
                // Delete does not remove anything directly. It only raises showDeleteDialogState,
                // leaving the confirmation and the deletion to whoever watches that flag.
                ActionButtonRow(icon = Icons.Filled.Delete, title = stringResource(R.string.delete_profile_photo), subtitle = stringResource(R.string.delete_profile_photo_subtitle), color = getError(), enabled = !uploadingState.value, onClick = {
                    showSheetState.value = false
                    showDeleteDialogState.value = true
                })
            }
            // The restore row depends only on hasGooglePhoto, not on photoUrl, so it can appear
            // even when no photo is currently set.
            if (hasGooglePhoto) {
                ActionButtonRow(icon = Icons.Filled.Person, title = stringResource(R.string.restore_google_photo), subtitle = stringResource(R.string.restore_google_photo_subtitle), color = getTextLight(), enabled = !uploadingState.value, onClick = {
                    showSheetState.value = false
                    onRestoreGooglePhoto()
                })
            }
        }
    }
}
