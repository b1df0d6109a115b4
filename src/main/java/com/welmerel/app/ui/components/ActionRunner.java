/*
 * Wraps one of three deferred actions in a single no-argument callback, chosen by variant: a
 * pro-gated toggle, a choice between two callbacks, or speaking text through a TtsHelper. invoke
 * casts first and second to the types its branch expects, so their runtime types must match the
 * variant.
 */
package com.welmerel.app.ui.components;

import com.welmerel.app.utils.ProUserSession;
import com.welmerel.shared.tts.TtsHelper;

import kotlin.jvm.functions.Function1;

public final class ActionRunner implements pq.a_2 {
    // 0: toggle a pro-only option, 1: run one of two actions, 2: speak text
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Always builds the speech variant, and the default branch of invoke reads ttsHelper and text
     * back.
     */
    public ActionRunner(TtsHelper ttsHelper, String text, boolean flag) {
        variant = 2;
        this.first = ttsHelper;
        this.second = text;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Function1 callback = (Function1) this.first;
                    k1.z0_2 dialogState = (k1.z0_2) this.second;
                    // A set flag reports false at once. Otherwise true is reported only for a pro
                    // user, and any other user gets dialogState set to true instead.
                    if (flag) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        ProUserSession.INSTANCE.getClass();
                        if (ProUserSession.isProUser()) {
                            callback.invoke(Boolean.TRUE);
                        } else {
                            dialogState.setValue(Boolean.TRUE);
                        }
                    }
                    return zp.f0_2.a;
                }
            case 1:
                {
                    pq.a_2 whenTrue = (pq.a_2) this.first;
                    pq.a_2 whenFalse = (pq.a_2) this.second;
                    if (flag) {
                        whenTrue.invoke();
                    } else {
                        whenFalse.invoke();
                    }
                    return zp.f0_2.a;
                }
            // Any variant other than 0 or 1 lands here, so first and second must then hold a
            // TtsHelper and a String, or the casts throw ClassCastException.
            default:
                ((TtsHelper) this.first).speak((String) this.second, flag);
                return zp.f0_2.a;
        }
    }

    public ActionRunner(boolean flag, zp.f_2 function, Object argument, int variant) {
        this.variant = variant;
        this.flag = flag;
        first = function;
        second = argument;
    }
}
