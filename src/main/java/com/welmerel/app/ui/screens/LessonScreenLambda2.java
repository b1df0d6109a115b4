package com.welmerel.app.ui.screens;

import android.net.Uri;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.ui.components.ComposeContentLambda;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.tts.TtsHelper;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Fields are named for kind 0. Kinds 1 and 2 reuse them for unrelated values and cast them back in
 * invoke, so each constructor's assignments must match its branch.
 */
public final class LessonScreenLambda2 implements pq.d_2 {
    // 0 lesson detail scaffold, 1 news browse view, 2 report details step
    public final int kind;
    public final boolean isSubmitting;
    public final Object navController;
    public final Object model;
    public final Object lesson;
    public final Object ttsHelper;
    public final String imageDescription;
    public final Object ttsActive;
    public final Object quizOpen;
    public final Object progressState;
    public final Object scrollState;

    /**
     * A Lesson as first argument builds kind 0, a boolean first builds kind 1, and a String first
     * builds kind 2. changedFlags is never stored.
     */
    public LessonScreenLambda2(Lesson lesson, MainViewModel model, TtsHelper ttsHelper, String imageDescription,
            k1.z0_2 ttsActive, k1.z0_2 quizOpen, k1.z0_2 progressState, k1.z0_2 scrollState, o8.l navController,
            boolean isSubmitting) {
        kind = 0;
        this.isSubmitting = isSubmitting;
        this.navController = navController;
        this.model = model;
        this.lesson = lesson;
        this.ttsHelper = ttsHelper;
        this.imageDescription = imageDescription;
        this.ttsActive = ttsActive;
        this.quizOpen = quizOpen;
        this.progressState = progressState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zp.f0_2 unit = zp.f0_2.a;
        switch (kind) {
            case 0:
                {
                    o8.l navController = (o8.l) this.navController;
                    MainViewModel model = (MainViewModel) this.model;
                    Lesson lesson = (Lesson) this.lesson;
                    TtsHelper ttsHelper = (TtsHelper) this.ttsHelper;
                    k1.z0_2 ttsActive = (k1.z0_2) this.ttsActive;
                    k1.z0_2 quizOpen = (k1.z0_2) this.quizOpen;
                    k1.z0_2 progressState = (k1.z0_2) this.progressState;
                    k1.z0_2 scrollState = (k1.z0_2) this.scrollState;
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(1 & changed, (changed & 3) != 2)) {
                        boolean isSubmitting = this.isSubmitting;
                        // isSubmitting reaches both the top bar and the body content.
                        u1.d_2 topBar = u1.e_2.e(-1869819289, new ComposeContentLambda(isSubmitting, 12), composer);
                        // The bottom bar needs only the navigator.
                        u1.d_2 bottomBar = u1.e_2.e(566739945, new ScreenContentLambda2(navController, 24), composer);
                        u1.d_2 body = u1.e_2.e(11597394,
                                new LessonTopBarContent(lesson, model, ttsHelper, this.imageDescription, ttsActive,
                                        quizOpen, progressState, scrollState, navController, isSubmitting),
                                composer);
                        float contentPadding = h1.lb_2.a;
                        // Top bar, bottom bar and body go into the scaffold call in this order,
                        // with the dark background color.
                        h1.s_2.b(topBar, null, bottomBar, body, 0.0F, null,
                                h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    // In kind 1, navController holds the items list and model and lesson hold the
                    // two strings. ttsHelper holds the options list. ttsActive, quizOpen and
                    // progressState hold the category, region and feed type callbacks, and
                    // scrollState holds the back action.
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
                    int flags = k1.f_2.J(1);
                    // Here imageDescription carries the string passed as the third argument, not
                    // an image description.
                    NewsLearningScreenKt.NewsBrowseView(this.isSubmitting, items, this.imageDescription, second, third,
                            options, onSelectCategory, onSelectRegion, onSelectFeedType, onBackClick, composer, flags);
                    return unit;
                }
            default:
                {
                    // In kind 2, navController holds the description callback and lesson holds the
                    // second change callback. ttsHelper holds the image Uri and quizOpen the pick
                    // action. ttsActive and progressState hold strings, and scrollState holds the
                    // back action.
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
                    // The flags are fixed at 1572865, whatever changedFlags was given.
                    int flags = k1.f_2.J(1572865);
                    // imageDescription is the first argument, and isSubmitting goes between
                    // onPickImage and fourth.
                    ReportIssueScreenKt.DetailsStep(this.imageDescription, onDescriptionChange, second, onSecondChange,
                            selectedImageUri, third, onPickImage, this.isSubmitting, fourth, onBack, composer, flags);
                    return unit;
                }
        }
    }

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
        this.progressState = onSelectFeedType;
        this.scrollState = onBackClick;
    }
}
