package com.welmerel.app.ui.components

/**
 * Progress of the cloud content download for the determinate bar of [LoadingCardContent]: loaded out
 * of total, as a fraction. kind selects the lambda body; 0 is the only one.
 */
class LoadingProgressLambda(val total: Int, val loaded: Int, val kind: Int) : pq.a_2 {
    override fun invoke(): Any? = loaded.toFloat() / total
}
