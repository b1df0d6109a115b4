/*
 * Draws the notification settings screen from the user progress that MainViewModel exposes, with
 * tabs for word settings, sentence settings and the history of shown items. Each setting row reads
 * its current value from the collected progress. On change, the row hands the view model a copy of
 * the settings object with one field replaced, so the screen holds no settings of its own beyond
 * the open tab and a slider's drag value. The row helpers below take a value and a callback and
 * keep no model state.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.PageTracker
import com.welmerel.app.viewmodel.MainViewModel
import java.util.Locale
import kotlin.math.roundToInt

/**
 * LevelSelector draws its chips in this order, and a tap passes one of these strings as the new
 * level.
 */
private val notificationLevels = listOf("A1", "A2", "B1", "B2", "C1", "C2")

/**
 * Settings of the daily word and sentence notifications, one tab each, and a third tab with what
 * they have shown. [tab] is the tab opened first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmartNotificationsScreen(navController: NavController, mainViewModel: MainViewModel, tab: Int) {
    val progress by mainViewModel.userProgress.collectAsState()
    // rememberSaveable keeps the open tab across recreation. tab only sets the starting tab and is
    // clamped first, so 5 opens the history tab and -1 opens the word tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(tab.coerceIn(0, 2)) }
    // Keyed on Unit, so the page is recorded once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { PageTracker.setLastLoggedPage("smart_notifications") }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("الإشعارات الذكية") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع")
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = selectedTab, containerColor = backgroundDark, contentColor = primary) {
                // The title order matches the branches of the when below: index 0 is words, 1 is
                // sentences and anything else is history.
                listOf("الكلمات", "الجمل", "السجل").forEachIndexed { index, title ->
                    Tab(selected = selectedTab == index, onClick = { selectedTab = index }, text = { Text(title) })
                }
            }
            // verticalScroll comes before padding, so the 16 dp inset scrolls along with the
            // content.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                when (selectedTab) {
                    0 -> {
                        val s = progress.vocabularySettings
                        // Only word settings get lastUpdated stamped with the current time on each
                        // save. The sentence tab passes its copies on unchanged.
                        val save = { next: com.welmerel.app.data.models.VocabularySettings ->
                            mainViewModel.updateVocabularySettings(next.copy(lastUpdated = System.currentTimeMillis()))
                        }
                        // Every handler copies s as it was read at the last recomposition, so a
                        // change keeps the other fields as this screen last saw them.
                        SwitchSetting("تفعيل إشعارات الكلمات", s.enabled) { save(s.copy(enabled = it)) }
                        // A range of 1 to 10 with 8 steps makes the slider stop on the ten whole
                        // numbers 1 to 10, and roundToInt turns the float into the stored count.
                        SliderSetting("عدد الكلمات يومياً", s.wordsPerDay.toFloat(), 1f..10f, 8, { save(s.copy(wordsPerDay = it.roundToInt())) }, "${s.wordsPerDay}", primary)
                        // A range of 1 to 12 with 10 steps gives the twelve whole hours 1 to 12.
                        SliderSetting("الفاصل بين الإشعارات (ساعات)", s.intervalHours.toFloat(), 1f..12f, 10, { save(s.copy(intervalHours = it.roundToInt())) }, "${s.intervalHours}", primary)
                        TimeSetting("وقت البدء", s.startTime) { save(s.copy(startTime = it)) }
                        // The set holds only the stored level, so at most one chip is marked.
                        LevelSelector("المستوى", "اختر مستوى الكلمات", setOf(s.level)) { save(s.copy(level = it)) }
                    }
                    1 -> {
                        val s = progress.sentenceSettings
                        SwitchSetting("تفعيل إشعارات الجمل", s.enabled) { mainViewModel.updateSentenceSettings(s.copy(enabled = it)) }
                        SliderSetting("عدد الجمل يومياً", s.sentencesPerDay.toFloat(), 1f..10f, 8, { mainViewModel.updateSentenceSettings(s.copy(sentencesPerDay = it.roundToInt())) }, "${s.sentencesPerDay}", primary)
                        SliderSetting("الفاصل بين الإشعارات (ساعات)", s.intervalHours.toFloat(), 1f..12f, 10, { mainViewModel.updateSentenceSettings(s.copy(intervalHours = it.roundToInt())) }, "${s.intervalHours}", primary)
                        TimeSetting("وقت البدء", s.startTime) { mainViewModel.updateSentenceSettings(s.copy(startTime = it)) }
                        LevelSelector("المستوى", "اختر مستوى الجمل", setOf(s.level)) { mainViewModel.updateSentenceSettings(s.copy(level = it)) }
                    }
                    else -> {
                        Text("آخر الكلمات", color = textLight, fontWeight = FontWeight.Bold)
                        // An empty history shows this placeholder line, and the forEach below then
                        // draws nothing.
                        if (progress.vocabularyHistory.isEmpty()) Text("لا شيء بعد", color = textGray)
                        // takeLast and then reversed show at most the last 30 entries, last first.
                        // With 45 entries, entries 45 down to 16 appear.
                        progress.vocabularyHistory.takeLast(30).reversed().forEach { Text(it, color = textGray) }
                        Text("آخر الجمل", color = textLight, fontWeight = FontWeight.Bold)
                        if (progress.sentenceHistory.isEmpty()) Text("لا شيء بعد", color = textGray)
                        progress.sentenceHistory.takeLast(30).reversed().forEach { Text(it, color = textGray) }
                    }
                }
            }
        }
    }
}

/**
 * A title with a switch. The switch shows checked exactly as passed, so it moves only once the
 * caller's stored value changes after onChange.
 */
