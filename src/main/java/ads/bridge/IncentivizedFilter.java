/*
 * Reads an AppLovinAd from the first argument and returns Boolean true only for a non-null ad of
 * type INCENTIVIZED. A null ad yields false.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.ArrayList;

public final class IncentivizedFilter implements Extractor
{
    @Override
    public final Object extract(final ArrayList list, final Dispatcher dispatcher) {
        final AppLovinAd appLovinAd = (AppLovinAd)list.get(0);
        boolean b = false;
        if (appLovinAd != null) {
            b = appLovinAd.getType().equals(AppLovinAdType.INCENTIVIZED);
        }
        return b;
    }
}
