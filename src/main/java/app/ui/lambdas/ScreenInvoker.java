/*
 * Holds the arguments of one of nine composable calls and replays that call when invoked with a
 * composer and an Integer. Each constructor fixes variant to a value from 0 to 8 and spreads its
 * arguments over five Object slots, plus enabled and changedFlags. invoke switches on variant,
 * casts the slots back to the types that constructor stored, and forwards them with changedFlags |
 * 1 passed through k1.f_2.J. Which slot holds which argument differs per constructor, so a
 * constructor and its matching case must be changed together. SheetComponentsKt.SelectableChip
 * stores a variant 0 instance as its restart lambda.
 */
package app.ui.lambdas;

import a2.r_2;

import b4.e0_2;

import com.welmerel.app.ui.screens.InvoiceDetailScreenKt;
import com.welmerel.app.ui.screens.ProSubscriptionSheetKt;
import com.welmerel.shared.billing.ProBillingState;
import com.welmerel.shared.storage.Invoice;

import callbacks.v1_2;

import app.ui.compose2.b8_2;
import app.ui.compose2.d8;
import app.ui.compose2.e3_2;
import app.ui.compose2.e4_2;
import app.ui.compose2.fb_2;
import app.ui.compose2.i4_2;
import app.ui.compose2.jb_2;
import app.ui.compose2.n0_2;
import app.ui.compose2.s0_2;
import app.ui.compose2.u_2;

import h2.r0_2;

import app.coroutines2.f0_2;
import app.coroutines2.z0_2;

import kotlin.jvm.functions.Function1;

// Restart lambda: re-invokes one of several composables, chosen by variant, with the captured arguments.
public final class ScreenInvoker implements pq.d_2 {
    /**
     * Flags captured at construction. Every case ORs in bit 1 before passing them through k1.f_2.J
     * to the replayed call, so 6 becomes 7 and 7 stays 7.
     */
    public final int changedFlags;
    /**
     * Generic argument slot; first through fifth are typed Object, so the casts in invoke are the
     * only link to what each constructor stored.
     */
    public final Object first;
    public final Object second;
    /**
     * Often holds the modifier (variants 0, 3, 4, 5, 6, 7). Variant 1 stores an action here,
     * variant 2 an action and variant 8 a coroutine scope.
     */
    public final Object third;
    public final Object fourth;
    /**
     * Variants 1 and 2 store the action that is passed first among their actions here, even though
     * it sits in the last slot.
     */
    public final Object fifth;
    /**
     * Forwarded as a plain argument. Its position in the call depends on the variant;
     * SelectableChip, for example, receives it as its selected flag.
     */
    public final boolean enabled;
    /**
     * Chooses the switch case in invoke. Constructors set only 0 to 8, and 8 is handled by the
     * default branch.
     */
    public final int variant;

    /**
     * Variant 6: the modifier goes to third and state to first, matching the casts in case 6 that
     * restore them in the order b8_2.c expects.
     */
    public ScreenInvoker(r_2 modifier, d8 state, boolean enabled, d0.j_2 rememberKey, pq.e_2 content, pq.e_2 otherContent, int changed) {
        this.variant = 6;
        this.third = modifier;
        this.first = state;
        this.enabled = enabled;
        this.second = rememberKey;
        this.fourth = content;
        this.fifth = otherContent;
        this.changedFlags = changed;
    }

