// Stand-in for the ad-quality SDK's renamed hosted request a dispatch task hands to the main thread.
package ads.bridge;

public class HostedTask {
}
