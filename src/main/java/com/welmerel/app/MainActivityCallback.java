/*
 * Wraps one of six MainActivity static actions in a no-argument callback, choosing it by the
 * action index given to the constructor and returning f0_2.a afterwards.
 */
package com.welmerel.app;

import zp.f0_2;

public final class MainActivityCallback implements pq.a_2 {
    public final int action;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Runs the activity callback selected by the action index.
    @Override
    public final Object invoke() {
        // Only 0 to 4 have their own case; any other index, negative ones included, falls to
        // default and calls closeMainScreen.
        switch (action) {
            case 0:
                MainActivity.resumeMainState(activity);
                break;
            case 1:
                MainActivity.refreshMainState(activity);
                break;
            case 2:
                MainActivity.dismissMainDialog(activity);
                break;
            case 3:
                MainActivity.retryMainAction(activity);
                break;
            case 4:
                MainActivity.openMainSettings(activity);
                break;
            default:
                MainActivity.closeMainScreen(activity);
                break;
        }
        return f0_2.a;
    }
}
