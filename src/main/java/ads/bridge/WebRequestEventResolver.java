/*
 * Converts a string argument into a WebRequestEvent. One expected name gives COMPLETE, another
 * gives FAILED, and any other string gives null.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.request.WebRequestEvent;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class WebRequestEventResolver implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        char c;
        Object obj = list.get(0);
        String str = (String) obj;
        int hashCode = str.hashCode();
        if (hashCode != 183181625) {
            if (hashCode == 2066319421 && str.equals(StringFog.decrypt("", ""))) {
                c = 1;
            } else {
                c = '\uffff';
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            c = 0;
        } else {
            c = '\uffff';
        }
        if (c == 0) {
            return WebRequestEvent.COMPLETE;
        }
        if (c != 1) {
            return null;
        }
        return WebRequestEvent.FAILED;
    }
}
