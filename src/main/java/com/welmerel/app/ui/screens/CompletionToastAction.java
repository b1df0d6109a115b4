/*
 * Gate callback for a completion check: when invoked, it either writes true into a shared
 * MutableState or, if the stored flag is false, shows a short toast whose text depends on
 * caseIndex. The flag and the target state are fixed at construction and the flag is final, so a
 * changed completion value needs a new instance.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import app.coroutines2.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionToastAction implements Function0 {
	public final MutableState state;
	/**
	 * Selects only the toast text; 0 to 4 have their own branches and any other value falls to
	 * default.
	 */
	public final int caseIndex;
	public final boolean flag;
	public final Context context;

	public CompletionToastAction(boolean flag, Context context, MutableState state, int i) {
        this.caseIndex = i;
        this.flag = flag ? true : false;
        this.context = context;
        this.state = state;
    }

	@Override
	public Object invoke() {
		final Unit unit = Unit.INSTANCE;
        final MutableState currentState = state;
        final Context currentContext = context;
        final boolean isComplete = flag;
        // Every branch treats the flag the same way: true writes true into state and false shows a
        // toast. Adding a category means adding a case with its message.
        switch (caseIndex) {
            default:
                if (isComplete) {
                    currentState.setValue(true);
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT. The state is left untouched in this
                    // branch, so a blocked action leaves the screen as it was.
                    Toast.makeText(currentContext, (CharSequence)"يجب إكمال جميع مستويات الكتابة بنسبة 100% أولاً", 0).show();
                }

                return unit;
            case 1:
                if (isComplete) {
                    currentState.setValue(true);
                } else {
                    Toast.makeText(currentContext, (CharSequence)"يجب إكمال جميع مستويات القواعد بنسبة 100% أولاً", 0).show();
                }

                return unit;
            case 2:
                if (isComplete) {
                    currentState.setValue(true);
                } else {
                    Toast.makeText(currentContext, (CharSequence)"يجب إكمال جميع مستويات المحادثة بنسبة 100% أولاً", 0).show();
                }

                return unit;
            case 3:
                if (isComplete) {
                    currentState.setValue(true);
                } else {
                    Toast.makeText(currentContext, (CharSequence)"يجب إكمال جميع مستويات الاستماع بنسبة 100% أولاً", 0).show();
                }

                return unit;
            case 4:
                if (isComplete) {
                    currentState.setValue(true);
                } else {
                    Toast.makeText(currentContext, (CharSequence)"يجب إكمال جميع مستويات القراءة بنسبة 100% أولاً", 0).show();
                }

                return unit;
            // Placing case 0 after default changes nothing, because every branch returns and none
            // falls through.
            case 0:
                if (isComplete) {
                    currentState.setValue(true);
                } else {
                    Toast.makeText(currentContext, (CharSequence)"يجب إكمال جميع مستويات المحادثة بنسبة 100% أولاً", 0).show();
                }

                return unit;
        }
	}
}
