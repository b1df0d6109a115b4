// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// FlagRegistry, the SDK's flag values; with no server settings here every flag reads its default.
package config;

import com.google.android.gms.internal.ads.el_2;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(el_2 flag) {
            return flag.defaultValue;
        }
    }
}
