/*
 * Ignores both arguments and always returns the resource id R.id.tt_insert_ad_img.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.R;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class InsertAdImageProvider implements Extractor {
    @Override
    public final Object extract(ArrayList adList, Dispatcher dispatcher) {
        return R.id.tt_insert_ad_img;
    }
}
