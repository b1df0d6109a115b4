// Stand-in for the ad-quality SDK's renamed activity rule value, read from the text a payload gives.
package ads.bridge;

public final class CacheValue {
    public final String value;

    private CacheValue(String value) {
        this.value = value;
    }

    public static CacheValue from(String value) {
        return value == null || value.isEmpty() ? null : new CacheValue(value);
    }
}
