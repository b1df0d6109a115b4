// Stand-in for the ad-quality SDK's renamed AppLovin message subscriber (the SDK's message handling is
// not rebuilt; the stand-in AppLovin SDK sends no messages).
package ads.bridge;

import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    @Override
    public String getCommunicatorId() {
        return "ad_quality";
    }
}
