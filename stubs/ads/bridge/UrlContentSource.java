// Stand-in for the ad-quality SDK's renamed script variable reference: a name (url) read from the
// context the script runs in.
package ads.bridge;

public class UrlContentSource extends ContentSource {
    public final String url;

    public UrlContentSource(String url) {
        this.url = url;
    }

    @Override
    public ContentResult evaluate(AdContext context, PathInfo reporter) {
        return new ContentResult(context.lookup(url));
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && (url == null ? ((UrlContentSource) o).url == null : url.equals(((UrlContentSource) o).url));
    }

    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }

    @Override
    public String toString() {
        return url;
    }
}
