// Stand-in for the ad-quality SDK's renamed task run for a drawn frame (FrameCallbackTask posts it
// to the background thread).
package ads.bridge;

public abstract class FrameTask extends Task2 {
}
