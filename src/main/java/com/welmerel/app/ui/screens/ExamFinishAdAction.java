package com.welmerel.app.ui.screens;

import android.app.Activity;

import com.welmerel.app.billing.AdGatewayImplKt;
import com.welmerel.shared.ads.AdGateway;

import java.util.List;

public final class ExamFinishAdAction implements pq.a_2 {
    // 0 finishes the exam, any other value builds a parse error message
    public final int mode;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always selects mode 0. A null activity skips the ad gateway and calls
     * onFinish directly.
     */
    public ExamFinishAdAction(int i, List list, Activity activity, pq.a_2 onFinish) {
        this.mode = 0;
        this.index = i;
        this.first = list;
        this.second = activity;
        this.third = onFinish;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List list = (List) this.first;
                // A list of 10 gives lastIndex 9. An empty list gives -1, so only an index of -1
                // would match it.
                int lastIndex = list.size() - 1;
                Activity activity = (Activity) this.second;
                pq.a_2 onFinish = (pq.a_2) this.third;
                if (this.index == lastIndex) {
                    if (activity != null) {
                        AdGateway adGateway = AdGatewayImplKt.getAdGateway();
                        // On this path onFinish is not called here. It is handed to the gateway
                        // wrapped in NavigationActionLambda with mode 23.
                        NavigationActionLambda navigationActionLambda = new NavigationActionLambda(23, onFinish);
                        AdGateway.show(adGateway, activity, "جاري إنهاء الاختبار...", null, navigationActionLambda, 4);
                    } else {
                        onFinish.invoke();
                    }
                } else {
                    onFinish.invoke();
                }
                return zp.f0_2.a;
            default:
                // This throws if index is outside the list read from second, or if a stored object
                // is not the cast type.
                return a0.m_2.s("Can not interpret the string '", (String) this.first, "' as ")
                        .append(((rr.c_2) ((rr.f_2) this.second).a.get(this.index)).b)
                        .append(": ").append(((rr.e_2) this.third).h()).toString();
        }
    }

    /**
     * This constructor always selects mode 1. The string goes to first, format to second and field
     * to third.
     */
    public ExamFinishAdAction(String str, rr.f_2 format, int i, rr.e_2 field) {
        this.mode = 1;
        this.first = str;
        this.second = format;
        this.index = i;
        this.third = field;
    }
}
