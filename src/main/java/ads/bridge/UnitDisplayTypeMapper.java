/*
 * Maps the string in the first list element to a UnitDisplayType constant, or to null when it
 * matches none of the eight cases. It switches on hashCode, confirms the match with equals, and
 * stores an intermediate char code for the second switch.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class UnitDisplayTypeMapper implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        // A null first element makes hashCode throw NullPointerException, and nothing here catches
        // it.
        String str = (String) arrayList.get(0);
        // 65535 means no match and reaches the default branch. The codes used are 0 and 5 through
        // 11, some written as char escapes: '\b' is 8, '\t' 9 and '\n' 10. Hashes -1372958932 and
        // 543046670 also appear in PlacementTypeMapper and select INTERSTITIAL and REWARDED in
        // both.
        char match = 65535;
        switch (str.hashCode()) {
            case -2032180703:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 0;
                    break;
                }
                break;
            case -1841345251:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = '\b';
                    break;
                }
                break;
            case -1372958932:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 6;
                    break;
                }
                break;
            case -1201514634:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = '\t';
                    break;
                }
                break;
            case -77725029:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 7;
                    break;
                }
                break;
            case 73622449:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = '\n';
                    break;
                }
                break;
            case 543046670:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 11;
                    break;
                }
                break;
            case 1951953708:
                if (str.equals(StringFog.decrypt("", ""))) {
                    match = 5;
                    break;
                }
                break;
        }
        // Example: a string equal to the one under -1201514634 sets '\t', which this switch
        // returns as VERTICAL.
        switch (match) {
            case 0:
                return UnitDisplayType.DEFAULT;
            case 5:
                return UnitDisplayType.BANNER;
            case 6:
                return UnitDisplayType.INTERSTITIAL;
            case 7:
                return UnitDisplayType.LANDSCAPE;
            case '\b':
                return UnitDisplayType.SQUARE;
            case '\t':
                return UnitDisplayType.VERTICAL;
            case '\n':
                return UnitDisplayType.MRECT;
            case 11:
                return UnitDisplayType.REWARDED;
            default:
                return null;
        }
    }
}
