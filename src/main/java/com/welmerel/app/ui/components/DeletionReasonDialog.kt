/*
 * Shows an account-deletion dialog where the user picks one of eight fixed reasons and, for most
 * of them, sees a guidance card that may hold a free-text field or a button leading somewhere
 * else. DeletionReasonDialog holds the saveable selected-reason and typed-text states. From them
 * it derives which guidance applies, whether deletion can be confirmed and which text direction
 * the input uses, then passes all of it down to DeletionReasonContent. DeletionReasonContent draws
 * the radio-style list, writes taps into the shared reason state, animates the guidance card in
 * and out, and writes typed text into the shared text state. Confirming passes both strings to
 * onConfirm, while a guidance button calls onDismiss before running one of three action callbacks.
 */
package com.welmerel.app.ui.components

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getDanger
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getPrimaryLight
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

/**
 * Ordered reason labels, drawn top to bottom by DeletionReasonContent. A reason gets a card only
 * if its entry equals, character for character, a branch of the when in DeletionReasonDialog. The
 * first seven entries each have such a branch. The last entry has none, and it is the literal
 * compared for showOtherTextfield, so editing any entry here means editing the matching literal
 * too.
 */
private val deletionReasonOptions = listOf(
    "\u0644\u0645 \u0623\u062c\u062f \u0645\u0627 \u0623\u062d\u062a\u0627\u062c\u0647",
    "\u0635\u0639\u0628 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645",
    "\u0648\u062c\u062f\u062a \u062a\u0637\u0628\u064a\u0642\u0627\u064b \u0623\u0641\u0636\u0644",
    "\u0645\u062e\u0627\u0648\u0641 \u0628\u0634\u0623\u0646 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629",
    "\u0648\u0627\u062c\u0647\u062a \u0645\u0634\u0643\u0644\u0629 \u062a\u0642\u0646\u064a\u0629",
    "\u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a",
    "\u0644\u0645 \u0623\u0639\u062f \u0623\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642",
    "\u0623\u062e\u0631\u0649"
)

/**
 * allowDismiss gates only the confirm button; the cancel button and outside-tap dismissal call
 * onDismiss regardless. onConfirm receives the selected reason label first and the typed text
 * second.
 */
