// Stand-in for the ad-quality SDK's renamed clock helper: its log tag.
package ads.bridge;

public final class TimeSource {
    public static final String TAG = "TimeSource";
}
