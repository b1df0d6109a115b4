package com.welmerel.app.ui.screens;

import com.welmerel.shared.billing.ProBillingState;

import modifier.Modifier2;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart content shared by two composables. The fields are untyped so that both constructor
 * shapes fit. caseIndex, fixed by which constructor ran, decides how the fields are cast back.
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
	 * Billing constructor: firstArg holds the billing state, secondArg the modifier, and extra and
	 * callback the two actions. caseIndex 0 reaches the default branch.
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

	/**
	 * Diagnostic constructor: the three texts go to firstArg, secondArg and extra, and the content
	 * lambda goes to callback.
	 */
	public ProOrDiagnosticContent(String firstText, String secondText, String thirdText, Function2 content, boolean flag, int changedFlags, int defaultFlags) {
		this.caseIndex = 1;
		this.firstArg = firstText;
		this.secondArg = secondText;
		this.extra = thirdText;
		this.callback = content;
		this.flag = flag;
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
                    // Only changedFlags gets the low bit and passes through updateChangedFlags;
                    // defaultFlags is forwarded unchanged. The changed argument given to invoke is
                    // ignored.
                    int updatedFlags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    ProScreenKt.HeroCard(billingState, modifier, flag, onFirstAction, onSecondAction, currentComposer, updatedFlags, defaultFlags);
                    break;
                }
            case 1:
                {
                    String firstText = (String) firstArg;
                    String secondText = (String) secondArg;
                    String thirdText = (String) extra;
                    Function2 content = (Function2) callback;
                    Composer currentComposer = (Composer) composer;
                    int updatedFlags = ComposerKt.updateChangedFlags(changedFlags | 1);
                    PronunciationDiagnosticScreenKt.DiagnosticSection(firstText, secondText, thirdText, content, flag, currentComposer, updatedFlags, defaultFlags);
                    break;
                }
        }

        return unit;
	}
}
