/*
 * Replays one of several screen and component calls against a given composer, picked by kind:
 * MixedScriptText, NewsItemCard, FluencyTestItemsScreen, WordTestItemsScreen, McqTestItemsScreen,
 * ShadowingLessonsScreen or TextScene. The three constructors differ only in where the int changed
 * sits among the parameters. All three fill the same six fields, so the object behaves the same
 * whichever one built it.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.ui.screens.NewsLearningScreenKt;
import com.welmerel.app.ui.screens.PronTestItemsScreensKt;
import com.welmerel.app.ui.screens.ShadowingLessonsScreenKt;
import com.welmerel.app.ui.screens.lessonvideo.SceneTemplatesKt;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.McqTestViewModel;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.app.viewmodel.WordTestViewModel;
import com.welmerel.shared.data.models.RssNewsItem;
import com.welmerel.shared.video.SceneKind;
import com.welmerel.shared.video.ScenePayload;

import kotlin.jvm.functions.Function1;

/**
 * Shared holder for seven different calls, chosen by kind. item, option and viewModel are
 * untyped, so each branch casts them to the types its target expects. A kind that does not match
 * the stored objects throws ClassCastException.
 */
public final class ScreenContentLambda5 implements pq.d_2 {
    public final Object option;
    public final Object viewModel;
    public final int kind;
    /**
     * For kinds 0 and 3 this is the value whose low bit is set before k1.f_2.J. For kinds 4 to 8
     * it is passed as a plain argument to the target.
     */
    public final int changed;
    public final Object item;
    /**
     * For kinds 0 and 3 this is the last argument. For kinds 4 to 8 its low bit is set before
     * k1.f_2.J.
     */
    public final int flags;

    public ScreenContentLambda5(Object item, Object option, Object viewModel, int changed, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.option = option;
        this.viewModel = viewModel;
        this.changed = changed;
        this.flags = flags;
    }

    public ScreenContentLambda5(Object item, Object option, int changed, Object viewModel, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.option = option;
        this.changed = changed;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    public ScreenContentLambda5(Object item, int changed, Object option, Object viewModel, int flags, int kind) {
        this.kind = kind;
        this.item = item;
        this.changed = changed;
        this.option = option;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Each handled branch unboxes num and discards it, so a non-Integer num throws
        // ClassCastException there.
        switch (kind) {
            case 0 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                // item must be a String and option an a2.r_2, and viewModel goes through
                // stubrt.B.u before its TextStyle cast.
                MixedScriptTextKt.MixedScriptText(
                        (String) item,
                        (a2.r_2) option,
                        (androidx.compose.ui.text.TextStyle) stubrt.B.u(viewModel),
                        composer2,
                        k1.f_2.J(changed | 1),
                        flags
                );
                return zp.f0_2.a;
            }

            case 3 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.changed | 1);
                // option is cast straight to Function1, while viewModel goes through stubrt.B.fn
                // before the Function0 cast.
                NewsLearningScreenKt.NewsItemCard((RssNewsItem) this.item, (Function1) this.option, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.viewModel), composer2, iUpdateChangedFlags, this.flags);
                return zp.f0_2.a;
            }
            case 4 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                // Kinds 4 to 7 share one shape: an o8.l, a MainViewModel, the raw changed, a view
                // model of the kind's own type, flags built from flags with its low bit set, and a
                // final 0.
                PronTestItemsScreensKt.FluencyTestItemsScreen((o8.l) item, (MainViewModel) option, changed, (FluencyTestViewModel) viewModel, composer2, k1.f_2.J(flags | 1), 0);
                return zp.f0_2.a;
            }

            case 5 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                PronTestItemsScreensKt.WordTestItemsScreen((o8.l) item, (MainViewModel) option, changed, (WordTestViewModel) viewModel, composer2, k1.f_2.J(flags | 1), 0);
                return zp.f0_2.a;
            }

            case 6 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                PronTestItemsScreensKt.McqTestItemsScreen((o8.l) item, (MainViewModel) option, changed, (McqTestViewModel) viewModel, composer2, k1.f_2.J(flags | 1), 0);
                return zp.f0_2.a;
            }

            case 7 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                ShadowingLessonsScreenKt.ShadowingLessonsScreen((o8.l) item, (MainViewModel) option, changed, (ShadowingViewModel) viewModel, composer2, k1.f_2.J(flags | 1), 0);
                return zp.f0_2.a;
            }

            case 8 -> {
                k1.f0_2 composer2 = (k1.f0_2) composer;
                ((Integer) num).intValue();
                int iUpdateChangedFlags = k1.f_2.J(this.flags | 1);
                // viewModel is cast to Integer, so it may hold null or a boxed int here. The flags
                // come from flags, and changed is TextScene's third argument.
                SceneTemplatesKt.TextScene(
                        (ScenePayload.Text) item,
                        (SceneKind) option,
                        changed,
                        (Integer) viewModel,
                        composer2,
                        iUpdateChangedFlags
                );
                return zp.f0_2.a;
            }
        }
        // Kinds 1, 2 and any value not listed reach here: nothing is cast or called, and zp.f0_2.a
        // is returned.
        return zp.f0_2.a;
    }
}
