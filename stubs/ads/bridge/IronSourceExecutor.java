// Stand-in for the ad-quality SDK's renamed network command executor IronSourceExecutor (see PlainExecutor).
package ads.bridge;

public final class IronSourceExecutor extends PlainExecutor {
    public IronSourceExecutor(String name) {
        super(name);
    }
}
