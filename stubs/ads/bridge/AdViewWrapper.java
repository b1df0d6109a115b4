// Stand-in for the ad-quality SDK's renamed view of a network's banner ad view, as its scripts read it.
package ads.bridge;

public interface AdViewWrapper {
    String getAdUnitId();
}
