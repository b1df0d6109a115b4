// Stand-in for the ad-quality SDK's renamed network command executor ConfigCommandExecutor (see PlainExecutor).
package ads.bridge;

public final class ConfigCommandExecutor extends PlainExecutor {
    public ConfigCommandExecutor(String name) {
        super(name);
    }
}
