/*
 * Two composables that draw card contents: the greeting header with avatar, settings button and
 * three stat cards, and the summary shown once a listening test ends. The header never navigates
 * by itself; the avatar, the settings button and each stat card pass a route string to the
 * caller's onNavigate. Its photo and name come from the signed-in User, the observed UserProgress
 * state and the view model's list of all users' progress, in that order of preference. The result
 * card reads the answers from ListenTestState to list the missed questions, and it keeps its
 * passage toggle in a MutableState owned by the caller. Its buttons hand control back to
 * ListenTestViewModel.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.welmerel.app.R
import com.welmerel.app.data.models.User
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.components.StatCard
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.ui.theme.honorSansFontFamily
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.viewmodel.ListenPassage
import com.welmerel.app.viewmodel.ListenTestState
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.MainViewModel

import java.util.Locale

/**
 * Card content of the levels header: avatar, greeting, app name, an animated action
 * button and the achievement / days / mastery stat cards.
 */
@Composable
fun HeaderCardContent(
    onNavigate: (String) -> Unit,
    user: User?,
    mainViewModel: MainViewModel,
    progress: State<UserProgress>,
    achievedCount: Int,
    achievementTotal: Int,
    masteryPercent: Int
) {
    // The outer padding frames the whole card, and the 12dp spacing separates the avatar row from
    // the stat row.
    Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box is clipped to a circle before the background and border are drawn, so both
            // follow the round shape, and a tap opens the "profile" route.
            Box(
                Modifier
                    .size(45.dp)
                    .clip(CircleShape)
                    .background(backgroundCard)
                    .border(1.dp, primary, CircleShape)
                    .clickable { onNavigate("profile") },
                contentAlignment = Alignment.Center
            ) {
                // The signed-in user's uid wins; when there is no user, the uid saved in progress
                // is used to find this user's row in allProgress.
                val uid = user?.uid ?: progress.value.uid
                // Account photo first, then the saved progress photos, then the matching entry in the users list
                val photoUrl = user?.photoUrl?.takeIf { it.isNotBlank() }
                    ?: progress.value.userPhoto?.takeIf { it.isNotBlank() }
                    ?: progress.value.userAvatarUrl?.takeIf { it.isNotBlank() }
                    ?: mainViewModel.allProgress.value.firstOrNull { it.uid == uid }
                        ?.userPhoto?.takeIf { it.isNotBlank() }
                    ?: user?.photoUrl
                    ?: progress.value.userPhoto
                    ?: progress.value.userAvatarUrl
                // The last three fallbacks skip the blank check, so photoUrl can still be an empty
                // or blank string; this test sends that case, and null, to the person icon.
                if (!photoUrl.isNullOrBlank()) {
                    // Crop scales the picture to cover the whole 45dp circle, trimming what
                    // overflows rather than leaving bands.
                    AsyncImage(
                        model = photoUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Icon(Icons.Default.Person, contentDescription = null, modifier = Modifier.size(28.dp), tint = primary)
                }
            }

            // Weight 1 gives this column all the width left between the avatar and the settings
            // button, which keeps the button pinned to the row's end.
            Column(Modifier.weight(1f)) {
                val userName = progress.value.userName
                // A blank saved name falls back to the account's display name, and when there is
                // no user at all, to the localized student label.
                val name = if (userName.isBlank()) {
                    user?.displayName ?: stringResource(R.string.student_user)
                } else {
                    userName
                }
                // Left-to-right marks keep the name's direction inside the localized greeting
                Text(
                    stringResource(R.string.welcome_back, "\u200e" + name + "\u200e"),
                    color = textGray,
                    style = MaterialTheme.typography.bodySmall.copy(textDirection = TextDirection.Content)
                )
                // One line only, so a long localized app name cannot wrap and make the header
                // taller.
                Text(
                    stringResource(R.string.full_app_name),
                    color = textLight,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Medium)
                )
            }

            // remember keeps the same Animatable across recompositions, so the angle is not reset
            // to 0 each time the header redraws.
            val iconRotation = remember { Animatable(0f) }
            // The Unit key starts this effect only when the header enters composition, so the
            // settings icon turns once, from 0 to 360 degrees over 800 ms, and turns again only if
            // the header leaves and comes back.
            LaunchedEffect(Unit) {
                iconRotation.animateTo(360f, animationSpec = tween(durationMillis = 800))
            }
            IconButton(onClick = { onNavigate("settings") }) {
                Icon(
                    Icons.Default.Settings,
                    contentDescription = null,
                    modifier = Modifier.rotate(iconRotation.value),
                    tint = textLight
                )
            }
        }

        // SpaceBetween pushes the first and last cards to the edges and puts the middle card in
        // the centre of the remaining space.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Formatting with Locale.ENGLISH keeps ASCII digits whatever the device language, so 3
            // of 10 achievements always reads "3/10".
            StatCard(
                Icons.Default.EmojiEvents,
                String.format(Locale.ENGLISH, "%d/%d", achievedCount, achievementTotal),
                stringResource(R.string.stat_achievement),
                success,
                { onNavigate("achievements") }
            )
            // The current run of consecutive days; none shows "0".
            StatCard(
                Icons.Default.LocalFireDepartment,
                String.format(Locale.ENGLISH, "%d", progress.value.currentStreak),
                stringResource(R.string.stat_days),
                Color(0xFFFF9800),
                { onNavigate("streak") }
            )
            // The doubled percent sign prints a literal "%", so a masteryPercent of 75 shows as
            // "75%".
            StatCard(
                Icons.Default.Star,
                String.format(Locale.ENGLISH, "%d%%", masteryPercent),
                stringResource(R.string.stat_mastery),
                Color(0xFF4CAF50),
                { onNavigate("mastery") }
            )
        }
    }
}

