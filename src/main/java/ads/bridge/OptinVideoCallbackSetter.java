/*
 * Extractor that sets the second list item as the opt-in video callback on the first item and
 * returns null. A wrong item type throws ClassCastException.
 */
package ads.bridge;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class OptinVideoCallbackSetter implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        ((PresageOptinVideo) items.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) items.get(1));
        return null;
    }
}
