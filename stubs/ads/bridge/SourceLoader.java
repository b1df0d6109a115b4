// Stand-in for the ad-quality SDK's renamed loader of a config's script source by its url. The SDK's
// source host is not reachable here, so loading reports the source as missing.
package ads.bridge;

public final class SourceLoader {
    public final PathInfo owner;
    public final String url;
    public final String message;

    public SourceLoader(PathInfo owner, Object callback, String url, String message, int kind) {
        this.owner = owner;
        this.url = url;
        this.message = message;
    }

    public void start(String id) {
        AdQualityLog.logWarning(id + ": " + message);
    }
}
