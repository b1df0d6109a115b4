// Stand-in for the ad-quality SDK's renamed owner of script events: the config they are sent to.
package ads.bridge;

public class EventOwner {
    public final PathInfo path;

    public EventOwner(PathInfo path) {
        this.path = path;
    }
}
