/*
 * Checks SessionErrorClassifier.isDefinitiveAuthError, which looks down a throwable's cause chain.
 * The first auth error it finds decides the result, and the search stops once the error lies too
 * many causes deep.
 */
package com.welmerel.app.utils

import com.google.firebase.auth.FirebaseAuthException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionErrorClassifierTest {
    /**
     * Wraps error in `times` RuntimeExceptions, so the original error sits `times` levels below
     * the throwable that is returned.
     */
    private fun wrapped(error: Throwable, times: Int): Throwable =
        (1..times).fold(error) { cause, _ -> RuntimeException("wrapper", cause) }

    @Test
    fun onlyTheFirstAuthErrorWithinEightCausesDecides() {
        val disabled = FirebaseAuthException("ERROR_USER_DISABLED", "disabled")
        assertTrue(SessionErrorClassifier.isDefinitiveAuthError(wrapped(disabled, 3)))
        // A passing network hiccup does not end the session.
        assertFalse(SessionErrorClassifier.isDefinitiveAuthError(FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "offline")))
        // The nearest auth error decides even when a definitive one lies deeper.
        assertFalse(SessionErrorClassifier.isDefinitiveAuthError(FirebaseAuthException("ERROR_TOO_MANY_REQUESTS", "slow down").initCause(disabled)))
        // With eight wrappers the disabled error is past the search depth, so the result is false
        // even though the same error is found behind three wrappers.
        assertFalse(SessionErrorClassifier.isDefinitiveAuthError(wrapped(disabled, 8)))
        // A null error is never a definitive auth error.
        assertFalse(SessionErrorClassifier.isDefinitiveAuthError(null))
    }
}
