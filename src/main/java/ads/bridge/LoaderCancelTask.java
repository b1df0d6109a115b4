/*
 * Cancels the session's BannerLoader and sends the outstanding reports. It marks the loader
 * cancelled and checks the entries of the session held by the loader's ad request. It dispatches
 * the loader report with false only when no entry is still INITIAL, LOADING or WAITING.
 * Afterwards, whether or not a session exists, it sends the gate's report if the config is
 * enabled.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import session.SessionState;

public final class LoaderCancelTask extends Task2 {
    public final AvatarContentUpdate host;

    public LoaderCancelTask(AvatarContentUpdate avatarContentUpdate) {
        this.host = avatarContentUpdate;
    }

    @Override
    public final void execute() {
        SessionState sessionState = this.host.gate.sessionState;
        if (sessionState != null) {
            BannerLoader bannerLoader = (BannerLoader) sessionState.bannerLoader;
            if (bannerLoader != null) {
                bannerLoader.cancelled = true;
                // Entries come from the session that the loader's ad request points to, not from
                // the gate's session read above.
                Map map = (HashMap) ((SessionState) bannerLoader.adRequest.instance).entries;
                boolean stillLoading = true;
                // A null or empty entry map gives an empty list, so stillLoading becomes false and
                // the report is dispatched.
                List<CacheItem> arrayList = map != null && !map.isEmpty() ? new ArrayList(map.values()) : new ArrayList();
                Iterator<CacheItem> it = arrayList.iterator();
                // Report only once no entry is still initial, loading or waiting.
                while (true) {
                    if (!it.hasNext()) {
                        stillLoading = false;
                        break;
                    }
                    CacheItem next = it.next();
                    ItemState itemState = next.state;
                    // The first entry in any of these three states stops the scan with
                    // stillLoading still true, so no report goes out.
                    if (itemState == ItemState.LOADING || itemState == ItemState.WAITING || itemState == ItemState.INITIAL) {
                        break;
                    }
                }
                if (!stillLoading) {
                    bannerLoader.dispatchReport(false);
                }
            }
        }
        boolean enabled = false;
        // isEnabled is read while holding the gate's lock.
        synchronized (this.host.gate) {
            enabled = BaseTaskRunner.getInstance().isEnabled();
        }
        if (enabled) {
            AdQualityGate.sendReport(this.host.gate);
        }
    }
}
