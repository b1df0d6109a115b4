// Stand-in for the ad-quality SDK's renamed network command executor SdkWrapper (see PlainExecutor).
package ads.bridge;

public final class SdkWrapper extends PlainExecutor {
    public SdkWrapper(String name) {
        super(name);
    }
}
