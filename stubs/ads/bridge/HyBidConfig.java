// Stand-in for the ad-quality SDK's renamed network command executor HyBidConfig (see PlainExecutor).
package ads.bridge;

public final class HyBidConfig extends PlainExecutor {
    public HyBidConfig(String name) {
        super(name);
    }
}
