/*
 * Extractor that casts the first list item to an AdPayload.AdUnit and returns its template
 * settings.
 */
package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class TemplateSettingsResolver implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList items, Dispatcher v) {
        return ((AdPayload.AdUnit) items.get(0)).getTemplateSettings();
    }
}
