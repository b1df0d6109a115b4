// Stand-in for the ad-quality SDK's renamed network command executor MBridgeExecutor (see PlainExecutor).
package ads.bridge;

public final class MBridgeExecutor extends PlainExecutor {
    public MBridgeExecutor(String name) {
        super(name);
    }
}
