// Stand-in for the ad-quality SDK's renamed request base: a base URL and a key; a path is resolved
// against the base URL.
package ads.bridge;

public abstract class BaseRequest {
    public final String baseUrl;
    public final String key;

    public BaseRequest(String baseUrl, String key) {
        this.baseUrl = baseUrl;
        this.key = key;
    }

    public abstract String build();

    public final String resolve(String path) {
        if (baseUrl.endsWith("/") && path.startsWith("/")) return baseUrl + path.substring(1);
        if (!baseUrl.endsWith("/") && !path.startsWith("/")) return baseUrl + "/" + path;
        return baseUrl + path;
    }
}
