/*
 * Immutable user record in which only uid is required and the contact and profile fields may be
 * null.
 */
package com.welmerel.app.data.models

import com.welmerel.app.ui.navigation.SubscriptionTier
import com.welmerel.app.ui.navigation.UserRole
import kotlinx.serialization.Serializable

/**
 * When absent from decoded data, a user defaults to a non-guest, unverified USER role on the FREE
 * tier.
 */
@Serializable
data class User(
    val uid: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val displayName: String? = null,
    val photoUrl: String? = null,
    val anonymousUid: String? = null,
    val isGuest: Boolean = false,
    val isEmailVerified: Boolean = false,
    val role: UserRole = UserRole.USER,
    val effectiveTier: SubscriptionTier = SubscriptionTier.FREE
)
