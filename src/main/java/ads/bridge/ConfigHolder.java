/*
 * Holds configuration strings built once in the constructor, plus two JSON objects. Every String
 * field, including the three static keys, is set from StringFog.decrypt and is final. defaults
 * maps each of four local keys to a StringFog value. A JSONException while filling it is
 * swallowed, so defaults may be left partly filled. state starts empty and is not final, so other
 * code may replace it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHolder {

    public static final String KEY_A = StringFog.decrypt("", "");

    public static final String KEY_B = StringFog.decrypt("", "");

    public static final String KEY_C = StringFog.decrypt("", "");

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public final List names = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), "");

    public final ArrayList entries = new ArrayList();

    public final String firstValue;

    public final String secondValue;

    public final String thirdValue;

    public final String fourthValue;

    public final String fifthValue;

    public final String sixthValue;

    public JSONObject state;

    public final JSONObject defaults;

    public ConfigHolder() {
        List keys = Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.firstValue = StringFog.decrypt("", "");
        this.secondValue = StringFog.decrypt("", "");
        this.thirdValue = StringFog.decrypt("", "");
        this.fourthValue = StringFog.decrypt("", "");
        this.fifthValue = StringFog.decrypt("", "");
        this.sixthValue = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        this.state = new JSONObject();
        this.defaults = new JSONObject();
        try {
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                this.defaults.put((String) it.next(), StringFog.decrypt("", ""));
            }
        } catch (JSONException unused) {
        }
    }
}
