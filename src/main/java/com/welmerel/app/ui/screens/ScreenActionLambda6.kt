/*
 * Dispatches one of several screen callbacks from a single Function1. The kind value picks the
 * branch, and arg1/arg2 hold captured values that the branch casts to its own types. The argument
 * o is the value supplied at call time, such as a route, a text field value, a slider fraction, a
 * DrawScope or a click offset. Every cast is unchecked, so a kind that does not match the stored
 * arguments fails with a cast exception when invoked. Every branch that completes returns Unit.
 */
package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.NewsViewModel
import com.welmerel.shared.billing.BillingGateway
import com.welmerel.shared.billing.ProBillingState
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics
import com.welmerel.shared.data.dictionary.offline.OfflineManifest
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.data.models.RssNewsItem
import com.welmerel.shared.tts.TtsHelper

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

// Shared callback body for several screens; kind selects which callback runs on arg1/arg2.
class ScreenActionLambda6(val kind: Int, val arg1: Any?, val arg2: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kinds 1, 3, 7 and 14, and any value not listed, fall into the else branch.
        when (kind) {
            0 -> {
                val onContinue = arg1 as () -> Unit
                val navController = arg2 as NavHostController?
                val targetRoute = o as String
                // onContinue runs before any navigation, and it still runs when navController is
                // null.
                onContinue()
                if (navController != null) {
                    // When GuideMe is already on top, it is popped instead of pushed again, so the
                    // back stack never holds two GuideMe entries in a row. Any other route, or
                    // GuideMe opened from elsewhere, is navigated to with the options from
                    // ScreenAnimationLambda(3).
                    if (targetRoute == Screen.GuideMe.route && navController.currentBackStackEntry?.destination?.route == Screen.GuideMe.route) { navController.popBackStack() } 
                    else { navController.navigate(targetRoute, ScreenAnimationLambda(3) as NavOptionsBuilder.() -> Unit) }
                }
            }
            2 -> {
                val viewModel = arg1 as DictionaryViewModel
                val searchQueryState = arg2 as MutableState<String>
                val newValue = o as String
                // The local text state and the view model both receive the same string, with the
                // local state written first.
                searchQueryState.value = newValue
                viewModel.updateSearchQuery(newValue)
            }
            4 -> {
                val context = arg1 as Context
                val searchQueryState = arg2 as MutableState<String>
                val newVal = o as String
                // Only characters below U+0080 pass. For example, "abc" is stored, while "café"
                // leaves the state unchanged and shows the toast. An empty string is stored,
                // because all returns true when there are no characters.
                if (newVal.all { it < '\u0080' }) { searchQueryState.value = newVal } else { Toast.makeText(context, "English Only!", Toast.LENGTH_SHORT).show() }
            }
            5 -> {
                val context = arg1 as p2.a_2
                val speakingModeState = arg2 as MutableState<InteractiveCallMode>
                val newValue = o as InteractiveCallMode
                (context as p2.c_2).a(9)
                // The new mode is stored only after the call on context returns.
                speakingModeState.value = newValue
            }
            6 -> {
                val context = arg1 as p2.a_2
                val onScanProcessText = arg2 as (String, String, Boolean) -> Unit
                o as String
                (context as p2.c_2).a(9)
                // Scanned text is forwarded with the fixed mode "IDLE_FRIENDLY" and false as the
                // third argument.
                onScanProcessText(o, "IDLE_FRIENDLY", false)
            }
            8 -> {
                val isPlayingState = arg1 as MutableState<Boolean>
                val play = arg2 as MutableFloatState
                val percent = o as Float
                // Seeking marks playback as playing and also moves the position to the given
                // fraction.
                isPlayingState.value = true
                play.floatValue = percent
            }
            9 -> {
                val id = arg1 as String
                val title = arg2 as String
                val options = o as NavOptionsBuilder
                // Pops back to the lesson route built from id and title, using pop options from
                // ScreenAnimationLambda(12). For example, id "7" and title "Intro" give
                // "LISTENING_LESSON/7/Intro".
                options.popUpTo("LISTENING_LESSON/$id/$title", ScreenAnimationLambda(12) as PopUpToBuilder.() -> Unit)
            }
            10 -> {
                val newsViewModel = arg1 as NewsViewModel
                val mainViewModel = arg2 as MainViewModel
                // Saving is keyed to the uid of the current progress, and the cast requires
                // userProgress to hold a UserProgress.
                newsViewModel.toggleSaveNews(o as RssNewsItem, (mainViewModel.userProgress.value as UserProgress).uid)
            }
            11 -> {
                val ttsHelper = arg1 as TtsHelper
                val simplifiedContent = arg2 as ProcessedNewsLesson
                o as String
                // The spoken text comes from the lesson's simplifiedContent, not from the string
                // argument.
                ttsHelper.speak(simplifiedContent.simplifiedContent, false)
            }
            12 -> {
                val shimmerAnimValue = arg1 as State<Float>
                val billingState1 = arg2 as ProBillingState.Active?
                val drawScope = o as DrawScope
                val width = drawScope.size.width
                val height = drawScope.size.height
                val shineWidth = width * 0.35f
                // The shine starts fully left of the box at -shineWidth - 0.45*height and ends
                // past the right edge at width + 0.45*height. For width 100 and height 40, that
                // runs from -53 to 118, a travel of 171.
                val travelDistance = (width + height * 0.45f) - (-shineWidth - height * 0.45f)
                // The animation value maps linearly onto that path, so 0.5 gives 171 * 0.5 - 53 =
                // 32.5.
                val currentOffset = (travelDistance * shimmerAnimValue.value) + (-shineWidth - height * 0.45f)
                drawScope.clipRect(0f, 0f, width, height) {
                    translate(currentOffset, 0f) {
                        val centerX = shineWidth / 2f
                        val centerY = height / 2f
                        // The band is tilted 16 degrees about its own center. It is drawn 2.6
                        // times the height tall, starting 0.8 height above the top.
                        rotate(16f, Offset(centerX, centerY)) {
                            // Peak alpha is 0.12 when an Active billing state is present and 0.2
                            // when it is null.
                            val startAlpha = if (billingState1 != null) 0.12f else 0.2f
                            val brush = yi.d_2.j(td.e_2.E(arrayOf(h2.v_2(h2.v_2.k), h2.v_2(h2.v_2.c(startAlpha, h2.v_2.f)), h2.v_2(h2.v_2.k))))
                            drawRect(brush.real, Offset(0f, -height * 0.8f), Size(shineWidth, height * 2.6f))
                        }
                    }
                }
            }
            13 -> {
                val billingGateway = arg1 as BillingGateway
                val message = arg2 as MutableState<String>
                val id = o as String
                message.value = id
                // The message is set to the purchase id before consumption is requested.
                billingGateway.consumePurchase(id)
            }
            15 -> {
                val annotatedString = arg1 as l3.g_2
                val uriHandler = arg2 as b3.x0_2
                val offset = o as Int
                val bestInfo = annotatedString.b(offset, offset, "URL").firstOrNull()
                // Offsets with no "URL" annotation do nothing, and runCatching drops any exception
                // thrown while opening the link.
                if (bestInfo != null) { runCatching { uriHandler.a((bestInfo as androidx.compose.ui.text.AnnotatedString.Range<*>).item as String) } }
            }
            else -> { val onOpen = arg1 as () -> Unit; val downloadDialogState = arg2 as MutableState<Boolean>; o as Boolean; if (o) onOpen() else downloadDialogState.value = o }
        }
        return Unit
    }
}
