/*
 * Redraws the Pro hero card by replaying the arguments of an earlier ProScreenKt.HeroCard call
 * with a fresh composer. The constructor stores five arguments in generic Object and Function
 * fields, and invoke casts each one back in the same order before the call.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProBillingState;

import ui.Modifier2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart content of the Pro screen's hero card. The fields are untyped; caseIndex, fixed by the
 * constructor, decides how the fields are cast back.
 */
public final class ProOrDiagnosticContent implements Function2 {
	public final Object secondArg;
	public final Object firstArg;
	public final boolean flag;
	public final Object extra;
	public final Function callback;
	public final int caseIndex;
	public final int changedFlags;
	public final int defaultFlags;

	/**
	 * This is the only constructor, so caseIndex is always 0 and invoke always takes its default
	 * branch. firstArg holds the billing state, secondArg the modifier, extra the first action and
	 * callback the second. Swapping any of them makes the casts in invoke throw
	 * ClassCastException.
	 */
	public ProOrDiagnosticContent(ProBillingState billingState, Modifier2 modifier, boolean flag, Function0 onFirstAction, Function0 onSecondAction, int changedFlags, int defaultFlags) {
		this.caseIndex = 0;
		this.firstArg = billingState;
		this.secondArg = modifier;
		this.flag = flag;
		this.extra = onFirstAction;
		this.callback = onSecondAction;
		this.changedFlags = changedFlags;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public Object invoke(Object composer, Object changed) {
		final Unit unit = Unit.INSTANCE;
        switch (caseIndex){
            default:
                {
                    ProBillingState billingState = (ProBillingState) firstArg;
                    Modifier2 modifier = (Modifier2) secondArg;
                    Function0 onFirstAction = (Function0) extra;
                    Function0 onSecondAction = (Function0) callback;
                    Composer currentComposer = (Composer) composer;
                    // Only changedFlags gets its lowest bit set and goes through
                    // updateChangedFlags; for example, 2 becomes 3. defaultFlags is forwarded
                    // unchanged, and the changed argument of invoke is not read.
                    int updatedFlags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ProScreenKt.HeroCard(billingState, modifier, flag, onFirstAction, onSecondAction, currentComposer, updatedFlags, defaultFlags);
                    break;
                }
        }

        return unit;
	}
}
