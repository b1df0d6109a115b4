/*
 * Packs one of four deferred composable calls into a single callback class. $variant picks
 * MySubscriptionScreenKt.StatusHeroCard, NewsLearningScreenKt.QuizQuestionView,
 * ProScreenKt.ProActivationCelebration or WritingAssistantScreenKt.ProfessionalAILoader, and
 * $imageLoader holds that call's main argument, cast back in invoke.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProEntitlementStatus;
import com.welmerel.shared.data.models.NewsQuizQuestion;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeContext;
import runtime.ComposeSupport;
import ui.UiModifier;

public final class ProSubscriptionLambda implements Function2 {
    public final int $variant;
    public final int $onBack;
    public final Object $imageLoader;
    public final int $productId;

    /**
     * Always creates variant 1, so question must be a NewsQuizQuestion; i becomes $onBack and i2
     * becomes $productId.
     */
    public ProSubscriptionLambda(int i, NewsQuizQuestion question, int i2) {
        this.$variant = 1;
        this.$onBack = i;
        this.$imageLoader = question;
        this.$productId = i2;
    }

    /**
     * The caller supplies the variant in i3 and must pass an obj of the type that branch casts to.
     * That is ProEntitlementStatus for 0, NewsQuizQuestion for 1, UiModifier for 2, and a List for
     * any other value.
     */
    public ProSubscriptionLambda(Object obj, int i, int i2, int i3) {
        this.$variant = i3;
        this.$imageLoader = obj;
        this.$onBack = i;
        this.$productId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                ProEntitlementStatus _status = (ProEntitlementStatus) this.$imageLoader;
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                // In variants 0 and 1, $productId | 1 forms the flags and $onBack is passed as a
                // plain argument.
                int updateChangedFlags = ComposeSupport.updateChangedFlags(this.$productId | 1);
                MySubscriptionScreenKt.StatusHeroCard(_status, this.$onBack, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                NewsQuizQuestion question = (NewsQuizQuestion) this.$imageLoader;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeSupport.updateChangedFlags(this.$productId | 1);
                NewsLearningScreenKt.QuizQuestionView(this.$onBack, question, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                UiModifier modifier = (UiModifier) this.$imageLoader;
                ComposeContext composer3 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // Variants 2 and 3 reverse these roles: $onBack | 1 forms the flags and $productId
                // is passed as the last argument, so an $onBack of 4 gives flags 5.
                int updateChangedFlags3 = ComposeSupport.updateChangedFlags(this.$onBack | 1);
                ProScreenKt.ProActivationCelebration(modifier, composer3, updateChangedFlags3, this.$productId);
                return Unit.INSTANCE;
            default:
                List items = (List) this.$imageLoader;
                ComposeContext composer4 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                WritingAssistantScreenKt.ProfessionalAILoader(items, composer4, ComposeSupport.updateChangedFlags(this.$onBack | 1), this.$productId);
                return Unit.INSTANCE;
        }
    }
}
