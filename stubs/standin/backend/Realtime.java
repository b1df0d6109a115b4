package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stands for PocketBase's realtime API: GET /api/realtime opens an SSE stream whose first event is
 * PB_CONNECT {clientId}; POST /api/realtime {clientId, subscriptions} sets the client's topics
 * ("collection", "collection/*", "collection/ID", each optionally "?filter=(...)") and takes the
 * client's auth from that request; record changes then arrive as events named by the topic with
 * data {action, record}, only for records the client may view.
 */
final class Realtime {

    interface Access { boolean canView(String collection, JsonObject record, String authId); }

    private static final String CLOSE = "\u0000close";

    private static final class Client {
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        volatile List<String> topics = new ArrayList<>();
        volatile String authId;
    }

    private final Map<String, Client> clients = new ConcurrentHashMap<>();
    private final Access access;

    Realtime(Access access) { this.access = access; }

    /** Serves one SSE connection until the client leaves or the server stops. */
    void stream(HttpExchange ex) throws IOException {
        String id = Records.newId() + Records.newId();
        Client client = new Client();
        clients.put(id, client);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            write(out, "id:" + id + "\nevent:PB_CONNECT\ndata:{\"clientId\":\"" + id + "\"}\n\n");
            while (true) {
                String msg = client.queue.poll(15, TimeUnit.SECONDS);
                if (CLOSE.equals(msg)) break;
                write(out, msg == null ? ":\n\n" : msg);
            }
        } catch (IOException | InterruptedException e) {
            // The client went away.
        } finally {
            clients.remove(id);
        }
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    /** Replaces the topics of a connected client; false when the client id is unknown. */
    boolean subscribe(String clientId, List<String> topics, String authId) {
        Client c = clients.get(clientId);
        if (c == null) return false;
        c.authId = authId;
        c.topics = new ArrayList<>(topics);
        return true;
    }

    void publish(String action, String collection, JsonObject record) {
        for (Client c : clients.values()) {
            for (String topic : c.topics) {
                String target = topic, filter = null;
                int q = topic.indexOf("?filter=");
                if (q >= 0) {
                    target = topic.substring(0, q);
                    filter = topic.substring(q + 8);
                }
                String[] parts = target.split("/", 2);
                if (!parts[0].equals(collection)) continue;
                if (parts.length == 2 && !parts[1].equals("*") && !parts[1].equals(record.get("id").getAsString())) continue;
                if (!access.canView(collection, record, c.authId)) continue;
                try {
                    if (filter != null && !filter.isBlank() && !Records.matches(record, filter)) continue;
                } catch (IllegalArgumentException e) {
                    continue;
                }
                JsonObject data = new JsonObject();
                data.addProperty("action", action);
                data.add("record", (JsonElement) record);
                c.queue.add("event:" + topic + "\ndata:" + data + "\n\n");
            }
        }
    }

    void closeAll() {
        for (Client c : clients.values()) c.queue.add(CLOSE);
    }
}
