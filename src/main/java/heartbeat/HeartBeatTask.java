/*
 * Does one of two jobs for a HeartBeatController on its executor. Mode 0 reads the stored results
 * via storage.a(), passes a new k to storage.a.a, and returns the results as gzipped,
 * Base64-encoded JSON text. Any other mode stores an entry built from a string derived from the
 * current time, the current user agent and a key computed from that agent.
 */
package heartbeat;

import android.util.Base64OutputStream;

import app.compose.lambdas.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import y1.k;

public final class HeartBeatTask implements Callable {
    public final int mode;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController heartBeatController, int i) {
        this.mode = i;
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0: {
                HeartBeatController heartBeatController = this.controller;
                // Takes the controller lock and then the storage lock, the same order
                // tryRecordHeartBeat uses.
                synchronized (heartBeatController) {
                    g_2 storage = (g_2) heartBeatController.storeProvider.get();
                    // The list is read before storage.a.a is called, so the payload holds the
                    // entries as they stood at that point.
                    ArrayList list = storage.a();
                    synchronized (storage) {
                        storage.a.a(new k(storage));
                    }
                    // Produces {"heartbeats":[{"agent":...,"dates":[...]}],"version":"2"}. An
                    // empty list still yields the object, with an empty array.
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < list.size(); i++) {
                        HeartBeatResult heartBeatResult = (HeartBeatResult) list.get(i);
                        JSONObject entry = new JSONObject();
                        entry.put("agent", heartBeatResult.userAgent);
                        entry.put("dates", new JSONArray(heartBeatResult.usedDates));
                        array.put(entry);
                    }
                    JSONObject object = new JSONObject();
                    object.put("heartbeats", array);
                    object.put("version", "2");
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
                    try (Base64OutputStream base64Stream = new Base64OutputStream(byteStream, 11);
                            OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                        // Bytes pass through gzip and then Base64 into byteStream. Closing both
                        // streams when the try ends writes the gzip trailer and the final Base64
                        // group, so byteStream is complete only after the block.
                        gzipStream.write(object.toString().getBytes("UTF-8"));
                    }
                    // Base64 output is ASCII, so decoding it as UTF-8 loses nothing.
                    return byteStream.toString("UTF-8");
                }
            }
            default: {
                HeartBeatController heartBeatController = this.controller;
                synchronized (heartBeatController) {
                    g_2 storage = (g_2) heartBeatController.storeProvider.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The user agent is fetched inside the controller lock but before the storage
                    // lock. The same string goes into the entry and into cf.a_2.A.
                    String userAgent = ((yj.b_2) heartBeatController.userAgentProvider.get()).a();
                    synchronized (storage) {
                        String date = g_2.b(currentTimeMillis);
                        s5.d_2 key = cf.a_2.A(userAgent);
                        storage.a.a(new h_2(storage, date, userAgent, key));
                    }
                }
                return null;
            }
        }
    }
}
