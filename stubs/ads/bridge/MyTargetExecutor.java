// Stand-in for the ad-quality SDK's renamed network command executor MyTargetExecutor (see PlainExecutor).
package ads.bridge;

public final class MyTargetExecutor extends PlainExecutor {
    public MyTargetExecutor(String name) {
        super(name);
    }
}