/**
 * Card content shown after a listening test: result message, score, best score,
 * the wrongly answered questions, a toggle for the passage and the follow-up buttons.
 */
@Composable
fun ListenResult(
    scorePercent: Int,
    correctCount: Int,
    passage: ListenPassage,
    bestScore: Int,
    state: ListenTestState,
    showAnswers: MutableState<Boolean>,
    vm: ListenTestViewModel
) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The branches are tested in order, so 80 and above gets the first message, 50 to 79 the
        // second and anything lower the third; a score of 65 picks the middle one.
        val emoji = when {
            scorePercent >= 80 -> "أداء ممتاز 🎧"
            scorePercent >= 50 -> "أداء جيد — استمع مرة أخرى للتثبيت"
            else -> "استمع مرة أخرى ثم أعد المحاولة"
        }
        // The colour follows the same two thresholds as the message; at 65 the text is drawn in
        // primary.
        Text(
            emoji,
            color = if (scorePercent >= 80) success else if (scorePercent >= 50) primary else textLight,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = arabicFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(14.dp))

        // The count is shown against the number of questions in the passage, for example "4 / 5",
        // rather than as a percentage.
        Text(
            "$correctCount / ${passage.questions.size}",
            color = Color.White,
            fontSize = 34.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = honorSansFontFamily
        )
        Spacer(Modifier.height(4.dp))

        // The best score is shown as a percent, and bestScore is printed as it is passed in.
        Text(
            "أفضل نتيجة: $bestScore%",
            color = primary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = arabicFontFamily
        )
        Spacer(Modifier.height(16.dp))

        // Questions that were left unanswered or answered wrongly
        passage.questions.filter { state.answers[it.id] != it.correct }
            .forEach {
                // Each missed question gets its own tinted card that shows only the question text,
                // not the chosen or the correct answer.
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = danger.copy(alpha = 0.08f),
                    border = BorderStroke(1.dp, danger.copy(alpha = 0.25f))
                ) {
                    Text(it.question, Modifier.padding(12.dp), color = textLight, fontFamily = arabicFontFamily)
                }
            }
        Spacer(Modifier.height(14.dp))

        // Flipping the caller's MutableState keeps the open or closed state outside this
        // composable, so the caller decides when it resets.
        TextButton(
            onClick = { showAnswers.value = !showAnswers.value },
            colors = ButtonDefaults.textButtonColors(contentColor = primary)
        ) {
            // The arrow points up while the passage is shown and down while it is hidden.
            Icon(
                if (showAnswers.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
                contentDescription = null
            )
        }
        // The passage text fades in and grows vertically when shown, and fades and shrinks when
        // hidden, so the buttons below slide instead of jumping.
        AnimatedVisibility(
            visible = showAnswers.value,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Text(passage.text, color = textGray, fontFamily = arabicFontFamily)
        }
        Spacer(Modifier.height(16.dp))

        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Retry gives the same passage back to the view model through selectPassage.
            OutlinedButton(
                onClick = { vm.selectPassage(passage) },
                modifier = Modifier.weight(1f).height(52.dp),
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, primary.copy(alpha = 0.4f))
            ) {
                Text("إعادة المحاولة")
            }
            // This button leaves the test through the view model's exitTest.
            Button(
                onClick = { vm.exitTest() },
                modifier = Modifier.weight(1f).height(52.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = primary)
            ) {
                Text("رجوع")
            }
        }
    }
}
