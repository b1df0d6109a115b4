// Stand-in for the ad-quality SDK's renamed network command executor ChartboostExecutor (see PlainExecutor).
package ads.bridge;

public final class ChartboostExecutor extends PlainExecutor {
    public ChartboostExecutor(String name) {
        super(name);
    }
}
