/*
 * Composition callback that draws either the news browse view (kind 1) or the issue report details
 * step (kind 2) from values captured at construction. Only the constructor that ran sets the kind.
 * Both constructors drop changedFlags, and each branch passes its own fixed flags to the screen
 * instead of the caller's changed value.
 */
package com.welmerel.app.ui.screens;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Fields are named for the lesson detail scaffold (a kind nothing built, dropped: its body exists nowhere). Kinds 1
 * and 2 reuse them for unrelated values and cast them back in invoke, so each constructor's assignments must match
 * its branch.
 */
public final class LessonScreenLambda2 implements pq.d_2 {
    // 1 news browse view, 2 report details step
    public final int kind;
    public final boolean isSubmitting;
    /**
     * Holds the items List in kind 1 and the description change Function1 in kind 2.
     */
    public final Object navController;
    public final Object model;
    public final Object lesson;
    public final Object ttsHelper;
    /**
     * A real String in both kinds: kind 1 passes it third to NewsBrowseView, and kind 2 passes it
     * first to DetailsStep.
     */
    public final String imageDescription;
    public final Object ttsActive;
    public final Object quizOpen;
    public final Object progressState;
    /**
     * Always the back action as a pq.a_2, which each branch turns into a Function0 through
     * stubrt.B.fn before the call.
     */
    public final Object scrollState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zp.f0_2 unit = zp.f0_2.a;
        switch (kind) {
            case 1:
                {
                    List items = (List) this.navController;
                    String second = (String) this.model;
                    String third = (String) this.lesson;
                    List options = (List) this.ttsHelper;
                    Function1 onSelectCategory = (Function1) this.ttsActive;
                    Function1 onSelectRegion = (Function1) this.quizOpen;
                    Function1 onSelectFeedType = (Function1) this.progressState;
                    pq.a_2 onBackClick = (pq.a_2) this.scrollState;
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    // The boxed changed value above is only null-checked by getClass(), which
                    // throws on null; the flags come from the fixed 1, not from that value.
                    int flags = k1.f_2.J(1);
                    // Argument order here differs from field order: isSubmitting goes first and
                    // imageDescription third.
                    NewsLearningScreenKt.NewsBrowseView(this.isSubmitting, items, this.imageDescription, second, third,
                            options, onSelectCategory, onSelectRegion, onSelectFeedType, (kotlin.jvm.functions.Function0) stubrt.B.fn(onBackClick), composer, flags);
                    return unit;
                }
            default:
                {
                    Function1 onDescriptionChange = (Function1) this.navController;
                    String second = (String) this.model;
                    Function1 onSecondChange = (Function1) this.lesson;
                    Uri selectedImageUri = (Uri) this.ttsHelper;
                    String third = (String) this.ttsActive;
                    pq.a_2 onPickImage = (pq.a_2) this.quizOpen;
                    String fourth = (String) this.progressState;
                    pq.a_2 onBack = (pq.a_2) this.scrollState;
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    // Kind 2 passes flags built from 1572865 rather than 1, and still ignores the
                    // caller's value.
                    int flags = k1.f_2.J(1572865);
                    ReportIssueScreenKt.DetailsStep(this.imageDescription, onDescriptionChange, second, onSecondChange,
                            selectedImageUri, third, (kotlin.jvm.functions.Function0) stubrt.B.fn(onPickImage), this.isSubmitting, fourth, (kotlin.jvm.functions.Function0) stubrt.B.fn(onBack), composer, flags);
                    return unit;
                }
        }
    }

    /**
     * Parameter order picks the kind: a leading String gives kind 2, and a leading boolean gives
     * kind 1.
     */
    public LessonScreenLambda2(String imageDescription, Function1 onDescriptionChange, String second,
            Function1 onSecondChange, Uri selectedImageUri, String third, pq.a_2 onPickImage, boolean isSubmitting,
            String fourth, pq.a_2 onBack, int changedFlags) {
        kind = 2;
        this.imageDescription = imageDescription;
        this.navController = onDescriptionChange;
        this.model = second;
        this.lesson = onSecondChange;
        this.ttsHelper = selectedImageUri;
        this.ttsActive = third;
        // onPickImage is stored in quizOpen, the same field kind 1 uses for onSelectRegion.
        this.quizOpen = onPickImage;
        this.isSubmitting = isSubmitting;
        this.progressState = fourth;
        this.scrollState = onBack;
    }

    public LessonScreenLambda2(boolean isSubmitting, List items, String imageDescription, String second, String third,
            List options, Function1 onSelectCategory, Function1 onSelectRegion, Function1 onSelectFeedType,
            pq.a_2 onBackClick, int changedFlags) {
        kind = 1;
        this.isSubmitting = isSubmitting;
        this.navController = items;
        this.imageDescription = imageDescription;
        this.model = second;
        this.lesson = third;
        this.ttsHelper = options;
        this.ttsActive = onSelectCategory;
        this.quizOpen = onSelectRegion;
        // onSelectFeedType is stored in progressState, the same field kind 2 uses for its fourth
        // String.
        this.progressState = onSelectFeedType;
        this.scrollState = onBackClick;
    }
}
