/*
 * Bundles three behaviours into one class that holds seven untyped slots plus a shared Boolean
 * state, and adds two composables used by its drawing modes. Each secondary constructor fixes the
 * mode number and the order in which its arguments fill the slots. The casts in invoke and Content
 * must read the slots back in that same order. invoke, the (String, String) -> Unit side, always
 * runs the account deletion flow whatever the mode, while Content draws the playback controls for
 * mode 1 and the selection card for any other mode. The shared state is cleared by deletion, reset
 * by Stop and toggled by the card.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Repeat
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda shared by several screens; [mode] selects the behaviour:
 * 0 handles the account deletion confirmation, 1 draws the lesson playback controls,
 * 2 draws the expandable selection card.
 */
@Suppress("UNCHECKED_CAST")
class SharedScreenContentLambda private constructor(
    val mode: Int,
    val state: MutableState<Boolean>,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : (String, String) -> Unit {
    /**
     * Mode 0 makes hazeState the shared state. The slots take, in order, the scope, the
     * AuthViewModel, the MainViewModel, the NavController, ugcBlocklist, the Context and the
     * dialog flag, which matches the casts in invoke.
     */
    constructor(
        coroutineScope: CoroutineScope,
        hazeState: MutableState<Boolean>,
        onNavigateToEditProfile: AuthViewModel,
        onNavigateToMyAchievements: MainViewModel,
        onLanguageSettingsClick: NavController,
        ugcBlocklist: MutableState<Boolean>,
        onAccountDeleteConfirmed: Context,
        showAccountDeleteDialog: MutableState<Boolean>,
    ) : this(
        0,
        hazeState,
        coroutineScope,
        onNavigateToEditProfile,
        onNavigateToMyAchievements,
        onLanguageSettingsClick,
        ugcBlocklist,
        onAccountDeleteConfirmed,
        showAccountDeleteDialog,
    )

    /**
     * Mode 1 fills the slots in a different order from its parameters: isReplaying goes third,
     * isMenuExpanded fourth, isHighlighting fifth, speechRate sixth and isPlaying seventh.
     * Content's casts must match this order. A swapped type throws a ClassCastException, and
     * swapping two Boolean states would silently drive the wrong flag.
     */
    constructor(
        helper: TtsHelper,
        lesson: Lesson,
        state: MutableState<Boolean>,
        isHighlighting: MutableState<Boolean>,
        isPlaying: MutableState<Boolean>,
        isReplaying: MutableState<Boolean>,
        isMenuExpanded: MutableState<Boolean>,
        speechRate: MutableFloatState,
    ) : this(
        1,
        state,
        helper,
        lesson,
        isReplaying,
        isMenuExpanded,
        isHighlighting,
        speechRate,
        isPlaying,
    )

    /**
     * Mode 2 also reorders: secondaryValue fills the second slot and primaryOptions the fifth. The
     * else branch of Content must cast in this same order.
     */
    constructor(
        state: MutableState<Boolean>,
        primaryValue: String,
        primaryOptions: List<String>,
        onPrimarySelected: (String) -> Unit,
        secondaryValue: String,
        secondaryOptions: List<String>,
        onSecondarySelected: (String) -> Unit,
        context: Context,
    ) : this(
        2,
        state,
        primaryValue,
        secondaryValue,
        secondaryOptions,
        onSecondarySelected,
        primaryOptions,
        context,
        onPrimarySelected,
    )

    /**
     * Call this only on an instance from the mode 0 constructor. The casts run first, so on any
     * other mode the cast to CoroutineScope throws before the state changes. reason and note pass
     * straight to deleteAccount.
     */
    override fun invoke(reason: String, note: String) {
        val coroutineScope = first as CoroutineScope
        val authViewModel = second as AuthViewModel
        val mainViewModel = third as MainViewModel
        val navController = fourth as NavController
        val ugcBlocklist = fifth as MutableState<Boolean>
        val context = sixth as Context
        val showAccountDeleteDialog = seventh as MutableState<Boolean>
        // The shared flag is cleared at once, before the deletion result is known, so it drops
        // even when the deletion then fails.
        state.value = false
        // deleteAccount is awaited inside the launched coroutine. true closes the delete dialog
        // and hands the Context and NavController to onAccountDeleted. false leaves the dialog
        // open and sets ugcBlocklist instead.
        coroutineScope.launch {
            val deleted = authViewModel.deleteAccount(reason, note)
            if (deleted) {
                showAccountDeleteDialog.value = false
                mainViewModel.onAccountDeleted(context, navController)
            } else {
                ugcBlocklist.value = true
            }
        }
    }

    /**
     * Mode 1 draws the playback row, and every other mode takes the else branch. For a mode 0
     * instance, the else branch's first cast to String throws, so only mode 1 and mode 2 instances
     * may call this.
     */
    @Composable
    fun Content() {
        when (mode) {
            1 -> {
                val helper = first as TtsHelper
                val lesson = second as Lesson
                val isReplaying = third as MutableState<Boolean>
                val isMenuExpanded = fourth as MutableState<Boolean>
                val isHighlighting = fifth as MutableState<Boolean>
                val speechRate = sixth as MutableFloatState
                val isPlaying = seventh as MutableState<Boolean>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Stop resets state, isHighlighting and isPlaying.
                    IconButton(onClick = {
                        helper.stopAndClearQueue()
                        state.value = false
                        isHighlighting.value = false
                        isPlaying.value = false
                    }) {
                        Icon(Icons.Filled.Stop, contentDescription = null)
                    }
                    // Previous and next only forward to the helper; no state flag changes here.
                    IconButton(onClick = { helper.moveToPrevious() }) {
                        Icon(Icons.Filled.SkipPrevious, contentDescription = null)
                    }
                    // The toggle reads isPlaying before flipping it. If playing, it calls pause
                    // and sets the flag false; if paused, it calls resume and sets it true. The
                    // icon below follows the new value on recomposition.
                    FloatingActionButton(
                        onClick = {
                            if (isPlaying.value) helper.pause() else helper.resume()
                            isPlaying.value = !isPlaying.value
                        },
                        modifier = Modifier.size(56.dp),
                        shape = CircleShape,
                        containerColor = Primary,
                        contentColor = BackgroundDark,
                    ) {
                        Icon(
                            if (isPlaying.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                            contentDescription = null,
                        )
                    }
                    IconButton(onClick = { helper.advanceToNext() }) {
                        Icon(Icons.Filled.SkipNext, contentDescription = null)
                    }
                    IconButton(onClick = {
                        helper.speak(lesson.explanation)
                        isReplaying.value = true
                    }) {
                        // Replay speaks the lesson's explanation and raises isReplaying. The Stop
                        // button leaves that flag untouched.
                        Icon(Icons.Filled.Repeat, contentDescription = null)
                    }
                    // The Box anchors the dropdown to the overflow button. The button opens the
                    // menu, and a dismiss request or a rate pick closes it.
                    Box {
                        IconButton(onClick = { isMenuExpanded.value = true }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(
                            expanded = isMenuExpanded.value,
                            onDismissRequest = { isMenuExpanded.value = false },
                            modifier = Modifier.background(BackgroundCard),
                        ) {
                            SpeechRateMenuItems(helper, isMenuExpanded, speechRate)
                        }
                    }
                }
            }

            else -> {
                val primaryValue = first as String
                val secondaryValue = second as String
                val secondaryOptions = third as List<String>
                val onSecondarySelected = fourth as (String) -> Unit
                val primaryOptions = fifth as List<String>
                val context = sixth as Context
                val onPrimarySelected = seventh as (String) -> Unit
                // A tap anywhere on the card flips the shared state, which SelectionCardContent
                // reads as its expanded flag.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .clickable { state.value = !state.value },
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Primary.copy(alpha = 0.05f)),
                    border = BorderStroke(1.dp, Primary.copy(alpha = 0.15f)),
                ) {
                    SelectionCardContent(
                        state,
                        primaryValue,
                        primaryOptions,
                        onPrimarySelected,
                        secondaryValue,
                        secondaryOptions,
                        onSecondarySelected,
                        context,
                    )
                }
            }
        }
    }
}

