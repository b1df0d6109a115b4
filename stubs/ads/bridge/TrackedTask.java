// Stand-in for the ad-quality SDK's renamed running task of a tracker: the prefix its payloads take and
// whether they are flagged.
package ads.bridge;

public class TrackedTask {
    public String prefix;
    public boolean enabled;
}
