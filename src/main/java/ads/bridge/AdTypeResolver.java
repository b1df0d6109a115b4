/*
 * Maps a string argument to a Constants.AdType value, or to null when the string matches none of
 * the four expected names.
 */
package ads.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdTypeResolver implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        char c;
        Object obj = list.get(0);
        // A non-String first argument fails this cast, and a null one fails at hashCode below, so
        // callers must pass a non-null string.
        String str = (String) obj;
        // The hashCode branch narrows the candidates and equals confirms the match, because two
        // different strings can share a hash.
        int hashCode = str.hashCode();
        if (hashCode != -1372958932) {
            if (hashCode != 433141802) {
                if (hashCode != 543046670) {
                    if (hashCode == 1951953708 && str.equals(StringFog.decrypt("", ""))) {
                        c = 2;
                    } else {
                        // 65535 is the largest char value and marks no match, which falls through
                        // to the null return below.
                        c = 65535;
                    }
                } else if (str.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                } else {
                    c = 65535;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                c = 3;
            } else {
                c = 65535;
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            c = 1;
        } else {
            c = 65535;
        }
        // The chosen index decides the result: 0 gives rewarded, 1 interstitial, 2 banner and 3
        // unknown.
        if (c == 0) {
            return Constants.AdType.REWARDED;
        }
        if (c == 1) {
            return Constants.AdType.INTERSTITIAL;
        }
        if (c == 2) {
            return Constants.AdType.BANNER;
        }
        if (c != 3) {
            return null;
        }
        return Constants.AdType.UNKNOWN;
    }
}
