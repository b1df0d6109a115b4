/*
 * One leaderboard row with rank, XP totals, league and current-user flag.
 */
package com.welmerel.app.ui.screens

data class LeaderboardEntry(
    val uid: String,
    val rank: Int,
    val name: String,
    val xp: Int,
    val photoUrl: String?,
    val league: String,
    val totalXp: Int,
    val isCurrentUser: Boolean,
)
