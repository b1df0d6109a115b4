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
 * only when it is drawn.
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
     * Kind 0 fills the slots out of parameter order: searchState goes to items, searchActive to
     * onAction, navController to onSelect, menuExpanded to onBack and pageState to mainViewModel.
     * invoke reads them back the same way.
     */
    public ScreenContentLambda32(k1.z0_2 titleState, k1.z0_2 searchState, DictionaryViewModel dictionaryViewModel, k1.z0_2 searchActive, o8.l navController, k1.z0_2 menuExpanded, k1.z0_2 pageState) {
        this.kind = 0;
        this.primary = titleState;
        this.items = searchState;
        this.viewModel = dictionaryViewModel;
        this.onAction = searchActive;
        this.onSelect = navController;
        this.onBack = menuExpanded;
        this.mainViewModel = pageState;
    }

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

    /**
     * Always kind 1; flags is ignored.
     */
    public ScreenContentLambda32(DictionaryExploreState exploreState, DictionaryViewModel dictionaryViewModel, List entries, MainViewModel mainViewModel, h0.x_2 listState, pq.a_2 onBack, pq.a_2 onSelect, int flags) {
        this.kind = 1;
        this.primary = exploreState;
        this.viewModel = dictionaryViewModel;
        this.items = entries;
        this.mainViewModel = mainViewModel;
        this.onAction = listState;
        this.onBack = onBack;
        this.onSelect = onSelect;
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
            case 0:
                {
                    k1.q2_2 titleState = (k1.q2_2) primaryArg;
                    k1.q2_2 searchState = (k1.q2_2) itemsArg;
                    DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) viewModelArg;
                    k1.z0_2 searchActive = (k1.z0_2) actionArg;
                    o8.l navController = (o8.l) selectArg;
                    k1.z0_2 menuExpanded = (k1.z0_2) backArg;
                    k1.q2_2 pageState = (k1.q2_2) mainViewModelArg;
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Top bar: title, navigation icon and actions
                        u1.d_2 titleContent = u1.e_2.e(-418559974, new ProAccessLabelUpdateScope(1, titleState), composer);
                        u1.d_2 navigationContent = u1.e_2.e(1802174168, new ScreenContentLambda6(searchState, dictionaryViewModel, titleState, searchActive, navController), composer);
                        u1.d_2 actionsContent = u1.e_2.e(-926370417, new ScreenContentLambda8(0, navController, menuExpanded, pageState), composer);
                        float topBarHeight = h1.lb_2.a;
                        h1.s_2.b(titleContent, null, navigationContent, actionsContent, 0.0F, null, h1.lb_2.b(ColorKt.getBackgroundDark(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    DictionaryExploreState exploreState = (DictionaryExploreState) primaryArg;
                    DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) viewModelArg;
                    List entries = (List) itemsArg;
                    MainViewModel mainModel = (MainViewModel) mainViewModelArg;
                    h0.x_2 listState = (h0.x_2) actionArg;
                    pq.a_2 onBackAction = (pq.a_2) backArg;
                    pq.a_2 onSelectAction = (pq.a_2) selectArg;
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    DictionaryScreenKt.ExploreContent(exploreState, dictionaryViewModel, entries, mainModel, listState, onBackAction, onSelectAction, composer, k1.f_2.J(196609));
                    return unit;
                }
            case 2:
                {
                    k1.q2_2 inputState = (k1.q2_2) primaryArg;
                    br.e0_2 scope = (br.e0_2) itemsArg;
                    MainViewModel mainModel = (MainViewModel) mainViewModelArg;
                    Function1 onSubmit = (Function1) viewModelArg;
                    k1.z0_2 resultState = (k1.z0_2) actionArg;
                    k1.z0_2 loadingState = (k1.z0_2) backArg;
                    k1.z0_2 selectionState = (k1.z0_2) selectArg;
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(changed & 1, shouldCompose)) {
                        a2.r_2 boxModifier = f0.j2_2.i(modifier, 200, 450);
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.a, false);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(boxModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer boxedKey = compoundKey;
                        a3.f_2 setCompoundKey = a3.h_2.g;
                        k1.f_2.H(boxedKey, composer, setCompoundKey);
                        a3.e_2 setResetHash = a3.h_2.h;
                        k1.f_2.D(composer, setResetHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        // There are three exclusive states. With no result, the input list is
                        // shown. With a result while loading is true, a centered progress
                        // indicator is shown. With a result after loading, the sentence list is
                        // shown. Each branch pairs its b0 calls with the same number of p(false)
                        // calls.
                        if ((zp.n_2) resultState.getValue() == null) {
                            composer.b0(-335074748);
                            f0.h_2 spacing = f0.j_2.j(10);
                            // Only inputState, scope and mainModel are checked. resultState,
                            // loadingState and selectionState stay as they were when the lambda
                            // was first built, so replacing only those objects keeps the earlier
                            // instance.
                            boolean inputsChanged = composer.f(inputState) | composer.h(scope) | composer.h(mainModel);
                            Object cached = composer.P();
                            // A new lambda is built when a check reports a change or the value
                            // read back equals the empty marker, as on the first pass. Otherwise
                            // the stored one is reused.
                            if (inputsChanged || cached == empty) {
                                ScreenContentLambda31 listContent = new ScreenContentLambda31(inputState, scope, mainModel, resultState, loadingState, selectionState);
                                composer.m0(listContent);
                                cached = listContent;
                            }
                            ul.c_2.a(null, null, null, spacing, null, null, false, null, (Function1) cached, composer, 24576, 495);
                            composer.p(false);
                        } else {
                            composer.b0(-333515138);
                            if ((Boolean) loadingState.getValue()) {
                                composer.b0(-333539349);
                                // Centered progress indicator while loading
                                a2.r_2 fillModifier = f0.j2_2.d(modifier, 1.0F);
                                y2.o0_2 centerPolicy = f0.r_2.d(a2.b_2.e, false);
                                int loadingKey = Long.hashCode(composer.T);
                                k1.m1_2 loadingLocalMap = composer.l();
                                a2.r_2 loadingMaterialized = a2.a_2.c(fillModifier, composer);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.p0();
                                }
                                k1.f_2.H(centerPolicy, composer, setMeasurePolicy);
                                k1.f_2.H(loadingLocalMap, composer, setLocalMap);
                                com.google.android.gms.internal.firebase_auth_api.m1_2.p(loadingKey, composer, setCompoundKey, composer, setResetHash);
                                k1.f_2.H(loadingMaterialized, composer, setModifier);
                                h1.n6_2.a(null, ColorKt.getPrimary(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.b0(-333256226);
                                f0.h_2 spacing = f0.j_2.j(10);
                                // Only onSubmit is checked. selectionState stays as the stored
                                // instance captured it.
                                boolean callbackChanged = composer.f(onSubmit);
                                Object cached = composer.P();
                                if (callbackChanged || cached == empty) {
                                    cached = new SentenceBrowserLambda(selectionState, onSubmit);
                                    composer.m0(cached);
                                }
                                ul.c_2.a(null, null, null, spacing, null, null, false, null, (Function1) cached, composer, 24576, 495);
                                composer.p(false);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    String selectedVersion = (String) primaryArg;
                    List versions = (List) itemsArg;
                    Function1 onVersionSelected = (Function1) mainViewModelArg;
                    String selectedOption = (String) viewModelArg;
                    List options = (List) actionArg;
                    Function1 onOptionSelected = (Function1) backArg;
                    Context context = (Context) selectArg;
                    k1.f0_2 composer = (k1.f0_2) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(forceFlag, shouldCompose)) {
                        a2.r_2 rowModifier = f0.j2_2.f(modifier, 1.0F);
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.j(12), a2.b_2.E, composer, 6);
                        int compoundKey = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 materialized = a2.a_2.c(rowModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer boxedKey = compoundKey;
                        a3.f_2 setCompoundKey = a3.h_2.g;
                        k1.f_2.H(boxedKey, composer, setCompoundKey);
                        a3.e_2 setResetHash = a3.h_2.h;
                        k1.f_2.D(composer, setResetHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(materialized, composer, setModifier);
                        // Two equally weighted boxes side by side
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 firstWeight = new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        a2.i_2 topStart = a2.b_2.a;
                        y2.o0_2 firstPolicy = f0.r_2.d(topStart, false);
                        int firstKey = Long.hashCode(composer.T);
                        k1.m1_2 firstLocalMap = composer.l();
                        a2.r_2 firstMaterialized = a2.a_2.c(firstWeight, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(firstPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(firstLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(firstKey, composer, setCompoundKey, composer, setResetHash);
                        k1.f_2.H(firstMaterialized, composer, setModifier);
                        NewsLearningScreenKt.SelectorDropdown(48, selectedVersion, versions, composer, onVersionSelected);
                        composer.p(true);
                        if (!(1.0F > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }
                        f0.l1_2 secondWeight = new f0.l1_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        y2.o0_2 secondPolicy = f0.r_2.d(topStart, false);
                        int secondKey = Long.hashCode(composer.T);
                        k1.m1_2 secondLocalMap = composer.l();
                        a2.r_2 secondMaterialized = a2.a_2.c(secondWeight, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(secondPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(secondLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(secondKey, composer, setCompoundKey, composer, setResetHash);
                        k1.f_2.H(secondMaterialized, composer, setModifier);
                        // The comparison is exact and case-sensitive, so any other string,
                        // including "original", gives true. A null selectedVersion throws here.
                        boolean notOriginal = !selectedVersion.equals("Original");
                        boolean contextChanged = composer.h(context);
                        Object cached = composer.P();
                        // ProPurchaseAction is rebuilt only when context changes or nothing is
                        // stored yet.
                        if (contextChanged || cached == empty) {
                            cached = new ProPurchaseAction(context, 0);
                            composer.m0(cached);
                        }
                        NewsLearningScreenKt.SelectorChip(selectedOption, options, onOptionSelected, notOriginal, (pq.a_2) cached, composer, 48);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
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
                    ReportIssueScreenKt.OptionSelectionStep(title, options, selected, onSelected, details, onDetailsChanged, onNext, composer, k1.f_2.J(1));
                    return unit;
                }
        }
    }
}
