// Stand-in for the Google Mobile Ads SDK's ad manager ad view under its renamed name; no registry here
// serves it: called members only. Offline, no ad is ever loaded, so it only holds what is set on it.
package adview;

import android.content.Context;

import banner.AdViewHolder;

public class AdViewWrapper extends AdViewHolder {
    public AdViewWrapper(Context context) {
        super(context);
    }
}
