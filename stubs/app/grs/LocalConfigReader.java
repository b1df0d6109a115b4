// Stand-in for HMS GRS's local route-config reader under its renamed name (app.grs.LocalConfigReader): the service
// addresses the app's bundled GRS config gives for a route; Huawei's SDK is not served and the app bundles no GRS
// config, so no addresses are found (null), as the SDK answers for a missing config.
package app.grs;

import android.content.Context;

import java.util.Map;

import app.routing.RouteContext;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

public class LocalConfigReader {
    public Map readAddresses(Context context, RouteContext routeContext, GrsBaseInfo grsBaseInfo, String routeBy, boolean useLocal) {
        return null;
    }
}
