/*
 * Starts one of two smart-path actions, taking the Boolean argument as isReward. It looks up an
 * Activity from the stored context. If one is found, it asks AdGatewayImplKt.getAdGateway() to
 * show, with an Arabic message, and gives SmartPathResetAction the three pending collections, the
 * view model, the path id, isReward and its own kind. If none is found, it clears the three
 * collections and calls the view model directly: reEvaluate for kind 0 and onSectionClick for any
 * other kind.
 */
package com.welmerel.app.ui.screens;

import android.app.Activity;
import android.content.Context;

import com.welmerel.app.billing.AdGatewayImplKt;
import com.welmerel.app.viewmodel.SmartPathViewModel;
import com.welmerel.shared.ads.AdGateway;

import kotlin.jvm.functions.Function1;

public final class SmartPathAdLauncher implements Function1 {
    /**
     * Chooses the direct view-model call and is also passed unchanged as the last argument to
     * SmartPathResetAction.
     */
    public final int kind;
    public final Context $context;
    public final y1.s_2 $pendingSelections;
    public final y1.s_2 $pendingScores;
    public final y1.s_2 $pendingTimes;
    public final SmartPathViewModel $viewModel;
    public final String $pathId;

    public SmartPathAdLauncher(Context context, w.m_2 scope, y1.s_2 s_22, y1.s_2 s_23, y1.s_2 s_24, SmartPathViewModel smartPathViewModel, String str, int i) {
        this.kind = i;
        this.$context = context;
        this.$pendingSelections = s_22;
        this.$pendingScores = s_23;
        this.$pendingTimes = s_24;
        this.$viewModel = smartPathViewModel;
        this.$pathId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a Boolean: null fails on unboxing, and any other type fails the
        // cast.
        final boolean isReward = (Boolean) obj;
        switch (kind) {
            case 0:
            {
                Activity activity = SmartPathScreenKt.findActivity(this.$context);
                final y1.s_2 $pendingSelections = this.$pendingSelections;
                final y1.s_2 $pendingScores = this.$pendingScores;
                final y1.s_2 $pendingTimes = this.$pendingTimes;
                final SmartPathViewModel $viewModel = this.$viewModel;
                final String $pathId = this.$pathId;
                // Without an Activity, no ad is requested and the work runs at once on this call.
                if (activity != null) {
                    AdGateway.show$default(AdGatewayImplKt.getAdGateway(), activity, "جاري تحضير الاختبار...", null, (kotlin.jvm.functions.Function0) stubrt.B.fn(new SmartPathResetAction($pendingSelections, $pendingScores, $pendingTimes, $viewModel, $pathId, isReward, 0)), 4);
                } else {
                    // All three collections are emptied before reEvaluate runs, so it never sees
                    // selections, scores or times left over from before.
                    $pendingSelections.clear();
                    $pendingScores.clear();
                    $pendingTimes.clear();
                    $viewModel.reEvaluate($pathId, isReward);
                }
                return zp.f0_2.a;
            }
            default:
            {
                Activity activity = SmartPathScreenKt.findActivity(this.$context);
                final y1.s_2 $pendingSelections = this.$pendingSelections;
                final y1.s_2 $pendingScores = this.$pendingScores;
                final y1.s_2 $pendingTimes = this.$pendingTimes;
                final SmartPathViewModel $viewModel = this.$viewModel;
                final String $pathId = this.$pathId;
                if (activity != null) {
                    AdGateway.show$default(AdGatewayImplKt.getAdGateway(), activity, "جاري تحضير الاختبار...", null, (kotlin.jvm.functions.Function0) stubrt.B.fn(new SmartPathResetAction($pendingSelections, $pendingScores, $pendingTimes, $viewModel, $pathId, isReward, 1)), 4);
                } else {
                    // Same order as kind 0, ending with onSectionClick instead of reEvaluate.
                    $pendingSelections.clear();
                    $pendingScores.clear();
                    $pendingTimes.clear();
                    $viewModel.onSectionClick($pathId, isReward);
                }
                return zp.f0_2.a;
            }
        }
    }
}
