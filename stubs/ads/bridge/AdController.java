// Stand-in for the ad-quality SDK's renamed callback of one sent event: the hub and the event's id.
package ads.bridge;

public class AdController {
    public final SessionEvents hub;
    public final String id;

    public AdController(SessionEvents hub, String id) {
        this.hub = hub;
        this.id = id;
    }
}
