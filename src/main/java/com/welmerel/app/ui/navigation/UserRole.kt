package com.welmerel.app.ui.navigation

/** Role of an account. The Levels route sends ADMIN and SUPERADMIN to the admin home instead of MainScreen. */
enum class UserRole { USER, ADMIN, SUPERADMIN }

/** Subscription tier in force for an account. NONE (no subscription at all) shows NoSubscriptionScreen in place of home. */
enum class SubscriptionTier { NONE, FREE }

/** Kind of subscription an admin opens from the subscriptions list (route argument typeRaw is its name). */
enum class SubscriptionType { AI_ASSISTANT }
