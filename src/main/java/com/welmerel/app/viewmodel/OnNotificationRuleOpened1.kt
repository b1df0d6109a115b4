/*
 * Records a notification open under today's date, formatted yyyy-MM-dd, only when there is no
 * current user or its uid is "guest".
 */
package com.welmerel.app.viewmodel

internal class OnNotificationRuleOpened1(
        private val viewModel: MainViewModel,
        private val ruleId: String
    ) {
        suspend fun invoke() {
            val uid = viewModel.currentUser.value?.uid ?: "guest"
            if (uid == "guest") {
                val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                    .format(java.util.Date())
                viewModel.dataStore.recordNotificationOpened(uid, today)
            }
        }
    }
