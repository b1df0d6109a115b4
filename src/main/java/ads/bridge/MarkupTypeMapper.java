/*
 * Extractor that turns the markup type name in the first argument into the matching
 * AdUnit.AdMarkupType constant. It does this by comparing the name with three decoded names in
 * turn.
 */
package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class MarkupTypeMapper
    implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        // The argument must be a non-null String. equals is called on it, so null throws instead
        // of reaching the null return.
        String adMarkupType = (String) args.get(0);
        // The three names are decoded again on every call.
        String AD_MARKUP_TYPE_INM_HTML = StringFog.decrypt("", "");
        String AD_MARKUP_TYPE_INM_JSON = StringFog.decrypt("", "");
        String AD_MARKUP_TYPE_UNKNOWN = StringFog.decrypt("", "");
        // Unrecognised names map to null
        if (adMarkupType.equals(AD_MARKUP_TYPE_INM_HTML)) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (adMarkupType.equals(AD_MARKUP_TYPE_INM_JSON)) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        if (adMarkupType.equals(AD_MARKUP_TYPE_UNKNOWN)) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
        }
        return null;
    }
}
