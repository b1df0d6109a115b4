/*
 * Composes one section of a content list, chosen by the index fixed at construction. Compose calls
 * it like a composable lambda, passing the composer and change flags. It first asks the composer
 * whether this group must run and skips the whole group when it need not. Otherwise it picks a
 * section: indices 0 to 2 and any other value show a download banner for fixed content keys, and
 * index 3 shows a weekly activity row. The private render helper runs each chosen block on the
 * composer it was given.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.components.ContentDownloadBanner
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.viewmodel.MainViewModel

class ContentListBuilder(
    private val viewModel: MainViewModel,
    private val index: Int,
) : (Any?, Composer, Int) -> Unit {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // For example, changed = 16 gives (16 and 0x11) == 16, so false is passed as the first
        // argument and the composer may skip.
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Skipping leaves the group's earlier output in place, and no banner or activity row
            // is rebuilt.
            composer.skipToGroupEnd()
            return
        }
        // Only 0 to 3 have their own sections. Negative values and values above 3 all fall through
        // to the story banner.
        when (index) {
            // Index 0 puts both keys in a single banner.
            0 -> composer.render { ContentDownloadBanner(listOf("DICT", "VOCAB"), viewModel) }

            1 -> composer.render { ContentDownloadBanner(listOf("SENTENCES"), viewModel) }

            2 -> composer.render { ContentDownloadBanner(listOf("SHADOWING"), viewModel) }

            3 -> composer.render {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        "\u0634\u0639\u0644\u0627\u062a \u0647\u0630\u0627 \u0627\u0644\u0623\u0633\u0628\u0648\u0639",
                        color = getTextGray(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    Spacer(Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // This is read again each time the row composes, so the day cells follow
                        // the view model's current data.
                        val activity = viewModel.getWeeklyActivity()
                        // Each entry is split into a day and a count, and weight(1f) gives every
                        // day an equal share of the row's width.
                        activity.forEach { (day, count) ->
                            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                // A day shows as active only when its count is above zero, so zero
                                // or negative counts look the same.
                                DayLabel(day, count > 0)
                            }
                        }
                    }
                }
            }

            else -> composer.render {
                // All four story levels share one banner.
                ContentDownloadBanner(listOf("STORY_L1", "STORY_L2", "STORY_L3", "STORY_L4"), viewModel)
            }
        }
    }
}

/** Runs a composable block on this composer from the non-composable [ContentListBuilder.invoke]. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