/** The speech rates of the playback menu; a pick sets the rate, applies it and closes the menu. */
@Composable
internal fun SpeechRateMenuItems(helper: TtsHelper, isMenuExpanded: MutableState<Boolean>, speechRate: MutableFloatState) {
    // There are five fixed rates. The entry exactly equal to speechRate is tinted Primary and the
    // rest are white. Labels use Float's toString, so 1.0f reads 1.0x and 0.75f reads 0.75x. A
    // rate outside this list highlights no entry.
    listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f).forEach { rate ->
        DropdownMenuItem(
            text = { Text("${rate}x", color = if (rate == speechRate.floatValue) Primary else Color.White) },
            onClick = {
                speechRate.floatValue = rate
                helper.setSpeed(rate)
                isMenuExpanded.value = false
            },
        )
    }
}

/** The selection card's body: both current values, and while [expanded] a picker for each. */
@Composable
internal fun SelectionCardContent(
    expanded: MutableState<Boolean>,
    primaryValue: String,
    primaryOptions: List<String>,
    onPrimarySelected: (String) -> Unit,
    secondaryValue: String,
    secondaryOptions: List<String>,
    onSecondarySelected: (String) -> Unit,
    context: Context,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The summary joins both current values with a bullet; for example, English and Beginner
        // give English • Beginner. It shows whether or not the card is expanded.
        Text("$primaryValue • $secondaryValue", color = TextLight, fontWeight = FontWeight.Bold)
        // The two pickers are composed only while expanded is true, so collapsing removes them
        // from the tree instead of hiding them.
        if (expanded.value) {
            SelectorChip(primaryValue, primaryOptions, onPrimarySelected, true) {}
            SelectorChip(secondaryValue, secondaryOptions, onSecondarySelected, true) {}
        }
    }
}
