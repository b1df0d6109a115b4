package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import results.ResultListener;

/**
 * Plain holder of a result listener, an ad response, a list of entries and a counter.
 */
public final class ConfigHolder2 {

    public ResultListener listener;

    public com.google.android.gms.internal.ads.yt_2 response;

    public List items;

    public int count;

    static {
        StringFog.decrypt("", "");
    }
}
