// Stand-in for the ad-quality SDK's renamed status of a load of its rules (the one its callers name).
package ads.bridge;

public enum LoadStatus {
    FAILED
}
