/*
 * Bundles many small UI callbacks into one class. Each DispatchingAction carries an integer kind
 * chosen when it is built, plus a target and a payload whose types depend on that kind. invoke
 * switches on kind, casts target and payload to the types that kind expects, and makes one call on
 * them, such as speaking text, opening a link, toggling a favorite or recording, or calling a
 * passed-in function. setOptionsVisible is a helper shared by kinds 19 and 20, and the compass
 * class is the suspend block that kind 1 builds.
 */
package com.welmerel.app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.UriHandler
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welmerel.app.R
import com.welmerel.app.billing.getAdGateway
import com.welmerel.app.data.models.ConsultantPlan
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.ListenTestViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.app.viewmodel.ShadowingState
import com.welmerel.app.viewmodel.ShadowingViewModel
import com.welmerel.app.viewmodel.ShadowingWord
import com.welmerel.app.viewmodel.SmartPathViewModel
import com.welmerel.app.viewmodel.SmartSectionItem
import com.welmerel.shared.ads.AdGateway
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.offline.LinkedSentence
import com.welmerel.shared.data.models.ProcessedNewsLesson
import com.welmerel.shared.storage.Invoice
import com.welmerel.shared.tts.TtsHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Zero-argument action whose behaviour is selected by [kind].
 */
