// Stand-in for the ad-quality SDK's renamed request for the current activity: the listener told
// about it, and whether it has been handled (OpenActivityTask).
package launch;

public final class ActivityRequest {
    public boolean handled;
    public Object listener;
}
