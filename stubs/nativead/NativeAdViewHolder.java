// Stand-in for the Google Mobile Ads SDK's native ad view (NativeAdView) under its renamed name: its asset
// views; no registry here serves it: called members only.
package nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdViewHolder extends FrameLayout {
    // No ad loads offline, so no asset views are ever registered.
    private View starRatingView, storeView, priceView, advertiserView, mediaView, imageView, iconView,
            headlineView, bodyView, callToActionView;

    public NativeAdViewHolder(Context context) {
        super(context);
    }

    public View getStarRatingView() { return starRatingView; }
    public View getStoreView() { return storeView; }
    public View getPriceView() { return priceView; }
    public View getAdvertiserView() { return advertiserView; }
    public View getMediaView() { return mediaView; }
    public View getImageView() { return imageView; }
    public View getIconView() { return iconView; }
    public View getHeadlineView() { return headlineView; }
    public View getBodyView() { return bodyView; }
    public View getCallToActionView() { return callToActionView; }
}
