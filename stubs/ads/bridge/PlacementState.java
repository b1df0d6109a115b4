// Stand-in for the ad-quality SDK's renamed reflection request a script builds: class, flags, whether
// it is ready, how often to retry and the classes still to visit.
package ads.bridge;

import java.util.ArrayList;

public final class PlacementState {
    public Class adClass;
    public int flags;
    public int extraFlags;
    public boolean flagEnabled;
    public int flagValue = -1;
    public int retryCount2;
    public boolean ready2 = true;
    public final ArrayList<Class> pendingItems = new ArrayList<>();
}
