// Stand-in for the ad-quality SDK's renamed network command executor GoogleAdsExecutor (see PlainExecutor).
package ads.bridge;

public final class GoogleAdsExecutor extends PlainExecutor {
    public GoogleAdsExecutor(String name) {
        super(name);
    }
}
