// Stand-in for the ad-quality SDK's renamed network command executor SdkCommandExecutor (see PlainExecutor).
package ads.bridge;

public final class SdkCommandExecutor extends PlainExecutor {
    public SdkCommandExecutor(String name) {
        super(name);
    }
}
