/*
 * Static setup plus a constructor that calls getApplicationContext, so a null context throws
 * NullPointerException.
 */
package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ContextHolder(Context context) {
        context.getApplicationContext();
    }
}
