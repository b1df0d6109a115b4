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
import standin.backend.StandInBackend
import java.io.File
import java.nio.file.Files

/**
 * The news feed as its route draws it behind the Pro gate (shown as the gate's content), with the view
 * models of the app's Koin modules, against a stand-in backend whose feed carries the app's source and
 * category names (BBC, World); an article opens as its lesson, whose shadowing practice records the learner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelmeRelApplication::class)
class NewsFeedTest : AppRouteTest() {
    /** Shows the news screen (its news view model is returned) once the feed's article is listed. */
    private fun showFeed(): NewsViewModel {
        // the same backend with a feed under the names the app asks for
        StandInBackend.stop()
        val data = Files.createTempDirectory("standin").toFile()
        File("stubs/standin/backend/data").copyRecursively(data)
        File(data, "rss.json").writeText("""[{"link":"http://127.0.0.1/news/9","title":"Trains run late in the snow",""" +
            """"description":"Many trains run late today.","pubDate":"","pubDateTimestamp":1736236800000,"imageUrl":"",""" +
            """"sourceName":"BBC","category":"World","timestamp":1736236800000}]""")
        base = StandInBackend.start(0, data.toPath())
        listOf("welmerel.backend.url", "welmerel.updates.url", "welmerel.dictionary.url").forEach { System.setProperty(it, base) }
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
        waitForText("Trains run late in the snow")
        return news
    }

    @Test
    fun theFeedOfTheChosenSourceAndCategoryIsListed() {
        showFeed()
        compose.onNodeWithText("Trains run late in the snow").performClick()
        waitForText("الممارسة (Shadowing)")
        compose.onNodeWithText("الممارسة (Shadowing)").performScrollTo().performClick()
        waitForText("○")
    }

    /** Job 120: a saved article is marked saved and listed among the saved news. */
    @Test
    fun aSavedArticleIsListedAsSaved() {
        val news = showFeed()
        compose.onNodeWithText("Trains run late in the snow").performClick()
        waitForText("حفظ الخبر")
        compose.onNodeWithText("حفظ الخبر").performScrollTo().performClick()
        waitForText("تم الحفظ")
        assertTrue(idleUntil { news.savedNews.value.map { it.link } == listOf("http://127.0.0.1/news/9") })
    }
}
