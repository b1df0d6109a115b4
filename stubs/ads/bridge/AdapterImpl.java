// Stand-in for the ad-quality SDK's renamed network command executor AdapterImpl (see PlainExecutor).
package ads.bridge;

public final class AdapterImpl extends PlainExecutor {
    public AdapterImpl(String name) {
        super(name);
    }
}
