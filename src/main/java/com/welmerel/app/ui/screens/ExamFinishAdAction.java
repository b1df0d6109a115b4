/*
 * Decides how the exam is finished when the item at a given index is acted on. At the list's last
 * index with a non-null activity, the finish callback is handed to the ad gateway together with a
 * fixed Arabic message. In every other case the callback runs at once. The list, activity and
 * callback are kept as Object fields and cast back inside invoke.
 */
package com.welmerel.app.ui.screens;

import android.app.Activity;

import com.welmerel.app.billing.AdGatewayImplKt;
import com.welmerel.shared.ads.AdGateway;

import java.util.List;

public final class ExamFinishAdAction implements pq.a_2 {
    // 0 finishes the exam (the only mode)
    public final int mode;
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Whatever is passed, mode is set to 0. The first, second and third fields must hold a List,
     * an Activity (or null) and a pq.a_2, matching the casts in invoke.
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
                // An empty list gives lastIndex -1, which no non-negative index can equal, so
                // onFinish runs directly.
                int lastIndex = list.size() - 1;
                Activity activity = (Activity) this.second;
                pq.a_2 onFinish = (pq.a_2) this.third;
                if (this.index == lastIndex) {
                    if (activity != null) {
                        AdGateway adGateway = AdGatewayImplKt.getAdGateway();
                        // On this path onFinish is not called here. It is handed to the gateway,
                        // which runs it when the ad is done.
                        AdGateway.show$default(adGateway, activity, "جاري إنهاء الاختبار...", null, (kotlin.jvm.functions.Function0) stubrt.B.fn(onFinish), 4);
                    } else {
                        // With no activity the ad step is skipped and the exam finishes
                        // immediately.
                        onFinish.invoke();
                    }
                } else {
                    onFinish.invoke();
                }
                return zp.f0_2.a;
        }
        return zp.f0_2.a;
    }
}
