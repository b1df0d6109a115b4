/*
 * Extractor returning the downloadable URLs of the Vungle Advertisement at index 0 of the list.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class DownloadableUrlsExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((Advertisement) list.get(0)).getDownloadableUrls();
    }
}
