/*
 * Orders user reports newest first by timestamp.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.UserReport

object MainViewModelFetchUserReportsComparator : Comparator<UserReport> {
    /**
     * Arguments are swapped, so later timestamps sort earlier.
     */
    override fun compare(a: UserReport, b: UserReport): Int = compareValues(b.timestamp, a.timestamp)
}
