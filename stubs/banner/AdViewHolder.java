// Stand-in for the Google Mobile Ads SDK's base ad view (BaseAdView) under its renamed name; no registry
// here serves it: called members only. Offline, no ad is ever loaded, so it only holds what is set on it.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class AdViewHolder extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;
    private Object adSize;

    public AdViewHolder(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) { adListener = listener; }

    public AdListener getAdListener() { return adListener; }

    public String getAdUnitId() { return adUnitId; }

    public Object getAdSize() { return adSize; }
}
