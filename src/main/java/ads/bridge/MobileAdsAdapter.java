/*
 * Executor for MobileAds that reports the MobileAds version string as its name. It returns
 * MobileAdsProxy when the one mapped class name is looked up.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

import proxy.MobileAdsProxy;

public final class MobileAdsAdapter extends PlainExecutor {
    public static final String mappedClassName = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public final Class findClass(String name) {
        // The hash comparison is a cheap filter before equals. Every other name goes to the parent
        // lookup.
        if (name.hashCode() == -1938329210 && name.equals(mappedClassName)) {
            return MobileAdsProxy.class;
        }
        return super.findClass(name);
    }

    public MobileAdsAdapter(String targetName) {
        super(targetName);
    }
}
