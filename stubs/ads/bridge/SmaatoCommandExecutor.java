// Stand-in for the ad-quality SDK's renamed network command executor SmaatoCommandExecutor (see PlainExecutor).
package ads.bridge;

public final class SmaatoCommandExecutor extends PlainExecutor {
    public SmaatoCommandExecutor(String name) {
        super(name);
    }
}
