// Stand-in for the ad-quality SDK's renamed record of one touch: wall-clock and uptime millis, and the
// point on the screen.
package ads.bridge;

public final class TouchEvent {
    public final long time;
    public final long uptime;
    public final int x;
    public final int y;

    public TouchEvent(long time, long uptime, int x, int y) {
        this.time = time;
        this.uptime = uptime;
        this.x = x;
        this.y = y;
    }
}
