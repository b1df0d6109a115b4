// Stand-in for the ad-quality SDK's renamed script step: a deferred call a script can run.
package ads.bridge;

public interface Step extends Runnable {
}
