// Stand-in for the ad-quality SDK's renamed network command executor InneractiveExecutor (see PlainExecutor).
package ads.bridge;

public final class InneractiveExecutor extends PlainExecutor {
    public InneractiveExecutor(String name) {
        super(name);
    }
}
