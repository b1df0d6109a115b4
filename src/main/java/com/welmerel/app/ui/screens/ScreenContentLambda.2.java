package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.components.CommonComponentsKt;
import com.welmerel.app.ui.components.ProAccessGateKt;
import com.welmerel.app.ui.theme.ColorKt;

/**
 * Composable content shared by several screens; {@code classId} selects which body is drawn.
 */
public final class ScreenContentLambda implements pq.d_2 {
    /**
     * Selects the body that invoke draws. Values 0 to 11 each have their own branch; any other
     * value, including a negative one, falls to the default branch and draws the stats card.
     */
    public final int classId;
    /**
     * Never read directly by invoke's own logic; it is only captured by the action and content
     * objects that each branch builds.
     */
    public final k1.z0_2 state;
    /**
     * Used as navController in the branches and passed unchanged as the first argument of every
     * ProAccessGate call.
     */
    public final o8.l callback;

    /**
     * Takes state before callback. The constructor at the end takes the same two values in the
     * other order; both store all three fields, and the argument types decide which one a call
     * site gets.
     */
    public ScreenContentLambda(k1.z0_2 state, o8.l callback, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        a2.o_2 modifier = a2.o_2.a;
        k1.c_2 empty = k1.k.a;
        o8.l navController = this.callback;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 value = state;
        switch (classId) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    int certificateCardIndex = CertificatesScreenKt.CertificateCardIndex;
                    // Every branch has the same gate: bit 0 of intValue and whether its low two
                    // bits differ from 2 go to S. When S returns false, V() runs and the branch
                    // builds nothing, so work belongs inside the true path.
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // The dismiss action is built and passed to m0 only when the value read
                        // back from P() equals k1.k.a. Later passes reuse that same instance, and
                        // nothing here rebuilds it when state changes.
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            valueRef = new CertificatesStateAction(value, 1);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        // Branches 1, 2 and 8 make the same call with the same trailing 3504; only
                        // the two texts and the dismiss action differ.
                        ProAccessGateKt.ProAccessGate(this.callback, "شهادات إتمام الكورسات والمستويات", "إصدار وتحميل شهادات إتمام المستويات متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    int lessonPlaceholder = LessonDetailScreenKt.placeholder;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            valueRef = new BooleanStateSetter(value, 6);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        ProAccessGateKt.ProAccessGate(this.callback, "المعلم الذكي المساعد في الدروس", "سؤال المعلم الذكي المساعد وشرح الدروس متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            // Shows the same title and description as branch 0 but dismisses
                            // through BooleanStateSetter id 17 rather than CertificatesStateAction
                            // id 1, so the two certificate gates cannot be swapped for each other.
                            valueRef = new BooleanStateSetter(value, 17);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        ProAccessGateKt.ProAccessGate(this.callback, "شهادات إتمام الكورسات والمستويات", "إصدار وتحميل شهادات إتمام المستويات متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Branches 3 and 4 build the same top bar and differ only in the content
                        // ids (10 and 27 here, 11 and 28 in branch 4) and in the integers passed
                        // to u1.e_2.e. Those integers are all different from one another in this
                        // file.
                        u1.d_2 title = u1.e_2.e(-1503434894, new ScreenSectionContent5(value, 10), composer);
                        u1.d_2 navigationIcon = u1.e_2.e(796229680, new BackNavigationContent(navController, 27), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 4:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        u1.d_2 title = u1.e_2.e(1255030226, new ScreenSectionContent5(value, 11), composer);
                        u1.d_2 navigationIcon = u1.e_2.e(1742103952, new BackNavigationContent(navController, 28), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    int proPlaceholder = ProScreenKt.PlaceholderInt;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    a3.q2_2 applier = composer.a;
                    if (composer.S(changedBit, shouldCompose)) {
                        // The same 20 is applied around the outer column and passed again to the
                        // two helper calls after the button, so it sets both the outer and the
                        // section spacing.
                        float padding = 20;
                        a2.r_2 columnModifier = f0.d_2.C(modifier, padding);
                        f0.e_2 verticalArrangement = f0.j_2.c;
                        a2.g_2 horizontalAlignment = a2.b_2.H;
                        f0.a0_2 columnPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
                        a3.i_2.g.getClass();
                        // This constructor and the setters read below are shared by every node
                        // this branch opens.
                        a3.g_2 nodeConstructor = a3.h_2.b;
                        // Outer column node
                        composer.f0();
                        // Each node block repeats one sequence: read Long.hashCode(composer.T),
                        // composer.l() and the materialized modifier before f0(), call k or p0
                        // depending on composer.S, then apply policy, local map, key and modifier.
                        // A new block should keep this order.
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer compositeKey = hashCode;
                        a3.f_2 setCompositeKey = a3.h_2.g;
                        k1.f_2.H(compositeKey, composer, setCompositeKey);
                        a3.e_2 setKeyHash = a3.h_2.h;
                        k1.f_2.D(composer, setKeyHash);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(columnMaterialized, composer, setModifier);
                        // The clip uses cornerRadius 12, the same value as the icon box shape and
                        // the value handed to the helper after the icon, so changing it reshapes
                        // all three.
                        a2.r_2 cardFill = f0.j2_2.f(modifier, 1.0F);
                        float cornerRadius = 12;
                        a2.r_2 cardClip = e2.h_2.c(cardFill, n0.e_2.b(cornerRadius));
                        // Unlike the dismiss actions in the gate branches, the click handlers in
                        // this branch are rebuilt when h(navController) is true as well as on the
                        // first pass.
                        boolean changed = composer.h(navController);
                        Object value2 = composer.P();
                        if (changed || value2 == empty) {
                            value2 = new NavigationActionLambda2(navController, 13);
                            composer.m0(value2);
                        }
                        a2.r_2 cardClickable = z.n_2.n(cardClip, false, null, (pq.a_2) value2, 15);
                        // Clickable dictionary card
                        f0.a0_2 cardPolicy = f0.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int cardHash = Long.hashCode(composer.T);
                        k1.m1_2 cardLocalMap = composer.l();
                        a2.r_2 cardMaterialized = a2.a_2.c(cardClickable, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(cardPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(cardLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(cardHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(cardMaterialized, composer, setModifier);
                        a2.r_2 headerFill = f0.j2_2.f(modifier, 1.0F);
                        f0.f_2 headerArrangement = f0.j_2.g;
                        a2.h_2 verticalAlignment = a2.b_2.F;
                        // Header row
                        f0.f2_2 headerPolicy = f0.e2_2.a(headerArrangement, verticalAlignment, composer, 54);
                        int headerHash = Long.hashCode(composer.T);
                        k1.m1_2 headerLocalMap = composer.l();
                        a2.r_2 headerMaterialized = a2.a_2.c(headerFill, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(headerPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(headerLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(headerHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(headerMaterialized, composer, setModifier);
                        // Icon and title row
                        f0.f2_2 titleRowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                        int titleRowHash = Long.hashCode(composer.T);
                        k1.m1_2 titleRowLocalMap = composer.l();
                        a2.r_2 titleRowMaterialized = a2.a_2.c(modifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(titleRowPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(titleRowLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(titleRowHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(titleRowMaterialized, composer, setModifier);
                        // 46 serves twice: as the icon box size and as the height given to the
                        // button modifier, so changing it resizes both.
                        float iconBoxSize = 46;
                        a2.r_2 iconBoxModifier = z.n_2.g(f0.j2_2.n(modifier, iconBoxSize), h2.v_2.c(0.1F, h2.c0_2.d(4294286859L)), n0.e_2.b(cornerRadius));
                        // Icon box
                        y2.o0_2 boxPolicy = f0.r_2.d(a2.b_2.e, false);
                        int boxHash = Long.hashCode(composer.T);
                        k1.m1_2 boxLocalMap = composer.l();
                        a2.r_2 boxMaterialized = a2.a_2.c(iconBoxModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(boxLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(boxHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(boxMaterialized, composer, setModifier);
                        n2.f_2 dictionaryIcon = td.e_2.B();
                        // This is the same color value used for the icon box tint and the button
                        // colors; the three must be changed together to stay matched.
                        long accentColor = h2.c0_2.d(4294286859L);
                        h1.g3_2.b(dictionaryIcon, null, f0.j2_2.n(modifier, 28), accentColor, composer, 3504, 0);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.A(modifier, cornerRadius, composer, composer, true);
                        String strJ = dt.a_2.J(R.string.pro_smart_dictionary_title, composer);
                        long titleColor = h2.v_2.f;
                        p3.s_2 titleWeight = p3.s_2.D;
                        // The title text is 22 and the description below is 17, both set in units
                        // from td.b_2.q.
                        h1.da_2.b(strJ, null, titleColor, td.b_2.q(22), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597824, 0, 262058);
                        composer.p(true);
                        CommonComponentsKt.ProBadge(null, null, 0L, null, composer, 0, 15);
                        composer.p(true);
                        String strJ2 = dt.a_2.J(R.string.pro_smart_dictionary_desc, composer);
                        long descriptionColor = h2.v_2.c(0.7F, ColorKt.getTextPrimary());
                        long jQ = td.b_2.q(17);
                        h1.da_2.b(strJ2, f0.d_2.G(f0.j2_2.f(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), descriptionColor, jQ, null, null, null,
                                0L, null, new w3.k(5), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
                        a2.r_2 buttonModifier = f0.j2_2.h(com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, 16, composer,
                                modifier, 1.0F), iconBoxSize);
                        f0.z1_2 buttonPadding = h1.a0_2.a;
                        h1.z_2 buttonColors = h1.a0_2.a(h2.c0_2.d(4294286859L), 0L, 0L, 0L, composer, 14);
                        n0.d_2 buttonShape = n0.e_2.b(14);
                        boolean changed2 = composer.h(navController);
                        Object value3 = composer.P();
                        if (changed2 || value3 == empty) {
                            value3 = new NavigationActionLambda2(navController, 14);
                            composer.m0(value3);
                        }
                        pq.a_2 onButtonClick = (pq.a_2) value3;
                        ComposableSingletons$ProScreenKt.INSTANCE.getClass();
                        // The button content is the shared getProLambda4 lambda rather than one
                        // built here.
                        h1.u_2.b(onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, ComposableSingletons$ProScreenKt.getProLambda4(), composer,
                                805306416, 484);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.v(composer, true, modifier, padding, composer);
                        h1.u_2.g(null, (float) 0.5, h2.v_2.c(0.08F, titleColor), composer, 432, 1);
                        a2.r_2 pillsModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, padding, composer, modifier, 1.0F);
                        // Row of feature pills
                        f0.f2_2 pillsPolicy = f0.e2_2.a(f0.j_2.j(10), a2.b_2.E, composer, 6);
                        int pillsHash = Long.hashCode(composer.T);
                        k1.m1_2 pillsLocalMap = composer.l();
                        a2.r_2 pillsMaterialized = a2.a_2.c(pillsModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(pillsPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(pillsLocalMap, composer, setLocalMap);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(pillsHash, composer, setCompositeKey, composer, setKeyHash);
                        k1.f_2.H(pillsMaterialized, composer, setModifier);
                        f0.h2_2 rowScope = f0.h2_2.a;
                        // All three pills get identical rowScope.a arguments and a text size of
                        // 14. They differ only in the first int, icon, label and action.
                        a2.r_2 aVarA2 = rowScope.a(modifier, 1.0F, true);
                        n2.f_2 translatorIcon = com.bumptech.glide.d_2.t();
                        String strJ3 = dt.a_2.J(R.string.pro_instant_translator, composer);
                        long jQ2 = td.b_2.q(14);
                        Object value4 = composer.P();
                        if (value4 == empty) {
                            // The translator pill's action captures state, not navController, so
                            // it is built once and never rebuilt. The other two pills are also
                            // rebuilt whenever h(navController) is true.
                            value4 = new StateClickAction(value, 19);
                            composer.m0(value4);
                        }
                        ProScreenKt.ProPillButton(27648, jQ2, aVarA2, strJ3, composer, translatorIcon, (pq.a_2) value4);
                        a2.r_2 aVarA3 = rowScope.a(modifier, 1.0F, true);
                        n2.f_2 notificationsIcon = rm.o_2.w();
                        String strJ4 = dt.a_2.J(R.string.pro_smart_notifications_short, composer);
                        long jQ3 = td.b_2.q(14);
                        boolean changed4 = composer.h(navController);
                        Object value5 = composer.P();
                        if (changed4 || value5 == empty) {
                            value5 = new NavigationActionLambda2(navController, 15);
                            composer.m0(value5);
                        }
                        ProScreenKt.ProPillButton(3072, jQ3, aVarA3, strJ4, composer, notificationsIcon, (pq.a_2) value5);
                        a2.r_2 aVarA4 = rowScope.a(modifier, 1.0F, true);
                        n2.f_2 listenIcon = ob.g_2.t();
                        long jQ4 = td.b_2.q(14);
                        boolean changed5 = composer.h(navController);
                        Object value6 = composer.P();
                        if (changed5 || value6 == empty) {
                            value6 = new NavigationActionLambda2(navController, 16);
                            composer.m0(value6);
                        }
                        // This label is an inline string, whereas the other two pills take theirs
                        // from string resources.
                        ProScreenKt.ProPillButton(3456, jQ4, aVarA4, "استمع وأجب", composer,
                                listenIcon, (pq.a_2) value6);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // This action captures both navController and state, so either f(value) or
                        // h(navController) being true forces a fresh instance.
                        boolean changed = composer.f(value) | composer.h(navController);
                        Object valueRef = composer.P();
                        if (changed || valueRef == empty) {
                            valueRef = new NavigationActionFunction(navController, value, 7);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onClick = (pq.a_2) valueRef;
                        ComposableSingletons$ReportIssueScreenKt.INSTANCE.getClass();
                        h1.u_2.h(onClick, null, false, null, null, ComposableSingletons$ReportIssueScreenKt.getReportIssueLambda8(), composer,
                                1572864, 62);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        ComposableSingletons$ReportIssueScreenKt.INSTANCE.getClass();
                        pq.d_2 function2 = ComposableSingletons$ReportIssueScreenKt.getReportIssueLambda7();
                        // The navigation icon is itself a ScreenContentLambda with id 6, which
                        // builds the report-issue click button from the same state and callback.
                        u1.d_2 navigationIcon = u1.e_2.e(1492303136, new ScreenContentLambda(value, navController, 6), composer);
                        u1.d_2 actions = u1.e_2.e(-315725993, new NavigationActionsContent(navController, 2), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(function2, null, navigationIcon, actions, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 8:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        Object valueRef = composer.P();
                        if (valueRef == empty) {
                            valueRef = new StateUpdateAction(value, 4);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onDismiss = (pq.a_2) valueRef;
                        ProAccessGateKt.ProAccessGate(this.callback, "جلب المعاني بالذكاء الاصطناعي", "جلب المعاني الذكية وتوليد القصص والاختبارات متاح باشتراك WelmeRel PRO.", onDismiss, composer, 3504);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 9:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        ComposableSingletons$SavedWordsScreenKt.INSTANCE.getClass();
                        pq.d_2 function22 = ComposableSingletons$SavedWordsScreenKt.getSavedWordsLambda1();
                        u1.d_2 navigationIcon = u1.e_2.e(-934764094, new NavigationIconContent(navController, 24), composer);
                        u1.d_2 actions = u1.e_2.e(1358273017, new StateActionsContent(value, 10), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(function22, null, navigationIcon, actions, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 3462, 178);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 10:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        u1.d_2 title = u1.e_2.e(2030874567, new StateTitleContent(value, 5), composer);
                        // Uses the callback-first constructor. Id 11 draws the icon button whose
                        // action captures navController and state.
                        u1.d_2 navigationIcon = u1.e_2.e(-43358587, new ScreenContentLambda(navController, value, 11), composer);
                        float topBarDefault = h1.lb_2.a;
                        h1.s_2.b(title, null, navigationIcon, null, 0.0F, null, h1.lb_2.b(ColorKt.getBackground(), composer), composer, 390, 186);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 11:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed6 = composer.h(navController);
                        Object valueRef = composer.P();
                        if (changed6 || valueRef == empty) {
                            // Only h(navController) and the first-pass check decide whether this
                            // action is rebuilt; the f(value) check used in branch 6 is absent
                            // here.
                            valueRef = new NavigationActionFunction(navController, value, 8);
                            composer.m0(valueRef);
                        }
                        pq.a_2 onClick = (pq.a_2) valueRef;
                        ComposableSingletons$SmartNotificationsScreenKt.INSTANCE.getClass();
                        h1.u_2.h(onClick, null, false, null, null, ComposableSingletons$SmartNotificationsScreenKt.getSmartNotificationsLambda1(), composer,
                                1572864, 62);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Reached for classId 12 and for any value outside 0 to 11.
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) obj;
                    int intValue = (Integer) obj2;
                    int statsCardIndex = StatsScreenKt.StatsCardIndex;
                    if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                        // Full-width card inset by 16 with corner radius 24; its content captures
                        // both navController and state.
                        h1.u_2.c(f0.d_2.C(f0.j2_2.f(modifier, 1.0F), 16), n0.e_2.b(24), h1.u_2.r(ColorKt.getCardBackground(), 0L, composer, 0, 14),
                                h1.u_2.s(62, 8), null, u1.e_2.e(-466972626, new NavigationStateCardContent(navController, value, 1), composer), composer, 196614, 16);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Same fields as the first constructor with the first two parameters in reverse order. The id
     * 11 content in branch 10 is built through this form.
     */
    public ScreenContentLambda(o8.l callback, k1.z0_2 state, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }
}
