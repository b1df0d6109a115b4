/*
 * Extractor that returns the media view of the NativeContentAdView at argument 0. The view is read
 * through BridgeBase.argAt with its expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class NativeMediaViewGetter implements Extractor {
  @Override
  public final Object extract(ArrayList args, Dispatcher dispatcher) {
    NativeContentAdView adView = (NativeContentAdView) BridgeBase.argAt(args, 0, NativeContentAdView.class);
    return adView.getMediaView();
  }
}
