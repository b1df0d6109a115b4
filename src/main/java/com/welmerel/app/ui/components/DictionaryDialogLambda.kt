/*
 * Builds the "save to dictionary" dialog and the click actions behind its buttons.
 * DictionaryDialogLambda composes itself in three nested layers: a rounded card, then a
 * right-to-left layout, then the body. Each layer is a new instance with the same fields and the
 * next kind. The body reads queryState, expandedState, loadingState and optionsState on every
 * recomposition. Typing, chip clicks and DictionaryActionLambda all write into the same
 * MutableStates, so the dialog redraws from those shared values. Saving takes whatever text
 * queryState holds at click time.
 */
package com.welmerel.app.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.SelectionLabelLambda
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.viewmodel.MainViewModel

/**
 * Content of the "save to dictionary" dialog: kind 0 is the card surface, kind 1 forces a
 * right-to-left layout and any other kind draws the dialog body.
 */
class DictionaryDialogLambda(
    val word: String,
    val viewModel: MainViewModel,
    val queryState: MutableState<String>,
    val expandedState: MutableState<Boolean>,
    val optionState: MutableState<Boolean>,
    val flagState: MutableState<Boolean>,
    val loadingState: State<Boolean>,
    val optionsState: State<List<String>?>,
    val context: Context,
    val onDismiss: () -> Unit,
    val kind: Int
) {
    @Composable
    operator fun invoke() {
        // Worked example: invoking with kind 0 composes the Surface, which invokes kind 1, which
        // invokes kind 2. The body therefore ends up right-to-left inside the card. Kind 1 alone
        // skips the card, and kind 2 or any other value draws the bare body with the inherited
        // layout direction.
        when (kind) {
            0 -> Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                color = BackgroundCard
            ) {
                // Every argument is passed through unchanged, so all layers share the same state
                // objects and callbacks.
                DictionaryDialogLambda(
                    word, viewModel, queryState, expandedState, optionState, flagState,
                    loadingState, optionsState, context, onDismiss, 1
                )()
            }
            // The body is built only inside this provider, so Start alignment and the order of Row
            // children follow right-to-left when entered through kind 0 or 1.
            1 -> CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                DictionaryDialogLambda(
                    word, viewModel, queryState, expandedState, optionState, flagState,
                    loadingState, optionsState, context, onDismiss, 2
                )()
            }
            else -> Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Filled.Bookmark,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = Primary
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = "حفظ في القاموس",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ArabicFontFamily
                )
                Text(
                    text = word,
                    color = Primary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(12.dp))
                // The field shows queryState.value, so a meaning picked from a chip appears here
                // as editable text, and typing replaces it.
                OutlinedTextField(
                    value = queryState.value,
                    onValueChange = remember { ValueChangeLambda(queryState, 3) },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = ArabicFontFamily,
                        textAlign = TextAlign.Start
                    ),
                    placeholder = { Text("المعنى") },
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = Primary,
                        unfocusedBorderColor = Color.White.copy(alpha = 0.3f)
                    )
                )
                Spacer(Modifier.height(16.dp))
                // The meanings area stays collapsed until something sets expandedState to true. In
                // this file only the PRO branch of DictionaryActionLambda does that, so a click
                // without PRO leaves this button on screen.
                if (!expandedState.value) {
                    TextButton(
                        onClick = remember(viewModel, word) {
                            // The five-argument constructor is used here, so optionState is read
                            // as the PRO flag and flagState is what gets set when that flag is
                            // false.
                            DictionaryActionLambda(viewModel, word, optionState, expandedState, flagState)
                        }
                    ) {
                        Text("عرض المعاني")
                    }
                } else {
                    // While loadingState is true, a 20 dp spinner takes the place of both the hint
                    // text and the chips.
                    if (loadingState.value) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Primary)
                    } else {
                        Text(
                            text = "اختر المعنى الأنسب:",
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.Gray,
                            fontSize = 13.sp,
                            fontFamily = ArabicFontFamily,
                            textAlign = TextAlign.Center
                        )
                        Spacer(Modifier.height(6.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .horizontalScroll(rememberScrollState()),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // A null options list is treated as empty, so the hint text still
                            // shows with no chips under it.
                            for (option in optionsState.value.orEmpty()) {
                                // Selection is an exact string match with the current query.
                                // Typing an option's exact text also highlights its chip, and
                                // duplicate options are all highlighted together.
                                val selected = queryState.value == option
                                // A selected chip is filled with Primary, while an unselected one
                                // is transparent; both keep the 1 dp Primary border.
                                SuggestionChip(
                                    onClick = remember(option) { OptionClickLambda(option, queryState, 1) },
                                    label = { SelectionLabelLambda(selected, option, 1)() },
                                    modifier = Modifier.padding(4.dp),
                                    colors = SuggestionChipDefaults.suggestionChipColors(
                                        containerColor = if (selected) Primary else Color.Transparent
                                    ),
                                    border = BorderStroke(1.dp, Primary)
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Button(
                        onClick = remember(viewModel, word, context, onDismiss) {
                            // Kind 0 selects the save branch, which reads queryState only when
                            // clicked, so it saves the latest text.
                            DictionaryActionLambda(viewModel, word, context, onDismiss, queryState, 0)
                        },
                        modifier = Modifier.height(40.dp),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Primary)
                    ) {
                        Text("حفظ")
                    }
                    Spacer(Modifier.width(8.dp))
                    // Cancel calls onDismiss directly and saves nothing.
                    TextButton(onClick = onDismiss) {
                        Text("إلغاء")
                    }
                }
            }
        }
    }
}

