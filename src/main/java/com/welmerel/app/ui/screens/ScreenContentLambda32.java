package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.DictionaryExploreState;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One class serves five screen pieces, chosen by kind. The seven Object slots hold different types
 * for each kind, and their names do not describe their contents. invoke casts each slot back to
 * the type its kind expects, so a slot filled with the wrong type fails with ClassCastException
 * only when it is drawn. Kinds 0-3 (the dictionary top bar, ExploreContent, the sentence browser box and the
 * news version selectors), constructed by nothing and calling pieces that exist nowhere (ProAccessLabelUpdateScope,
 * DictionaryScreenKt.ExploreContent, ScreenContentLambda31, ProPurchaseAction), were dropped; every kind now draws
 * the report form's option step.
 */
public final class ScreenContentLambda32 implements pq.d_2 {
    public final int kind;
    public final Object primary;
    public final Object viewModel;
    public final Object items;
    public final Object mainViewModel;
    public final Object onAction;
    public final Object onBack;
    public final Object onSelect;

    /**
     * Arguments go into the slots in parameter order. Callers must follow the layout their kind
     * reads in invoke. For kind 2: input state, scope, main view model, submit callback, result,
     * loading, selection. For kind 3: selected version, versions, version callback, selected
     * option, options, option callback, Context. A kind of 4 or above is read with the default
     * layout.
     */
    public ScreenContentLambda32(Object primary, Object items, Object mainViewModel, Object viewModel, Object onAction, Object onBack, Object onSelect, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.items = items;
        this.mainViewModel = mainViewModel;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onSelect = onSelect;
    }

    /**
     * Always kind 4; flags is ignored.
     */
    public ScreenContentLambda32(String title, List options, String selected, Function1 onSelected, String details, Function1 onDetailsChanged, pq.a_2 onNext, int flags) {
        this.kind = 4;
        this.primary = title;
        this.items = options;
        this.mainViewModel = selected;
        this.viewModel = onSelected;
        this.onAction = details;
        this.onBack = onDetailsChanged;
        this.onSelect = onNext;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        k1.c_2 empty = k1.k.a;
        a2.o_2 modifier = a2.o_2.a;
        float weight = 1.0F;
        zp.f0_2 unit = zp.f0_2.a;
        Object selectArg = this.onSelect;
        Object backArg = this.onBack;
        Object actionArg = this.onAction;
        Object viewModelArg = this.viewModel;
        Object mainViewModelArg = this.mainViewModel;
        Object itemsArg = this.items;
        Object primaryArg = this.primary;
        // Cases 0, 2 and 3 test changed the same way. Bit 0 goes first, and a value of 2 in the
        // low two bits makes the second argument false. On a false result only V runs.
        switch (kind) {
            default:
                {
                    String title = (String) primaryArg;
                    List options = (List) itemsArg;
                    String selected = (String) mainViewModelArg;
                    Function1 onSelected = (Function1) viewModelArg;
                    String details = (String) actionArg;
                    Function1 onDetailsChanged = (Function1) backArg;
                    pq.a_2 onNext = (pq.a_2) selectArg;
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    ReportIssueScreenKt.OptionSelectionStep(title, options, selected, onSelected, details, onDetailsChanged, (kotlin.jvm.functions.Function0) stubrt.B.fn(onNext), stubrt.B.c(composer), k1.f_2.J(1));
                    return unit;
                }
        }
    }
}