@Composable
private fun SwitchSetting(title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, color = textLight)
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** A titled slider; [onChange] gets the value once the finger is lifted. */
@Composable
@JvmName("SliderSetting")
fun SliderSetting(title: String, value: Float, range: ClosedFloatingPointRange<Float>, steps: Int, onChange: (Float) -> Unit, label: String, color: Color = primary) {
    // Keyed on value, so a new stored value replaces the local one. Between stored values, current
    // follows the finger without saving anything.
    var current by rememberSaveable(value) { androidx.compose.runtime.mutableFloatStateOf(value) }
    Column {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(title, color = textLight)
            // While the drag differs from the stored value, the rounded drag value replaces label:
            // dragging from 5 to 7.4 shows 7.
            Text(if (current == value) label else "${current.roundToInt()}", color = color, fontWeight = FontWeight.Bold)
        }
        // onChange runs with current once the gesture ends, not on each move, so the view model
        // gets one update per drag or tap.
        Slider(
            value = current, onValueChange = { current = it }, valueRange = range, steps = steps,
            onValueChangeFinished = { onChange(current) },
            colors = SliderDefaults.colors(thumbColor = color, activeTrackColor = color)
        )
    }
}

/** Shows an "HH:mm" time and picks a new one with the system time picker. */
@Composable
fun TimeSetting(title: String, value: String, onSelected: (String) -> Unit) {
    val context = LocalContext.current
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(title, color = textLight)
        // The stored value is split at the colon. A value without a colon uses its whole text as
        // the hour and gets minute 0, and a part that is not a number falls back to hour 10 or
        // minute 0, so "07:30" opens the picker at 7:30. The pick comes back in 24-hour form as
        // two-digit hour and minute with Locale.US digits, so 9:05 is saved as "09:05".
        OutlinedButton(onClick = {
            val hour = value.substringBefore(':').toIntOrNull() ?: 10
            val minute = value.substringAfter(':', "0").toIntOrNull() ?: 0
            TimePickerDialog(context, { _, h, m -> onSelected(String.format(Locale.US, "%02d:%02d", h, m)) }, hour, minute, true).show()
        }) { Text(value) }
    }
}

/**
 * Shows a title and a hint above one chip per level. A chip is marked when its level is in
 * selected, and a tap only reports its level, so the mark moves once the caller passes a new set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LevelSelector(title: String, hint: String, selected: Set<String>, onSelected: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = textLight)
        Text(hint, color = textGray)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            notificationLevels.forEach { level ->
                FilterChip(selected = level in selected, onClick = { onSelected(level) }, label = { Text(level) })
            }
        }
    }
}

/** A notification choice: [icon], [title] and a radio mark showing [selected]; a tap runs [onClick]. */
@Composable
fun NotificationOptionRow(modifier: Modifier, title: String, icon: ImageVector, selected: Boolean, onClick: () -> Unit) {
    // The whole row is clickable and the radio button gets the same onClick, so a tap on either
    // one runs it.
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = if (selected) primary else textGray, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        // weight makes the title fill the space between the icon and the radio, which pushes the
        // radio to the end of the row.
        Text(title, color = textLight, modifier = Modifier.weight(1f))
        RadioButton(selected = selected, onClick = onClick)
    }
}
