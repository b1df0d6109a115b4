// Stand-in for the ad-quality SDK's renamed connectivity monitor: whether the device is online and the
// work waiting for the network (run when it comes back).
package ads.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public final class NetworkMonitor {
    public static final String TAG = "NetworkMonitor";

    public boolean online = true;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    /** Whether the device has a connected network now. */
    public static boolean refresh(NetworkMonitor monitor, Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    void setOnline(boolean online) {
        ArrayList<Runnable> ready = new ArrayList<>();
        synchronized (this) {
            this.online = online;
            if (online) {
                ready.addAll(pendingTasks);
                pendingTasks.clear();
            }
        }
        for (Runnable task : ready) task.run();
    }
}
