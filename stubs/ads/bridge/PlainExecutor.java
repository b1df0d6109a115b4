// Stand-in for the ad-quality SDK's renamed per-network command executors (Chartboost, ironSource,
// Mintegral, myTarget, Ogury/Presage, Smaato, Tapjoy, GDT, FairBid, AwesomeAds): the networks' SDKs are
// plain stand-ins here, so an executor offers scripts no commands, knows no network version and finds
// the network's classes by name.
package ads.bridge;

import java.util.HashMap;

public abstract class PlainExecutor extends BaseCommandExecutor {
    public PlainExecutor(String name) {
        super(name);
        handlers = buildHandlers();
    }

    @Override
    public String computeName() {
        return "";
    }

    @Override
    public HashMap buildHandlers() {
        return new HashMap();
    }

    @Override
    public Class findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
