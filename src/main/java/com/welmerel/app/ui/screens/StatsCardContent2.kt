/*
 * Shows a locked-page prompt inside a card column: a close button at the top end, a large lock
 * icon, a gray message and a full-width login button. Close sets navState to false. Login passes
 * the navigator, navState wrapped by StateW.of, and the value 10 to NavigationActionFunction, then
 * invokes it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import androidx.navigation.NavController
import stubrt.StateW

/**
 * The card body: a locked-page prompt with a close button and a login button, whatever the index.
 */
class StatsCardContent2(
    val navigator: androidx.navigation.NavController,
    val navState: androidx.compose.runtime.MutableState<Boolean>,
    val index: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (index) {
            else -> Column(
                        modifier            = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The box is full width, so TopEnd puts the close button at the right edge
                        // in left-to-right layouts and at the left edge in right-to-left ones.
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                            // Remembered without keys, so the same click lambda is kept across
                            // recompositions.
                            IconButton(onClick = remember { { navState.value = false } }) {
                                Icon(Icons.Filled.Close, contentDescription = null)
                            }
                        }
                        // A decorative 64.dp lock icon tinted in the primary colour, with no
                        // content description.
                        Icon(
                            Icons.Filled.Lock,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = getPrimary(),
                        )
                        // There is 16.dp between the icon and the message, and 24.dp before the
                        // button.
                        Spacer(Modifier.height(16.dp))
                        // The message is centred in medium-weight gray body text.
                        Text(
                            "\u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629 \u0641\u0642\u0637 \u0644\u0644\u0645\u0633\u062c\u0644\u064a\u0646 \u0633\u062c\u0644 \u0644\u0643\u064a \u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u0645\u0646\u0627\u0641\u0633\u0629 \u0645\u0639 \u0627\u0644\u0645\u062a\u0639\u0644\u0645\u064a\u0646...",
                            color = getTextGray(),
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        Spacer(Modifier.height(24.dp))
                        // The click lambda is rebuilt only when navigator changes, and each click
                        // creates and runs a new NavigationActionFunction. If navigator is not an
                        // o8.l, the cast throws on click.
                        Button(
                            onClick = remember(navigator) { { NavigationActionFunction(navigator as o8.l, StateW.of(navState), 10).invoke() } },
                            modifier = Modifier.fillMaxWidth().height(56.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = getPrimary()
                            )
                        ) {
                            LoginButtonLabel()
                        }
                    }
        }
    }
}

/** The login button's label on the locked-page prompt. */
@Composable
private fun LoginButtonLabel() {
    // The label text is shown in bold.
    Text("\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062f\u062e\u0648\u0644", fontWeight = FontWeight.Bold)
}
