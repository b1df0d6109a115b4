/*
 * Packs seven screen callbacks into one (Any?) -> Any object. Each public constructor fixes a kind
 * code (0, 1, 3, 4, 5, 10 or 11) and stores its four captures in the slots, often reordered, and
 * invoke casts the slots back for that kind. Kinds 0 and 1 forward to launchCertificateClick and
 * answerGuideQuestion, while the others update Compose state, a lifecycle observer, a view model
 * or navigation inline. Kind 11 is handled by the else branch, and only kind 3 returns something
 * other than Unit.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.welmerel.app.data.models.User
import com.welmerel.app.data.repository.ProEntitlementRepository
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.viewmodel.AuthViewModel
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.billing.ProPlan
import kotlinx.coroutines.CoroutineScope
import stubrt.StateW

/** Event callbacks of several screens; [kind] selects which one runs. */
internal class ScreenActionLambda3 private constructor(
    private val kind: Int,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?,
    private val capturedThird: Any?,
    private val capturedFourth: Any?,
) : (Any?) -> Any {
    /**
     * Kind 0 stores the repository last, in capturedFourth, and the two certificate states second
     * and third, which is the layout the kind 0 branch reads back.
     */
    constructor(
        scope: CoroutineScope,
        repository: ProEntitlementRepository,
        shareCertificate: MutableState<*>,
        saveCertificate: MutableState<*>,
    ) : this(0, scope, shareCertificate, saveCertificate, repository)

    /**
     * Kind 1 moves questions to the fourth slot, so invoke casts capturedFourth, not
     * capturedSecond, as the collection.
     */
    constructor(
        selections: MutableMap<String, String>,
        questions: MutableCollection<String>,
        questionIndex: MutableState<String>,
        consultantState: MutableState<ConsultantState>,
    ) : this(1, selections, questionIndex, consultantState, questions)

    /**
     * Kind 3 keeps its parameter order, so the second, third and fourth slots are the three
     * Boolean states handed to the observer.
     */
    constructor(
        lifecycleOwner: LifecycleOwner,
        currentTab: MutableState<Boolean>,
        scope: MutableState<Boolean>,
        selectedTab: MutableState<Boolean>,
    ) : this(3, lifecycleOwner, currentTab, scope, selectedTab)

    /**
     * Kind 4 places sheetOpen second and context fourth, swapping them relative to the parameters.
     */
    constructor(
        plans: List<ProPlan>,
        context: Context,
        onConfirm: (String) -> Unit,
        sheetOpen: MutableState<Boolean>,
    ) : this(4, plans, sheetOpen, onConfirm, context)

    constructor(
        authViewModel: AuthViewModel,
        message: MutableState<*>,
        snackbarMessage: MutableState<Boolean>,
        currentUser: State<User?>,
    ) : this(5, authViewModel, message, snackbarMessage, currentUser)

    constructor(
        navController: NavController,
        dialogOpen: MutableState<Boolean>,
        selectedTopic: State<WritingTopic?>,
        selectedMode: State<String?>,
    ) : this(10, navController, dialogOpen, selectedTopic, selectedMode)

    constructor(
        viewModel: MainViewModel,
        isAnalyzing: State<*>,
        text: MutableState<String>,
        analysis: MutableState<Any?>,
    ) : this(11, viewModel, text, analysis, isAnalyzing)

    /**
     * Every cast assumes that value and the slots match the constructor that set kind; a
     * mismatched value, such as a String given to kind 5, throws ClassCastException.
     */
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> launchCertificateClick(
                capturedFirst as CoroutineScope,
                capturedFourth as ProEntitlementRepository,
                value as CertificateItem,
                capturedSecond as MutableState<CertificateItem?>,
                capturedThird as MutableState<Boolean>,
            )
            1 -> answerGuideQuestion(
                capturedFirst as MutableMap<String, String>,
                capturedFourth as MutableCollection<String>,
                capturedSecond as MutableState<String>,
                capturedThird as MutableState<ConsultantState>,
                value as String,
            )
            3 -> {
                val lifecycleOwner = capturedFirst as LifecycleOwner
                val currentTab = capturedSecond as MutableState<Boolean>
                val scope = capturedThird as MutableState<Boolean>
                val selectedTab = capturedFourth as MutableState<Boolean>
                val disposableEffect = value as DisposableEffectScope
                val observer = ResumeStateObserver2(StateW.of(currentTab), StateW.of(scope), StateW.of(selectedTab))
                // Each run of the effect registers a new observer, and the onDispose below removes
                // that same instance, so it is detached from the lifecycle when the effect is
                // disposed.
                lifecycleOwner.lifecycle.addObserver(observer)
                // This is the only early return: invoke yields this DisposableEffectResult instead
                // of Unit.
                return disposableEffect.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            4 -> {
                val plans = capturedFirst as List<ProPlan>
                val context = capturedFourth as Context
                val onConfirm = capturedThird as (String) -> Unit
                val sheetOpen = capturedSecond as MutableState<Boolean>
                val planId = value as String
                // An unknown planId gives null, and null == true is false, so it still opens the
                // sheet and confirms; only a plan with isPreview true shows the toast and does
                // neither.
                val plan = plans.firstOrNull { it.id == planId }
                if (plan?.isPreview == true) {
                    Toast.makeText(
                        context,
                        "هذه معاينة تصميم فقط — الباقات الحقيقية تظهر تلقائياً لحظة توفرها.",
                        Toast.LENGTH_SHORT,
                    ).show()
                } else {
                    sheetOpen.value = true
                    onConfirm(planId)
                }
            }
            5 -> {
                val authViewModel = capturedFirst as AuthViewModel
                val message = capturedSecond as MutableState<Any?>
                val snackbarMessage = capturedThird as MutableState<Boolean>
                val currentUser = capturedFourth as State<User?>
                val uri = value as Uri
                // Both states change before updateProfile is called, and with no current user the
                // display name passed is null.
                message.value = null
                snackbarMessage.value = true
                authViewModel.updateProfile(uri, currentUser.value?.displayName)
            }
            10 -> {
                val navController = capturedFirst as NavController
                val dialogOpen = capturedSecond as MutableState<Boolean>
                val selectedTopic = capturedThird as State<WritingTopic?>
                val selectedMode = capturedFourth as State<String?>
                val it = value as String
                // The dialog closes before navigating; topic and mode are read at click time, and
                // a missing topic or mode passes null into buildRoute.
                dialogOpen.value = false
                navController.navigate(
                    Screen.WritingAssistant.buildRoute(
                        selectedTopic.value?.titleEn,
                        it,
                        selectedMode.value,
                    ),
                )
            }
            else -> {
                val viewModel = capturedFirst as MainViewModel
                val isAnalyzing = capturedFourth as State<*>
                val text = capturedSecond as MutableState<String>
                val analysis = capturedThird as MutableState<Any?>
                val it = value as String
                // While readBooleanState(isAnalyzing) is true the input is ignored, and text,
                // analysis and the view model's writing analysis all stay unchanged.
                if (!readBooleanState(isAnalyzing)) {
                    text.value = it
                    analysis.value = aq.y_2.a
                    viewModel.clearWritingAnalysis()
                }
            }
        }
        return Unit
    }
}
