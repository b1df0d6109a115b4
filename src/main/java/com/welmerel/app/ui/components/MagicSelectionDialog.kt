package com.welmerel.app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.welmerel.app.R
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.ui.theme.PrimaryColor
import com.welmerel.app.ui.theme.SurfaceColor
import com.welmerel.app.ui.theme.TextPrimary
import com.welmerel.app.ui.theme.TextSecondary

/**
 * Turns the instant translator ("magic" selection) on or off: with it on, text selected in any app
 * can be sent to WelmeRel for a translation. [onSelect] gets the new setting; any choice closes the dialog.
 */
@Composable
fun MagicSelectionDialog(
    enabled: Boolean,
    onSelect: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    navController: NavController,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = SurfaceColor,
        title = { Text(stringResource(R.string.pro_instant_translator), color = TextPrimary, fontWeight = FontWeight.Bold) },
        text = { Text("حدّد أي نص في أي تطبيق ثم اختر WelmeRel لترجمته فوراً.", color = TextSecondary) },
        confirmButton = {
            TextButton(onClick = { onSelect(!enabled); onDismiss() }) {
                Text(if (enabled) "إيقاف" else "تفعيل", color = PrimaryColor, fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss(); navController.navigate(Screen.Dictionary.route) }) {
                Text(stringResource(R.string.pro_open_dictionary), color = TextSecondary)
            }
        }
    )
}
