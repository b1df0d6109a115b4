/*
 * Returns an identifier for the device: the Settings.Secure value for a StringFog-derived key, or,
 * when that is null, a random UUID kept in private SharedPreferences under idKey so later calls
 * return the same one.
 */
package ads.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

public abstract class DeviceIdProvider {
    public static final String idKey;

    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringFog.decrypt("", ""));
        // Only a null setting takes the fallback path; any non-null value, even an empty one, is
        // returned unchanged.
        if (deviceId == null) {
            String message = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            AdQualityLog.logError(message);
            SharedPreferences prefs = context.getSharedPreferences(StringFog.decrypt("", ""), Context.MODE_PRIVATE);
            String id = prefs.getString(idKey, null);
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                // commit writes synchronously, so the stored id is saved before the method returns
                // it.
                prefs.edit().putString(idKey, id).commit();
            }

            deviceId = id;
        }

        return deviceId;
    }

    static {
        idKey = StringFog.decrypt("", "");
    }
}
