// Stand-in for the ad-quality SDK's renamed local storage of its configuration holder (AdQualityConfig2).
package ads.bridge;

public final class DataStorage {
}
