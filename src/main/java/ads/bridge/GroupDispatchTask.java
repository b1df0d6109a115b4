/*
 * Task that, when executed, forwards a stored key and argument list to PathInfo.sendEvent for a
 * stored PathInfo, passing false for both boolean flags.
 */
package ads.bridge;

import java.util.List;

public final class GroupDispatchTask extends Task2 {

    public final PathInfo client;
    public final String key;

    public final List args;

    public GroupDispatchTask(PathInfo client, String str, List list) {
        this.client = client;
        this.key = str;
        this.args = list;
    }

    @Override
    public final void execute() {
        List list = this.args;
        PathInfo pathInfo = this.client;
        String str = this.key;
        PathInfo.sendEvent(pathInfo, str, false, false, list);
    }
}
