/*
 * Builds the settings rows of a profile card, choosing which rows appear from the current user,
 * the photo URL and the restore flag. Most rows do not act themselves: they raise a shared
 * MutableState flag or run the callback passed in, and only the saved-words row navigates
 * directly. Saved words is always shown. Password, Google photo restore and photo deletion need a
 * signed-in user who is not a guest.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.ui.navigation.Screen
import androidx.compose.ui.res.stringResource

/**
 * Every input is fixed per instance except the four MutableState holders shared with the caller.
 * The user and Google-linked states are only read here, while the password and deletion flags are
 * set here for the caller to act on.
 */
class ProfileCardContent(
    private val navigator: NavController,
    private val textColor: androidx.compose.ui.graphics.Color,
    private val iconColor: androidx.compose.ui.graphics.Color,
    private val showGooglePhotoRestore: Boolean,
    private val onRestoreGooglePhoto: () -> Unit,
    private val profilePhotoUrl: String?,
    private val userState: MutableState<com.welmerel.app.data.models.User?>,
    private val changePasswordFlag: MutableState<Boolean>,
    private val googlePhotoLinkedState: MutableState<Boolean>,
    private val deletePhotoFlag: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column {
            // Reading the state inside composition makes the card recompose when the user changes,
            // for example from a guest to a signed-in account.
            val activeUser = userState.value

            // Saved Words (Favorites) Row
            SettingsRow(
                icon = Icons.Default.Favorite,
                title = stringResource(R.string.saved_words),
                subtitle = stringResource(R.string.saved_words_subtitle),
                onClick = {
                    navigator.navigate(Screen.SavedWords.route)
                },
                titleSize = 15.sp, subtitleSize = 13.sp,
                iconTint = iconColor
            )

            // Change Password and Google Restore (only for non-guests)
            if (activeUser != null && !activeUser.isGuest) {
                // Each divider sits before the row it separates, so the list never starts or ends
                // with a line, however many optional rows are hidden.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = com.welmerel.app.ui.theme.getBackgroundDark()
                )

                // Only sets the flag to true; resetting it is left to whatever reacts to it.
                SettingsRow(
                    icon = Icons.Default.Lock,
                    title = stringResource(R.string.change_password),
                    subtitle = stringResource(R.string.change_password_subtitle),
                    onClick = { changePasswordFlag.value = true },
                    titleSize = 15.sp, subtitleSize = 13.sp,
                    iconTint = iconColor
                )

                if (showGooglePhotoRestore) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = com.welmerel.app.ui.theme.getBackgroundDark()
                    )

                    // Disabled once the Google photo is already linked.
                    SettingsRow(
                        icon = Icons.Default.AccountCircle,
                        title = stringResource(R.string.restore_google_photo),
                        subtitle = stringResource(R.string.restore_google_photo_subtitle),
                        onClick = onRestoreGooglePhoto,
                        titleSize = 15.sp, subtitleSize = 13.sp,
                        iconTint = iconColor,
                        enabled = !googlePhotoLinkedState.value
                    )
                }

                // Delete Profile Photo Row (only when a photo is set)
                if (profilePhotoUrl != null && profilePhotoUrl.isNotBlank()) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = com.welmerel.app.ui.theme.getBackgroundDark()
                    )

                    // Uses the danger colour instead of iconColor. Like the restore row, it is
                    // disabled while the Google photo is linked.
                    SettingsRow(
                        icon = Icons.Default.Delete,
                        title = stringResource(R.string.delete_profile_photo),
                        subtitle = stringResource(R.string.delete_profile_photo_subtitle),
                        onClick = { deletePhotoFlag.value = true },
                        iconTint = com.welmerel.app.ui.theme.getDanger(),
                        titleSize = 15.sp, subtitleSize = 13.sp,
                        enabled = !googlePhotoLinkedState.value
                    )
                }
            }
        }
    }

}
