/*
 * Identifies who is asking for an update check.
 */
package com.welmerel.app.utils

data class AppUpdateIdentity(val signedInRealUser: Boolean, val guestUid: String?)
