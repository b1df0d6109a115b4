package com.welmerel.app.data.pocketbase

import com.welmerel.app.ui.navigation.SubscriptionTier
import com.welmerel.app.ui.navigation.UserRole
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test

/** The role and tier the Levels route gates on, as read from a users record. */
class UserRecordRoleTest {
    @Test
    fun roleAndTierAreReadInAnyCaseAndDefaultToUserAndFree() {
        val admin = PbMappers.toUser(buildJsonObject { put("id", "u1"); put("role", "SuperAdmin"); put("tier", "none") })
        assertEquals(UserRole.SUPERADMIN, admin.role)
        assertEquals(SubscriptionTier.NONE, admin.effectiveTier)

        // An unknown role and a missing tier never grant anything.
        val plain = PbMappers.toUser(buildJsonObject { put("id", "u2"); put("role", JsonPrimitive("owner")) })
        assertEquals(UserRole.USER, plain.role)
        assertEquals(SubscriptionTier.FREE, plain.effectiveTier)
    }
}
