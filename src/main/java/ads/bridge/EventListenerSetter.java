/*
 * Sets the event listener at position 1 onto the Smaato banner view at position 0, then returns
 * null.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class EventListenerSetter implements Extractor {

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        ((BannerView) source.get(0)).setEventListener((BannerView.EventListener) source.get(1));
        return null;
    }
}