@Composable
fun DeletionReasonDialog(
    allowDismiss: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String, String) -> Unit,
    onCancel: () -> Unit,
    onAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // rememberSaveable keeps the choice across configuration changes; the empty string means no
    // reason is selected yet.
    val reasonState = rememberSaveable { mutableStateOf("") }
    // One text state backs both the card's input and the bottom input, so typed text is shared
    // between them.
    val otherReasonState = rememberSaveable { mutableStateOf("") }
    // Reading the values here subscribes this composable, so every derived value below is
    // recomputed when either state changes.
    val selectedReason = reasonState.value
    val otherReason = otherReasonState.value

    // True only for the last list entry, which has no guidance branch and instead gets the plain
    // input at the bottom of the content.
    val showOtherTextfield = selectedReason == "\u0623\u062e\u0631\u0649"

    // Update guidance based on selected reason
    val guidance = when (selectedReason) {
        "\u0648\u062c\u062f\u062a \u062a\u0637\u0628\u064a\u0642\u0627\u064b \u0623\u0641\u0636\u0644" -> DeletionGuidance(
            icon = com.bumptech.glide.e_2.x().real,
            color = getPrimary(),
            title = "\u0627\u0645\u0646\u062d\u0646\u0627 \u0641\u0631\u0635\u0629 \u0623\u062e\u064a\u0631\u0629",
            message = "\u0623\u062e\u0628\u0631\u0646\u0627 \u0645\u0627 \u0627\u0644\u0630\u064a \u0623\u0639\u062c\u0628\u0643 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0622\u062e\u0631 \u0648\u0633\u0646\u0636\u0639\u0647 \u0636\u0645\u0646 \u0623\u0648\u0644\u0648\u064a\u0627\u062a \u0627\u0644\u062a\u0637\u0648\u064a\u0631 \u0644\u0646\u0646\u0627\u0641\u0633 \u0628\u0646\u0641\u0633 \u0627\u0644\u0645\u0633\u062a\u0648\u0649 \u0623\u0648 \u0623\u0641\u0636\u0644 \u2014 \u0646\u0637\u0648\u0651\u0631 WordNest \u0645\u0646 \u0623\u062c\u0644\u0643.",
            inputPlaceholder = "\u0645\u0627 \u0627\u0644\u0645\u064a\u0632\u0629 \u0627\u0644\u062a\u064a \u0648\u062c\u062f\u062a\u0647\u0627 \u0641\u064a \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0622\u062e\u0631\u061f (\u0627\u062e\u062a\u064a\u0627\u0631\u064a)"
        )
        "\u0648\u0627\u062c\u0647\u062a \u0645\u0634\u0643\u0644\u0629 \u062a\u0642\u0646\u064a\u0629" -> DeletionGuidance(
            icon = rm.o_2.n().real,
            color = getDanger(),
            title = "\u0644\u0643\u0644 \u0645\u0634\u0643\u0644\u0629 \u062a\u0642\u0646\u064a\u0629 \u062d\u0644",
            message = "\u0623\u063a\u0644\u0628 \u0627\u0644\u0645\u0634\u0627\u0643\u0644 \u0627\u0644\u062a\u0642\u0646\u064a\u0629 \u062a\u064f\u062d\u0644 \u062e\u0644\u0627\u0644 \u062a\u062d\u062f\u064a\u062b \u0648\u0627\u062d\u062f! \u0623\u0628\u0644\u063a\u0646\u0627 \u0639\u0646 \u0627\u0644\u0645\u0634\u0643\u0644\u0629 \u0648\u0633\u064a\u0639\u0645\u0644 \u0641\u0631\u064a\u0642\u0646\u0627 \u0639\u0644\u0649 \u0625\u0635\u0644\u0627\u062d\u0647\u0627 \u0628\u0623\u0642\u0631\u0628 \u0648\u0642\u062a \u2014 \u0644\u0627 \u062a\u0641\u0642\u062f \u0643\u0644 \u062a\u0642\u062f\u0651\u0645\u0643 \u0628\u0633\u0628\u0628 \u062e\u0644\u0644 \u0645\u0624\u0642\u062a.",
            primaryButton = "\u0627\u0644\u0625\u0628\u0644\u0627\u063a \u0639\u0646 \u0627\u0644\u0645\u0634\u0643\u0644\u0629 \u0628\u062f\u0644\u0627\u064b \u0645\u0646 \u0627\u0644\u062d\u0630\u0641",
            primaryAction = DeletionGuidanceAction.OpenReportIssue
        )
        "\u0645\u062e\u0627\u0648\u0641 \u0628\u0634\u0623\u0646 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629" -> DeletionGuidance(
            icon = mh.b_2.t().real,
            color = getSuccess(),
            title = "\u062e\u0635\u0648\u0635\u064a\u062a\u0643 \u0641\u064a \u0623\u0645\u0627\u0646",
            message = "\u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u0645\u062d\u0641\u0648\u0638\u0629 \u0628\u0634\u0643\u0644 \u0622\u0645\u0646 \u0648\u0644\u0627 \u062a\u064f\u0633\u062a\u062e\u062f\u0645 \u0625\u0644\u0627 \u0644\u062a\u062d\u0633\u064a\u0646 \u062a\u062c\u0631\u0628\u0629 \u0627\u0644\u062a\u0639\u0644\u0645 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0643\u060c \u0648\u0639\u0646\u062f \u062a\u0646\u0641\u064a\u0630 \u0627\u0644\u062d\u0630\u0641 \u062a\u064f\u0645\u062d\u0649 \u0646\u0647\u0627\u0626\u064a\u0627\u064b \u0648\u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u062a\u0631\u0627\u062c\u0639 \u2014 \u0644\u0627 \u062f\u0627\u0639\u064a \u0644\u0641\u0642\u062f\u0627\u0646 \u062a\u0642\u062f\u0651\u0645\u0643 \u0625\u0646 \u0643\u0627\u0646 \u0642\u0644\u0628\u0643 \u0645\u0637\u0645\u0626\u0646\u0627\u064b."
        )
        "\u0635\u0639\u0628 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645" -> DeletionGuidance(
            icon = us.a_2.v().real,
            color = getPrimary(),
            title = "\u0631\u0628\u0645\u0627 \u0644\u0645 \u062a\u0643\u062a\u0634\u0641 \u00ab\u0623\u0631\u0634\u062f\u0646\u064a\u00bb \u0628\u0639\u062f!",
            message = "\u0627\u0636\u063a\u0637 \u0639\u0644\u0649 \u0623\u064a\u0642\u0648\u0646\u0629 \u0627\u0644\u0628\u0648\u0635\u0644\u0629 \u0627\u0644\u0645\u0648\u062c\u0648\u062f\u0629 \u0641\u064a \u0627\u0644\u0635\u0641\u062d\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629 \u0623\u0648 \u0639\u0644\u0649 \u0628\u0637\u0627\u0642\u0629 \u00ab\u0623\u0631\u0634\u062f\u0646\u064a (\u062e\u0637\u0629 \u0645\u062e\u0635\u0635\u0629)\u00bb \u0641\u064a \u0635\u0641\u062d\u0629 \u062d\u0633\u0627\u0628\u0643\u060c \u0648\u0633\u064a\u0638\u0647\u0631 \u0644\u0643 \u0643\u0648\u0631\u0633 \u0645\u062e\u0635\u0635 \u0644\u0643 \u0628\u0646\u0627\u0621\u064b \u0639\u0644\u0649 \u0627\u062e\u062a\u064a\u0627\u0631\u0627\u062a\u0643 \u0648\u0645\u0633\u062a\u0648\u0627\u0643 \u2014 \u062e\u0627\u0631\u0637\u0629 \u0637\u0631\u064a\u0642 \u0648\u0627\u0636\u062d\u0629 \u0645\u0646 \u0627\u0644\u0635\u0641\u0631 \u062d\u062a\u0649 \u0627\u0644\u0627\u062d\u062a\u0631\u0627\u0641.",
            primaryButton = "\u062c\u0631\u0651\u0628 \u00ab\u0623\u0631\u0634\u062f\u0646\u064a\u00bb \u0627\u0644\u0622\u0646",
            primaryAction = DeletionGuidanceAction.OpenGuideMe
        )
        "\u0644\u0645 \u0623\u0639\u062f \u0623\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642" -> DeletionGuidance(
            icon = ef.e_2.u().real,
            color = getSuccess(),
            title = "\u062d\u0633\u0627\u0628\u0643 \u0628\u0627\u0646\u062a\u0638\u0627\u0631\u0643 \u062f\u0627\u0626\u0645\u0627\u064b",
            message = "\u0627\u0644\u062d\u0630\u0641 \u064a\u0639\u0646\u064a \u0641\u0642\u062f\u0627\u0646 \u062a\u0642\u062f\u0651\u0645\u0643 \u0648\u0643\u0644\u0645\u0627\u062a\u0643 \u0627\u0644\u0645\u062d\u0641\u0648\u0638\u0629 \u0646\u0647\u0627\u0626\u064a\u0627\u064b. \u0625\u0646 \u0643\u0646\u062a \u0645\u0634\u063a\u0648\u0644\u0627\u064b \u0641\u064a\u0645\u0643\u0646\u0643 \u0628\u0628\u0633\u0627\u0637\u0629 \u062a\u0631\u0643 \u0627\u0644\u062d\u0633\u0627\u0628 \u0643\u0645\u0627 \u0647\u0648 \u2014 \u0633\u064a\u0628\u0642\u0649 \u0628\u0627\u0646\u062a\u0638\u0627\u0631\u0643 \u0645\u062a\u0649 \u0639\u062f\u062a \u062f\u0648\u0646 \u0623\u064a \u062a\u0643\u0644\u0641\u0629."
        )
        "\u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a" -> DeletionGuidance(
            icon = hu.g_2.K().real,
            color = getPrimary(),
            title = "\u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u062a\u0645\u0648\u0651\u0644 \u062a\u0637\u0628\u064a\u0642\u0643 \u0627\u0644\u0645\u062c\u0627\u0646\u064a \ud83d\ude4f",
            message = "\u0627\u0639\u0644\u0645 \u0623\u0646 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u0647\u064a \u0627\u0644\u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u0648\u062d\u064a\u062f\u0629 \u0627\u0644\u062a\u064a \u062a\u0645\u0648\u0651\u0644\u0646\u0627 \u0628\u0634\u0643\u0644 \u0645\u062c\u0627\u0646\u064a \u0644\u0643\u064a \u0646\u0633\u062a\u0637\u064a\u0639 \u062a\u0642\u062f\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u0643 \u0645\u062c\u0627\u0646\u0627\u064b \u0628\u0627\u0644\u0643\u0627\u0645\u0644. \u0625\u0646 \u0643\u0646\u062a \u062a\u0641\u0636\u0651\u0644 \u062a\u062c\u0631\u0628\u0629 \u062e\u0627\u0644\u064a\u0629 \u0645\u0646 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a\u060c \u064a\u0645\u0643\u0646\u0643 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0641\u064a WordNest PRO \u0648\u0627\u0644\u0627\u0633\u062a\u0645\u062a\u0627\u0639 \u0628\u062a\u062c\u0631\u0628\u0629 \u062e\u0627\u0644\u064a\u0629 \u0645\u0646 \u0627\u0644\u0625\u0639\u0644\u0627\u0646\u0627\u062a \u0646\u0647\u0627\u0626\u064a\u0627\u064b.",
            primaryButton = "\u0627\u0646\u0636\u0645 \u0625\u0644\u0649 \u0639\u0627\u0626\u0644\u0629 PRO",
            primaryAction = DeletionGuidanceAction.JoinPro
        )
        "\u0644\u0645 \u0623\u062c\u062f \u0645\u0627 \u0623\u062d\u062a\u0627\u062c\u0647" -> DeletionGuidance(
            icon = dt.a_2.t().real,
            color = getPrimary(),
            title = "\u0633\u0627\u0639\u062f\u0646\u0627 \u0646\u0637\u0648\u0651\u0631 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u064a\u062a\u0646\u0627\u0633\u0628 \u0645\u0639\u0643",
            message = "\u0627\u0643\u062a\u0628 \u0644\u0646\u0627 \u0645\u0627 \u062a\u062d\u062a\u0627\u062c\u0647 \u0648\u0633\u064a\u0635\u0644 \u0627\u0642\u062a\u0631\u0627\u062d\u0643 \u0645\u0628\u0627\u0634\u0631\u0629 \u0625\u0644\u0649 \u0641\u0631\u064a\u0642 \u0627\u0644\u062a\u0637\u0648\u064a\u0631 \u0644\u0646\u0639\u0645\u0644 \u0639\u0644\u0649 \u0625\u0636\u0627\u0641\u062a\u0647 \u0641\u064a \u0627\u0644\u062a\u062d\u062f\u064a\u062b\u0627\u062a \u0627\u0644\u0642\u0627\u062f\u0645\u0629 \u2014 \u0631\u0623\u064a\u0643 \u0647\u0648 \u0627\u0644\u0630\u064a \u064a\u0635\u0646\u0639 \u0627\u0644\u0646\u0633\u062e\u0629 \u0627\u0644\u0642\u0627\u062f\u0645\u0629 \u0645\u0646 WordNest.",
            inputPlaceholder = "\u0627\u0643\u062a\u0628 \u0645\u0627 \u062a\u062d\u062a\u0627\u062c\u0647 \u0648\u0633\u0646\u0639\u0645\u0644 \u0639\u0644\u0649 \u0625\u0636\u0627\u0641\u062a\u0647... (\u0627\u062e\u062a\u064a\u0627\u0631\u064a)"
        )
        else -> null
    }

    // Keeps the last guidance so its card can still render while it animates out
    val guidanceState = remember { mutableStateOf<DeletionGuidance?>(null) }
    // guidanceState comes from plain remember, so after recreation it starts null and is refilled
    // here during the first composition from the restored reason. Picking the last entry leaves
    // guidance null, so the previous card stays stored for the exit animation.
    if (guidance != null) {
        guidanceState.value = guidance
    }

    // Worked cases: no selection ("") gives false. The last entry with text "   " trims to empty
    // and gives false, while text "x" gives true. Any other reason gives true whatever the text.
    // Because the text persists across selections, text typed in a card field can enable deletion
    // at once when the user switches to the last entry.
    val canDelete = selectedReason.isNotEmpty() && (!showOtherTextfield || otherReason.trim().isNotEmpty())

    // Arabic letters make the input right-to-left, Latin letters left-to-right; without either it stays right-to-left
    val inputLayoutDirection = run {
        // The first qualifying letter decides, and digits, spaces and punctuation are skipped. For
        // example, "42 abc" skips '4', '2' and the space, then 'a' returns Ltr. "42" or "" run off
        // the end and fall back to Rtl.
        for (ch in otherReason) {
            // These are the Unicode Arabic, Arabic Supplement, Arabic Presentation Forms-A and
            // Arabic Presentation Forms-B blocks.
            if (ch in '\u0600'..'\u06FF' || ch in '\u0750'..'\u077F' ||
                ch in '\uFB50'..'\uFDFF' || ch in '\uFE70'..'\uFEFF'
            ) {
                // return@run leaves only the run lambda, ending the scan with this value.
                return@run LayoutDirection.Rtl
            }
            // Only ASCII letters count, so a Latin letter with an accent is skipped like a digit.
            if (ch in 'A'..'Z' || ch in 'a'..'z') {
                return@run LayoutDirection.Ltr
            }
        }
        // Reached when no letter in either set appears, including empty text.
        LayoutDirection.Rtl
    }

    // The confirm click reads both states at click time rather than the local snapshots, so it
    // sends the latest values. It sends the typed text even when a reason other than the last is
    // selected.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onConfirm(reasonState.value, otherReasonState.value) },
                enabled = canDelete && allowDismiss
            ) {
                // The label colour depends on canDelete alone, danger once a reason qualifies and
                // grey otherwise.
                Text(
                    text = "\u062d\u0630\u0641 \u0627\u0644\u062d\u0633\u0627\u0628",
                    color = if (canDelete) getDanger() else getTextGray()
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // Cancel only calls onDismiss and does not reset the reason or the typed text.
                Text(text = "\u0625\u0644\u063a\u0627\u0621", color = getTextGray())
            }
        },
        title = {
            Text(
                text = "\u0644\u0645\u0627\u0630\u0627 \u062a\u0631\u064a\u062f \u062d\u0630\u0641 \u062d\u0633\u0627\u0628\u0643\u061f",
                color = getTextLight(),
                fontWeight = FontWeight.Bold
            )
        },
        text = {
            DeletionReasonContent(
                guidance = guidance,
                showOtherTextfield = showOtherTextfield,
                inputLayoutDirection = inputLayoutDirection,
                reasonState = reasonState,
                guidanceState = guidanceState,
                onCancel = onCancel,
                onAction = onAction,
                onSecondaryAction = onSecondaryAction,
                onDismiss = onDismiss,
                otherReasonState = otherReasonState
            )
        },
        shape = RoundedCornerShape(20.dp),
        containerColor = getBackgroundCard()
    )
}

