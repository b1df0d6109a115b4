// Stand-in for the ad-quality SDK's renamed credential pair: the SDK version and the app key.
package ads.bridge;

public final class NonEmptyPair {
    public final Object first;
    public final String second;

    public NonEmptyPair(Object first, String second) {
        this.first = first;
        this.second = second;
    }
}
