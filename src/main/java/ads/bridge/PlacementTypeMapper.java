/*
 * Maps the string in the first list element to a PlacementType constant. A string that matches
 * none of the four cases yields null.
 */
package ads.bridge;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class PlacementTypeMapper implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        String str = (String) arrayList.get(0);
        // 65535 marks no match. The hash switch only narrows the choice and equals confirms it, so
        // a different string with a colliding hash falls through to null. For example, a string
        // equal to the one under -1617199657 sets 3 and returns INVALID.
        char match = 65535;
        switch (str.hashCode()) {
            case -1617199657:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 3;
                    break;
                }
                break;
            case -1372958932:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 0;
                    break;
                }
                break;
            case -65580248:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 2;
                    break;
                }
                break;
            case 543046670:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 1;
                    break;
                }
                break;
        }
        if (match == 0) {
            return PlacementType.INTERSTITIAL;
        }
        if (match == 1) {
            return PlacementType.REWARDED;
        }
        if (match != 2) {
            return match != 3 ? null : PlacementType.INVALID;
        }
        return PlacementType.NOT_INITIALIZED;
    }
}
