// Stand-in for the ad-quality SDK's renamed collector of the app's root views.
package ads.bridge;

public interface ViewCollector {
    void resolveViews();
}
