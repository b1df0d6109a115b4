/*
 * Broadcasts a JSON payload once for each InitListener in events. For each listener, it builds an
 * Intent with the shared broadcast action and the payload as a string extra. It then looks up the
 * ReceiverRegistry for that listener's context. Matching happens only when the registry is
 * available, and only while holding the registry's receivers map lock. The lookup uses the
 * action's entry list, and a debug flag is read from the intent flags.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class BroadcastTask extends Task2 {

    public final ArrayList events;
    public final JSONObject payload;

    public BroadcastTask(ArrayList list, JSONObject json) {
        this.events = list;
        this.payload = json;
    }

    @Override
    public final void run() {
        ArrayList events = this.events;
        int size = events.size();
        int index = 0;

        // The size is read once before the loop, so items added to events during the run are not
        // visited.
        while (index < size) {
            Object item = events.get(index);
            index++;
            InitListener listener = (InitListener) item;
            JSONObject json = this.payload;
            Context context = listener.initTask.engine.context;
            String action = JsonKeys.BROADCAST_ACTION;
            int i = ActionFlags.DEFAULT;
            // The JSON is serialized with toString, so receivers get a string extra rather than a
            // JSON object.
            Intent intent = (new Intent(action)).putExtra(JsonKeys.PAYLOAD_EXTRA, json.toString());
            ReceiverRegistry receiverRegistry = ReceiverRegistry.getInstance(context);
            // An unavailable registry skips this listener and moves on to the next.
            if (receiverRegistry.available) {
                HashMap receivers = receiverRegistry.receivers;
                synchronized (receivers) {
                    int debug;
                    intent.getAction();
                    intent.resolveTypeIfNeeded(receiverRegistry.appContext.getContentResolver());
                    intent.getData();
                    intent.getScheme();
                    intent.getCategories();
                    // Debug mode holds only when bit value 8 is set in the intent flags.
                    if ((intent.getFlags() & 8) != 0) {
                        debug = 1;
                    } else {
                        debug = 0;
                    }

                    if (debug != 0) {
                        StringFog.decrypt("", "");
                        StringFog.decrypt("", "");
                        StringFog.decrypt("", "");
                        intent.toString();
                    }

                    // Entries are keyed by action; a null list means nothing is registered for it,
                    // and the loop continues with the next listener.
                    ArrayList entries = (ArrayList) receiverRegistry.actions.get(intent.getAction());
                    if (entries != null) {
                        if (debug != 0) {
                            StringFog.decrypt("", "");
                            entries.toString();
                        }

                        if (entries.size() > 0) {
                            if (entries.get(0) != null) {
                                throw new ClassCastException();
                            }

                            if (debug != 0) {
                                StringFog.decrypt("", "");
                                throw null;
                            }

                            throw null;
                        }
                    }
                }
            }
        }

    }
}