/**
 * Keeps no state of its own besides the scroll position. It writes into the MutableStates it
 * receives, which makes DeletionReasonDialog recompose and recompute guidance and canDelete.
 * guidance decides whether the card is visible, while guidanceState decides what the card shows.
 */
@Composable
fun DeletionReasonContent(
    guidance: DeletionGuidance?,
    showOtherTextfield: Boolean,
    inputLayoutDirection: LayoutDirection,
    reasonState: MutableState<String>,
    guidanceState: MutableState<DeletionGuidance?>,
    onCancel: () -> Unit,
    onAction: () -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
    otherReasonState: MutableState<String>
) {
    // Scrolling lets the eight rows plus an expanded card fit when they exceed the dialog's
    // height.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Selection is one string, so at most one row matches and looks selected at a time.
        deletionReasonOptions.forEach { reason ->
            val isSelected = reasonState.value == reason
            // Modifier order matters here. The clip comes before background and clickable so the
            // highlight and ripple follow the 10dp corners. The padding comes after clickable so
            // the touch area includes it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (isSelected) getPrimaryLight() else Color.Transparent)
                    .clickable { reasonState.value = reason }
                    .padding(horizontal = 10.dp, vertical = 9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A drawn radio ring: 18dp across with a 2dp border, in the primary colour when
                // selected and in half-transparent grey otherwise.
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .border(
                            2.dp,
                            if (isSelected) getPrimary() else getTextGray().copy(alpha = 0.5f),
                            CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The 9dp dot is half the ring's size and is centred by the Box's
                    // contentAlignment.
                    if (isSelected) {
                        Box(
                            modifier = Modifier
                                .size(9.dp)
                                .background(getPrimary(), CircleShape)
                        )
                    }
                }
                // Fixed 10dp gap between the ring and the label.
                Spacer(modifier = Modifier.width(10.dp))
                // The selected label is bold and light-coloured, and the others are normal weight
                // and grey, all at 13sp.
                Text(
                    text = reason,
                    color = if (isSelected) getTextLight() else getTextGray(),
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    fontSize = 13.sp
                )
            }
        }

        // Visibility follows the current guidance, but the body reads guidanceState. When the user
        // moves to the last entry, visible turns false while the old card's content remains, so it
        // fades and shrinks instead of collapsing empty.
        androidx.compose.animation.AnimatedVisibility(
            visible = guidance != null,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            // guidanceState is null only before any guidance has been chosen, and visible is false
            // then too, so nothing is drawn.
            guidanceState.value?.let { shown ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(shown.color.copy(alpha = 0.1f))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // contentDescription is null, so screen readers skip the icon and read the
                    // title that follows.
                    Icon(shown.icon, contentDescription = null, tint = shown.color)
                    // The title shares the card's accent colour, and the background uses that
                    // colour at 10% alpha.
                    Text(
                        text = shown.title,
                        color = shown.color,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                    // The message uses the normal light text colour so it stays readable on the
                    // tinted background.
                    Text(text = shown.message, color = getTextLight(), fontSize = 12.sp)
                    // Only guidances that set inputPlaceholder get a field; two branches of the
                    // when in DeletionReasonDialog do. The field edits the shared text state, so
                    // its contents reach onConfirm whichever reason is finally selected.
                    shown.inputPlaceholder?.let { placeholder ->
                        CompositionLocalProvider(LocalLayoutDirection provides inputLayoutDirection) {
                            // The layout direction is overridden only inside this provider, so the
                            // rest of the dialog keeps the surrounding direction.
                            OutlinedTextField(
                                value = otherReasonState.value,
                                onValueChange = { otherReasonState.value = it },
                                modifier = Modifier.fillMaxWidth(),
                                placeholder = { Text(text = placeholder, fontSize = 12.sp) }
                            )
                        }
                    }
                    // Copying the properties into locals allows the null check below to smart-cast
                    // them.
                    val label = shown.primaryButton
                    val action = shown.primaryAction
                    // The button appears only when both label and action are set; three branches
                    // of the when set both.
                    if (label != null && action != null) {
                        // onDismiss runs before the mapped callback, so the caller is asked to
                        // close the dialog before acting on the choice.
                        Button(
                            onClick = {
                                onDismiss()
                                when (action) {
                                    // Maps to onCancel.
                                    DeletionGuidanceAction.JoinPro -> onCancel()
                                    // Maps to onAction.
                                    DeletionGuidanceAction.OpenGuideMe -> onAction()
                                    // Maps to onSecondaryAction.
                                    DeletionGuidanceAction.OpenReportIssue -> onSecondaryAction()
                                }
                            },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The button shows the guidance's own label.
                            Text(text = label)
                        }
                    }
                }
            }
        }

        // Shown only for the last entry and without animation, so it appears at once. During the
        // card's exit animation, this field and the card's field can both be visible, bound to the
        // same text.
        if (showOtherTextfield) {
            // The 6dp spacer plus the Column's 4dp spacing gives a 10dp gap above the field.
            Spacer(modifier = Modifier.height(6.dp))
            // Uses the same direction rule as the card's field, computed from the shared text.
            CompositionLocalProvider(LocalLayoutDirection provides inputLayoutDirection) {
                // Unlike the card's field, this one has no placeholder.
                OutlinedTextField(
                    value = otherReasonState.value,
                    onValueChange = { otherReasonState.value = it },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
