// Stand-in for the ad-quality SDK's renamed data store of its configuration holder (AdQualityConfig2).
package ads.bridge;

public final class DataStore {
}
