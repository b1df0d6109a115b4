/*
 * Reloads the user's PocketBase record and applies its progress. Calls are throttled to once per
 * 30 seconds unless forced.
 */
package com.welmerel.app.viewmodel

internal class RefreshOwnProfileFromServer1(
                private val force: Boolean,
                private val viewModel: MainViewModel,
                private val uid: String
            ) {
                suspend fun invoke() {
                    val now = System.currentTimeMillis()
                    // For example, last refresh at 100_000 ms and now 120_000 gives 20_000 <
                    // 30_000, so it returns.
                    if (!force && now - viewModel.lastOwnProfileRefreshAt < 30_000L) return
                    // Set before fetching, so a failed fetch still starts a new window.
                    viewModel.lastOwnProfileRefreshAt = now
                    try {
                        val record = com.welmerel.shared.data.pocketbase.PocketBaseClient.getUserRecord(uid) ?: return
                        viewModel.applyRemoteUserProgress(uid, record)
                    } catch (e: Exception) {
                        // Failures are ignored
                        e.message
                    }
                }
            }
