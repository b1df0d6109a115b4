/*
 * Draws a settings card as column content: a tappable daily-goal row, a speech-speed slider and
 * two voice buttons, with inset dividers between them. Tapping the goal row only sets
 * selectedState to true, and whoever reads that state reacts to it. Speed and gender go straight
 * to MainViewModel. The slider shows the speed from pendingState, and the buttons take their
 * selection from the selectedGender string passed in.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Female
import androidx.compose.material.icons.filled.Male
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.welmerel.app.R
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.theme.DividerColor
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.MainViewModel
import kotlin.jvm.functions.Function3

// Card body of the profile settings: daily goal, TTS speed and TTS voice gender.
class ProfileCardContent2(
    val dailyGoalText: String,
    val fontSize: TextUnit,
    val primaryColor: Color,
    val viewModel: MainViewModel,
    val selectedState: MutableState<Boolean>,
    val pendingState: MutableState<UserProgress>,
    val selectedGender: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Column {
            // Remembered without keys, the click lambda stays one instance across recompositions.
            SettingsValueRow(qt.c_2.v().real, stringResource(R.string.daily_goal), dailyGoalText, remember { { selectedState.value = true } }, fontSize, fontSize)
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
            // The callback is remembered per viewModel, so recompositions reuse it until a
            // different view model arrives. Each slider change calls setTtsSpeed at once.
            SpeedSlider(pendingState.value.ttsSpeed, remember(viewModel) { { speed: Float -> viewModel.setTtsSpeed(speed) } }, fontSize, fontSize)
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), color = DividerColor)
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = stringResource(R.string.tts_gender), modifier = Modifier.padding(bottom = 12.dp), color = TextLight, fontSize = fontSize, fontWeight = p3.s_2.D.real)
                // Both buttons have weight 1f, so they split the width left after the 12.dp gap
                // evenly.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // A button is selected only when selectedGender equals exactly the string its
                    // own click passes to setGender, so the stored gender must use these same
                    // strings.
                    ActionButton(stringResource(R.string.male), Icons.Filled.Male, selectedGender == "ذكر", remember(viewModel) { { viewModel.setGender("ذكر") } }, Modifier.weight(1f), primaryColor)
                    ActionButton(stringResource(R.string.female), Icons.Filled.Female, selectedGender == "أنثى", remember(viewModel) { { viewModel.setGender("أنثى") } }, Modifier.weight(1f), primaryColor)
                }
            }
        } }
        // The content lambda is called in its (Composer, Int) shape with the caller's composer and
        // a change mask of 0.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
