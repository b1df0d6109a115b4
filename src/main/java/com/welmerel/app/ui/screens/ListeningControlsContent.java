/*
 * Kind 0 emits one row node and fills it with up to four LessonCard calls: two fixed cards wired
 * to primaryButton and secondaryButton, a reveal card present only while the question is
 * unanswered, and a last card wired to nextButton whose label follows isAnswered. Each pq.a_2
 * callback goes through stubrt.B.fn and is cast to Function0 before reaching a card. The row and
 * the optional reveal card each open a composer group that must be closed in order, so the open
 * and close calls around the cards have to stay paired.
 */
package com.welmerel.app.ui.screens;

/**
 * Either lays out the listening control row itself (kind 0) or, as the row's restart lambda (kind 1),
 * lays it out through a kind 0 instance. The constructor used fixes kind, because neither one reads it from an
 * argument.
 */
public final class ListeningControlsContent implements pq.d_2 {
    public final pq.a_2 primaryButton;

    public final pq.a_2 secondaryButton;

    public final boolean isAnswered;

    public final boolean isRevealed;
    
    public final pq.a_2 revealButton;
    
    public final boolean isLast;
    
    public final pq.a_2 nextButton;

    public final int kind;

    /**
     * Builds kind 0; its argument order differs from the kind 1 constructor, which takes the three
     * booleans first, so swapping constructors means reordering arguments.
     */
    public ListeningControlsContent(pq.a_2 primaryButton, pq.a_2 secondaryButton, boolean isAnswered, boolean isRevealed, pq.a_2 revealButton, boolean isLast, pq.a_2 nextButton) {
        this.kind = 0;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.isAnswered = isAnswered;
        this.isRevealed = isRevealed;
        this.revealButton = revealButton;
        this.isLast = isLast;
        this.nextButton = nextButton;
    }

    /**
     * Always builds kind 1, which lays out the row through kind 0; count is not stored.
     */
    public ListeningControlsContent(boolean isAnswered, boolean isRevealed, boolean isLast, pq.a_2 primaryButton, pq.a_2 secondaryButton, pq.a_2 revealButton, pq.a_2 nextButton, int count) {
        this.kind = 1;
        this.isAnswered = isAnswered;
        this.isRevealed = isRevealed;
        this.isLast = isLast;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.revealButton = revealButton;
        this.nextButton = nextButton;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int id = this.kind;
        pq.a_2 function0 = primaryButton;
        pq.a_2 function02 = secondaryButton;

        k1.f0_2 composer2 = (k1.f0_2) composer;
        int changedFlags = ((Integer) changed).intValue();

        boolean isAnswered = this.isAnswered;
        boolean isRevealed = this.isRevealed;
        boolean isLast = this.isLast;
        pq.a_2 function03 = revealButton;
        pq.a_2 function04 = nextButton;

        switch (id) {
            case 0:
                // Skip the whole row when nothing changed since the last composition.
                if (composer2.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    // The modifier uses a2.o_2.a with 16 and the measure policy uses f0.j_2.f and
                    // a2.b_2.F with 54; both are constants, so only the cards below vary with
                    // state.
                    a2.r_2 modifier = f0.d_2.C(a2.o_2.a, 16);
                    f0.f2_2 measurePolicy = f0.e2_2.a(f0.j_2.f, a2.b_2.F, composer2, 54);
                    // The hash of the composer's T field and the local map read here are two of
                    // the values applied to the row node below.
                    int abel = Long.hashCode(composer2.T);
                    k1.m1_2 localMap = composer2.l();

                    a2.r_2 modifier2 = a2.a_2.c(modifier, composer2);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeFactory = a3.h_2.b;

                    composer2.f0();

                    // Whether k with nodeFactory or p0 runs is chosen by the composer's S field;
                    // either must run after f0 and before the values below are applied.
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.p0();
                    }

                    // Apply measure policy, locals, key hash and modifier to the emitted row node.
                    k1.f_2.H(measurePolicy, composer2, a3.h_2.f);
                    k1.f_2.H(localMap, composer2, a3.h_2.e);
                    k1.f_2.H(abel, composer2, a3.h_2.g);
                    k1.f_2.D(composer2, a3.h_2.h);
                    k1.f_2.H(modifier2, composer2, a3.h_2.d);

                    // The first two cards share one shape: all three flags false, fixed flag pair
                    // 48 and 28, and only icon, label and callback differ.
                    ListeningLessonScreenKt.LessonCard(lf.g_2.k().real, "\u0627\u0644\u0633\u0627\u0628\u0642", false, false, false, (kotlin.jvm.functions.Function0) stubrt.B.fn(function0), composer2, 48, 28);
                    ListeningLessonScreenKt.LessonCard(androidx.room.o0_2.p().real, "\u0625\u0639\u0627\u062f\u0629", false, false, false, (kotlin.jvm.functions.Function0) stubrt.B.fn(function02), composer2, 48, 28);

                    // The reveal card exists only while isAnswered is false; isRevealed picks its
                    // label and its icon and is also passed as its third argument. Each branch
                    // opens a group with its own key, so toggling isAnswered switches groups, and
                    // the single p(false) after the if closes whichever was opened.
                    if (!isAnswered) {
                        composer2.b0(-2007582740);
                        String str = isRevealed ? "\u0625\u062e\u0641\u0627\u0621" : "\u0625\u0638\u0647\u0627\u0631";

                        ListeningLessonScreenKt.LessonCard((isRevealed ? cf.a_2.r() : androidx.room.o0_2.u()).real, str, isRevealed, false, false, (kotlin.jvm.functions.Function0) stubrt.B.fn(function03), composer2, 0, 24);
                    } else {
                        composer2.b0(-2147452278);
                    }

                    composer2.p(false);

                    // The last card's fifth argument is false only when answered on a non-last
                    // item: isAnswered true with isLast false gives false, and every other
                    // combination gives true.
                    String sigmafx = isAnswered ? "\u0627\u0644\u062a\u0627\u0644\u064a" : "\u0627\u0644\u0627\u062e\u062a\u0628\u0627\u0631";

                    ListeningLessonScreenKt.LessonCard(androidx.room.o0_2.j().real, sigmafx, false, true, !isAnswered || isLast, (kotlin.jvm.functions.Function0) stubrt.B.fn(function04), composer2, 3072, 4);

                    // Closes the row opened before the cards, so it must come after all of them.
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                break;
            default:
                // The restart path ignores changed and always passes J(199681) to a fresh kind 0
                // instance built from the same fields, so the row is laid out again with identical
                // inputs.
                int resultFlags = k1.f_2.J(199681);
                new ListeningControlsContent(primaryButton, secondaryButton, isAnswered, isRevealed, revealButton, isLast, nextButton).invoke(composer2, resultFlags);
                break;
        }
        return zp.f0_2.a;
    }
}
