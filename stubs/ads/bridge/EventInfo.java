// Stand-in for the ad-quality SDK's renamed type of the event details its listeners receive with a
// web media event (AdEventListener.onWebMediaEvent); they only pass it on.
package ads.bridge;

public interface EventInfo {
}