class DispatchingAction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : pq.a_2 {
    /**
     * Returns Unit for every kind except 25, which returns a Float. Each branch casts target and
     * payload when it runs, so a target or payload of the wrong type fails at invoke time, not
     * when the action is created. Any kind outside 0 to 28, such as 29 or -1, falls into the
     * SmartPath branch at the end.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val uriHandler = this.target as UriHandler
                val link = this.payload as SocialLink
                // runCatching catches any exception thrown by openUri, for instance when nothing
                // can handle the URL, and discards it, so the tap then has no effect instead of
                // crashing.
                runCatching { uriHandler.openUri(link.url) }
            }
            1 -> {
                val scope = this.target as br.e0_2
                val animatable = this.payload as Animatable<Float, AnimationVector1D>
                // The payload animatable is the value the rotation block turns, and kind 1 is the
                // only branch that starts an animation; the block is passed with scope to
                // br.h0_2.C.
                br.h0_2.C(scope, null, `GuideMeScreenKt$AnimatedCompassIcon$3$1$1`(animatable, null), 3)
            }
            2 -> {
                val function = this.target as Function1<Any?, Any?>
                val option = this.payload as PaymentMethodOption
                // Only the option's id reaches the function, while kinds 3, 4 and 12 pass their
                // payload object itself and kind 24 passes the saved word's text.
                function.invoke(option.id)
            }
            3 -> {
                val function = this.target as Function1<Any?, Any?>
                val invoice = this.payload as Invoice
                function.invoke(invoice)
            }
            4 -> {
                val function = this.target as Function1<Any?, Any?>
                val item = this.payload as CertificateItem
                function.invoke(item)
            }
            // The search term is read from the payload's value when the action runs, not when it
            // was built, so the latest value is what gets searched.
            5 -> (this.target as DictionaryViewModel).searchWord((this.payload as k1.z0_2).value as String)
            6 -> {
                val navController = this.target as o8.l?
                val sentence = this.payload as LinkedSentence
                // A null navController makes this kind do nothing. Otherwise the route takes the
                // label, position, unit and lessonId as text, in that argument order, which
                // differs from the order they are read above.
                if (navController != null) {
                    val original = sentence.sentenceLabel
                    val translation = sentence.unit
                    val id = sentence.lessonId.toString()
                    val position = sentence.position
                    o8.l.c(Screen.SentenceLearning.buildRoute(original, position, translation, id), navController)
                }
            }
            7 -> (this.target as DictionaryViewModel).loadSmartSection(this.payload as SmartSectionItem)
            // Kinds 8, 9, 10 and 28 use the one-argument speak, while kinds 17 and 27 pass false
            // as a second argument.
            8 -> (this.target as TtsHelper).speak((this.payload as LinkedSentence).english)
            9 -> (this.target as TtsHelper).speak((this.payload as DictionaryEntry).word)
            10 -> (this.target as TtsHelper).speak((this.payload as Example).english)
            11 -> {
                val haptics = this.target as HapticFeedback
                val action = this.payload as pq.a_2
                // The LongPress feedback fires before the wrapped action, so it is given even if
                // that action then throws.
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                action.invoke()
            }
            12 -> {
                val function = this.target as Function1<Any?, Any?>
                val plan = this.payload as ConsultantPlan
                function.invoke(plan)
            }
            13 -> {
                val haptics = this.target as HapticFeedback
                val function = this.payload as Function1<Any?, Any?>
                haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // The function receives null, not a value, after the TextHandleMove feedback.
                function.invoke(null)
            }
            14 -> {
                val viewModel = this.target as ListenTestViewModel
                val navController = this.payload as o8.l
                // Playback is stopped first, before navController.d is called.
                viewModel.stopPlayback()
                navController.d()
            }
            15 -> {
                val context = this.target as Context
                val launcher = this.payload as d.l
                // Sign-in options built from the defaults plus the app's web client id (for the ID
                // token) and the email.
                val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(context.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
                // The cast requires the Context to be an Activity. Any other Context throws
                // ClassCastException here, before a client is made or a sign-out begins.
                val client = GoogleSignIn.getClient(context as Activity, signInOptions)
                // The launcher and client are handed to the completion listener, which acts once
                // the sign-out finishes.
                client.signOut().addOnCompleteListener(SignInCompleteListener(launcher, client))
            }
            16 -> {
                val viewModel = this.target as ShadowingViewModel
                // The recording flag is read when the action runs. If it is true, recording stops
                // with false. If it is false, recording starts with null. Repeated taps therefore
                // alternate.
                if (((this.payload as k1.q2_2).value as ShadowingState).isRecording) {
                    viewModel.stopRecording(false)
                } else {
                    viewModel.startRecording(null)
                }
            }
            17 -> (this.target as TtsHelper).speak((this.payload as ProcessedNewsLesson).simplifiedContent, false)
            18 -> (this.target as Function1<Any?, Any?>).invoke(((this.payload as k1.w0_2) as k1.e1).h())
            19 -> {
                val launcher = this.target as d.l
                setOptionsVisible(this.payload as k1.z0_2, false)
                launcher.a("image/*")
            }
            20 -> {
                val action = this.target as pq.a_2
                setOptionsVisible(this.payload as k1.z0_2, false)
                action.invoke()
            }
            21 -> {
                val context = this.target as Context
                val onDone = this.payload as pq.a_2
                // The gateway is fetched on each tap, and the Context must be an Activity for the
                // cast passed to show.
                val gateway: AdGateway = getAdGateway()
                // onDone is called only by the gateway once the ad is done (or skipped), not
                // directly here.
                gateway.show(
                    context as Activity,
                    "\u062c\u0627\u0631\u064a \u062a\u062d\u0636\u064a\u0631 \u0627\u0644\u062f\u0631\u0633 \u0627\u0644\u062a\u0627\u0644\u064a...",
                    null,
                    { onDone.invoke() }
                )
            }
            22 -> {
                val lessonState = this.target as k1.q2_2
                val quizViewModel = this.payload as QuizViewModel
                // The lesson is read when the action runs; a null value leaves the quiz view model
                // untouched.
                val lesson = lessonState.value as Lesson?
                if (lesson != null) {
                    quizViewModel.startLesson(lesson)
                }
            }
            23 -> (this.target as Function1<Any?, Any?>).invoke((this.payload as zp.n_2<*, *>).a)
            24 -> (this.target as Function1<Any?, Any?>).invoke((this.payload as SavedWord).word)
            25 -> {
                // For example, with 5 items and currentPage 2 the result is (2 + 1) / 5 = 0.6, and
                // the last page gives 1.0. An empty list returns 0 instead of dividing by zero.
                val items = this.target as ArrayList<*>
                val pagerState = this.payload as PagerState
                // Progress fraction of the current page
                return if (!items.isEmpty()) {
                    (pagerState.currentPage + 1).toFloat() / items.size
                } else {
                    0.0f
                }
            }
            26 -> {
                val viewModel = this.target as MainViewModel
                val sentence = this.payload as String
                viewModel.toggleSentenceFavorite(sentence)
            }
            27 -> {
                val helper = this.target as TtsHelper
                val item = this.payload as SentenceItem
                helper.speak(item.english, false)
            }
            28 -> (this.target as TtsHelper).speak((this.payload as ShadowingWord).word)
            else -> {
                val viewModel = this.target as SmartPathViewModel
                // If the payload's state is SectionSelection, the view model is reset to its
                // intro. For any other state, including null, it returns to section selection.
                if (((this.payload as k1.z0_2).value as SmartPathViewModel.UIState?) is SmartPathViewModel.UIState.SectionSelection) {
                    viewModel.resetToIntro()
                } else {
                    viewModel.returnToSectionSelection()
                }
            }
        }
        return Unit
    }
}

/** Shows or hides the screen's attachment options (the image picker's menu). */
internal fun setOptionsVisible(state: k1.z0_2, visible: Boolean) {
    // Kinds 19 and 20 call this with false to close the options before acting.
    state.value = visible
}

/** The guide's compass icon, tapped: it turns once around from where it stands. */
class `GuideMeScreenKt$AnimatedCompassIcon$3$1$1`(
    private val rotation: Animatable<Float, AnimationVector1D>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The target is computed from the angle at the moment of the tap. A compass at 90 degrees
     * animates to 450 over 800 milliseconds. A tap during a turn starts from the partial angle,
     * because a new animateTo on an Animatable cancels the one still running.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        rotation.animateTo(rotation.value + 360f, tween(800))
    }
}
