/*
 * Holds a certificate for local caching; every field defaults to an empty string, so decoding
 * fills in any missing key.
 */
package com.welmerel.shared.storage

import kotlinx.serialization.Serializable

/**
 * A certificate as cached in local storage.
 */
@Serializable
data class IssuedCertificate(
    val certId: String = "",
    val studentName: String = "",
    val certTitleAr: String = "",
    val issueDate: String = "",
    val verifyUrl: String = "",
) {
    /**
     * Returns a copy with only the verification URL replaced and leaves this instance unchanged.
     */
    fun withVerifyUrl(verifyUrl: String): IssuedCertificate = copy(verifyUrl = verifyUrl)
}
