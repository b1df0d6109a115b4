// Stand-in for the ad-quality SDK's renamed log settings: the tag its log lines carry.
package ads.bridge;

public final class LogConfig {
    public static final String TAG = "AdQuality";

    private LogConfig() {}
}
