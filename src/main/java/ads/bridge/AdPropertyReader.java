/*
 * Turns a small integer, fixed when the object is built, into one read or write on ad objects
 * passed in the argument list, so one class can serve many bridge entries. The extract method
 * switches on that integer. Most cases cast element 0 to a banner, ad object, load options,
 * diagnostic event, view holder or wrapper and return one property of it. Setter cases take the
 * new listener from element 1 and return null. Cases 7, 11 and 12 ignore the list and read
 * process-wide values, and case 13 maps a category name to a WebViewEventCategory constant.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class AdPropertyReader implements Extractor {
    /**
     * Chooses the branch in extract: values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Reads the global listener through the static UnityAds.getListener; the list and dispatcher
     * are accepted only so the call matches the other cases in extract.
     */
    private final Object fetchListener(ArrayList arrayList, Dispatcher dispatcher) {
        return UnityAds.getListener();
    }

    /**
     * Only the kind is stored; the executor argument is not kept by this constructor.
     */
    public AdPropertyReader(BaseCommandExecutor blockExecutor, int i) {
        this.kind = i;
    }

    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        // A list too short for the chosen case makes get throw IndexOutOfBoundsException, and an
        // element of the wrong type throws ClassCastException; neither is caught here.
        switch (this.kind) {
            case 0:
                return ((BannerView) arrayList.get(0)).getPlacementId();
            case 1:
                return ((BannerView) arrayList.get(0)).getListener();
            case 2:
                ((BannerView) arrayList.get(0)).setListener((BannerView.IListener) arrayList.get(1));
                return null;
            case 3:
                return ((AdObject) arrayList.get(0)).getOpportunityId();
            case 4:
                return ((AdObject) arrayList.get(0)).getPlacementId();
            case 5:
                return ((AdObject) arrayList.get(0)).getLoadOptions();
            case 6:
                return ((UnityAdsLoadOptions) arrayList.get(0)).getData();
            case 7:
                return ClientProperties.getGameId();
            case 8:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0)).getPlacementId();
            case 9:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) arrayList.get(0)).getStringTagsMap();
            case 10:
                // Hands back the tracking token as a byte array through toByteArray, not the token
                // object itself.
                return ((AdObject) arrayList.get(0)).getTrackingToken().toByteArray();
            case 11:
                return ClientProperties.getGameId();
            case 12:
                return fetchListener(arrayList, dispatcher);
            case 13:
                {
                    String category = (String) arrayList.get(0);
                    // String switch pattern: the hash only picks a candidate case, and equals then
                    // confirms the exact text, so a different string with the same hash falls
                    // through to break. A null category throws NullPointerException at hashCode.
                    switch (category.hashCode()) {
                        case -1810696374:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.LIFECYCLE;
                            }
                            break;
                        case -1166291365:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.STORAGE;
                            }
                            break;
                        case -276710660:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.VIDEOPLAYER;
                            }
                            break;
                        case -54373961:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.CONNECTIVITY;
                            }
                            break;
                        case 63879010:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.CACHE;
                            }
                            break;
                        case 1167718561:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.BROADCAST;
                            }
                            break;
                        case 1813675631:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.REQUEST;
                            }
                            break;
                        case 1815350732:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.RESOLVE;
                            }
                            break;
                        case 1926303783:
                            if (category.equals(StringFog.decrypt("", ""))) {
                                return WebViewEventCategory.ADUNIT;
                            }
                            break;
                        default:
                            break;
                    }
                    // Reached for any name that matched no constant, including every hash that has
                    // no case.
                    return null;
                }
            case 14:
                ((banner.AdViewHolder) BridgeBase.argAt(arrayList, 0, banner.AdViewHolder.class)).setAdListener((AdListener) BridgeBase.argAt(arrayList, 1, AdListener.class));
                return null;
            case 15:
                return ((banner.AdViewHolder) BridgeBase.argAt(arrayList, 0, banner.AdViewHolder.class)).getAdListener();
            case 16:
                return ((banner.AdViewHolder) BridgeBase.argAt(arrayList, 0, banner.AdViewHolder.class)).getAdUnitId();
            case 17:
                return ((banner.AdViewHolder) BridgeBase.argAt(arrayList, 0, banner.AdViewHolder.class)).getAdSize();
            case 18:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getStarRatingView();
            case 19:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getStoreView();
            case 20:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getPriceView();
            case 21:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getAdvertiserView();
            case 22:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getMediaView();
            case 23:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getImageView();
            case 24:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getIconView();
            case 25:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getHeadlineView();
            case 26:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getBodyView();
            case 27:
                return ((nativead.NativeAdViewHolder) BridgeBase.argAt(arrayList, 0, nativead.NativeAdViewHolder.class)).getCallToActionView();
            case 28:
                ((adview.AdViewWrapper) BridgeBase.argAt(arrayList, 0, adview.AdViewWrapper.class)).setAdListener((AdListener) BridgeBase.argAt(arrayList, 1, AdListener.class));
                return null;
            default:
                // Used for every kind without its own case; it reads the listener that case 28
                // sets.
                return ((adview.AdViewWrapper) BridgeBase.argAt(arrayList, 0, adview.AdViewWrapper.class)).getAdListener();
        }
    }
}
