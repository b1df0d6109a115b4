package com.welmerel.app.ui.screens

import android.net.Uri
import androidx.compose.runtime.MutableState

// ══════════════════════════════════════════════════════════════
//  FormStateUpdater — updates a form field and, depending on the new
//  value, updates a second state (visibility flag or report step)
// ══════════════════════════════════════════════════════════════

class FormStateUpdater(
    val state: MutableState<Any?>,
    val flag: MutableState<Any?>,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * The value must match the branch: Boolean for 0, String for 1 and the last case, Uri? for 2.
     * A null or mismatched value makes the cast throw.
     */
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> { // toggle that also switches the second flag on
                val checked = value as Boolean
                state.value = checked
                // Unchecking never clears the flag. It keeps its current value.
                if (checked) flag.value = true
            }
            1 -> { // report category; any choice but "other" moves to part selection
                val arg = value as String
                state.value = arg
                // Picking "other" leaves the step where it is.
                if (arg != "أخرى") flag.value = ReportStep.SELECT_PART
            }
            2 -> { // picked attachment; a non-null uri clears the flag
                val uri = value as Uri?
                state.value = uri
                // A null uri leaves the flag unchanged.
                if (uri != null) flag.value = false
            }
            else -> { // report part; any choice but "other" moves to details
                val arg = value as String
                state.value = arg
                if (arg != "أخرى") flag.value = ReportStep.DETAILS
            }
        }
    }
}
