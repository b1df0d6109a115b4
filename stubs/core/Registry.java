// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// Registry, the SDK's registry of shared objects (its helper).
package core;

import ads.wrapper.AdUtil;

public final class Registry {
    public static final Registry INSTANCE = new Registry();

    public final AdUtil util = new AdUtil();
}
