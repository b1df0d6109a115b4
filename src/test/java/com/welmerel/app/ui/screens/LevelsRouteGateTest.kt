package com.welmerel.app.ui.screens

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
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

/** The levels route shows the home the account's tier and role give, as the server has them. */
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

    /** Below the levels, the courses' cards; a card opens its course's levels. */
    @Test
    fun aCourseCardOpensItsCourse() {
        open(Screen.Levels.route)
        waitForText("المستوى الأول")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("كورس القراءة الاحترافية"))
        compose.onNodeWithText("كورس القراءة الاحترافية").performClick()
        compose.waitUntil(10_000) { compose.runOnIdle { nav.currentDestination?.route } == Screen.ReadingCourseLevels.route }
    }
}
