/*
 * Recomputes the current user's rank for one leaderboard period when that user is outside the
 * shown list, and publishes it to outOfListRank.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.LeaderboardPeriod

internal class RefreshOutOfListRank2(
                        private val period: LeaderboardPeriod,
                        private val me: com.welmerel.app.data.models.UserProgress,
                        private val viewModel: MainViewModel
                    ) {
                        suspend fun invoke() {
                            // The score must match the period's ranking metric (all-time: total XP).
                            val myScore = when (period) {
                                LeaderboardPeriod.WEEKLY    -> me.weeklyXp
                                LeaderboardPeriod.MONTHLY   -> me.monthlyXp
                                LeaderboardPeriod.ALL_TIME  -> me.totalXp
                            }
                            // The fetched rank overwrites any earlier value.
                            viewModel.outOfListRank.value =
                                viewModel.progressRepository.getUserOutOfListRank(me.uid, myScore, period)
                        }
                    }
