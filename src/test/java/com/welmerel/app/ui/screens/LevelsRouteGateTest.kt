package com.welmerel.app.ui.screens

import com.google.gson.JsonPrimitive
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** Job 36: the levels route shows the home the account's tier and role give, as the server has them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class LevelsRouteGateTest : AppRouteTest() {
    /** The server's operator changes the account; the app reads it again (as its presence heartbeat does). */
    private fun serverSets(field: String, value: String) {
        StandInBackend.setUserField(PocketBaseClient.getUserId(), field, JsonPrimitive(value))
        awaitOffMain { GlobalContext.get().get<AuthRepository>().reloadUser() }
    }

    @Test
    fun noSubscriptionThenTheAdminHomeThenTheLearnersHome() {
        open(Screen.Levels.route)
        waitForText("المستوى الأول")
        serverSets("tier", "none")
        waitForText("لا يوجد اشتراك")
        serverSets("tier", "free")
        serverSets("role", "superadmin")
        waitForText("لوحة الإدارة")
        serverSets("role", "user")
        waitForText("المستوى الأول")
    }
}
