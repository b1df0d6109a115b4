// Stand-in for the ad-quality SDK's renamed network command executor VungleInitializer (see PlainExecutor).
package ads.bridge;

public final class VungleInitializer extends PlainExecutor {
    public VungleInitializer(String name) {
        super(name);
    }
}
