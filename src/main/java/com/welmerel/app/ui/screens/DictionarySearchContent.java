/*
 * Builds the dictionary search field and the button at its end, selected by caseIndex. Case 0 lays
 * out the field from the query held in queryState. It passes a second instance of this class with
 * caseIndex 1 as the trailing slot, so that content runs the default branch with the same view
 * model, navigation, state and flag. Each callback is kept across calls through P and m0. It is
 * rebuilt only when the h check on its inputs is true or the stored value is the k1.k.a marker.
 * When S returns false, either branch calls V and returns Unit.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.ComposeContentLambda;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.DictionaryViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Поле поиска словаря (caseIndex 0) и кнопка в конце поля, видимая при непустом запросе (иначе).
 */
public final class DictionarySearchContent implements pq.d_2 {
    public final int caseIndex;
    public final DictionaryViewModel viewModel;
    public final f2.k navigation;
    public final k1.z0_2 queryState;
    public final boolean expanded;

    public DictionarySearchContent(DictionaryViewModel viewModel, f2.k navigation, k1.z0_2 queryState, boolean expanded, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.queryState = queryState;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        int i = ((Integer) changedArg).intValue();
        zp.f0_2 unit = zp.f0_2.a;
        k1.c_2 empty = k1.k.a;

        switch (caseIndex) {
            case 0:
                // For changed 2 the arguments are 0 and false; for 3 they are 1 and true.
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                k1.z0_2 query$delegate = this.queryState;
                String query = (String) query$delegate.getValue();
                a2.r_2 modifier = f0.j2_2.f(a2.o_2.a, 1.0f);
                float padding = 16;
                a2.r_2 modifier2 = f0.d_2.E(modifier, 0.0f, padding, 1);
                // The expanded flag is passed on unchanged to the leading content and to the
                // nested trailing instance.
                boolean rtl = this.expanded;
                o0.s0_2 stateLambda = new o0.s0_2(0, 3, 119);
                DictionaryViewModel viewModel = this.viewModel;
                f2.k navController = this.navigation;
                // Bitwise | runs both h calls every time. With || the second call would be skipped
                // whenever the first returns true.
                boolean changed = composer.h(viewModel) | composer.h(navController);
                Object value = composer.P();
                // ScreenLambda2 with tag 0 is created and stored with m0 only on the first pass or
                // when the check is true. Otherwise the instance read from P is reused as
                // onSearch.
                if (changed || value == empty) {
                    ScreenLambda2 screenLambda = new ScreenLambda2(0, viewModel, navController, query$delegate);
                    composer.m0(screenLambda);
                    value = screenLambda;
                }
                Function1 onSearch = (Function1) value;
                // onSearch is wrapped with 47 in the r0_2 that goes in as the search-action
                // argument.
                o0.r0_2 searchActions = new o0.r0_2(47, onSearch);
                h1.u5_2 colorDefaults = h1.u5_2.a;
                long baseColor = h2.v_2.f;
                long onSurface = ColorKt.getTextPrimary();
                long onSurfaceVariant = h2.v_2.c(0.3f, ColorKt.getTextSecondary());
                // The same base color fills the first two color slots and the accent fills the
                // next two. The secondary text color, passed through c with 0.3, goes in the
                // seventh slot.
                h1.n9_2 buttonStyle = h1.u5_2.c(baseColor, baseColor, ColorKt.getAccent(), ColorKt.getAccent(), 0L, onSurface, onSurfaceVariant, 0L, 0L, composer, 2147477452);
                n0.d_2 shape = n0.e_2.b(padding);
                boolean changed2 = composer.h(viewModel);
                Object value2 = composer.P();
                // This callback checks only the view model, not navigation, before it is rebuilt.
                if (changed2 || value2 == empty) {
                    ScreenActionLambda6 screenActionLambda6 = new ScreenActionLambda6(2, viewModel, query$delegate);
                    composer.m0(screenActionLambda6);
                    value2 = screenActionLambda6;
                }
                Function1 onClose = (Function1) value2;
                u1.d_2 leadingComposable = u1.e_2.e(-1167904040, new ComposeContentLambda(expanded, 5), composer);
                // caseIndex 1 sends this nested instance to the default branch, which draws a
                // button only while the query is non-empty.
                u1.d_2 trailingComposable = u1.e_2.e(1658230618, new DictionarySearchContent(viewModel, navController, query$delegate, rtl, 1), composer);
                // The query text is the first argument and onClose the second. The corner shape
                // reuses the 16 that is also the vertical padding.
                h1.a6_2.a(query, onClose, modifier2, false, null, null, leadingComposable, ComposableSingletons$DictionaryScreenKt.getLambdaSub5(), trailingComposable, null, false, null, stateLambda, searchActions, true, 0, 0, shape, buttonStyle, composer, 918552960, 12779520, 1866872);
                return unit;
            default:
                if (!composer.S((i & 1), (i & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                k1.q2_2 query$delegate2 = this.queryState;
                // An empty query still calls b0 and p(false), with a different key from the
                // non-empty path. Each path pairs its own b0 with one p(false).
                if (((String) query$delegate2.getValue()).length() <= 0) {
                    composer.b0(-374451544);
                    composer.p(false);
                    return unit;
                }
                composer.b0(-365400784);
                DictionaryViewModel viewModel2 = this.viewModel;
                f2.k navController2 = this.navigation;
                boolean changed3 = composer.h(viewModel2) | composer.h(navController2);
                Object value3 = composer.P();
                if (changed3 || value3 == empty) {
                    // DeferredScreenAction with tag 4 is stored and reused under the same rule as
                    // the callbacks in case 0.
                    DeferredScreenAction deferredScreenAction = new DeferredScreenAction(4, viewModel2, navController2, query$delegate2);
                    composer.m0(deferredScreenAction);
                    value3 = deferredScreenAction;
                }
                pq.a_2 onClick = (pq.a_2) value3;
                // The button content also receives expanded, with tag 6 instead of the 5 used for
                // the leading slot.
                u1.d_2 content = u1.e_2.e(185048787, new ComposeContentLambda(this.expanded, 6), composer);
                // onClick is the cached action above. p(false) must follow this call to close the
                // b0 opened for this path.
                h1.u_2.h(onClick, null, false, null, null, content, composer, 1572864, 62);
                composer.p(false);
                return unit;
        }
    }
}
