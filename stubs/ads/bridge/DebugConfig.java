// Stand-in for the ad-quality SDK's renamed debug switch: one instance, off.
package ads.bridge;

public final class DebugConfig {
    private static DebugConfig instance;

    public boolean enabled;

    public static synchronized DebugConfig getInstance() {
        if (instance == null) instance = new DebugConfig();
        return instance;
    }
}
