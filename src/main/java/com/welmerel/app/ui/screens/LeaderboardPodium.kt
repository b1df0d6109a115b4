package com.welmerel.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight

/** The top three of the leaderboard side by side: rank, name and XP of each; tapping one hands it to [onClick]. */
fun LeaderboardPodium(topThree: List<LeaderboardEntry>, onClick: (LeaderboardEntry) -> Unit, composer: app.coroutines2.Composer, changed: Int) =
    (composer as k1.f0_2).render {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            topThree.forEach { entry ->
                Column(Modifier.clickable { onClick(entry) }.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("${entry.rank}", fontWeight = FontWeight.Bold, color = getTextLight())
                    Text(entry.name, color = getTextLight(), fontWeight = if (entry.isCurrentUser) FontWeight.Bold else null)
                    Text("${entry.xp} XP", color = getTextGray())
                }
            }
        }
    }
