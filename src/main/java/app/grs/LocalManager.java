/*
 * Looks up route addresses through a LocalConfigReader and serializes every read on one static
 * lock that all instances share. getAddressByKey reads with useLocal forced to true and returns
 * the address under one key, or logs a warning and returns null when no map exists for the routeBy
 * value. getAddresses passes the caller's flag through. getCached returns an instance by name from
 * a static cache, or null for an unknown name.
 */
package app.grs;

import android.content.Context;

import app.routing.RouteContext;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LocalManager {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap(16);
    public static final Object lock = new Object();
    public LocalConfigReader config;

    public static LocalManager getCached(String str) {
        return (LocalManager) cache.get(str);
    }

    public final String getAddressByKey(Context context, RouteContext routeContext, GrsBaseInfo grsBaseInfo, String routeBy, String key) {
        String address;
        synchronized (lock) {
            Map addresses = this.config.readAddresses(context, routeContext, grsBaseInfo, routeBy, true);
            if (addresses == null) {
                Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", routeBy);
                address = null;
            } else {
                // The address map is cast to ConcurrentHashMap, so readAddresses must return that
                // type on this path.
                address = (String) ((ConcurrentHashMap) addresses).get(key);
            }
        }
        return address;
    }

    public final Map getAddresses(Context context, RouteContext routeContext, GrsBaseInfo grsBaseInfo, String routeBy, boolean useLocal) {
        Map addresses;
        synchronized (lock) {
            addresses = this.config.readAddresses(context, routeContext, grsBaseInfo, routeBy, useLocal);
        }
        return addresses;
    }
}
