/*
 * Applies a three-level fallback on each call. If the first flag is set, it clears all three
 * flags. Otherwise, if the second flag is set, it clears two flags, zeroes both indexes and sets
 * completedState to aq.z_2.a. Otherwise it calls navigator.d(). Case 0 reads the first two flags
 * as raw Booleans. The other case asks ListeningLessonScreenKt.isQuizResultShown and isQuizMode
 * instead. The two cases match only when those helpers read the same Boolean values.
 */
package com.welmerel.app.ui.screens;

// Two lambda bodies in one class; caseIndex selects which one runs.
public final class ToggleResetAction implements pq.a_2 {
    public final int caseIndex;
    public final k1.z0_2 completedState;
    public final k1.z0_2 firstState;
    public final k1.x0_2 lessonIndex;
    public final o8.l navigator;
    public final k1.x0_2 pageIndex;
    public final k1.z0_2 secondState;
    public final k1.z0_2 thirdState;

    public ToggleResetAction(o8.l navigator, k1.z0_2 firstState, k1.z0_2 secondState, k1.z0_2 thirdState, k1.x0_2 pageIndex, k1.x0_2 lessonIndex, k1.z0_2 completedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.pageIndex = pageIndex;
        this.lessonIndex = lessonIndex;
        this.completedState = completedState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                k1.z0_2 mutableState = this.firstState;
                boolean isFirstSet = ((Boolean) mutableState.getValue()).booleanValue();
                k1.z0_2 secondState = this.secondState;
                k1.z0_2 thirdState = this.thirdState;
                // Example: first = true and second = true. This call sets all three flags to false
                // and leaves the indexes and completedState untouched. The next call finds both
                // flags false and calls navigator.d().
                if (isFirstSet) {
                    Boolean falseValue = Boolean.FALSE;
                    mutableState.setValue(falseValue);
                    secondState.setValue(falseValue);
                    thirdState.setValue(falseValue);
                } else if (((Boolean) secondState.getValue()).booleanValue()) {
                    Boolean falseValue = Boolean.FALSE;
                    secondState.setValue(falseValue);
                    thirdState.setValue(falseValue);
                    ((k1.f1_2) this.pageIndex).i(0);
                    ((k1.f1_2) this.lessonIndex).i(0);
                    aq.z_2 emptyValue = aq.z_2.a;
                    this.completedState.setValue(emptyValue);
                } else {
                    this.navigator.d();
                }
                return zp.f0_2.a;
            }
            // Any index other than 0 runs this branch, which uses the same order of checks with
            // the flag tests delegated to the helpers.
            default: {
                k1.z0_2 mutableState = this.firstState;
                boolean resultShown = ListeningLessonScreenKt.isQuizResultShown(mutableState);
                k1.z0_2 secondState = this.secondState;
                k1.z0_2 thirdState = this.thirdState;
                if (resultShown) {
                    Boolean falseValue = Boolean.FALSE;
                    mutableState.setValue(falseValue);
                    secondState.setValue(falseValue);
                    thirdState.setValue(falseValue);
                } else if (ListeningLessonScreenKt.isQuizMode(secondState)) {
                    Boolean falseValue = Boolean.FALSE;
                    secondState.setValue(falseValue);
                    thirdState.setValue(falseValue);
                    ((k1.f1_2) this.pageIndex).i(0);
                    ((k1.f1_2) this.lessonIndex).i(0);
                    aq.z_2 emptyValue = aq.z_2.a;
                    this.completedState.setValue(emptyValue);
                } else {
                    this.navigator.d();
                }
                return zp.f0_2.a;
            }
        }
    }
}
