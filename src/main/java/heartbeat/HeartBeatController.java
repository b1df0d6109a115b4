/*
 * Records and reports heartbeats through a storage object taken from storeProvider, shared with
 * HeartBeatTask, which also reads the userAgentProvider and executor fields. Recording runs on the
 * caller's thread. Reading (mode 0, getBase64HeartBeats) and adding an entry (mode 1,
 * flushHeartBeats) are queued on the executor. Every path locks the controller first and then the
 * storage.
 */
package heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.welmerel.shared.content.ContentActionFunction;

import java.util.Set;
import java.util.concurrent.Executor;

import rm.o_2;

import zh.k;

public final class HeartBeatController implements e_2, f_2 {
    public final k storeProvider;
    public final Set sources;
    public final Executor executor;
    public final qj.b_2 userAgentProvider;
    public final Context context;

    public HeartBeatController(Context context2, String str, Set set, qj.b_2 provider, Executor executor2) {
        k lazyStorage = new k(new sh.g_2(context2, str, 1));
        this.storeProvider = lazyStorage;
        this.sources = set;
        this.executor = executor2;
        this.userAgentProvider = provider;
        this.context = context2;
    }

    /**
     * Returns 3 when storage.e accepts the current time against g_2.b and a string made from a
     * fresh time reading is passed to storage.a.a. Otherwise it returns 1.
     */
    public final synchronized int tryRecordHeartBeat() {
        long currentTimeMillis = System.currentTimeMillis();
        g_2 storage = (g_2) this.storeProvider.get();
        boolean shouldRecord;
        synchronized (storage) {
            shouldRecord = storage.e(g_2.b, currentTimeMillis);
        }
        if (shouldRecord) {
            synchronized (storage) {
                String b = g_2.b(System.currentTimeMillis());
                storage.a.a(new ContentActionFunction(storage, b));
            }
            return 3;
        }
        return 1;
    }

    public final Task getBase64HeartBeats() {
        // When o_2.x is false for the context, no storage is read and an already completed task
        // holding an empty string is returned.
        if (!o_2.x(this.context)) {
            return Tasks.forResult("");
        }
        return Tasks.call(this.executor, new HeartBeatTask(this, 0));
    }

    public final void flushHeartBeats() {
        // Completes at once with null, without touching the executor, when there are no sources or
        // o_2.x is false.
        if (this.sources.size() <= 0) {
            Tasks.forResult(null);
        } else if (!o_2.x(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartBeatTask(this, 1));
        }
    }
}
