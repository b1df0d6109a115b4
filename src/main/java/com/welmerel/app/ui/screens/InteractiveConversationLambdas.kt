/*
 * Serves as either of two lambdas, picked by instanceId, with the same six untyped fields holding
 * different values in each. The ChatViewModel constructor sets id 0, and invoke then acts as a
 * microphone permission callback that either may start a recording or shows a toast. The
 * AssessmentResults constructor sets id 1, and invoke then appends result items to a lazy-list
 * scope. Because the fields are untyped, invoke casts them back by id, so each constructor's
 * argument order must match those casts.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.viewmodel.ChatViewModel
import kotlin.jvm.functions.Function1

/**
 * Field names fit id 0 only; for id 1 perm holds allLevels, chatVm holds levelProgress, convId
 * holds the results, channel holds displayLevel, context holds onAction and permRequested holds
 * actionLoading.
 */
class InteractiveConversationLambdas private constructor(
    private val instanceId: Int,
    private val rawAttached: Boolean,
    private val perm: Any?,
    private val chatVm: Any?,
    private val convId: Any?,
    private val channel: Any?,
    private val context: Any?,
    private val permRequested: Any?
) : Function1<Any?, Any?> {

    // Builds the assessment results list
    constructor(
        allLevels: Map<*, *>?,
        levelProgress: Map<*, *>?,
        results: AssessmentResults,
        displayLevel: Map<*, *>?,
        rawAttached: Boolean,
        onAction: () -> Unit,
        actionLoading: () -> Unit
    ) : this(1, rawAttached, allLevels, levelProgress, results, displayLevel, onAction, actionLoading)

    // Handles the microphone permission result
    constructor(
        rawAttached: Boolean,
        onStartSession: Function1<Boolean, Unit>,
        chatVm: ChatViewModel,
        convId: String,
        channel: String,
        context: Context,
        permRequested: k1.z0_2
    ) : this(0, rawAttached, onStartSession, chatVm, convId, channel, context, permRequested)

    /**
     * Both branches return Unit; arg is a Boolean for id 0 and the list scope for id 1.
     */
    override fun invoke(arg: Any?): Any? {
        val done = Unit
        return when (instanceId) {
            0 -> {
                val onStartSession = perm as Function1<Boolean, Unit>
                val vm = chatVm as ChatViewModel
                val id = convId as String
                val scen = channel as String
                val ctx = context as Context
                val permAsked = permRequested as k1.z0_2
                val isIn = arg as Boolean
                if (isIn) {
                    // The flag is cleared before starting, so a later grant without rawAttached
                    // starts the recording with hands-free off.
                    if (rawAttached || permAsked.value as Boolean) {
                        permAsked.value = false
                        onStartSession(true)
                        vm.startProfessionalRecording(id, scen, true, false)
                    } else {
                        // With neither rawAttached nor a pending request flag, onStartSession is
                        // not called and the recording starts with its third argument false.
                        vm.startProfessionalRecording(id, scen, false, false)
                    }
                } else {
                    // A denial clears the flag and starts no recording.
                    permAsked.value = false
                    Toast.makeText(
                        ctx,
                        "يلزم منح إذن الميكروفون لبدء التسجيل والمكالمة المباشرة",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                done
            }
            else -> {
                val allLevels = perm as Map<*, *>?
                val levelProgress = chatVm as Map<*, *>?
                val data = convId as AssessmentResults
                val displayLevel = channel as Map<*, *>?
                val onAction = context as () -> Unit
                val actionLoading = permRequested as () -> Unit
                val lazy = arg as h0.h_2
                // Each item goes through h0.h_2.p with a null first argument and the fixed value
                // 3; the results item is always added first.
                h0.h_2.p(
                    lazy,
                    null,
                    u1.d_2(AssessmentResultsItemContent(data, 0), true, -1492201892),
                    3
                )
                // A null or empty map skips its item, so the list has five items when both maps
                // are empty and seven when both hold entries.
                if (allLevels != null && !allLevels.isEmpty()) {
                    h0.h_2.p(
                        lazy,
                        null,
                        u1.d_2(MapItemContent(allLevels, 21), true, -70103263),
                        3
                    )
                }
                if (levelProgress != null && !levelProgress.isEmpty()) {
                    h0.h_2.p(
                        lazy,
                        null,
                        u1.d_2(MapPairItemContent(21, levelProgress, displayLevel), true, -1941676214),
                        3
                    )
                }
                // The three score items differ only in the last argument, 0, 1 and 2, and are
                // added in that order.
                h0.h_2.p(
                    lazy,
                    null,
                    u1.d_2(AssessmentScoreItemContent(data, displayLevel, 0), true, 1516108741),
                    3
                )
                h0.h_2.p(
                    lazy,
                    null,
                    u1.d_2(AssessmentScoreItemContent(data, displayLevel, 1), true, -1629026268),
                    3
                )
                h0.h_2.p(
                    lazy,
                    null,
                    u1.d_2(AssessmentScoreItemContent(data, displayLevel, 2), true, -479193981),
                    3
                )
                // The actions item always comes last.
                h0.h_2.p(
                    lazy,
                    null,
                    u1.d_2(ResultsActionsItemContent(rawAttached, onAction, actionLoading), true, 670638306),
                    3
                )
                done
            }
        }
    }
}
