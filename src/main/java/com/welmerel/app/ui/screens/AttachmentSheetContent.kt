/*
 * Shows a bottom-sheet list of three attachment sources (image, video and any file), and each one
 * starts the shared launcher with a MIME pattern. The private constructor stores a kind flag. The
 * two public constructors set it only by the order of their first two arguments. invoke reads kind
 * on each composition and draws one of two columns that differ in their header and in whether
 * selectedAttachment is cleared before launching. This class never reads the launcher's result, so
 * the picked Uri reaches the app through whatever callback the launcher was registered with.
 */
package com.welmerel.app.ui.screens

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getPrimary

/**
 * Bottom sheet content listing the attachment sources.
 * [kind] 0 is the report detail sheet, 1 the report issue sheet.
 */
class AttachmentSheetContent private constructor(
    val kind: Int,
    val navigator: ManagedActivityResultLauncher<String, Uri?>,
    val selectedAttachment: MutableState<String?>,
    val attachments: MutableState<List<String>>
) {

    /**
     * Gives kind 0. It takes the same three parameter types as the other public constructor, and
     * only the position of navigator and selectedAttachment differs, so the order of arguments at
     * the call site decides which sheet is drawn.
     */
    constructor(
        navigator: ManagedActivityResultLauncher<String, Uri?>,
        selectedAttachment: MutableState<String?>,
        attachments: MutableState<List<String>>
    ) : this(0, navigator, selectedAttachment, attachments)

    /**
     * Gives kind 1. Swapping the first two arguments of a call moves it to the kind-0 constructor
     * with no compile error, and the sheet then stops clearing the previous selection.
     */
    constructor(
        selectedAttachment: MutableState<String?>,
        navigator: ManagedActivityResultLauncher<String, Uri?>,
        attachments: MutableState<List<String>>
    ) : this(1, navigator, selectedAttachment, attachments)

    /**
     * Lets callers draw the sheet by calling the instance like a function. The layout is chosen
     * from kind at every composition rather than fixed once.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Any value other than 0 takes the selection branch, though the public constructors only
        // ever produce 0 or 1.
        if (kind == 0) {
            Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 32.dp)) {
                Text(
                    text = "إرفاق وسائط",
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                    color = getPrimary(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The string passed to launch is the launcher's input, here a MIME pattern that
                // limits the picker to images. Nothing in this branch touches selectedAttachment.
                ListItem(
                    headlineContent = { Text("صورة") },
                    modifier = Modifier.clickable { navigator.launch("image/*") },
                    leadingContent = { Icon(Icons.Default.Image, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
                ListItem(
                    headlineContent = { Text("فيديو") },
                    modifier = Modifier.clickable { navigator.launch("video/*") },
                    leadingContent = { Icon(Icons.Default.VideoLibrary, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
                ListItem(
                    headlineContent = { Text("ملف") },
                    modifier = Modifier.clickable { navigator.launch("*/*") },
                    leadingContent = { Icon(Icons.Default.AttachFile, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
            }
        } else {
            Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 32.dp)) {
                Text(
                    text = "اختيار المرفق",
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
                    color = getPrimary(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Clearing selectedAttachment before launching means no earlier choice stays
                // selected while the picker is open. If the user cancels, it stays null, because
                // nothing here restores it.
                ListItem(
                    headlineContent = { Text("صورة") },
                    modifier = Modifier.clickable { selectedAttachment.value = null; navigator.launch("image/*") },
                    leadingContent = { Icon(Icons.Default.Image, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
                ListItem(
                    headlineContent = { Text("فيديو") },
                    modifier = Modifier.clickable { selectedAttachment.value = null; navigator.launch("video/*") },
                    leadingContent = { Icon(Icons.Default.VideoLibrary, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
                // Same reset-then-launch order as the image and video entries above, with the
                // any-type pattern.
                ListItem(
                    headlineContent = { Text("ملف") },
                    modifier = Modifier.clickable { selectedAttachment.value = null; navigator.launch("*/*") },
                    leadingContent = { Icon(Icons.Default.AttachFile, contentDescription = null) },
                    colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                )
            }
        }
    }
}
