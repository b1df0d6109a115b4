// Stand-in for the ad-quality SDK's renamed analytics callbacks of a session (none are kept here).
package ads.bridge;

public class CallbackRegistry {
}