    /**
     * The composer arrives as Object and is cast to f0_2. The Integer is touched only so that a
     * null or non-Integer value fails with an exception; its value is never used. Every branch
     * returns zp.f0_2.a.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedValue) {
        int kind = this.variant;
        switch (kind) {
            // Replays SelectableChip. Because enabled is passed as the selected argument, a replay
            // redraws the chip with the selection state it had when captured.
            case 0: {
                String label = (String) this.first;
                Animator2 style = (Animator2) this.second;
                r_2 modifier = (r_2) this.third;
                pq.e_2 icon = (pq.e_2) this.fourth;
                pq.a_2 onClick = (pq.a_2) this.fifth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                // The changed value comes only from the stored flags with bit 1 set. The
                // composer's changedValue plays no part in it.
                SheetComponentsKt.SelectableChip(label, this.enabled, style, modifier, icon, onClick, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // The three actions are read from fifth, second and third in that order, mirroring how
            // the variant 1 constructor spread them.
            case 1: {
                Invoice invoice = (Invoice) this.first;
                pq.a_2 firstAction = (pq.a_2) this.fifth;
                pq.a_2 secondAction = (pq.a_2) this.second;
                pq.a_2 thirdAction = (pq.a_2) this.third;
                v1_2 contentPadding = (v1_2) this.fourth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).intValue();
                InvoiceDetailScreenKt.InvoiceDetails(invoice, this.enabled, firstAction, secondAction, thirdAction, contentPadding, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // Here enabled is passed sixth, after the three actions, unlike case 1 where it
            // follows the invoice directly.
            case 2: {
                ProBillingState proBillingState = (ProBillingState) this.first;
                pq.a_2 firstAction = (pq.a_2) this.fifth;
                Function1 selectAction = (Function1) this.second;
                pq.a_2 secondAction = (pq.a_2) this.third;
                pq.a_2 thirdAction = (pq.a_2) this.fourth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                ProSubscriptionSheetKt.ProSubscriptionSheet(proBillingState, firstAction, selectAction, secondAction, thirdAction, this.enabled, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // enabled leads the argument list in this case, following the variant 3 constructor's
            // parameter order.
            case 3: {
                k3.a_2 state = (k3.a_2) this.first;
                r_2 modifier = (r_2) this.third;
                n0_2 stateChangeHandler = (n0_2) this.second;
                // Two j2_2.h_2 values share a type, so fourth and fifth must not be swapped: the
                // compiler would accept either order.
                j2.h_2 stroke = (j2.h_2) this.fourth;
                j2.h_2 secondStroke = (j2.h_2) this.fifth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                s0_2.b(this.enabled, state, modifier, stateChangeHandler, stroke, secondStroke, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // fifth holds the click action and first holds the r0_2 value; the casts must match
            // the variant 4 constructor.
            case 4: {
                r_2 modifier = (r_2) this.third;
                pq.a_2 onClick = (pq.a_2) this.fifth;
                r0_2 buttonAction = (r0_2) this.first;
                e3_2 lessonListLambda = (e3_2) this.second;
                pq.d_2 content = (pq.d_2) this.fourth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                u_2.i(modifier, onClick, this.enabled, buttonAction, lessonListLambda, content, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // The value in first is passed as the leading argument, before the click action in
            // fifth.
            case 5: {
                u1.d_2 composableLambda = (u1.d_2) this.first;
                pq.a_2 onClick = (pq.a_2) this.fifth;
                r_2 modifier = (r_2) this.third;
                e4_2 options = (e4_2) this.second;
                v1_2 contentPadding = (v1_2) this.fourth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                i4_2.b(composableLambda, onClick, modifier, this.enabled, options, contentPadding, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            case 6: {
                r_2 modifier = (r_2) this.third;
                d8 state = (d8) this.first;
                d0.j_2 rememberKey = (d0.j_2) this.second;
                pq.e_2 content = (pq.e_2) this.fourth;
                pq.e_2 otherContent = (pq.e_2) this.fifth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                b8_2.c(modifier, state, this.enabled, rememberKey, content, otherContent, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // content and otherContent share the type u1.d_2, so only the slot order (second and
            // then fifth) keeps them apart.
            case 7: {
                e0_2 viewState = (e0_2) this.first;
                u1.d_2 content = (u1.d_2) this.second;
                jb_2 screenStateHolder = (jb_2) this.fourth;
                r_2 modifier = (r_2) this.third;
                u1.d_2 otherContent = (u1.d_2) this.fifth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                fb_2.b(viewState, content, screenStateHolder, modifier, this.enabled, otherContent, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
            // Reached for variant 8, the only value above 7 that a constructor sets. Any other
            // value would also land here and fail on the casts.
            default: {
                e0_2 viewState = (e0_2) this.first;
                jb_2 screenStateHolder = (jb_2) this.second;
                br.e0_2 coroutineScope = (br.e0_2) this.third;
                z0_2 mutableState = (z0_2) this.fourth;
                u1.d_2 content = (u1.d_2) this.fifth;
                f0_2 composer = (f0_2) composerObj;
                ((Integer) changedValue).getClass();
                i1.j_2.d(viewState, screenStateHolder, coroutineScope, this.enabled, mutableState, content, composer, k1.f_2.J(this.changedFlags | 1));
                return zp.f0_2.a;
            }
        }
    }

    /**
     * Variant 4: first holds the r0_2 value and fifth holds onClick, which case 4 reads back in
     * that layout.
     */
    public ScreenInvoker(r_2 modifier, pq.a_2 onClick, boolean enabled, r0_2 buttonAction, e3_2 lessonListLambda, pq.d_2 content, int changed) {
        this.variant = 4;
        this.third = modifier;
        this.fifth = onClick;
        this.enabled = enabled;
        this.first = buttonAction;
        this.second = lessonListLambda;
        this.fourth = content;
        this.changedFlags = changed;
    }

