// Stand-in for the ad-quality SDK's renamed network command executor NamedCommandExecutor (see PlainExecutor).
package ads.bridge;

public final class NamedCommandExecutor extends PlainExecutor {
    public NamedCommandExecutor(String name) {
        super(name);
    }
}