/**
 * The dictionary dialog's buttons for [word]. Kind 0 saves the word with the meaning typed in
 * queryState and closes the dialog. The other constructor is the "show meanings" button: a PRO
 * user gets the AI meanings (the chips open and load), anyone else gets the PRO gate.
 */
class DictionaryActionLambda private constructor(
    private val viewModel: MainViewModel,
    private val word: String,
    private val context: Context?,
    private val onDismiss: (() -> Unit)?,
    private val queryState: MutableState<String>?,
    private val proState: MutableState<Boolean>?,
    private val expandedState: MutableState<Boolean>?,
    private val gateState: MutableState<Boolean>?,
    private val kind: Int
) : () -> Unit {
    /**
     * Leaves context, onDismiss and queryState null and fixes kind to 1, so invoke reads only
     * proState, expandedState and gateState.
     */
    constructor(
        viewModel: MainViewModel, word: String, proState: MutableState<Boolean>,
        expandedState: MutableState<Boolean>, gateState: MutableState<Boolean>
    ) : this(viewModel, word, null, null, null, proState, expandedState, gateState, 1)

    /**
     * Leaves the three Boolean states null. The caller's kind must be 0, as the dialog passes,
     * because any other kind reaches the proState!! read and throws.
     */
    constructor(
        viewModel: MainViewModel, word: String, context: Context, onDismiss: () -> Unit,
        queryState: MutableState<String>, kind: Int
    ) : this(viewModel, word, context, onDismiss, queryState, null, null, null, kind)

    override fun invoke() {
        if (kind == 0) {
            // The meaning is trimmed before saving, so "  كتاب " is stored as "كتاب". An empty or
            // blank field is passed on as "" with no check here.
            viewModel.saveWord(word, queryState!!.value.trim())
            // The toast uses the stored context and is shown after saveWord returns, and the
            // dialog is dismissed only after that.
            Toast.makeText(context, "تم الحفظ", Toast.LENGTH_SHORT).show()
            onDismiss!!()
        } else if (proState!!.value) {
            // Expanding before requesting meanings makes the dialog leave the button branch and
            // show the loading or chip area.
            expandedState!!.value = true
            viewModel.suggestMeanings(word)
        } else {
            // Only the gate flag is set; expandedState stays false, so the dialog keeps showing
            // its "show meanings" button.
            gateState!!.value = true
        }
    }
}
