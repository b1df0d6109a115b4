/*
 * Builds the reminder time dialog content and its two button actions. Variant 1 provides
 * right-to-left layout around variant 2, which draws a surface around variant 0. Variant 3 does
 * the same with 4 and 5, and any value from 5 upward falls to the else column. The column shows a
 * title, then a TimePicker drawn by PickerContentLambda under a US-locale, left-to-right
 * configuration, then OK and Cancel buttons. OK passes the picker's hour and minute to the view
 * model's updateReminderTime and then sets the shared Boolean state to false, which Cancel also
 * does.
 */
package com.welmerel.app.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.SurfaceColor
import com.welmerel.app.viewmodel.MainViewModel
import java.util.Locale

/**
 * Content of the reminder time dialogs. Variants 0 to 2 belong to the profile screen,
 * variants 3 and up to the stats screen:
 * 1 and 3 switch to right-to-left layout, 2 and 4 draw the dialog surface,
 * 0 and 5 draw the title, the picker and the buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfileContentLambda(
    @JvmField val variant: Int,
    @JvmField val viewModel: MainViewModel,
    @JvmField val state: TimePickerState,
    @JvmField val recentStatsKey: MutableState<Boolean>,
) : Function2<Composer, Int, Unit> {

    /**
     * render passes changed 1 to the block, and each branch then tests invoke's own changed value.
     * A branch skips only when the bits under mask 3 equal 2 and the composer is skipping, so
     * changed 2 can skip while 0, 1 or 3 always draw.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.render {
        when (variant) {
            0 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Start alignment follows the layout direction, so the title sits at the
                        // right when drawn inside variant 1's right-to-left wrapper.
                        Text(
                            text = stringResource(R.string.pick_reminder_time),
                            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                            color = Primary,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // The picker always uses US locale settings and a left-to-right layout
                        val configuration = LocalConfiguration.current
                        // This copies the ambient configuration and sets its locale to US.
                        // remember keeps the copy for this call site, so recompositions reuse it.
                        val usConfiguration = remember {
                            Configuration(configuration).apply { setLocale(Locale.US) }
                        }
                        // The configuration, a context built from it and the layout direction are
                        // overridden for the picker only. The title and buttons keep the ambient
                        // values, including any right-to-left direction from an enclosing wrapper.
                        CompositionLocalProvider(
                            LocalConfiguration provides usConfiguration,
                            LocalContext provides LocalContext.current.createConfigurationContext(usConfiguration),
                            LocalLayoutDirection provides LayoutDirection.Ltr,
                            content = rememberComposableLambda(1965979132, true, PickerContentLambda(state, 0)) as @Composable () -> Unit,
                        )
                        // End arrangement puts OK then Cancel at the trailing edge of the
                        // full-width row.
                        Row(
                            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                        ) {
                            // The confirm action is rebuilt only when the view model or picker
                            // state changes; otherwise the same instance survives recomposition.
                            val onConfirm = remember(viewModel, state) {
                                ReminderConfirmAction(0, viewModel, state, recentStatsKey)
                            }
                            TextButton(onClick = onConfirm) {
                                // The OK and Cancel labels come from the platform's android.R
                                // strings, not the app's own resources.
                                Text(stringResource(android.R.string.ok))
                            }
                            // This is remembered without keys, so the dismiss action is created
                            // once for this call site.
                            val onDismiss = remember { ProfileStateAction(recentStatsKey, 28) }
                            TextButton(onClick = onDismiss) {
                                Text(stringResource(android.R.string.cancel))
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // This wraps the whole dialog, so the surface and button row lay out right to
                    // left, and Arrangement.End then puts the buttons at the left side.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl,
                        content = rememberComposableLambda(
                            -2067748607,
                            true,
                            ProfileContentLambda(2, viewModel, state, recentStatsKey),
                        ) as @Composable () -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // Intrinsic minimum width and height size the surface to its content. The
                    // background and the surface shape both use the theme's extra large shape, so
                    // the fill matches the clip.
                    Surface(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .height(IntrinsicSize.Min)
                            .background(color = SurfaceColor, shape = MaterialTheme.shapes.extraLarge),
                        shape = MaterialTheme.shapes.extraLarge,
                        color = SurfaceColor,
                        tonalElevation = 6.dp,
                        content = rememberComposableLambda(
                            1321470790,
                            true,
                            ProfileContentLambda(0, viewModel, state, recentStatsKey),
                        ) as @Composable () -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // This is the same right-to-left wrapper as variant 1, nesting variant 4
                    // instead of 2.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl,
                        content = rememberComposableLambda(
                            152731420,
                            true,
                            ProfileContentLambda(4, viewModel, state, recentStatsKey),
                        ) as @Composable () -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if ((changed and 3) != 2 || !composer.skipping) {
                    // This is the same surface as variant 2, nesting variant 5 instead of 0.
                    Surface(
                        modifier = Modifier
                            .width(IntrinsicSize.Min)
                            .height(IntrinsicSize.Min)
                            .background(color = SurfaceColor, shape = MaterialTheme.shapes.extraLarge),
                        shape = MaterialTheme.shapes.extraLarge,
                        color = SurfaceColor,
                        tonalElevation = 6.dp,
                        content = rememberComposableLambda(
                            2076748705,
                            true,
                            ProfileContentLambda(5, viewModel, state, recentStatsKey),
                        ) as @Composable () -> Unit,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This branch is reached by variant 5 and any other value not matched above. It
                // differs from variant 0 only in the remembered lambda key, the picker variant,
                // the confirm variant and the dismiss value passed on.
                if ((changed and 3) != 2 || !composer.skipping) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = stringResource(R.string.pick_reminder_time),
                            modifier = Modifier.fillMaxWidth().padding(bottom = 20.dp),
                            color = Primary,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        // The picker always uses US locale settings and a left-to-right layout
                        val configuration = LocalConfiguration.current
                        // As in variant 0, the US copy is made once and kept by remember.
                        val usConfiguration = remember {
                            Configuration(configuration).apply { setLocale(Locale.US) }
                        }
                        CompositionLocalProvider(
                            LocalConfiguration provides usConfiguration,
                            LocalContext provides LocalContext.current.createConfigurationContext(usConfiguration),
                            LocalLayoutDirection provides LayoutDirection.Ltr,
                            content = rememberComposableLambda(1712165335, true, PickerContentLambda(state, 2)) as @Composable () -> Unit,
                        )
                        // The buttons follow the order and actions of variant 0: OK saves the
                        // picked time and closes the dialog, and Cancel only closes it.
                        Row(
                            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                        ) {
                            val onConfirm = remember(viewModel, state) {
                                ReminderConfirmAction(1, viewModel, state, recentStatsKey)
                            }
                            TextButton(onClick = onConfirm) {
                                Text(stringResource(android.R.string.ok))
                            }
                            val onDismiss = remember { ProfileStateAction(recentStatsKey, 22) }
                            TextButton(onClick = onDismiss) {
                                Text(stringResource(android.R.string.cancel))
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** Runs a composable block on this composer from the non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

/** The time picker of the reminder dialogs (variant 0 for the profile screen, 2 for the stats screen). */
@OptIn(ExperimentalMaterial3Api::class)
class PickerContentLambda(@JvmField val state: TimePickerState, @JvmField val variant: Int) : Function2<Composer, Int, Unit> {
    /**
     * Draws a Material 3 TimePicker bound to the shared state, so the hour and minute picked here
     * are what ReminderConfirmAction later reads.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.render { TimePicker(state = state) }
}

/**
 * OK of a reminder dialog (variant 0 profile, 1 stats): saves the picked time as the reminder and
 * closes the dialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ReminderConfirmAction(
    @JvmField val variant: Int,
    @JvmField val viewModel: MainViewModel,
    @JvmField val state: TimePickerState,
    @JvmField val dialogShown: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Hour and minute are read from the picker state at click time, so the saved time is whatever
     * the picker shows when OK is pressed.
     */
    override fun invoke() {
        viewModel.updateReminderTime(state.hour, state.minute)
        dialogShown.value = false
    }
}

/** Cancel of the profile (28) and stats (22) screens' reminder dialogs: closes the dialog. */
class ProfileStateAction(@JvmField val dialogShown: MutableState<Boolean>, @JvmField val variant: Int) : () -> Unit {
    override fun invoke() {
        // This only clears the shared flag; the picker state and the saved reminder time are left
        // untouched.
        dialogShown.value = false
    }
}
