// Stand-in for the Pangle SDK: R (com.bytedance.sdk.openadsdk.R); no registry here serves it: called members only.
// Pangle's views are never made here, so its view ids match no view (View.NO_ID).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class R {
    public static final class id {
        public static final int tt_insert_ad_img = View.NO_ID;
    }
}
