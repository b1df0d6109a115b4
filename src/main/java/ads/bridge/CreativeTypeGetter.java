package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

/**
 * The {@code CreativeTypeGetter} class is responsible for extracting the
 * creative type from the first element of the provided list.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link net.pubnative.lite.sdk.vpaid.models.vast.StaticResource} class.
 * The method {@code getCreativeType()} is then invoked on this object.</p>
 *
 */
public final class CreativeTypeGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Extract the first element and cast it to StaticResource
        Object resourceObject = dataList.get(0);
        net.pubnative.lite.sdk.vpaid.models.vast.StaticResource staticResource =
                (StaticResource) resourceObject;

        // Retrieve and return the creative type
        return staticResource.getCreativeType();
    }
}
