/*
 * Request whose build step resolves its stored path through the inherited resolve method. The
 * first two constructor strings go to BaseRequest.
 */
package ads.bridge;

public final class PathRequest extends BaseRequest {

    public final String path;

    public PathRequest(String str, String str2, String str3) {
        super(str, str2);
        this.path = str3;
    }

    @Override
    public final String build() {
        return resolve(this.path);
    }
}
