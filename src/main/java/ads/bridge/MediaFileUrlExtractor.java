/*
 * Returns the URL of the MediaFile passed as the first argument; the dispatcher is not consulted.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.yandex.mobile.ads.video.playback.model.MediaFile;

import java.util.ArrayList;

public final class MediaFileUrlExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((MediaFile) arrayList.get(0)).getUrl();
    }
}
