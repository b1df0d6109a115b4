// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// AdRuntime, the SDK's shared services (its helper, clock and signal tracker).
package runtime;

import ads.wrapper.AdUtil;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final AdUtil util = new AdUtil();
    public final java.time.Clock clock = java.time.Clock.systemDefaultZone();
    public final SignalTracker tracker = new SignalTracker();
}
