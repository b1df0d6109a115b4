// Stand-in for the ad-quality SDK's renamed event processor: the sender its events go out through.
package ads.bridge;

public final class AdQualityProcessor {
    public final EventSender sender = new EventSender();
}
