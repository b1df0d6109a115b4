/*
 * Runs one of two background jobs, chosen by $kind. Kind 0 calls AdPassServer.tryConsume up to
 * four times, and any other kind preloads a rewarded ad when AdsHelper has an app context.
 */
package com.welmerel.app.utils;

import android.content.Context;

public final class AdGateRunnable implements Runnable {
    public final int $kind;

    public AdGateRunnable(final int kind) {
        this.$kind = kind;
    }

    @Override
    public final void run() {
        switch (this.$kind) {
            case 0: {
                final AdPassServer server = AdPassServer.INSTANCE;
                // Retries the gate with growing delays until it opens.
                long[] delaysSec = {0L, 3L, 8L, 15L};
                for (int i = 0; i < 4; i++) {
                    long delaySec = delaysSec[i];
                    if (delaySec > 0L) {
                        try {
                            Thread.sleep(delaySec * 1000L);
                        } catch (InterruptedException interruptedException) {
                            // An interrupt during a wait ends the job, and no further attempts are
                            // made.
                            return;
                        }
                    }
                    AdPassServer.INSTANCE.getClass();
                    if (AdPassServer.INSTANCE.tryConsume() == AdPassServer.GateResult.OPENED) {
                        break;
                    }
                }
                return;
            }
            default: {
                Context context = AdsHelper.INSTANCE.getAppContext();
                // With no app context, nothing is preloaded.
                if (context != null) {
                    AdsHelper.INSTANCE.getClass();
                    AdsHelper.INSTANCE.preloadRewardedAd(context);
                }
                return;
            }
        }
    }
}
