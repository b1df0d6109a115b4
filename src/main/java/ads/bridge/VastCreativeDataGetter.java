/*
 * Returns the vastScenarioCreativeData field of the VastMediaFileScenario at index 0, read
 * directly from the field.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class VastCreativeDataGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((VastMediaFileScenario) list.get(0)).vastScenarioCreativeData;
    }
}
