package com.welmerel.app.ui.screens

import android.Manifest.permission.RECORD_AUDIO
import androidx.compose.runtime.remember
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.welmerel.app.WelmeRelApplication
import com.welmerel.app.billing.awaitOffMain
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.billing.signInVerifiedAccount
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.viewmodel.NewsViewModel
import navigation.NavController2
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The news feed as its route draws it behind the Pro gate (shown as the gate's content), with the view
 * models of the app's Koin modules, against the stand-in backend's shipped feed (source BBC, category World, the
 * names the app asks for); an article opens as its lesson, whose shadowing practice records the learner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class NewsFeedTest : AppRouteTest() {
    /** Shows the news screen (its news view model is returned) once the feed's article is listed. */
    private fun showFeed(): NewsViewModel {
        signInVerifiedAccount(base)
        shadowOf(compose.activity.application).grantPermissions(RECORD_AUDIO)
        val koin = GlobalContext.get()
        awaitOffMain { koin.get<AuthRepository>().reloadUser() }
        main = koin.get()
        val news = koin.get<NewsViewModel>()
        compose.setContent {
            nav = remember { NavController2(compose.activity) }
            NewsLearningScreen(nav, main, news)
        }
        waitForText("Families travel more in summer")
        return news
    }

    @Test
    fun theFeedOfTheChosenSourceAndCategoryIsListed() {
        showFeed()
        compose.onNodeWithText("Families travel more in summer").performClick()
        waitForText("الممارسة (Shadowing)")
        compose.onNodeWithText("الممارسة (Shadowing)").performScrollTo().performClick()
        waitForText("○")
    }

    /** A saved article is marked saved and listed among the saved news. */
    @Test
    fun aSavedArticleIsListedAsSaved() {
        val news = showFeed()
        compose.onNodeWithText("Families travel more in summer").performClick()
        waitForText("حفظ الخبر")
        compose.onNodeWithText("حفظ الخبر").performScrollTo().performClick()
        waitForText("تم الحفظ")
        assertTrue(idleUntil { news.savedNews.value.map { it.link } == listOf("http://127.0.0.1/news/2") })
    }
}