    /**
     * Variant 8, handled by the default case. Here the coroutine scope occupies third, which other
     * variants use for a modifier.
     */
    public ScreenInvoker(e0_2 viewState, jb_2 screenStateHolder, br.e0_2 coroutineScope, boolean enabled, z0_2 mutableState, u1.d_2 content, int changed) {
        this.variant = 8;
        this.first = viewState;
        this.second = screenStateHolder;
        this.third = coroutineScope;
        this.enabled = enabled;
        this.fourth = mutableState;
        this.fifth = content;
        this.changedFlags = changed;
    }

    /**
     * Variant 7: the screen state holder goes to fourth and the modifier to third, not in
     * parameter order.
     */
    public ScreenInvoker(e0_2 viewState, u1.d_2 content, jb_2 screenStateHolder, r_2 modifier, boolean enabled, u1.d_2 otherContent, int changed) {
        this.variant = 7;
        this.first = viewState;
        this.second = content;
        this.fourth = screenStateHolder;
        this.third = modifier;
        this.enabled = enabled;
        this.fifth = otherContent;
        this.changedFlags = changed;
    }

    /**
     * Variant 2: firstAction is stored in fifth, and selectAction, a Function1 rather than a
     * pq.a_2, is stored in second.
     */
    public ScreenInvoker(ProBillingState proBillingState, pq.a_2 firstAction, Function1 selectAction, pq.a_2 secondAction, pq.a_2 thirdAction, boolean enabled, int changed) {
        this.variant = 2;
        this.first = proBillingState;
        this.fifth = firstAction;
        this.second = selectAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.enabled = enabled;
        this.changedFlags = changed;
    }

    /**
     * Variant 1: the actions fill fifth, second and third, and contentPadding fills fourth.
     */
    public ScreenInvoker(Invoice invoice, boolean enabled, pq.a_2 firstAction, pq.a_2 secondAction, pq.a_2 thirdAction, v1_2 contentPadding, int changed) {
        this.variant = 1;
        this.first = invoice;
        this.enabled = enabled;
        this.fifth = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = contentPadding;
        this.changedFlags = changed;
    }

    /**
     * Variant 0, built by SelectableChip with its own arguments and the caller's original changed
     * value.
     */
    public ScreenInvoker(String label, boolean enabled, Animator2 style, r_2 modifier, pq.e_2 icon, pq.a_2 onClick, int changed) {
        this.variant = 0;
        this.first = label;
        this.enabled = enabled;
        this.second = style;
        this.third = modifier;
        this.fourth = icon;
        this.fifth = onClick;
        this.changedFlags = changed;
    }

    /**
     * Variant 5: options goes to second and contentPadding to fourth.
     */
    public ScreenInvoker(u1.d_2 composableLambda, pq.a_2 onClick, r_2 modifier, boolean enabled, e4_2 options, v1_2 contentPadding, int changed) {
        this.variant = 5;
        this.first = composableLambda;
        this.fifth = onClick;
        this.third = modifier;
        this.enabled = enabled;
        this.second = options;
        this.fourth = contentPadding;
        this.changedFlags = changed;
    }

    /**
     * Variant 3: stateChangeHandler goes to second, and the two strokes go to fourth and fifth.
     */
    public ScreenInvoker(boolean enabled, k3.a_2 state, r_2 modifier, n0_2 stateChangeHandler, j2.h_2 stroke, j2.h_2 secondStroke, int changed) {
        this.variant = 3;
        this.enabled = enabled;
        this.first = state;
        this.third = modifier;
        this.second = stateChangeHandler;
        this.fourth = stroke;
        this.fifth = secondStroke;
        this.changedFlags = changed;
    }
}
