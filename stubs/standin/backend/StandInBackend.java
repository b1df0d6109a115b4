/*
 * Serves the app's calls to its backend, content host, update host and dictionary API from one
 * HTTP server on 127.0.0.1. Accounts, session tokens, uploaded files and sent mail are kept only
 * in this instance's maps, so they are lost once stop runs and start builds a fresh instance.
 * PocketBase, by contrast, keeps records and files on disk and sends its mail for real.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands for the servers the app talks to, as one HTTP server on this machine:
 * <ul>
 *   <li>the PocketBase backend: {@code /api/collections/...}, {@code /api/files/...},
 *   {@code /api/realtime}, {@code /api/welmerel/...} (guest, Google, rpc, update-check) and
 *   {@code /api/content-urls};</li>
 *   <li>the content host (R2 bucket): {@code /content/{path}}, files of {@code data/content};</li>
 *   <li>the update host: {@code /download/latest.json} and {@code /download/latest.apk};</li>
 *   <li>the dictionary API (dictionaryapi.dev): {@code /api/v2/entries/en/{word}} from
 *   {@code data/dictionary.json}.</li>
 * </ul>
 * Records live in memory. Start with {@link #start(int)} (0 picks a free port) or
 * {@code java standin.backend.StandInBackend PORT [DATA_DIR]}.
 */
public final class StandInBackend {

    /** An error answered in PocketBase's shape {code, message, data}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String UPDATE_VERSION_NAME = "1.0.9.7";
    static final long UPDATE_VERSION_CODE = 17;

    private static final Set<String> COLLECTIONS = Set.of("users", "reports", "saved_news", "invoices",
            "leaderboard", "contentFiles", "lessonsIndex", "global_news_cache", "lessons", "report_attachments");
    /** Collections of the admin screens: only accounts whose role is admin or superadmin read or write them. */
    private static final Set<String> ADMIN = Set.of("invitation_codes", "calendar_events", "changelog", "subscriptions");
    /** Collections whose records belong to one user, by the field naming the owner. */
    static final Map<String, String> OWNER = Map.of("users", "id", "reports", "userId", "saved_news", "user", "invoices", "user",
            "report_attachments", "user");
    /** User fields only the server writes. */
    static final Set<String> PROTECTED = Set.of("id", "collectionId", "collectionName", "created", "updated", "email",
            "verified", "isGuest", "anonymousUid", "totalXp", "weeklyXp", "weeklyXpWeek", "monthlyXp", "monthlyXpMonth",
            "googlePicture", "emailBounce", "role", "tier", "proExpiresAtMillis", "proAutoRenewing", "proSource");

    private static StandInBackend running;

    final Path data;
    final Records records = new Records();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<JsonObject> mail = new ArrayList<>();
    private final Map<String, JsonObject> mailTokens = new ConcurrentHashMap<>();
    private final byte[] signKey = new byte[32];
    private final Realtime realtime = new Realtime(this::canView);
    private final Functions functions = new Functions(this);
    final AiFeatures ai;
    private final Map<String, JsonObject> contentFiles = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, JsonObject> lessons = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Answer keys of the shipped lessons by quiz key ("A1_1", "{category}_1"): per question [text, index]. */
    final Map<String, List<List<String>>> quizzes = new HashMap<>();
    private final JsonArray dictionary;
    private final byte[] apk;
    private HttpServer server;
    private ExecutorService executor;
    String base;

    private StandInBackend(Path data) throws IOException {
        this.data = data;
        new SecureRandom().nextBytes(signKey);
        dictionary = JsonParser.parseString(Files.readString(data.resolve("dictionary.json"))).getAsJsonArray();
        ai = new AiFeatures(JsonParser.parseString(Files.readString(data.resolve("glossary.json"))).getAsJsonArray(), dictionary);
        apk = buildApk();
        records.listener = realtime::publish;
        indexContent();
    }

