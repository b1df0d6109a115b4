/*
 * Holds five untyped slots plus a branch number and, when invoked, casts the slots to the types
 * the chosen branch expects, then runs one screen action. The actions cover billing history,
 * certificate clicks, dictionary and consultant back handling, sentence analysis, lesson reading
 * and navigation, subscription management, report replies and story generation. The branches share
 * no state of their own: each one reads and writes only the MutableState or State objects and view
 * models passed in its slots. The secondary constructors reorder their arguments into the slot
 * layout that a particular branch casts, so the constructor used must match the branch number
 * given.
 */
package com.welmerel.app.ui.screens

import com.welmerel.shared.storage.Invoice
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import com.huawei.hms.iap.Iap
import com.huawei.hms.iap.entity.StartIapActivityReq
import com.welmerel.app.billing.getAdGateway
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.SavedWord
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.InvoiceRepository
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.DictionaryExploreState
import com.welmerel.app.viewmodel.DictionaryUiState
import com.welmerel.app.viewmodel.DictionaryViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.shared.billing.ProEntitlementStatus
import com.welmerel.shared.billing.ProSubscriptionDisplay
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.tts.TtsHelper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// region ── ScreenActionRunner.kt ───────────────────────────────────────────────
// Click and effect actions of several screens; [branch] selects which one runs.
class ScreenActionRunner(
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val branch: Int,
) : () -> Unit {
    /**
     * Each branch casts the five slots to fixed types, so a caller that fills the slots in a
     * different order fails with ClassCastException. Any branch value above 13 runs the final
     * saved-words story action. Branches 2 (InvoiceDetailDto/loadInvoiceDetail), 3 (the quiz start after an ad,
     * through ScreenActionLambda, which stays out as it names kotlinc-made classes) and 12 (saveDiagnosticsToFile
     * and a span encoder on renamed text internals), constructed by nothing and calling pieces that exist nowhere,
     * were dropped with branch 2's constructor.
     */
    override fun invoke() {
        // Branch 0 hands the repository and the three states to billingHistoryLoad inside a
        // coroutine launched on the given scope, so invoke returns at once while that work runs.
        if (branch == 0) {
            val coroutineScope = first as CoroutineScope
            val invoiceRepository = third as InvoiceRepository
            val errorMessage = second as MutableState<String?>
            val invoices = fourth as MutableState<List<Invoice>>
            val isLoading = fifth as MutableState<Boolean>
            coroutineScope.launch {
                billingHistoryLoad(invoiceRepository, errorMessage, invoices, isLoading)
            }
            return
        }
        // Branch 1 differs from branch 4 only in where the certificate comes from: here it is the
        // professionalCert of a CourseCertSection, while branch 4 receives the CertificateItem
        // directly. Both pass the same scope, repository and two states to launchCertificateClick.
        if (branch == 1) {
            val courseCertSection = third as CourseCertSection
            val coroutineScope = first as CoroutineScope
            val proEntitlementRepository = fifth as ProEntitlementRepository
            val certificateState = second as MutableState<CertificateItem?>
            val goldenPassDialog = fourth as MutableState<Boolean>
            val certificateItem = courseCertSection.professionalCert
            launchCertificateClick(coroutineScope, proEntitlementRepository, certificateItem, certificateState, goldenPassDialog)
            return
        }
        if (branch == 4) {
            val item = third as CertificateItem
            launchCertificateClick(first as CoroutineScope, fifth as ProEntitlementRepository, item, second as MutableState<CertificateItem?>, fourth as MutableState<Boolean>)
            return
        }
        // Conditions are tested in order, so each step handles only one layer: visible suggestions
        // are cleared first, then explore mode is reset, then an Idle screen calls nav.d(), and
        // any other UI state runs searchWord with an empty query.
        if (branch == 5) {
            val dictionaryViewModel = first as DictionaryViewModel
            val nav = third as o8.l
            val searchSuggestions = fourth as State<List<*>>
            val exploreState = fifth as State<DictionaryExploreState>
            val uiState = second as MutableState<DictionaryUiState>
            val isEmpty = searchSuggestions.value.isNotEmpty()
            if (isEmpty) {
                dictionaryViewModel.clearSearchSuggestions()
            } else if (exploreState.value.isExploring) {
                dictionaryViewModel.resetExploreState()
            } else if (uiState.value is DictionaryUiState.Idle) {
                nav.d()
            } else {
                dictionaryViewModel.searchWord("")
            }
            return
        }
        // Does nothing when the input is blank. Otherwise it marks the sentence as timed out,
        // calls analyzeFromSentence with null, and sets timeoutKey to -1.
        if (branch == 6) {
            val keyboardController = first as b3.s2_2?
            val mainViewModel = third as MainViewModel
            val inputText = second as MutableState<String>
            val sentenceTimedOut = fourth as MutableState<Boolean>
            val timeoutKey = fifth as MutableState<Int?>
            val isBlank2 = inputText.value.isBlank()
            if (isBlank2) {
                return
            }
            // The controller slot may hold null, and then this step is skipped.
            if (keyboardController != null) {
                (keyboardController as b3.t1_2).a()
            }
            sentenceTimedOut.value = true
            mainViewModel.analyzeFromSentence(null as String?)
            timeoutKey.value = -1
            return
        }
        // The outcome depends on the current consultant state and whether the user's progress
        // already holds a consultantPlan.
        if (branch == 7) {
            val mutableList = first as y1.p_2
            val nav = third as o8.l
            val consultantState = second as MutableState<ConsultantState>
            val currentQIndex = fourth as MutableState<String>
            val insight = fifth as MutableState<UserProgress>
            val id = consultantState.value
            when (id) {
                // From INTRO with a plan, the state moves to HAS_PLAN. Without a plan, nav.d() is
                // called.
                ConsultantState.INTRO -> {
                    val hasSelectedAnswers = insight.value.consultantPlan != null
                    if (hasSelectedAnswers) {
                        consultantState.value = ConsultantState.HAS_PLAN
                    } else {
                        nav.d()
                    }
                }
                ConsultantState.HAS_PLAN -> {
                    nav.d()
                }
                // While questioning, the last element is removed from the list and written to
                // currentQIndex. Once the list is empty, the state falls back to INTRO. For
                // example, with two entries, two presses restore them in reverse order and a third
                // press returns to INTRO.
                ConsultantState.QUESTIONING -> {
                    val onShowMoreWords = mutableList.isEmpty()
                    if (onShowMoreWords) {
                        consultantState.value = ConsultantState.INTRO
                    } else {
                        // The removed element is cast to String, so the list must hold only
                        // strings or this throws ClassCastException.
                        currentQIndex.value = mutableList.removeAt(mutableList.size - 1) as String
                    }
                }
                // RESULT and ANALYZING share one rule: go to HAS_PLAN when a plan exists, else to
                // INTRO.
                ConsultantState.RESULT, ConsultantState.ANALYZING -> {
                    val hasSelectedAnswers2 = insight.value.consultantPlan != null
                    if (hasSelectedAnswers2) {
                        consultantState.value = ConsultantState.HAS_PLAN
                    } else {
                        consultantState.value = ConsultantState.INTRO
                    }
                }
            }
            return
        }
        // Toggles reading aloud. While reading, it stops TTS, clears the queue and resets the
        // progress and utterance id. Otherwise it starts reading.
        if (branch == 8) {
            val ttsHelper = first as TtsHelper
            val lesson = third as Lesson
            val isReading = second as MutableState<Boolean>
            val readingProgress = fourth as MutableState<Int?>
            val readingUtteranceId = fifth as MutableState<String?>
            val isReading2 = isReading.value
            if (!isReading2) {
                isReading.value = true
                val index = readingProgress.value
                // Progress of null or -1 means there is nothing to resume, so the lesson
                // explanation is parsed as markdown and spoken from the start. Any other index
                // calls resume. Stopping writes -1 on purpose so that the next start re-parses
                // instead of resuming.
                val isResumable = index != null && index != -1
                if (isResumable) {
                    ttsHelper.resume()
                } else {
                    ttsHelper.speakElements(MarkdownParser.parseMarkdown(lesson.explanation))
                }
            } else {
                ttsHelper.stopAndClearQueue()
                isReading.value = false
                readingProgress.value = -1
                readingUtteranceId.value = null as String?
            }
            return
        }
        // Builds the awareness vocabulary route. A null category falls back to yq.k.F0 applied to
        // lessonType and "AWARENESS_", and a null categoryId falls back to lesson.id. For example,
        // with categoryId null and lesson.id 7, the route ends in "/7".
        if (branch == 9) {
            val category = first as String?
            val categoryId = second as Int?
            val lessonType = third as String
            val lesson = fourth as Lesson
            val nav = fifth as o8.l
            val category2 = category ?: yq.k.F0(lessonType, "AWARENESS_")
            val categoryId2 = categoryId ?: lesson.id
            o8.l.c("awareness_vocab/$category2/$categoryId2", nav)
            return
        }
        // Any exception thrown while routing resets isAnimating to false and shows a toast, so the
        // caller is not left in the animating state.
        if (branch == 10) {
            val championshipId = first as String
            val onprepareAd = third as o8.l
            val currentLessonIndex = fourth as Lesson
            val animationProgress = fifth as Context
            val isAnimating = second as MutableState<Boolean>
            try {
                // The three exact ids are checked before the yq.r_2.e0 test, so "LISTENING_L2",
                // "LISTENING_L3" and "LISTENING_L4" always take the A2 listening route.
                val isA2Listening = championshipId == "LISTENING_L2" || championshipId == "LISTENING_L3" || championshipId == "LISTENING_L4"
                if (isA2Listening) {
                    onprepareAd.b(Screen.ListeningLessonA2.buildRoute(championshipId, currentLessonIndex.nameAr.orEmpty()), ScreenAnimationLambda(4))
                } else if (yq.r_2.e0(championshipId, "LISTENING", false)) {
                    onprepareAd.b(Screen.ListeningLesson.buildRoute(championshipId, currentLessonIndex.nameAr.orEmpty()), ScreenAnimationLambda(5))
                } else {
                    // The route takes order + 1, so a lesson with order 0 opens as number 1. The
                    // final argument is always false here.
                    onprepareAd.b(Screen.LessonDetail.buildRoute(championshipId, currentLessonIndex.order + 1, currentLessonIndex.nameAr.orEmpty(), false), ScreenAnimationLambda(6))
                }
            } catch (e: Exception) {
                isAnimating.value = false // Reset on crash
                Toast.makeText(animationProgress, "تعذر فتح الدرس — أعد المحاولة", 0).show()
            }
            return
        }
        // Chooses how to manage the subscription from the entitlement's source.
        if (branch == 11) {
            val proSubscriptionDetector = first as ProEntitlementStatus
            val showGoldenPassDialog = fifth as o8.l
            val context = third as Context
            val display = fourth as ProSubscriptionDisplay
            val billingHistoryLoading1 = second as MutableState<Boolean>
            val entitlement = proSubscriptionDetector.source
            // A blank source becomes "COMBINED", which matches no case and so falls to the else
            // branch, opening the Pro screen route.
            val source = entitlement.ifBlank { "COMBINED" }
            when (source) {
                "GOOGLE_PLAY" -> {
                    // runCatching discards any failure to start the activity, for example when
                    // nothing can handle the view intent, so the click then does nothing.
                    runCatching {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=com.welmerel.app")))
                    }
                }
                "ZAIN_CASH" -> {
                    // For ZAIN_CASH the method only sets this state to true and leaves the
                    // follow-up to whatever observes it.
                    billingHistoryLoading1.value = true
                }
                "HUAWEI_IAP" -> {
                    val predefinedGolden = display.basePlanId
                    // Opens Huawei's subscription management through reflection; falls back to launching AppGallery.
                    val error2 = runCatching {
                        val req = StartIapActivityReq::class.java.getConstructor().newInstance()
                        StartIapActivityReq::class.java.getMethod("setType", Integer.TYPE).invoke(req, StartIapActivityReq::class.java.getField("TYPE_SUBSCRIBE_MANAGER_ACTIVITY").get(null) as Int)
                        // A blank basePlanId leaves the product id unset, so the management screen
                        // opens without a specific product.
                        if (predefinedGolden.isNotBlank()) {
                            StartIapActivityReq::class.java.getMethod("setSubscribeProductId", java.lang.String::class.java).invoke(req, predefinedGolden)
                        }
                        val iapClient = Iap::class.java.getMethod("getIapClient", android.content.Context::class.java).invoke(null, context)
                        iapClient!!.javaClass.getMethod("startIapActivity", StartIapActivityReq::class.java).invoke(iapClient, req)
                        true
                    }
                    // Any exception anywhere in the reflective chain makes runCatching fail, and
                    // getOrDefault turns that into false, so only a call that returns normally
                    // skips the fallback.
                    val isSynced = error2.getOrDefault(false)
                    if (isSynced) {
                        return
                    }
                    runCatching {
                        val launchIntent = context.packageManager.getLaunchIntentForPackage("com.huawei.appmarket")
                        // This return is non-local because runCatching is inline, so invoke ends
                        // here when the store app is not installed.
                        if (launchIntent == null) {
                            return
                        }
                        launchIntent.addFlags(268435456)
                        context.startActivity(launchIntent)
                        true
                    }
                }
                else -> {
                    o8.l.c(Screen.Pro.route, showGoldenPassDialog)
                }
            }
            return
        }
        if (branch == 13) {
            val mainViewModel = first as MainViewModel
            val replyAttachmentName = third as String
            val replyText = second as MutableState<String>
            val showManageDialog = fourth as MutableState<Uri?>
            val replyAttachmentName2 = fifth as MutableState<String?>
            val isBlank = replyText.value.isBlank()
            // A reply can be sent when the text is not blank or when an attachment Uri is present.
            // For example, blank text with a picked file still sends.
            val canSend = !isBlank || showManageDialog.value != null
            if (canSend) {
                mainViewModel.sendReplyToReport(replyAttachmentName, replyText.value, showManageDialog.value, replyAttachmentName2.value)
                // After sending, the text, the attachment Uri and the attachment name are cleared
                // so the same reply is not sent twice.
                replyText.value = ""
                showManageDialog.value = null as Uri?
                replyAttachmentName2.value = null as String?
            }
            return
        }
        // Every branch value not handled above, including the 14 set by the last constructor,
        // reaches this story action.
        val gamesViewModel = first as List<SavedWord>
        val model = third as MainViewModel
        val context = fifth as Context
        val animationRunning = second as MutableState<Boolean>
        val showConfig = fourth as MutableState<Boolean>
        // When the flag is false, it only sets showConfig to true. When the flag is true, it needs
        // at least three saved words and passes the words of the first ten at most. For example,
        // 12 saved words send 10, while 2 saved words show a toast instead.
        if (animationRunning.value) {
            if (gamesViewModel.size >= 3) {
                val error = gamesViewModel.take(10).map { it.word }
                model.generateStoryFromSavedWords(error)
            } else {
                Toast.makeText(context, "يرجى حفظ 3 كلمات على الأقل لتكوين قصة", 0).show()
            }
        } else {
            showConfig.value = true
        }
        return
    }

    /**
     * Maps its arguments to the slot layout used by branches 1 and 4: the scope goes to first, the
     * certificate or section to third, the certificate state to second, the dialog flag to fourth
     * and the repository to fifth.
     */
    constructor(certificate: Any?, coroutineScope: CoroutineScope, proEntitlementRepository: ProEntitlementRepository, mutableState: MutableState<CertificateItem?>, mutableState2: MutableState<Boolean>, int: Int) : this(coroutineScope, certificate, mutableState, mutableState2, proEntitlementRepository, int)

    /**
     * Takes the MutableState argument fifth in the list and stores it in the second slot. The
     * other slots keep their positions.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, fifth: Any?, second: MutableState<*>, branch: Int) : this(first, third, second, fourth, fifth, branch)

    /**
     * Fixes branch to 14 for the saved-words story action and places the word list, view model,
     * flag state, config state and context in the slots that action casts.
     */
    constructor(missionStatus: List<SavedWord>, mutableState: MainViewModel, prefs: Context, post: MutableState<Boolean>, isGeneratingStory: MutableState<Boolean>) : this(missionStatus, mutableState, post, isGeneratingStory, prefs, 14)
}
// endregion
