// Stand-in for the ad-quality SDK's renamed tracker of a web view's media events, handed to
// listeners as the event's details (EventInfo).
package ads.bridge;

public class WebEventTracker implements EventInfo {
}
