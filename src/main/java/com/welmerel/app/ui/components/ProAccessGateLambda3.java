package com.welmerel.app.ui.components;

import java.util.Iterator;
import java.util.List;

/**
 * Renders the phone assessment list (kind 0; other kinds draw nothing). items is passed on as is.
 */
public final class ProAccessGateLambda3 implements pq.d_2 {

    // 0: phone assessment list
    public final int kind;
    public final List items;

    public ProAccessGateLambda3(int i, int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2  $composer  = (k1.f0_2)  p0;
        switch (kind) {
            case 0: {
                int token = k1.f_2.J(0 | 0b1);
                GopPhonemeDisplayKt.PhoneAssessmentList(this.items, a2.o_2.a, $composer, token);
                break;
            }
        }
        return zp.f0_2.a;
    }

}
