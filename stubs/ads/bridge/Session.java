// Stand-in for the ad-quality SDK's renamed script session: the scope and config a deferred script
// call runs in.
package ads.bridge;

public class Session {
    public final AdContext adContext;
    public final PathInfo reporter;

    public Session(AdContext adContext, PathInfo reporter) {
        this.adContext = adContext;
        this.reporter = reporter;
    }
}
