/*
 * Stores up to five captured objects in generic slots and, when invoked, casts them back and draws
 * the screen part chosen by kind. Each constructor either fixes kind or takes it as an argument,
 * and spreads its arguments over first to fifth in its own order. Every switch branch must cast
 * each slot to the type its constructor put there. Kinds 2, 3, 4 and 7 forward straight to a
 * screen function. Kinds 0, 1, 5 and 6 run a shared skip test on the flag word and build their own
 * layout, and kinds 0, 1 and 5 keep their click handlers in the composer so they are rebuilt only
 * when a captured input changes.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.R;
import com.welmerel.app.data.models.SavedWord;
import com.welmerel.app.data.models.User;
import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.ui.components.ComposeContentLambda;
import com.welmerel.app.ui.components.ProAccessGateKt;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.DictionaryViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.billing.BillingGateway;
import com.welmerel.shared.billing.ProBillingState;
import com.welmerel.shared.data.dictionary.model.DictionaryEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda6 implements pq.d_2 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 6 takes the default branch.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind. The constructors show which argument lands in which
     * slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Kind 0
    public ScreenContentLambda6(k1.q2_2 fifthState, DictionaryViewModel model, k1.q2_2 firstState, k1.z0_2 thirdState, o8.l navController) {
        this.kind = 0;
        this.fifth = fifthState;
        this.second = model;
        this.first = firstState;
        this.third = thirdState;
        this.fourth = navController;
    }

    // Kind 1
    public ScreenContentLambda6(DictionaryEntry entry, UserProgress progress, MainViewModel model, Context context, DictionaryViewModel model1) {
        this.kind = 1;
        this.fifth = entry;
        this.first = progress;
        this.third = model;
        this.fourth = context;
        this.second = model1;
    }

    // Kinds 2 and 7
    public ScreenContentLambda6(List list, zp.f_2 first, zp.f_2 second, Function1 function, Object fourth, int unusedIndex, int kind) {
        this.kind = kind;
        this.fifth = list;
        this.first = first;
        this.second = second;
        this.third = function;
        this.fourth = fourth;
    }

    // Kind 3
    public ScreenContentLambda6(String title, List list, o8.l navController, Set set, Function1 function, int unusedIndex) {
        this.kind = 3;
        this.fifth = title;
        this.first = list;
        this.fourth = navController;
        this.second = set;
        this.third = function;
    }

    // Kind 4
    public ScreenContentLambda6(o8.l navController, MainViewModel model, AuthViewModel model1, User user, Function1 function, int unusedIndex) {
        this.kind = 4;
        this.fourth = navController;
        this.fifth = model;
        this.first = model1;
        this.second = user;
        this.third = function;
    }

    // Kind 5
    public ScreenContentLambda6(a2.r_2 modifier, Context context, BillingGateway gateway, o8.l navController, k1.z0_2 fifthState) {
        this.kind = 5;
        this.first = modifier;
        this.second = context;
        this.third = gateway;
        this.fourth = navController;
        this.fifth = fifthState;
    }

    // Kind 6
    public ScreenContentLambda6(k1.z0_2 thirdState, k1.z0_2 firstState, k1.z0_2 secondState, String title, o8.l navController) {
        this.kind = 6;
        this.third = thirdState;
        this.fifth = firstState;
        this.first = secondState;
        this.second = title;
        this.fourth = navController;
    }

    // Kind 0, 1: dictionary screen
    // Kind 2: grammar analyzer screen
    // Kind 3: guide me screen
    // Kind 4: levels screen
    // Kind 5: subscription screen
    // Kind 6: scaffold with top bar
    // Kind 7: story detail screen
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int fv = kind;
        a2.o_2 companion = a2.o_2.a;
        // This is the sentinel that every cache check below compares against before reusing a
        // stored handler.
        k1.c_2 emptyValue = k1.k.a;
        boolean falseFlag = false;
        zp.f0_2 unitValue = zp.f0_2.a;
        // The slots are copied to locals once before the switch, and each branch then casts only
        // the slots its kind uses.
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        switch (fv) {
            case 0:
                {
                    k1.q2_2 fifthState = (k1.q2_2) fifth;
                    DictionaryViewModel model = (DictionaryViewModel) second;
                    k1.q2_2 firstState = (k1.q2_2) first;
                    k1.z0_2 thirdState = (k1.z0_2) third;
                    o8.l navController = (o8.l) fourth;

                    k1.f0_2 composer = (k1.f0_2) arg1;
                    int intValue = (Integer) arg2;
                    // This skip test is shared with kinds 1, 5 and 6. Low bits of 2 in the flag
                    // word make the second argument false, and when S returns false the branch
                    // calls V and draws nothing.
                    if (composer.S(intValue & 1, (intValue & 3) != 2 ? true : falseFlag)) {

                        // Bitwise | rather than || makes all five checks run on every pass, even
                        // after an earlier check has already reported a change.
                        boolean changed = composer.f(fifthState) |
                                          composer.h(model) |
                                          composer.f(firstState) |
                                          composer.f(thirdState) |
                                          composer.h(navController);

                        Object lambda = composer.P();
                        // The value from P is reused unless a check reported a change or the value
                        // equals the k1.k.a sentinel. Only then is a new ScreenActionRunner with
                        // selector 5 built and passed to m0, so the stored runner always captures
                        // the current model, controller and three states.
                        if (changed || lambda == emptyValue) {
                            lambda = new ScreenActionRunner(model, navController, fifthState, firstState, thirdState, 5);
                            composer.m0(lambda);
                        }

                        pq.a_2 action = (pq.a_2) lambda;

                        ComposableSingletons$DictionaryScreenKt.INSTANCE.getClass();
                        // The stored runner goes first and the fixed lambda 27 from the dictionary
                        // singletons is the content. The other arguments are null or false.
                        h1.u_2.h(
                            action,
                            null,
                            false,
                            null,
                            null,
                            ComposableSingletons$DictionaryScreenKt.getLambda27(),
                            composer,
                            1572864,
                            62
                        );

                    } else {
                        composer.V();
                    }

                    return unitValue;
                }

            case 1: {
                    DictionaryEntry entry = (DictionaryEntry) fifth;
                    UserProgress progress = (UserProgress) first;
                    MainViewModel model = (MainViewModel) third;
                    Context context = (Context) fourth;
                    DictionaryViewModel model1 = (DictionaryViewModel) second;

                    k1.f0_2 composer = (k1.f0_2) arg1;
                    int intValue = (Integer) arg2;
                    boolean fValue = (intValue & 3) != 2;
                    a3.q2_2 composerContext = composer.a;
                    if (composer.S(intValue & 1, fValue)) {

                        // The outer row's modifier comes from f0.d_2.C with 12, and its policy
                        // uses alignment a2.b_2.F.
                        a2.r_2 row = f0.d_2.C(companion, 12);
                        a2.h_2 alignment = a2.b_2.F;
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.a, alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 rowModifier = a2.a_2.c(row, composer);

                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;

                        // Each layout node here opens the same way. It calls f0, then k with the
                        // node factory when the composer's S field is true or p0 otherwise, then
                        // applies the policy, local map, key hash, D entry and modifier in that
                        // order, and p(true) closes it. This outer row stays open until the last
                        // p(true) of the branch.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }

                        a3.f_2 updateFirst = a3.h_2.f;
                        k1.f_2.H(rowPolicy, composer, updateFirst);

                        a3.f_2 updateSecond = a3.h_2.e;
                        k1.f_2.H(localMap, composer, updateSecond);

                        Integer integer = keyHash;
                        a3.f_2 updateThird = a3.h_2.g;
                        k1.f_2.H(integer, composer, updateThird);

                        a3.e_2 updateFourth = a3.h_2.h;
                        k1.f_2.D(composer, updateFourth);

                        a3.f_2 updateFifth = a3.h_2.d;
                        k1.f_2.H(rowModifier, composer, updateFifth);

                        int dp36 = 36;
                        a2.r_2 size = f0.j2_2.n(companion, (float) dp36);

                        long primaryColor = h2.v_2.f;
                        // The h2.v_2.f colour is combined with 0.05F through h2.v_2.c for the
                        // 36-size box modifier, and the same colour is used unchanged for the word
                        // text below.
                        a2.r_2 border = z.n_2.g(size, h2.v_2.c(0.05F, (long) primaryColor), n0.e_2.a);
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);

                        int keyHash1 = Long.hashCode(composer.T);
                        k1.m1_2 localMap1 = composer.l();
                        a2.r_2 boxModifier = a2.a_2.c(border, composer);

                        // The box node is nested in the row and opened the same way. It is closed
                        // by the p(true) right after its icon.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }

                        k1.f_2.H(boxPolicy, composer, updateFirst);
                        k1.f_2.H(localMap1, composer, updateSecond);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(keyHash1, composer, updateThird, composer, updateFourth);
                        k1.f_2.H(boxModifier, composer, updateFifth);

                        n2.f_2 icon = ss.a_2.t();
                        long iconColor = ColorKt.getPrimary();
                        int dp18 = 18;
                        a2.r_2 iconModifier = f0.j2_2.n(companion, (float) dp18);
                        int iconMask = 432;

                        // The 18-size icon is tinted with ColorKt.getPrimary and is the box's only
                        // child.
                        h1.g3_2.b(icon, null, iconModifier, (long) iconColor, composer, (int) iconMask, (int) 0);

                        composer.p(true);

                        int dp16 = 16;
                        a2.r_2 spacer = f0.j2_2.r(companion, (float) dp16);
                        f0.d_2.h(spacer, composer);

                        String title = entry.getWord();
                        long titleColor = primaryColor;
                        p3.s_2 weight = p3.s_2.C;
                        int fontSize = 17;
                        long spFontSize = td.b_2.q(fontSize);

                        float weightVal = 1.0F;
                        if (!(weightVal > 0.0)) {
                            g0.a_2.a("invalid weight; must be greater than zero");
                        }

                        int titleMask = 1597824;

                        // The entry's word is drawn at font size 17 through td.b_2.q, with weight
                        // p3.s_2.C and the app font family, inside f0.l1_2 with 1.0 and true.
                        h1.da_2.b(title, new f0.l1_2(weightVal, true), titleColor, spFontSize, null, weight, Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, titleMask, 0, 261928);

                        boolean saved;
                        // The saved flag is recomputed from progress on every pass, so it always
                        // reflects the current saved-word list.
                        Iterable iterable = progress.getSavedWords();

                        // An empty collection skips the iterator and gives false directly.
                        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                            saved = false;
                        } else {
                            Iterator iterator = iterable.iterator();
                            // The loop stops at the first saved word for which V(savedWord,
                            // entryWord, true) returns true. For example, with three saved words
                            // where the second matches, two are checked and saved is true. If none
                            // match, hasNext ends the loop with false.
                            do {
                                if (!iterator.hasNext()) {
                                    saved = false;
                                    break;
                                }

                                boolean ignoreCase = true;
                                saved = yq.r_2.V(
                                    ((SavedWord) iterator.next()).getWord(),
                                    entry.getWord(),
                                    ignoreCase
                                );
                            } while (!saved);
                        }

                        // A second row, aligned by a2.b_2.E, is nested in the outer one and holds
                        // the two 36-size buttons. It is closed by the first of the two p(true)
                        // calls at the end.
                        f0.f2_2 statusLayout = f0.e2_2.a(f0.j_2.a, a2.b_2.E, composer, 0);
                        int keyHash2 = Long.hashCode(composer.T);
                        k1.m1_2 localMap3 = composer.l();
                        a2.r_2 statusModifier = a2.a_2.c(companion, composer);

                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory2 = a3.h_2.b;

                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory2);
                        } else {
                            composer.p0();
                        }

                        k1.f_2.H(statusLayout, composer, a3.h_2.f);
                        k1.f_2.H(localMap3, composer, a3.h_2.e);
                        k1.f_2.H(keyHash2, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(statusModifier, composer, a3.h_2.d);

                        // saved is among the checks because PathOpenClickHandler captures it.
                        // Without this check, the stored handler would keep the old value after
                        // saved flips.
                        boolean changed2 = composer.g(saved) |
                                           composer.h(model) |
                                           composer.h(entry) |
                                           composer.h(context);

                        Object actionLambda = composer.P();
                        if (changed2 || actionLambda == emptyValue) {
                            PathOpenClickHandler handler = new PathOpenClickHandler(1, model, entry, context, saved);
                            composer.m0(handler);
                            actionLambda = handler;
                        }

                        pq.a_2 action = (pq.a_2) actionLambda;
                        a2.r_2 actionModifier = f0.j2_2.n(companion, (float) dp36);
                        boolean enabled = false;
                        int actionMask = 1572912;
                        int content = 60;

                        // The first button's content is ComposeContentLambda with saved and
                        // selector 7. It is rebuilt with the same saved value that the handler
                        // captured.
                        u1.d_2 statusLambda = u1.e_2.e(-1200019103, new ComposeContentLambda(saved, 7), composer);

                        h1.u_2.h(
                            action,
                            actionModifier,
                            enabled,
                            null,
                            null,
                            statusLambda,
                            composer,
                            actionMask,
                            content
                        );

                        // The second button's DictionaryEntryActionLambda depends only on model1
                        // and entry. It is therefore stored separately from the first handler and
                        // survives changes in saved.
                        boolean changed3 = composer.h(model1) | composer.h(entry);
                        Object exportLambda = composer.P();
                        if (changed3 || exportLambda == emptyValue) {
                            exportLambda = new DictionaryEntryActionLambda(1, model1, entry);
                            composer.m0(exportLambda);
                        }

                        pq.a_2 exportAction = (pq.a_2) exportLambda;
                        a2.r_2 exportModifier = f0.j2_2.n(companion, (float) dp36);

                        ComposableSingletons$DictionaryScreenKt.INSTANCE.getClass();

                        h1.u_2.h(
                            exportAction,
                            exportModifier,
                            false,
                            null,
                            null,
                            ComposableSingletons$DictionaryScreenKt.getLambda28(),
                            composer,
                            1572912,
                            60
                        );

                        // These close the inner button row and then the outer row. With the box
                        // already closed, three p(true) calls match the three nodes opened in this
                        // branch.
                        composer.p(true);
                        composer.p(true);

                    } else {
                        composer.V();
                    }

                    return unitValue;
                }

            case 2: {
                    List list = (List) fifth;
                    pq.a_2 action = (pq.a_2) first;
                    Function1 function = (Function1) second;
                    Function1 function1 = (Function1) third;
                    pq.a_2 action1 = (pq.a_2) fourth;

                    k1.f0_2 composer = (k1.f0_2) arg1;

                    // arg2 is not read. The value 49 passed through k1.f_2.J is fixed for this
                    // kind, while kinds 3, 4 and 7 pass 1.
                    int bindingVar = 49;
                    GrammarAnalyzerScreenKt.GrammarAnalyzerContent(list, action, function, function1, action1, composer, k1.f_2.J(bindingVar));
                    return unitValue;
                }

            case 3: {
                    String title = (String) fifth;
                    List list = (List) first;
                    o8.l navController = (o8.l) fourth;
                    Set set = (Set) second;
                    Function1 function = (Function1) third;

                    k1.f0_2 composer = (k1.f0_2) arg1;

                    int bindingVar = 1;
                    // Forwards the five slots in the order title, list, controller, set, function.
                    // arg2 is not read.
                    GuideMeScreenKt.GuideMeContent(
                        title,
                        list,
                        navController,
                        set,
                        function,
                        composer,
                        k1.f_2.J(bindingVar)
                    );
                    return unitValue;
                }

            case 4: {
                    o8.l navController = (o8.l) fourth;
                    MainViewModel model = (MainViewModel) fifth;
                    AuthViewModel model1 = (AuthViewModel) first;
                    User user = (User) second;
                    Function1 function = (Function1) third;

                    k1.f0_2 composer = (k1.f0_2) arg1;

                    int bindingVar = 1;
                    // Forwards the controller, both view models, the user and the function from
                    // their slots unchanged. arg2 is not read.
                    LevelsScreenKt.LevelsSelectionContent(
                        navController,
                        model,
                        model1,
                        user,
                        function,
                        composer,
                        k1.f_2.J(bindingVar)
                    );
                    return unitValue;
                }

            case 5: {
                    a2.r_2 modifier = (a2.r_2) first;
                    Context context = (Context) second;
                    BillingGateway gateway = (BillingGateway) third;
                    o8.l navController = (o8.l) fourth;
                    k1.q2_2 billingState = (k1.q2_2) fifth;

                    k1.f0_2 composer = (k1.f0_2) arg1;
                    int intValue = (Integer) arg2;

                    boolean fValue = (intValue & 3) != 2;
                    if (composer.S(intValue & 1, fValue)) {

                        // The captured modifier is wrapped by z.n_2.v with a value from
                        // z.n_2.u(composer) and true, then passed through f0.d_2.C with 20 to
                        // become the column modifier.
                        a2.r_2 contentModifier = z.n_2.v(modifier, z.n_2.u(composer), true);

                        int dp20 = 20;
                        a2.r_2 column = f0.d_2.C(contentModifier, (float) dp20);
                        a2.g_2 horizontalAlignment = a2.b_2.I;

                        int dp14 = 14;

                        // The column policy uses spacing 14 from f0.j_2.j and horizontal alignment
                        // a2.b_2.I. The column node opened below is closed only by the p(true) at
                        // the end of this branch.
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.j((float) dp14), horizontalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 columnModifier = a2.a_2.c(column, composer);

                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;

                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }

                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(localMap, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(columnModifier, composer, a3.h_2.d);

                        // Children appear in this order: crown, 8 spacer, mascot, 8 spacer,
                        // 44-size icon, two texts, 4 spacer, billing card and back button.
                        MySubscriptionScreenKt.NoSubscriptionCrown(null, composer, 0);

                        int eight = 8;
                        f0.d_2.h(f0.j2_2.h(companion, (float) eight), composer);

                        ProAccessGateKt.AcademicCatMascot(0, composer);

                        f0.d_2.h(f0.j2_2.h(companion, (float) eight), composer);

                        n2.f_2 icon = hu.g_2.K();
                        long primaryColor = ColorKt.getPrimary();

                        int dp44 = 44;
                        a2.r_2 iconModifier = f0.j2_2.n(companion, (float) dp44);
                        int iconMask = 432;

                        h1.g3_2.b(icon, null, iconModifier, (long) primaryColor, composer, (int) iconMask, (int) 0);

                        // Both texts take their strings from resources through dt.a_2.J and pass
                        // w3.k(3). The first uses font size 18 with p3.s_2.D, and the hint uses
                        // size 14 in ColorKt.getTextGray.
                        String closedText = dt.a_2.J(R.string.my_subscription_none, composer);
                        long goldColor = h2.c0_2.d(4294964953L);
                        int fontSize = 18;
                        long titleFontSize = td.b_2.q(fontSize);

                        p3.s_2 bold = p3.s_2.D;
                        int t1Mask = 1597824;

                        h1.da_2.b(closedText, null, goldColor, (long) titleFontSize, null, bold, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer, t1Mask, 0, 261034);

                        String hintText = dt.a_2.J(R.string.my_subscription_none_hint, composer);
                        long hintTextColor = ColorKt.getTextGray();
                        int hintFontSize = 14;
                        long hintSpFontSize = td.b_2.q(hintFontSize);

                        int t2Mask = 24576;

                        h1.da_2.b(hintText, null, hintTextColor, (long) hintSpFontSize, null, null, null, 0L, null, new w3.k(3), 0L, 0, false, 0, 0, null, null, composer, t2Mask, 0, 261098);

                        int four = 4;
                        f0.d_2.h(f0.j2_2.h(companion, (float) four), composer);

                        // The fifth slot is read through getValue on every pass, so the card
                        // always receives the current ProBillingState.
                        ProBillingState billingSnapshot = (ProBillingState) billingState.getValue();
                        int purchaseMask = 805306368;
                        int purchaseContent = 510;

                        // The purchase handler is rebuilt when context or gateway changes. The
                        // cancel handler depends on gateway alone, so a context change leaves it
                        // as stored.
                        boolean changed1 = composer.h(context) | composer.h(gateway);
                        Object onPurchase = composer.P();
                        if (changed1 || onPurchase == emptyValue) {
                            onPurchase = new PurchaseClickHandler(context, gateway, 0);
                            composer.m0(onPurchase);
                        }

                        Function1 purchaseCallback = (Function1) onPurchase;
                        boolean changed2 = composer.h(gateway);
                        Object onCancel = composer.P();
                        if (changed2 || onCancel == emptyValue) {
                            onCancel = new GatewayClickHandler(gateway, 0);
                            composer.m0(onCancel);
                        }

                        // BillingCardFrame gets the billing snapshot, the purchase callback and
                        // the gateway handler, with 0 as its last argument.
                        MySubscriptionScreenKt.BillingCardFrame(
                            billingSnapshot,
                            purchaseCallback,
                            (pq.a_2) onCancel,
                            composer,
                            0
                        );

                        // The back handler is NavigationActionLambda2 with selector 3, and it is
                        // stored against navController alone.
                        boolean changed3 = composer.h(navController);
                        Object backAction = composer.P();
                        if (changed3 || backAction == emptyValue) {
                            backAction = new NavigationActionLambda2(navController, 3);
                            composer.m0(backAction);
                        }

                        pq.a_2 back = (pq.a_2) backAction;
                        a2.r_2 none = null;
                        boolean disabled = false;

                        ComposableSingletons$MySubscriptionScreenKt.INSTANCE.getClass();

                        // Despite their names, purchaseMask and purchaseContent are the two
                        // trailing ints of this h1.u_2.q call, not of BillingCardFrame. The button
                        // content is the third fixed lambda from the subscription singletons.
                        h1.u_2.q(
                            back,
                            none,
                            disabled,
                            null,
                            null,
                            null,
                            ComposableSingletons$MySubscriptionScreenKt.getMySubscriptionContent3(),
                            composer,
                            (int) purchaseMask,
                            (int) purchaseContent
                        );

                        // Closes the column opened above, so every child before this line sits
                        // inside it.
                        composer.p(true);

                    } else {
                        composer.V();
                    }

                    return unitValue;
                }

            case 6: {
                    // The locals restore the constructor's names: firstState comes from fifth and
                    // secondState from first.
                    k1.z0_2 thirdState = (k1.z0_2) third;
                    k1.z0_2 firstState = (k1.z0_2) fifth;
                    k1.z0_2 secondState = (k1.z0_2) first;
                    String title = (String) second;
                    o8.l navController = (o8.l) fourth;

                    k1.f0_2 composer = (k1.f0_2) arg1;
                    int intValue = (Integer) arg2;
                    boolean fValue = (intValue & 3) != 2;
                    if (composer.S(intValue & 1, fValue ? true : falseFlag)) {

                        int titleHash = 1011102057;
                        // The title lambda gets all three states with selector 2. The body gets
                        // title, navController, thirdState and firstState. The actions get
                        // firstState and thirdState with selector 1.
                        u1.d_2 topBar = u1.e_2.e(titleHash, new VocabularyTopBarTitle(thirdState, firstState, secondState, 2), composer);

                        int contentHash = 1003103083;
                        u1.d_2 content = u1.e_2.e(contentHash, new ScreenLambda4(title, navController, thirdState, firstState), composer);

                        int actionsHash = 788774932;
                        u1.d_2 actions = u1.e_2.e(actionsHash, new TopBarActionContent(firstState, thirdState, 1), composer);

                        float fabElevation = h1.lb_2.a;

                        long darkColor = ColorKt.getBackgroundDark();
                        // The actions fill the fourth scaffold argument, which ActionRowLambda's
                        // scaffold calls leave null. The background is the dark colour passed
                        // through h1.lb_2.b.
                        h1.s_2.b(topBar, null, content, actions, 0.0F, null, h1.lb_2.b(darkColor, composer), composer, 3462, 178);

                    } else {
                        composer.V();
                    }

                    return unitValue;
                }

            // Kind 7 and any other kind outside 0 to 6 land here. The slots are cast as a list, a
            // function, a content lambda, a second function and a MainViewModel.
            default: {
                    List list = (List) fifth;
                    Function1 function = (Function1) first;
                    pq.d_2 content = (pq.d_2) second;
                    Function1 function1 = (Function1) third;
                    MainViewModel model = (MainViewModel) fourth;

                    k1.f0_2 composer = (k1.f0_2) arg1;

                    // arg2 is ignored here as well, and J receives 1.
                    StoryDetailScreenKt.StoryDetailContent(list, function, content, function1, model, composer, k1.f_2.J(1));
                    return unitValue;
                }
        }
    }
}
