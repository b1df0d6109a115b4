/*
 * Turns the ad object at position 0 of the argument list into its JSON form; the dispatcher
 * argument is not used.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import org.json.JSONObject;

import app.dispatch.Dispatcher;

public final class AdJsonGetter implements Extractor {

    public AdJsonGetter() {
    }

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        Ad ad = (Ad) source.get(0);
        JSONObject json = null;
        try {
            // Any exception from toJson is swallowed, so the caller gets null.
            json = ad.toJson();
        } catch (Exception e) {
        }
        return json;
    }
}
