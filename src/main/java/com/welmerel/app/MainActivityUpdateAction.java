/*
 * Defers one of two MainActivity update steps for an AppUpdateInfo. The constructor overload fixes
 * the step: (activity, result) sets action 0 and (result, activity) sets action 1.
 */
package com.welmerel.app;

import com.welmerel.app.utils.AppUpdateInfo;

import zp.f0_2;

public final class MainActivityUpdateAction implements pq.a_2 {
    public final int action;
    public final MainActivity activity;
    public final AppUpdateInfo result;

    public MainActivityUpdateAction(MainActivity activity, AppUpdateInfo result) {
        action = 0;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Action 0 passes the info to handleUpdateInfo; any other value calls tryStartUpdate.
        switch (action) {
            case 0:
                activity.handleUpdateInfo(result);
                return f0_2.a;
            default:
                {
                    AppUpdateInfo info = result;
                    activity.tryStartUpdate(info);
                    return f0_2.a;
                }
        }
    }

    public MainActivityUpdateAction(AppUpdateInfo result, MainActivity activity) {
        action = 1;
        this.result = result;
        this.activity = activity;
    }
}