    /** Starts the server on 127.0.0.1 with the shipped test data; returns its base URL. */
    public static String start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("standin.data", "stubs/standin/backend/data")));
    }

    public static synchronized String start(int port, Path data) throws IOException {
        if (running != null) return running.base;
        StandInBackend b = new StandInBackend(data);
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::handle);
        b.server.start();
        b.base = "http://127.0.0.1:" + b.server.getAddress().getPort();
        running = b;
        return b.base;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.realtime.closeAll();
        running.server.stop(0);
        running.executor.shutdownNow();
        running = null;
    }

    /** The e-mails the server has "sent" (to, kind, token), newest last. */
    public static synchronized List<JsonObject> sentMail() {
        if (running == null) return new ArrayList<>();
        synchronized (running.mail) { return new ArrayList<>(running.mail); }
    }

    /** The analytics events the server recorded (name, userId, body), newest last. */
    public static synchronized List<JsonObject> events() {
        if (running == null) return new ArrayList<>();
        synchronized (running.functions.events) { return new ArrayList<>(running.functions.events); }
    }

    /** What an operator does in the backend's dashboard: sets a field only the server writes (role, tier, emailBounce,
     *  the Pro entitlement: proExpiresAtMillis, proAutoRenewing, proSource). */
    public static synchronized void setUserField(String uid, String field, JsonElement value) {
        setRecordField("users", uid, field, value);
    }

    /** What the billing server writes on a payment: an invoice of the user (fields as listMyInvoices answers them). */
    public static synchronized String addInvoice(String uid, JsonObject invoice) {
        JsonObject fields = invoice.deepCopy();
        fields.addProperty("user", uid);
        return id(running.records.create("invoices", fields));
    }

    /** What the support team's tools write on a record the app may not (an admin's reply in a report's messages). */
    public static synchronized void setRecordField(String collection, String id, String field, JsonElement value) {
        JsonObject patch = new JsonObject();
        patch.add(field, value);
        running.records.update(collection, id, patch);
    }

    /** What the content team's upload does: a file put on the content host, which its catalog (contentFiles) then lists. */
    public static synchronized void putContent(String path, byte[] bytes) throws IOException {
        Path file = running.data.resolve("content").resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, bytes);
        running.indexContent();
    }

    /** What the content team's removal does: the file taken off the content host and out of its catalog. */
    public static synchronized void removeContent(String path) throws IOException {
        Files.delete(running.data.resolve("content").resolve(path));
        running.contentFiles.remove(path);
        running.lessons.remove(path);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String url = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("Stand-in backend at " + url);
    }

    // ── Routing ──────────────────────────────────────────────────────────

    private void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code);
            err.addProperty("message", e.getMessage());
            err.add("data", new JsonObject());
            send(ex, e.code, err);
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 400);
            err.addProperty("message", "Something went wrong while processing your request.");
            err.add("data", new JsonObject());
            send(ex, 400, err);
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Map<String, String> q = query(ex.getRequestURI());
        String[] p = path.substring(1).split("/");
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);

        if (path.startsWith("/content/")) { content(ex, path.substring(9), q); return; }
        if (path.equals("/download/latest.json")) { send(ex, 200, manifest()); return; }
        if (path.equals("/download/latest.apk")) { sendBytes(ex, "application/vnd.android.package-archive", apk); return; }
        if (path.startsWith("/api/v2/entries/en/") && p.length == 5) { dictionary(ex, p[4]); return; }
        if (path.equals("/api/realtime")) {
            if (method.equals("GET")) { realtime.stream(ex); return; }
            JsonObject body = json(ex);
            List<String> topics = new ArrayList<>();
            if (body.has("subscriptions")) for (JsonElement e : body.getAsJsonArray("subscriptions")) topics.add(e.getAsString());
            JsonObject user = authUser(ex);
            if (!realtime.subscribe(str(body, "clientId"), topics, user == null ? null : id(user))) throw new ApiError(404, "Missing or invalid client id.");
            send(ex, 204, null);
            return;
        }
        if (path.startsWith("/api/collections/users/") && p.length == 4 && !p[3].equals("records") && method.equals("POST")) { authRoute(ex, p[3]); return; }
        if (path.startsWith("/api/collections/") && p.length >= 4 && p[3].equals("records")) {
            recordsRoute(ex, method, p[2], p.length > 4 ? p[4] : null, q);
            return;
        }
        if (path.startsWith("/api/files/") && p.length == 5) {
            byte[] f = files.get(p[2] + "/" + p[3] + "/" + p[4]);
            if (f == null) throw new ApiError(404, "The requested resource wasn't found.");
            // Every stored upload goes out as application/octet-stream, whatever its extension,
            // whereas PocketBase answers a file with its own content type.
            sendBytes(ex, "application/octet-stream", f);
            return;
        }
        if (path.startsWith("/api/welmerel/rpc/") && p.length == 4 && method.equals("POST")) {
            JsonObject body = json(ex);
            send(ex, 200, functions.call(p[3], body, authUser(ex)));
            return;
        }
        if (method.equals("POST") && (path.equals("/api/welmerel/guest") || path.equals("/api/welmerel/guest-signin"))) {
            send(ex, 200, guest(str(json(ex), "installId")));
            return;
        }
        if (method.equals("POST") && (path.equals("/api/welmerel/google") || path.equals("/api/welmerel/google-signin"))) {
            send(ex, 200, google(json(ex)));
            return;
        }
        if (path.equals("/api/welmerel/update-check")) { send(ex, 200, updateCheck(q.getOrDefault("version", ""))); return; }
        if (path.equals("/api/content-urls") && method.equals("POST")) { send(ex, 200, contentUrls(ex)); return; }
        throw new ApiError(404, "The requested resource wasn't found.");
    }

    // ── Accounts ─────────────────────────────────────────────────────────

    static String id(JsonObject rec) { return rec.get("id").getAsString(); }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    JsonObject authUser(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null || h.isBlank()) return null;
        String uid = tokens.get(h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim());
        return uid == null ? null : records.get("users", uid);
    }

    static JsonObject requireUser(JsonObject user) {
        if (user == null) throw new ApiError(401, "The request requires valid record authorization token.");
        return user;
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : records.all("users")) {
            if (!u.has("isGuest") || !u.get("isGuest").getAsBoolean()) {
                if (str(u, "email").equalsIgnoreCase(email.trim())) return u;
            }
        }
        return null;
    }

    static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "البريد الإلكتروني غير صالح.");
    }

    static void checkPassword(String password) {
        if (password.length() < 8) throw new ApiError(400, "يجب أن تتكون كلمة المرور من 8 أحرف على الأقل.");
    }

    void setPassword(String uid, String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        passwords.put(uid, Base64.getEncoder().encodeToString(salt) + ":" + hash(password, salt));
    }

    boolean passwordMatches(String uid, String password) {
        String stored = passwords.get(uid);
        if (stored == null) return false;
        String[] parts = stored.split(":");
        return MessageDigest.isEqual(parts[1].getBytes(StandardCharsets.UTF_8),
                hash(password, Base64.getDecoder().decode(parts[0])).getBytes(StandardCharsets.UTF_8));
    }

    private static String hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            // PocketBase stores bcrypt hashes on the user record. This stub keeps a PBKDF2 hash
            // with its salt in the separate passwords map, so no user record ever carries a
            // password field.
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new session token for the user, answered with the record as {token, record}. */
    JsonObject session(JsonObject user) {
        byte[] raw = new byte[32];
        new SecureRandom().nextBytes(raw);
        // This token is an opaque random string that stays valid until revokeTokens removes it or
        // the server stops. PocketBase's auth tokens, unlike it, are signed JWTs that carry the
        // record id and an expiry, so a client that decodes the token's payload gets nothing from
        // this one.
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        tokens.put(token, id(user));
        JsonObject res = new JsonObject();
        res.addProperty("token", token);
        res.add("record", user);
        return res;
    }

    void revokeTokens(String uid) {
        tokens.values().removeIf(uid::equals);
    }

    /** Records an e-mail with a one-time token that the matching confirm-* request redeems. */
    void sendMail(String to, String kind, String uid, String newEmail) {
        String token = Records.newId() + Records.newId();
        JsonObject m = new JsonObject();
        m.addProperty("to", to);
        m.addProperty("kind", kind);
        m.addProperty("token", token);
        m.addProperty("userId", uid);
        if (newEmail != null) m.addProperty("newEmail", newEmail);
        mailTokens.put(token, m);
        // Nothing is delivered. The mail is only appended here for sentMail to return, and its
        // token waits in mailTokens for the matching confirm request, whereas PocketBase sends
        // such mail through its configured mailer.
        synchronized (mail) { mail.add(m); }
    }

    private JsonObject redeem(String token, String kind) {
        JsonObject m = mailTokens.get(token);
        if (m == null || !str(m, "kind").equals(kind)) throw new ApiError(400, "Invalid or expired token.");
        mailTokens.remove(token);
        return m;
    }

    private void authRoute(HttpExchange ex, String action) throws IOException {
        JsonObject body = json(ex);
        switch (action) {
            case "auth-with-password": {
                JsonObject user = userByEmail(str(body, "identity"));
                if (user == null || !passwordMatches(id(user), str(body, "password"))) throw new ApiError(400, "Failed to authenticate.");
                send(ex, 200, session(user));
                return;
            }
            case "auth-refresh":
                send(ex, 200, session(requireUser(authUser(ex))));
                return;
            case "request-password-reset": {
                JsonObject user = userByEmail(str(body, "email"));
                if (user != null) sendMail(str(user, "email"), "password-reset", id(user), null);
                break;
            }
            case "request-verification": {
                JsonObject user = userByEmail(str(body, "email"));
                if (user != null && !(user.has("verified") && user.get("verified").getAsBoolean())) sendMail(str(user, "email"), "verification", id(user), null);
                break;
            }
            case "request-email-change": {
                JsonObject user = requireUser(authUser(ex));
                String email = str(body, "newEmail").trim();
                checkEmail(email);
                if (userByEmail(email) != null) throw new ApiError(400, "هذا البريد الإلكتروني مستخدم مسبقاً.");
                sendMail(email, "email-change", id(user), email);
                break;
            }
            case "confirm-verification": {
                JsonObject m = redeem(str(body, "token"), "verification");
                JsonObject patch = new JsonObject();
                patch.addProperty("verified", true);
                records.update("users", str(m, "userId"), patch);
                break;
            }
            case "confirm-password-reset": {
                JsonObject m = redeem(str(body, "token"), "password-reset");
                if (!str(body, "password").equals(str(body, "passwordConfirm"))) throw new ApiError(400, "Values don't match.");
                checkPassword(str(body, "password"));
                setPassword(str(m, "userId"), str(body, "password"));
                revokeTokens(str(m, "userId"));
                break;
            }
            case "confirm-email-change": {
                JsonObject m = redeem(str(body, "token"), "email-change");
                if (!passwordMatches(str(m, "userId"), str(body, "password"))) throw new ApiError(400, "Failed to authenticate.");
                JsonObject patch = new JsonObject();
                patch.addProperty("email", str(m, "newEmail"));
                patch.addProperty("verified", true);
                records.update("users", str(m, "userId"), patch);
                revokeTokens(str(m, "userId"));
                break;
            }
            default:
                throw new ApiError(404, "The requested resource wasn't found.");
        }
        send(ex, 204, null);
    }

    private JsonObject guest(String installId) {
        if (installId.isBlank()) throw new ApiError(400, "installId is required.");
        for (JsonObject u : records.all("users")) {
            if (u.has("isGuest") && u.get("isGuest").getAsBoolean() && str(u, "anonymousUid").equals(installId)) return session(u);
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("isGuest", true);
        fields.addProperty("anonymousUid", installId);
        fields.addProperty("verified", false);
        fields.addProperty("name", "");
        return session(records.create("users", fields));
    }

    /**
     * Google sign-in. The token is the JWT the Google sign-in stand-in hands out; its payload names
     * the account (email, name, picture). Its signature is not checked: no Google keys here.
     */
    private JsonObject google(JsonObject body) {
        JsonObject claims;
        try {
            String[] parts = str(body, "idToken").split("\\.");
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(401, "Invalid Google ID token.");
        }
        String email = str(claims, "email");
        if (email.isBlank()) throw new ApiError(401, "Invalid Google ID token.");
        JsonObject user = userByEmail(email);
        boolean isNew = user == null;
        if (isNew) {
            if (!str(body, "mode").equals("signup")) throw new ApiError(404, "لا يوجد حساب مرتبط بحساب Google هذا. يرجى استخدام «إنشاء حساب» أولاً.");
            JsonObject fields = new JsonObject();
            fields.addProperty("email", email);
            fields.addProperty("name", str(body, "name").isBlank() ? str(claims, "name") : str(body, "name"));
            fields.addProperty("verified", true);
            fields.addProperty("isGuest", false);
            fields.addProperty("googlePicture", str(claims, "picture"));
            user = records.create("users", fields);
        } else if (!str(claims, "picture").isBlank()) {
            JsonObject patch = new JsonObject();
            patch.addProperty("googlePicture", str(claims, "picture"));
            user = records.update("users", id(user), patch);
        }
        JsonObject res = session(user);
        res.addProperty("isNew", isNew);
        return res;
    }

    // ── Collections ──────────────────────────────────────────────────────

    boolean canView(String collection, JsonObject rec, String authId) {
        String owner = OWNER.get(collection);
        if (owner != null) return authId != null && authId.equals(str(rec, owner));
        if (collection.equals("contentFiles") || collection.equals("lessonsIndex")) return authId != null;
        return true;
    }

    private List<JsonObject> items(String collection) {
        if (collection.equals("contentFiles")) return new ArrayList<>(contentFiles.values());
        if (collection.equals("lessonsIndex")) return new ArrayList<>(lessons.values());
        if (!collection.equals("leaderboard")) return records.all(collection);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : records.all("users")) {
            if (u.has("isGuest") && u.get("isGuest").getAsBoolean()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", id(u));
            row.addProperty("uid", id(u));
            row.addProperty("userName", str(u, "name"));
            for (String k : new String[] {"userPhoto", "avatar", "currentLeague"}) if (u.has(k)) row.add(k, u.get(k));
            for (String k : new String[] {"totalXp", "weeklyXp", "monthlyXp"}) row.addProperty(k, u.has(k) ? u.get(k).getAsLong() : 0);
            row.addProperty("week", str(u, "weeklyXpWeek"));
            row.addProperty("month", str(u, "monthlyXpMonth"));
            rows.add(row);
        }
        rows.sort(Records.comparator("-totalXp"));
        return rows;
    }

    private void recordsRoute(HttpExchange ex, String method, String col, String recId, Map<String, String> q) throws IOException {
        if (!COLLECTIONS.contains(col) && !ADMIN.contains(col)) throw new ApiError(404, "Missing collection context.");
        JsonObject user = authUser(ex);
        String uid = user == null ? null : id(user);
        boolean admin = str(user, "role").toLowerCase(Locale.ROOT).matches("admin|superadmin");
        if (ADMIN.contains(col) && !admin) throw new ApiError(403, "Only admins can perform this action.");
        boolean everyReport = admin && col.equals("reports");
        if (method.equals("GET") && recId == null) {
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject r : items(col)) if (everyReport || canView(col, r, uid)) visible.add(r);
            List<JsonObject> found;
            try {
                found = Records.query(visible, q.get("filter"), q.get("sort"));
            } catch (IllegalArgumentException e) {
                throw new ApiError(400, "Invalid filter parameters.");
            }
            send(ex, 200, Records.page(found, intParam(q, "page", 1), intParam(q, "perPage", 30), q.get("fields")));
            return;
        }
        JsonObject rec = recId == null ? null : col.equals("leaderboard") ? null : records.get(col, recId);
        if (recId != null && (rec == null || !everyReport && !canView(col, rec, uid))) throw new ApiError(404, "The requested resource wasn't found.");
        if (method.equals("GET")) { send(ex, 200, Records.project(rec, q.get("fields"))); return; }
        if (!OWNER.containsKey(col) && !ADMIN.contains(col) || col.equals("reports") && !everyReport || col.equals("invoices")) throw new ApiError(403, "Only superusers can perform this action.");
        requireUser(user);
        if (method.equals("DELETE") && rec != null) {
            records.delete(col, recId);
            if (col.equals("users")) {
                revokeTokens(recId);
                passwords.remove(recId);
            }
            send(ex, 204, null);
            return;
        }
        JsonObject fields = new JsonObject();
        Map<String, byte[]> uploads = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) multipart(ex, type, fields, uploads);
        else fields = json(ex);
        if (col.equals("users")) for (String k : PROTECTED) fields.remove(k);
        String owner = OWNER.get(col);
        if (method.equals("POST") && recId == null && !col.equals("users")) {
            if (owner != null) {
                if (fields.has(owner) && !str(fields, owner).equals(uid)) throw new ApiError(400, "Failed to create record.");
                fields.addProperty(owner, uid);
            }
            fields.addProperty("id", Records.newId());
            storeFiles(col, str(fields, "id"), fields, uploads);
            send(ex, 200, records.create(col, fields));
            return;
        }
        if (method.equals("PATCH") && rec != null) {
            fields.remove(owner);
            storeFiles(col, recId, fields, uploads);
            send(ex, 200, records.update(col, recId, fields));
            return;
        }
        throw new ApiError(405, "Method not allowed.");
    }

    private void storeFiles(String col, String recId, JsonObject fields, Map<String, byte[]> uploads) {
        for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
            String[] fieldAndName = e.getKey().split("\n", 2);
            String name = fieldAndName[1].replaceAll("[^A-Za-z0-9._-]", "_");
            int dot = name.lastIndexOf('.');
            name = (dot > 0 ? name.substring(0, dot) : name) + "_" + Records.newId().substring(0, 10) + (dot > 0 ? name.substring(dot) : "");
            files.put(col + "/" + recId + "/" + name, e.getValue());
            fields.addProperty(fieldAndName[0], name);
        }
    }

    String fileUrl(String col, String recId, String name) {
        return base + "/api/files/" + col + "/" + recId + "/" + name;
    }

    // ── Content host, update host, dictionary ───────────────────────────

    /** Builds the contentFiles and lessonsIndex records from the files under data/content. */
    private void indexContent() throws IOException {
        Path root = data.resolve("content");
        List<Path> paths;
        try (Stream<Path> s = Files.walk(root)) {
            paths = s.filter(Files::isRegularFile).sorted().collect(java.util.stream.Collectors.toList());
        }
        int seq = 0;
        for (Path f : paths) {
            String rel = root.relativize(f).toString().replace('\\', '/');
            byte[] bytes = Files.readAllBytes(f);
            String sha = sha256(bytes);
            String group = groupKey(rel);
            JsonObject rec = new JsonObject();
            rec.addProperty("id", sha.substring(0, 15));
            rec.addProperty("path", rel);
            rec.addProperty("seq", ++seq);
            rec.addProperty("size", bytes.length);
            rec.addProperty("sha256", sha);
            rec.addProperty("groupPath", group);
            rec.addProperty("levelKey", group);
            rec.addProperty("kind", rel.endsWith(".json") && !group.equals("MISC") ? "lesson" : "other");
            rec.addProperty("fileName", f.getFileName().toString());
            contentFiles.put(rel, rec);
            if (rel.startsWith("lessons/") && rel.endsWith(".json")) {
                JsonObject lesson = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject idx = new JsonObject();
                idx.addProperty("id", sha.substring(15, 30));
                idx.addProperty("levelKey", group);
                String digits = f.getFileName().toString().replaceAll("\\D", "");
                idx.addProperty("order", digits.isEmpty() ? seq : Integer.parseInt(digits));
                idx.addProperty("name", str(lesson, "title_ar"));
                idx.addProperty("nameEn", str(lesson, "title"));
                idx.addProperty("jsonPath", rel);
                idx.addProperty("groupPath", group);
                idx.addProperty("size", bytes.length);
                idx.addProperty("fileName", f.getFileName().toString());
                idx.add("mediaPaths", new JsonArray());
                lessons.put(rel, idx);
                keepAnswers(lesson, group, idx.get("order").getAsInt());
            } else if (rel.startsWith("courses/") && rel.endsWith(".json")) {
                // a course lesson's quiz is submitted under its number as the app reads it from the file name
                JsonElement parsed = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                String number = f.getFileName().toString().replaceFirst("^[^_]*_", "").replaceFirst("\\.json$", "");
                JsonObject lesson = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                boolean keyed = number.matches("\\d+") && lesson.has("questions") && lesson.get("questions").isJsonArray()
                        && java.util.stream.StreamSupport.stream(lesson.getAsJsonArray("questions").spliterator(), false)
                        .allMatch(q -> q.isJsonObject() && q.getAsJsonObject().has("correct") && q.getAsJsonObject().has("options"));
                if (keyed) keepAnswers(lesson, group, Integer.parseInt(number));
            }
        }
    }

    /** The answer key of a lesson's quiz, kept under the ids the app submits it with (level or category, and number). */
    private void keepAnswers(JsonObject lesson, String group, int order) {
        List<List<String>> answers = new ArrayList<>();
        if (lesson.has("questions")) {
            for (JsonElement qe : lesson.getAsJsonArray("questions")) {
                JsonObject question = qe.getAsJsonObject();
                int correct = question.get("correct").getAsInt();
                answers.add(List.of(question.getAsJsonArray("options").get(correct).getAsString(), String.valueOf(correct)));
            }
        }
        String level = lesson.has("level") ? str(lesson, "level") : group;
        quizzes.put(level + "_" + order, answers);
        if (lesson.has("category")) quizzes.put(str(lesson, "category") + "_" + order, answers);
    }

    /** The download group of a content path, as the app's ContentPaths.resolveGroupKey names it. */
    static String groupKey(String path) {
        java.util.regex.Matcher m;
        if ((m = java.util.regex.Pattern.compile("^lessons/([A-C][12])/").matcher(path)).find()) return m.group(1);
        String[][] courses = {{"reading", "READING"}, {"writing", "WRITING"}, {"listening", "LISTENING"}, {"grammar", "GRAMMAR"}, {"speaking", "CONV"}};
        for (String[] c : courses) {
            if ((m = java.util.regex.Pattern.compile("^courses/" + c[0] + "/level_(\\d+)/").matcher(path)).find()) return c[1] + "_L" + m.group(1);
        }
        if ((m = java.util.regex.Pattern.compile("^courses/awareness/(\\d+)\\.").matcher(path)).find()) return "AWARENESS_W" + m.group(1);
        if ((m = java.util.regex.Pattern.compile("^courses/story/level_(\\d+)/").matcher(path)).find()) return "STORY_L" + m.group(1);
        if (path.startsWith("courses/reading/sound/")) return "READING_ALL";
        Map<String, String> top = Map.ofEntries(Map.entry("vocabulary", "VOCAB"), Map.entry("sentences", "SENTENCES"),
                Map.entry("Shadowing", "SHADOWING"), Map.entry("WordsTests", "WORDS_TESTS"), Map.entry("FluencyTests", "FLUENCY_TESTS"),
                Map.entry("McqTests", "MCQ_TESTS"), Map.entry("smart_questions", "SMART_QUESTIONS"), Map.entry("certificates", "CERTIFICATES"),
                Map.entry("nlp", "NLP"), Map.entry("vosk-model", "VOSK"), Map.entry("gop", "GOP"), Map.entry("dictionary", "DICT"), Map.entry("models", "TTS"));
        return top.getOrDefault(path.split("/")[0], "MISC");
    }

    private String signature(String path, long expires) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal((path + "\n" + expires).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signed URLs, valid one hour, for the registered content paths; other paths are rejected. */
    private JsonObject contentUrls(HttpExchange ex) throws IOException {
        requireUser(authUser(ex));
        JsonObject body = json(ex);
        long expires = System.currentTimeMillis() + 3_600_000L;
        JsonObject urls = new JsonObject();
        JsonArray rejected = new JsonArray();
        if (body.has("paths")) {
            for (JsonElement e : body.getAsJsonArray("paths")) {
                String path = e.getAsString();
                if (!contentFiles.containsKey(path)) { rejected.add(path); continue; }
                String encoded = URLEncoder.encode(path, StandardCharsets.UTF_8).replace("%2F", "/").replace("+", "%20");
                urls.addProperty(path, base + "/content/" + encoded + "?expires=" + expires + "&sig=" + signature(path, expires));
            }
        }
        JsonObject res = new JsonObject();
        res.add("urls", urls);
        res.addProperty("expiresAt", expires);
        res.add("rejected", rejected);
        return res;
    }

    /** Serves a content file; a signed URL must carry a valid, unexpired signature. */
    private void content(HttpExchange ex, String rawPath, Map<String, String> q) throws IOException {
        String path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8);
        Path root = data.resolve("content").normalize();
        Path file = root.resolve(path).normalize();
        if (q.containsKey("sig")) {
            long expires = Long.parseLong(q.getOrDefault("expires", "0"));
            if (expires < System.currentTimeMillis() || !MessageDigest.isEqual(signature(path, expires).getBytes(StandardCharsets.UTF_8),
                    q.get("sig").getBytes(StandardCharsets.UTF_8))) throw new ApiError(403, "Signature invalid or expired.");
        }
        if (!file.startsWith(root) || !Files.isRegularFile(file)) throw new ApiError(404, "Not found.");
        sendBytes(ex, path.endsWith(".json") ? "application/json" : "application/octet-stream", Files.readAllBytes(file));
    }

    private JsonObject manifest() {
        JsonObject m = new JsonObject();
        m.addProperty("versionCode", UPDATE_VERSION_CODE);
        m.addProperty("versionName", UPDATE_VERSION_NAME);
        m.addProperty("sizeBytes", apk.length);
        m.addProperty("sha256", sha256(apk));
        m.addProperty("changelog", "إصلاحات وتحسينات.");
        return m;
    }

    /** The backend's view of the same release: active when [version] is older than it. */
    private JsonObject updateCheck(String version) {
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("\\d+(\\.\\d+)*").matcher(version);
        String[] a = (v.find() ? v.group() : "0").split("\\."), b = UPDATE_VERSION_NAME.split("\\.");
        int c = 0;
        for (int i = 0; i < Math.max(a.length, b.length) && c == 0; i++) {
            long x = i < a.length ? Long.parseLong(a[i]) : 0, y = i < b.length ? Long.parseLong(b[i]) : 0;
            c = Long.compare(x, y);
        }
        JsonObject res = new JsonObject();
        res.addProperty("ok", true);
        res.addProperty("active", c < 0);
        res.addProperty("mandatory", false);
        res.addProperty("title", "تحديث جديد متوفر");
        res.addProperty("message", "الإصدار " + UPDATE_VERSION_NAME + " متاح للتنزيل.");
        res.addProperty("updateUrl", base + "/download/latest.apk");
        res.addProperty("updatedAt", 0);
        res.addProperty("latestVersion", UPDATE_VERSION_NAME);
        res.addProperty("sizeBytes", apk.length);
        return res;
    }

    /** A small APK-shaped archive (fixed content, so its hash is stable). */
    private static byte[] buildApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry e = new ZipEntry("META-INF/MANIFEST.MF");
            e.setTime(0);
            zip.putNextEntry(e);
            zip.write(("Manifest-Version: 1.0\nVersion-Name: " + UPDATE_VERSION_NAME + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private void dictionary(HttpExchange ex, String word) throws IOException {
        JsonArray found = new JsonArray();
        for (JsonElement e : dictionary) if (str(e.getAsJsonObject(), "word").equalsIgnoreCase(word.trim())) found.add(e);
        if (found.size() > 0) { send(ex, 200, found); return; }
        JsonObject res = new JsonObject();
        res.addProperty("title", "No Definitions Found");
        res.addProperty("message", "Sorry pal, we couldn't find definitions for the word you were looking for.");
        res.addProperty("resolution", "You can try the search again at later time or head to the web instead.");
        send(ex, 404, res);
    }

    // ── HTTP helpers ─────────────────────────────────────────────────────

    static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> q = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try { return Integer.parseInt(q.getOrDefault(key, String.valueOf(def))); } catch (NumberFormatException e) { return def; }
    }

    private static JsonObject json(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "Failed to load the submitted data due to invalid formatting.");
        }
    }

    /** Splits a multipart/form-data body into text fields and uploads keyed "field\nfilename". */
    private static void multipart(HttpExchange ex, String type, JsonObject fields, Map<String, byte[]> uploads) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delim = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delim, 0);
        while (start >= 0) {
            int partStart = start + delim.length + 2;
            int next = indexOf(body, delim, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headers.replaceAll("(?s).*[; ]name=\"?([^\";\r\n]*)\"?.*", "$1");
            if (headers.contains("filename=")) uploads.put(name + "\n" + headers.replaceAll("(?s).*filename=\"?([^\";\r\n]*)\"?.*", "$1"), content);
            else fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Sends a file, honouring a "Range: bytes=N-" request with 206 and Content-Range. */
    private static void sendBytes(HttpExchange ex, String type, byte[] bytes) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        int from = 0;
        // Only the open-ended "bytes=N-" form is read. Any other Range header, such as
        // "bytes=0-99" or a suffix range, gets the whole file with 200, where a real file host
        // would answer just the asked-for slice.
        if (range != null && range.matches("bytes=\\d+-")) from = Integer.parseInt(range.substring(6, range.length() - 1));
        if (from > bytes.length) from = bytes.length;
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (from > 0) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        ex.sendResponseHeaders(from > 0 ? 206 : 200, bytes.length - from == 0 ? -1 : bytes.length - from);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes, from, bytes.length - from); }
    }
}
