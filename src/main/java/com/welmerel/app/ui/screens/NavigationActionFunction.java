/*
 * Packs a screen's navigation handlers into one class: the constructor fixes caseIndex and invoke
 * runs the matching behaviour. visibleState and navigator are shared by all cases, but the type
 * held in visibleState depends on the case. Cases 2 and 8 read it as a Boolean, and case 7 reads
 * and writes a ReportStep. A caller must therefore pair each index with state of the matching
 * type, or the casts fail. Movement goes through navigator.d() or o8.l.c with a route.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.navigation.Screen;

// Several lambda bodies in one class; caseIndex selects which one runs.
public final class NavigationActionFunction implements pq.a_2 {
    public final int caseIndex;
    public final o8.l navigator;
    public final k1.z0_2 visibleState;

    public NavigationActionFunction(o8.l navigator, k1.z0_2 visibleState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 mutableState = this.visibleState;
        o8.l navigator = this.navigator;
        // The route cases clear visibleState before calling o8.l.c, so the flag is already false
        // when the next destination is requested. Cases 1, 3, 4 and 9 all target the
        // MySubscription route.
        switch (i) {
            case 0: {
                mutableState.setValue(Boolean.FALSE);
                navigator.d();
                return unit;
            }
            case 1: {
                mutableState.setValue(Boolean.FALSE);
                o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navigator);
                return unit;
            }
            // Acts only while the flag is false. It raises the flag before navigator.d() and
            // lowers it again if d() returns false, so repeated calls made while the flag stays
            // true do nothing.
            case 2:
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                    if (!navigator.d()) {
                        mutableState.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            case 3: {
                mutableState.setValue(Boolean.FALSE);
                o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navigator);
                return unit;
            }
            case 4:
                mutableState.setValue(Boolean.FALSE);
                o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navigator);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                o8.l.c(Screen.GuideMe.INSTANCE.getRoute(), navigator);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                o8.l.c(Screen.ReportIssue.INSTANCE.getRoute(), navigator);
                return unit;
            case 7:
                // Moves one report step back: DETAILS goes to SELECT_PART, REVIEW goes to DETAILS,
                // and any other step falls to the SELECT_PAGE default. On SELECT_PAGE or SUCCESS
                // the state is left alone and navigator.d() runs instead.
                if (((ReportStep) mutableState.getValue()) != ReportStep.SELECT_PAGE && ((ReportStep) mutableState.getValue()) != ReportStep.SUCCESS) {
                    ReportStep value = (ReportStep) mutableState.getValue();
                    ReportStep reportStep = ReportStep.SELECT_PAGE;
                    switch (value) {
                        case DETAILS:
                            reportStep = ReportStep.SELECT_PART;
                            break;
                        case REVIEW:
                            reportStep = ReportStep.DETAILS;
                            break;
                    }
                    mutableState.setValue(reportStep);
                } else {
                    navigator.d();
                }
                return unit;
            case 8:
                // While the flag is true, a call only clears it; navigator.d() runs only on a call
                // made when the flag was already false.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    navigator.d();
                }
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                // This is the only case that checks navigator for null; the flag is cleared either
                // way.
                if (navigator != null) {
                    o8.l.c(Screen.MySubscription.INSTANCE.getRoute(), navigator);
                }
                return unit;
            case 10: {
                mutableState.setValue(Boolean.FALSE);
                o8.l.c("login", navigator);
                return unit;
            }
            // Any index above 10, or a negative one, lands here and targets ReportsHistory.
            default:
                mutableState.setValue(Boolean.FALSE);
                o8.l.c(Screen.ReportsHistory.INSTANCE.getRoute(), navigator);
                return unit;
        }
    }
}
