/*
 * Command executor for one ad SDK. It reports the SDK's version as its name, registers two
 * handlers under fixed keys, and maps key strings to SDK classes so that callers can look classes
 * up by name. Every key is a decrypted string constant fixed at class load.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryAdapter extends BaseCommandExecutor {
    public static final String WRAPPER_KEY_1 = StringFog.decrypt("", "");
    public static final String WRAPPER_KEY_2 = StringFog.decrypt("", "");
    public static final String ACTIVITY_KEY_B = StringFog.decrypt("", "");
    public static final String ACTIVITY_KEY_A = StringFog.decrypt("", "");
    public static final String SDK_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");

    @Override // ads.bridge.BaseCommandExecutor
    public final String computeName() {
        // Throwable is caught, so a missing SDK class (NoClassDefFoundError) or any other failure
        // yields null instead of propagating.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable e) {
            return null;
        }
    }

    @Override // ads.bridge.BaseCommandExecutor 
    public final HashMap buildHandlers() {
        // A new map and new handler instances are built on each call, so callers never share
        // handler objects through this method.
        HashMap map = new HashMap();
        OguryListenerSetter wrapper = new OguryListenerSetter();
        map.put(WRAPPER_KEY_1, wrapper);
        OguryCommandHandler wrapper1 = new OguryCommandHandler();
        map.put(WRAPPER_KEY_2, wrapper1);
        return map;
    }

    @Override // ads.bridge.BaseCommandExecutor 
    public final Class findClass(String name) {
        // Dispatches on hashCode first and confirms with equals. A name whose hash matches a case
        // but whose text differs returns null, as does any unknown name.
        switch (name.hashCode()) {
            case 1866202823:
                if (name.equals(ACTIVITY_KEY_B)) {
                    // Both activity keys resolve to the same InterstitialActivity class.
                    return InterstitialActivity.class;
                }
                return null;
            case 1789379091:
                if (name.equals(INTERSTITIAL_AD_KEY)) {
                    return OguryInterstitialAd.class;
                }
                return null;
            case -1704786309:
                if (name.equals(ACTIVITY_KEY_A)) {
                    return InterstitialActivity.class;
                }
                return null;
            case 1169123445:
                if (name.equals(REWARDED_AD_KEY)) {
                    return OguryRewardedAd.class;
                }
                return null;
            case -734879533:
                if (name.equals(REWARD_KEY)) {
                    return OguryReward.class;
                }
                return null;
            case 76142724:
                if (name.equals(SDK_KEY)) {
                    return Ogury.class;
                }
                return null;
            case 82913255:
                if (name.equals(INTERSTITIAL_LISTENER_KEY)) {
                    return OguryInterstitialAdListener.class;
                }
                return null;
            case 186993737:
                if (name.equals(REWARDED_LISTENER_KEY)) {
                    return OguryRewardedAdListener.class;
                }
                return null;
            default:
                return null;
        }
    }

    public OguryAdapter(String name) {
        super(name);
    }
}
