// Stand-in for the ad-quality SDK's renamed network command executor PresageExecutor (see PlainExecutor).
package ads.bridge;

public final class PresageExecutor extends PlainExecutor {
    public PresageExecutor(String name) {
        super(name);
    }
}
