// Stand-in for the ad-quality SDK's renamed app info helper: its log tag, the (hidden) keys of the app
// values it reports and the names of the app frameworks it tells apart.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppVersionHelper {
    public static final String LOG_TAG = "AppVersion";
    public static final String KEY_BUNDLE_ID = StringFog.decrypt("", "");
    public static final String KEY_INSTALLER_PACKAGE = StringFog.decrypt("", "");
    public static final String KEY_VERSION_CODE = StringFog.decrypt("", "");
    public static final String KEY_VERSION_NAME = StringFog.decrypt("", "");
    public static final String KEY_APP_LABEL = StringFog.decrypt("", "");
    public static final String FRAMEWORK_PRIMARY = StringFog.decrypt("", "");
    public static final String FRAMEWORK_SECONDARY = StringFog.decrypt("", "");
    public static final String FRAMEWORK_DEFAULT = StringFog.decrypt("", "");
}
