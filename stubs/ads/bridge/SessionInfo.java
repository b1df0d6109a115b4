// Stand-in for the ad-quality SDK's renamed session callback a config registers on the event bus.
package ads.bridge;

public class SessionInfo {
}
