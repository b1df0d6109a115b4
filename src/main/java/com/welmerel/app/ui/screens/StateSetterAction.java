/*
 * A single Function0 that writes one value into a shared MutableState, chosen by caseIndex. Every
 * branch except 24 writes without reading the current value, so invoking twice has the same effect
 * as invoking once. Branch 24 reads the current ReportStep first, so each call moves back one more
 * step.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class for many small callbacks. caseIndex selects a fixed value to write into state: mostly
 * true or false. Case 9 writes null, cases 25, 26 and 28 set a ReportStep, case 24 steps
 * backwards.
 */
public final class StateSetterAction implements Function0, pq.a_2 {
	public final MutableState state;
	/**
	 * 1, 2, 8, 15, 16, 17, 20 and 27 write true. 0 and every value outside 1 to 28 fall to default
	 * and write false.
	 */
	public final int caseIndex;

	public StateSetterAction(MutableState state, int i) {
		this.caseIndex = i;
		this.state = state;
	}

	@Override
	public Object invoke() {
		final Unit unit = Unit.INSTANCE;
        // Only assigned in case 24; the other branches write through the field directly.
        final MutableState currentState;
        switch (caseIndex) {

            default:
                this.state.setValue(false);
                return unit;
            case 1:
                this.state.setValue(true);
                return unit;
            case 2:
                this.state.setValue(true);
                return unit;
            case 3:
                this.state.setValue(false);
                return unit;
            case 4:
                this.state.setValue(false);
                return unit;
            case 5:
                this.state.setValue(false);
                return unit;
            case 6:
                this.state.setValue(false);
                return unit;
            case 7:
                this.state.setValue(false);
                return unit;
            case 8:
                this.state.setValue(true);
                return unit;
            case 9:
                this.state.setValue(null);
                return unit;
            case 10:
                this.state.setValue(false);
                return unit;
            case 11:
                this.state.setValue(false);
                return unit;
            case 12:
                this.state.setValue(false);
                return unit;
            case 13:
                this.state.setValue(false);
                return unit;
            case 14:
                this.state.setValue(false);
                return unit;
            case 15:
                this.state.setValue(true);
                return unit;
            case 16:
                this.state.setValue(true);
                return unit;
            case 17:
                this.state.setValue(true);
                return unit;
            case 18:
                this.state.setValue(false);
                return unit;
            case 19:
                this.state.setValue(false);
                return unit;
            case 20:
                this.state.setValue(true);
                return unit;
            case 21:
                this.state.setValue(false);
                return unit;
            case 22:
                this.state.setValue(false);
                return unit;
            case 23:
                this.state.setValue(false);
                return unit;
            case 24:
                // Steps back to the previous report step.
                currentState = state;
                // The state must hold a ReportStep here. A null value throws NullPointerException
                // at the switch, and any other type throws ClassCastException.
                final ReportStep currentStep = (ReportStep)currentState.getValue();
                final ReportStep previousStep;
                // Example: REVIEW becomes DETAILS, then SELECT_PART, then SELECT_PAGE. SELECT_PAGE
                // and any step not listed map to SELECT_PAGE, so repeated calls stop there.
                switch (currentStep) {
                    case SELECT_PART:
                        previousStep = ReportStep.SELECT_PAGE;
                        break;
                    case DETAILS:
                        previousStep = ReportStep.SELECT_PART;
                        break;
                    case REVIEW:
                        previousStep = ReportStep.DETAILS;
                        break;
                    default:
                        previousStep = ReportStep.SELECT_PAGE;
                }
                currentState.setValue(previousStep);
                return unit;
            case 25:
                // Forward moves write a fixed step without checking the current one, so index 28
                // jumps to REVIEW even from SELECT_PAGE.
                this.state.setValue(ReportStep.SELECT_PART);
                return unit;
            case 26:
                this.state.setValue(ReportStep.DETAILS);
                return unit;
            case 27:
                this.state.setValue(true);
                return unit;
            case 28:
                this.state.setValue(ReportStep.REVIEW);
                return unit;
        }
	}
}
