/*
 * Displays each string the collector receives as a long toast, using the context given at
 * construction.
 */
package com.welmerel.app.ui.screens

import android.content.Context

class ReportIssueErrorCollector(private val context: Context) : kotlinx.coroutines.flow.FlowCollector<kotlin.String> {
    /**
     * Runs once per collected value and never suspends, so collection resumes as soon as the toast
     * is shown.
     */
    override suspend fun emit(value: kotlin.String) {
        android.widget.Toast.makeText(context, value, android.widget.Toast.LENGTH_LONG).show()
    }
}
