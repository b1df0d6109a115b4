/*
 * Bundles the arguments of one of six screen pieces into a single two-argument callback, taking a
 * composer and an int of change bits. The constructor chosen sets variant, fills flag and three
 * untyped slots, and invoke casts the slots back according to variant. Variants 0, 1, 3 and 4
 * forward to composables in other screen files. Variant 2 builds a button whose click action is
 * remembered in the composer, and variant 5 lays out a vocabulary detail block node by node.
 * Variants 2 and 5 do their work only when composer.S allows it; otherwise they call composer.V().
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.components.ComposeContentLambda;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.shared.data.models.StoryVocabulary;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ScreenContentLambda22 implements pq.d_2 {
    /**
     * Set only by the constructors: 0 topic picker, 1 guide card, 2 auth button, 3 goal card, 4
     * categories list, 5 vocabulary detail.
     */
    public final int variant;
    /**
     * The types held in first, second and third differ by variant, so a slot cast in invoke is
     * valid only for the variant its constructor set.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Selects variant 3, with the spec in first, the click action in second and the modifier in
     * third.
     */
    public ScreenContentLambda22(GoalOptionSpec spec, boolean selected, pq.a_2 onClick, a2.r_2 modifier, int changedFlags) {
        this.variant = 3;
        this.first = spec;
        this.flag = selected;
        this.second = onClick;
        this.third = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        // Sentinel that composer.P() results are compared with, to tell an empty remembered slot
        // from a stored action.
        k1.c_2 empty = k1.k.a;
        zp.f0_2 unit = zp.f0_2.a;
        switch (this.variant) {
            case 0: {
                CallTopicOption option = (CallTopicOption) this.first;
                String text = (String) this.second;
                pq.d_2 callback = (pq.d_2) this.third;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) num).getClass();
                int flags = k1.f_2.J(1);
                // flag goes first, ahead of the option, to match the parameter order of
                // showTopicPickerSheet.
                InteractiveCallScreenKt.showTopicPickerSheet(this.flag, option, text, callback, composer, flags);
                return unit;
            }
            case 1: {
                n2.f_2 icon = (n2.f_2) this.first;
                String title = (String) this.second;
                String description = (String) this.third;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) num;
                // Unlike variants 0, 3 and 4, this one forwards the caller's change bits as they
                // came.
                GuideMeScreenKt.GuideMeCard(this.flag, icon, title, description, composer, changed);
                return unit;
            }
            case 2: {
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                k1.z0_2 firstState = (k1.z0_2) this.second;
                k1.z0_2 secondState = (k1.z0_2) this.third;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) num;
                // For example, changed = 2 makes the second argument false and the first 0, while
                // changed = 3 makes it true with the first argument 1.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    boolean modelChanged = composer.h(authViewModel);
                    Object remembered = composer.P();
                    // The action is rebuilt when composer.h reports a changed view model or the
                    // slot holds the sentinel; otherwise the stored instance is reused across
                    // calls, and m0 saves each new one.
                    if (modelChanged || remembered == empty) {
                        remembered = new AuthActionLambda(authViewModel, firstState, secondState, 1);
                        composer.m0(remembered);
                    }
                    pq.a_2 onClick = (pq.a_2) remembered;
                    f0.z1_2 contentPadding = h1.a0_2.a;
                    long primary = ColorKt.getPrimary();
                    // The disabled colors are the primary color at 0.35 for the container and the
                    // dark background at 0.7 for the content.
                    long disabledPrimary = h2.v_2.c(0.35f, ColorKt.getPrimary());
                    h1.z_2 buttonColors = h1.a0_2.a(primary, ColorKt.getBackgroundDark(), disabledPrimary, h2.v_2.c(0.7f, ColorKt.getBackgroundDark()), composer, 0);
                    ComposableSingletons$ProfileScreenKt.INSTANCE.getClass();
                    pq.e_2 content = ComposableSingletons$ProfileScreenKt.getProfileLambda8();
                    // flag goes in as the third argument, and the content comes from the
                    // ProfileScreen singleton holder.
                    h1.u_2.b(onClick, null, this.flag, null, buttonColors, null, null, null, content, composer, 805306368, 490);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                GoalOptionSpec goalOptionSpec = (GoalOptionSpec) this.first;
                pq.a_2 onClick = (pq.a_2) this.second;
                a2.r_2 modifier = (a2.r_2) this.third;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) num).getClass();
                int flags = k1.f_2.J(1);
                StatsScreenKt.GoalOptionCard(goalOptionSpec, this.flag, onClick, modifier, composer, flags);
                return unit;
            }
            // Like variant 0, this passes freshly computed flags rather than the incoming int.
            case 4: {
                List categories = (List) this.first;
                String selected = (String) this.second;
                Function1 onSelect = (Function1) this.third;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) num).getClass();
                int flags = k1.f_2.J(1);
                StoriesScreenKt.CategoriesList(categories, selected, this.flag, onSelect, composer, flags);
                return unit;
            }
            default: {
                Function1 onAction = (Function1) this.first;
                StoryVocabulary storyVocabulary = (StoryVocabulary) this.second;
                pq.a_2 onClose = (pq.a_2) this.third;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changed = (Integer) num;
                // Same gate as in variant 2: the two low bits equal to 2 and the low bit 0 let
                // composer.S skip the block.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a3.q2_2 applier = composer.a;
                if (composer.S(forceFlag, shouldCompose)) {
                    float outerPadding = 20;
                    a2.o_2 modifier = a2.o_2.a;
                    a2.r_2 paddedModifier = f0.d_2.C(modifier, outerPadding);
                    f0.e_2 topArrangement = f0.j_2.c;
                    a2.g_2 startAlignment = a2.b_2.H;
                    // Outer column
                    f0.a0_2 columnPolicy = f0.y_2.a(topArrangement, startAlignment, composer, 0);
                    int columnKey = Long.hashCode(composer.T);
                    k1.m1_2 columnLocals = composer.l();
                    a2.r_2 columnModifier = a2.a_2.c(paddedModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;
                    composer.f0();
                    // composer.S decides between creating a new node and reusing the existing one;
                    // either way the setters that follow must run.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(columnPolicy, composer, setMeasurePolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(columnLocals, composer, setLocals);
                    Integer columnKeyValue = columnKey;
                    a3.f_2 setCompositeKey = a3.h_2.g;
                    k1.f_2.H(columnKeyValue, composer, setCompositeKey);
                    a3.e_2 setCompositeKeyBlock = a3.h_2.h;
                    // The key block applier runs right after the key is set, and later nodes keep
                    // this order through the combined m1_2.p call.
                    k1.f_2.D(composer, setCompositeKeyBlock);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(columnModifier, composer, setModifier);
                    // Header row: word texts on the left, buttons on the right
                    a2.r_2 rowModifier = f0.j2_2.f(modifier, 1.0f);
                    f0.f_2 rowArrangement = f0.j_2.g;
                    a2.h_2 verticalAlignment = a2.b_2.F;
                    // The row uses arrangement f0.j_2.g and vertical alignment a2.b_2.F, so the
                    // text column and the button row sit at its two ends.
                    f0.f2_2 rowPolicy = f0.e2_2.a(rowArrangement, verticalAlignment, composer, 54);
                    int rowKey = Long.hashCode(composer.T);
                    k1.m1_2 rowLocals = composer.l();
                    a2.r_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(rowLocals, composer, setLocals);
                    // Takes the key, the key setter and the key block applier together in place of
                    // the separate H and D calls used for the outer column.
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKey, composer, setCompositeKey, composer, setCompositeKeyBlock);
                    k1.f_2.H(rowMaterialized, composer, setModifier);
                    // With the constant weight 1.0 this check passes, so the error call is not
                    // reached.
                    if (!(1.0f > 0.0)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column's modifier is this element built from weight 1.0, so the
                    // column takes the row width the buttons leave.
                    f0.l1_2 weightElement = new f0.l1_2(1.0f, true);
                    f0.a0_2 textColumnPolicy = f0.y_2.a(topArrangement, startAlignment, composer, 0);
                    int textColumnKey = Long.hashCode(composer.T);
                    k1.m1_2 textColumnLocals = composer.l();
                    a2.r_2 textColumnModifier = a2.a_2.c(weightElement, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(textColumnPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(textColumnLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(textColumnKey, composer, setCompositeKey, composer, setCompositeKeyBlock);
                    k1.f_2.H(textColumnModifier, composer, setModifier);
                    k1.r2_2 layoutDirectionLocal = b3.s1_2.n;
                    x3.m_2 ltr = x3.m_2.Ltr;
                    // Text piece 0 of StoryVocabularyText is provided a left-to-right layout
                    // direction through layoutDirectionLocal.
                    k1.f_2.a(layoutDirectionLocal.a(ltr), u1.e_2.e(1537666303, new StoryVocabularyText(storyVocabulary, 0), composer), composer, 56);
                    // Closes the text column; the header row stays open for the buttons.
                    composer.p(true);
                    f0.f2_2 buttonRowPolicy = f0.e2_2.a(f0.j_2.a, verticalAlignment, composer, 48);
                    int buttonRowKey = Long.hashCode(composer.T);
                    k1.m1_2 buttonRowLocals = composer.l();
                    a2.r_2 buttonRowModifier = a2.a_2.c(modifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(buttonRowPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(buttonRowLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(buttonRowKey, composer, setCompositeKey, composer, setCompositeKeyBlock);
                    k1.f_2.H(buttonRowModifier, composer, setModifier);
                    long baseColor = h2.v_2.f;
                    long faintBase = h2.v_2.c(0.05f, baseColor);
                    n0.d_2 buttonShape = n0.e_2.a;
                    a2.r_2 closeBackground = z.n_2.g(modifier, faintBase, buttonShape);
                    float buttonSize = 36;
                    // The close button is 36 square on h2.v_2.f at 0.05 with shape n0.e_2.a, and
                    // its content comes from ComposeContentLambda with flag and 24.
                    h1.u_2.h(onClose, f0.j2_2.n(closeBackground, buttonSize), false, null, null,
                            u1.e_2.e(-1280890677, new ComposeContentLambda(this.flag, 24), composer), composer,
                            1572864, 60);
                    // An 8-unit spacer built with f0.j2_2.r sits between the close and icon
                    // buttons.
                    f0.d_2.h(f0.j2_2.r(modifier, 8), composer);
                    // The non-short-circuit | makes both composer.f and composer.h run on every
                    // pass, which || would not when the first returns true.
                    boolean iconActionChanged = composer.f(onAction) | composer.h(storyVocabulary);
                    Object iconAction = composer.P();
                    if (iconActionChanged || iconAction == empty) {
                        // Variant 1 of StoryVocabularyAction is used for the icon button and
                        // variant 2 for the card; both capture the same onAction and vocabulary.
                        iconAction = new StoryVocabularyAction(onAction, storyVocabulary, 1);
                        composer.m0(iconAction);
                    }
                    pq.a_2 onIconClick = (pq.a_2) iconAction;
                    a2.r_2 iconModifier = f0.j2_2.n(z.n_2.g(modifier, h2.v_2.c(0.1f, h2.c0_2.d(4278252287L)), buttonShape), buttonSize);
                    ComposableSingletons$StoryDetailScreenKt.INSTANCE.getClass();
                    h1.u_2.h(onIconClick, iconModifier, false, null, null, ComposableSingletons$StoryDetailScreenKt.getStoryDetailLambdaSlot1046475454(), composer,
                            1572864, 60);
                    // The first call closes the button row and the second closes the header row,
                    // leaving only the outer column open.
                    composer.p(true);
                    composer.p(true);
                    float spacing = 12;
                    // A 12-unit spacer comes before text piece 1, which is provided right-to-left.
                    f0.d_2.h(f0.j2_2.h(modifier, spacing), composer);
                    x3.m_2 rtl = x3.m_2.Rtl;
                    k1.f_2.a(layoutDirectionLocal.a(rtl), u1.e_2.e(-1760415963, new StoryVocabularyText(storyVocabulary, 1), composer), composer, 56);
                    // Clickable example card
                    a2.r_2 cardModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifier, outerPadding, composer, modifier, 1.0f);
                    long cardColor = h2.v_2.c(0.3f, h2.v_2.b);
                    float cornerRadius = 16;
                    // The card gets h2.v_2.b at 0.3 as background, then a border of width 1 in
                    // h2.v_2.f at 0.05, with the same 16-radius shape for both.
                    a2.r_2 borderedCard = z.n_2.i(z.n_2.g(cardModifier, cardColor, n0.e_2.b(cornerRadius)), 1, h2.v_2.c(0.05f, baseColor), n0.e_2.b(cornerRadius));
                    boolean cardActionChanged = composer.f(onAction) | composer.h(storyVocabulary);
                    Object cardAction = composer.P();
                    if (cardActionChanged || cardAction == empty) {
                        cardAction = new StoryVocabularyAction(onAction, storyVocabulary, 2);
                        composer.m0(cardAction);
                    }
                    // The click handler goes on the bordered card first, and f0.d_2.C with 16 is
                    // applied after it, the call that gave the outer column its 20.
                    a2.r_2 clickableCard = f0.d_2.C(z.n_2.n(borderedCard, false, null, (pq.a_2) cardAction, 15), cornerRadius);
                    f0.a0_2 cardColumnPolicy = f0.y_2.a(topArrangement, startAlignment, composer, 0);
                    int cardColumnKey = Long.hashCode(composer.T);
                    k1.m1_2 cardColumnLocals = composer.l();
                    a2.r_2 cardColumnModifier = a2.a_2.c(clickableCard, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(cardColumnPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(cardColumnLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(cardColumnKey, composer, setCompositeKey, composer, setCompositeKeyBlock);
                    k1.f_2.H(cardColumnModifier, composer, setModifier);
                    // Text piece 2 goes into the card under left-to-right direction.
                    k1.f_2.a(layoutDirectionLocal.a(ltr), u1.e_2.e(-1118522853, new StoryVocabularyText(storyVocabulary, 2), composer), composer, 56);
                    String exampleTranslation = storyVocabulary.getExampleTranslation();
                    // Piece 3, under right-to-left, is shown only when exampleTranslation is
                    // non-null and yq.k.w0 returns false; a null translation takes only the else
                    // branch.
                    if (exampleTranslation != null && !yq.k.w0(exampleTranslation)) {
                        // Each branch opens its group with its own key so the two layouts stay
                        // apart; the composer.p(false) after the if ends whichever group was
                        // opened.
                        composer.b0(714207468);
                        f0.d_2.h(f0.j2_2.h(modifier, spacing), composer);
                        k1.f_2.a(layoutDirectionLocal.a(rtl), u1.e_2.e(-1649043914, new StoryVocabularyText(storyVocabulary, 3), composer), composer, 56);
                    } else {
                        composer.b0(682865383);
                    }
                    composer.p(false);
                    // These close the card column and then the outer column, so every node opened
                    // with f0 is closed once.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }

    /**
     * Selects variant 2, keeping the view model in first and the two state holders in second and
     * third.
     */
    public ScreenContentLambda22(AuthViewModel authViewModel, boolean enabled, k1.z0_2 firstState, k1.z0_2 secondState) {
        this.variant = 2;
        this.first = authViewModel;
        this.flag = enabled;
        this.second = firstState;
        this.third = secondState;
    }

    /**
     * Selects variant 4: categories in first, selected in second and onSelect in third.
     */
    public ScreenContentLambda22(List categories, String selected, boolean enabled, Function1 onSelect, int changedFlags) {
        this.variant = 4;
        this.first = categories;
        this.second = selected;
        this.flag = enabled;
        this.third = onSelect;
    }

    /**
     * Selects variant 5: onAction in first, the vocabulary in second and onClose in third.
     */
    public ScreenContentLambda22(Function1 onAction, StoryVocabulary storyVocabulary, pq.a_2 onClose, boolean enabled) {
        this.variant = 5;
        this.first = onAction;
        this.second = storyVocabulary;
        this.third = onClose;
        this.flag = enabled;
    }

    /**
     * Selects variant 0: option in first, text in second and callback in third.
     */
    public ScreenContentLambda22(boolean enabled, CallTopicOption callTopicOption, String text, pq.d_2 callback, int changedFlags) {
        this.variant = 0;
        this.flag = enabled;
        this.first = callTopicOption;
        this.second = text;
        this.third = callback;
    }

    /**
     * Selects variant 1: icon in first, title in second and description in third.
     */
    public ScreenContentLambda22(boolean enabled, n2.f_2 icon, String title, String description) {
        this.variant = 1;
        this.flag = enabled;
        this.first = icon;
        this.second = title;
        this.third = description;
    }
}
