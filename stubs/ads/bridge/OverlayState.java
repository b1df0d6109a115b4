// Stand-in for the ad-quality SDK's renamed overlay switch: one instance; when enabled, touch overlays
// are taken down instead of put up.
package ads.bridge;

public final class OverlayState {
    private static OverlayState instance;

    public boolean enabled;

    public static synchronized OverlayState getInstance() {
        if (instance == null) instance = new OverlayState();
        return instance;
    }
}
