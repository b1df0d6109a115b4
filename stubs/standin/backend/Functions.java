/*
 * Answers each named call by checking a few names first: "register" and "checkAccountExists" need
 * no signed-in user, and every other name requires one. Each remaining call is offered to the AI
 * answerer, and if it returns text, that is the reply; otherwise the switch reads and patches
 * records held by the shared backend. AI character counts, issued certificates and the set of
 * quizzes already submitted are kept only in in-memory maps, and XP changes go through the
 * synchronized award method, so concurrent awards on one instance do not overwrite each other.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.backend.StandInBackend.ApiError;
import static standin.backend.StandInBackend.id;
import static standin.backend.StandInBackend.str;

/**
 * Stands for the backend's server functions, POST /api/welmerel/rpc/{name}: account, progress and
 * XP, support reports, analytics, certificates, invoices, news and billing (billing answers unpaid:
 * no purchase is ever verified; the Pro status is what an operator set on the account). AI feature names go to {@link AiFeatures} and are answered as
 * {text}.
 */
final class Functions {

    /** XP for a fully correct official quiz, the rule of the app's own ProgressDataStore.addQuizXp. */
    private static final int QUIZ_MAX_XP = 15;

    /** Access after an auto-renewing Pro expiry, as the app's ProEntitlementRepository.GRACE_MILLIS (3 days). */
    private static final long PRO_GRACE_MILLIS = 3L * 24 * 60 * 60 * 1000;
    /** A Pro account's monthly AI allowance per side (input, output), in characters. */
    private static final long AI_LIMIT = 2_000_000;

    private final StandInBackend b;
    private final Map<String, long[]> aiUsage = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> certificates = new ConcurrentHashMap<>();
    private final Set<String> submittedQuizzes = ConcurrentHashMap.newKeySet();
    /** Analytics events and Telegram messages the server recorded, newest last. */
    final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> telegram = Collections.synchronizedList(new ArrayList<>());

    Functions(StandInBackend backend) { this.b = backend; }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    private static long num(JsonObject o, String key) {
        try { return o.has(key) ? o.get(key).getAsLong() : 0; } catch (RuntimeException e) { return 0; }
    }

    JsonObject call(String name, JsonObject body, JsonObject user) {
        if (name.equals("register")) return register(body);
        if (name.equals("checkAccountExists")) return obj("exists", b.userByEmail(str(body, "email")) != null);
        StandInBackend.requireUser(user);
        String uid = id(user);
        String text = b.ai.answer(name, body);
        if (text != null) {
            // Usage counted in characters: the request read, the answer written.
            long[] used = aiUsage.computeIfAbsent(uid, k -> new long[2]);
            synchronized (used) { used[0] += body.toString().length(); used[1] += text.length(); }
            return obj("text", text);
        }
        switch (name) {
            case "updateMyProgress":
            case "updateMyGuestData": {
                JsonObject patch = body.deepCopy();
                for (String k : StandInBackend.PROTECTED) patch.remove(k);
                b.records.update("users", uid, patch);
                return obj("ok", true);
            }
            case "updateMyFcmToken":
                b.records.update("users", uid, obj("fcmToken", str(body, "fcmToken")));
                return obj("ok", true);
            case "updateMyProfileName": {
                String name2 = str(body, "userName").trim();
                if (name2.isEmpty()) throw new ApiError(400, "الاسم مطلوب.");
                b.records.update("users", uid, obj("name", name2));
                return obj("ok", true, "name", name2);
            }
            case "updateMyProfilePhoto": {
                if (str(user, "avatar").isBlank()) throw new ApiError(400, "لم تُرفع صورة بعد.");
                String url = b.fileUrl("users", uid, str(user, "avatar"));
                b.records.update("users", uid, obj("userPhoto", url));
                return obj("photoUrl", url);
            }
            case "restoreMyGoogleProfilePhoto": {
                String url = str(user, "googlePicture");
                if (url.isBlank()) throw new ApiError(400, "لا توجد صورة Google لهذا الحساب.");
                b.records.update("users", uid, obj("userPhoto", url));
                return obj("photoUrl", url);
            }
            case "deleteMyProfilePhoto":
                b.files.remove("users/" + uid + "/" + str(user, "avatar"));
                b.records.update("users", uid, obj("avatar", "", "userPhoto", ""));
                return obj("ok", true);
            case "changeMyPassword": {
                if (!b.passwordMatches(uid, str(body, "currentPassword"))) throw new ApiError(400, "كلمة المرور الحالية غير صحيحة.");
                StandInBackend.checkPassword(str(body, "newPassword"));
                b.setPassword(uid, str(body, "newPassword"));
                b.revokeTokens(uid);
                return b.session(b.records.get("users", uid));
            }
            case "requestMyEmailChange": {
                String email = str(body, "newEmail").trim();
                StandInBackend.checkEmail(email);
                if (b.userByEmail(email) != null) throw new ApiError(400, "هذا البريد الإلكتروني مستخدم مسبقاً.");
                JsonObject updated = b.records.update("users", uid, obj("email", email, "verified", false));
                b.sendMail(email, "verification", uid, null);
                b.revokeTokens(uid);
                return b.session(updated);
            }
            case "getMyEmailBounce":
                return obj("exists", bool(user, "emailBounce"), "email", str(user, "email"));
            case "ackMyEmailBounce":
                b.records.update("users", uid, obj("emailBounce", false));
                return obj("ok", true);
            case "submitStudyTime":
                return award(uid, (int) Math.max(0, Math.min(60, num(body, "minutes"))));
            case "submitOfficialQuiz":
                return submitQuiz(uid, body);
            case "createSupportReport": {
                JsonObject fields = body.deepCopy();
                String reportId = str(body, "reportId").isBlank() ? Records.newId() : str(body, "reportId");
                fields.addProperty("reportId", reportId);
                fields.addProperty("userId", uid);
                fields.addProperty("status", "Pending");
                fields.addProperty("canUserReply", true);
                fields.addProperty("timestamp", System.currentTimeMillis());
                fields.add("messages", new JsonArray());
                b.records.create("reports", fields);
                return obj("reportId", reportId);
            }
            case "appendSupportReportReply": {
                JsonObject report = report(uid, str(body, "reportId"));
                if (!bool(report, "canUserReply")) return obj("accepted", false);
                JsonArray messages = report.has("messages") ? report.getAsJsonArray("messages") : new JsonArray();
                String msgId = Records.newId();
                messages.add(obj("msgId", msgId, "sender", "user", "text", str(body, "text"),
                        "attachments", body.has("attachments") ? body.get("attachments") : new JsonArray(),
                        "timestamp", System.currentTimeMillis(), "delivered", true, "read", false));
                b.records.update("reports", id(report), obj("messages", messages));
                return obj("accepted", true, "messageId", msgId);
            }
            case "markSupportRepliesReceived": {
                JsonObject report = report(uid, str(body, "reportId"));
                JsonArray messages = report.has("messages") ? report.getAsJsonArray("messages") : new JsonArray();
                for (JsonElement m : messages) {
                    if (!str(m.getAsJsonObject(), "sender").equals("admin")) continue;
                    m.getAsJsonObject().addProperty("delivered", true);
                    if (bool(body, "read")) m.getAsJsonObject().addProperty("read", true);
                }
                b.records.update("reports", id(report), obj("messages", messages));
                return obj("ok", true);
            }
            case "updateSupportReportPresence": {
                JsonObject report = report(uid, str(body, "reportId"));
                boolean online = bool(body, "isOnline"), inChat = bool(body, "inChat");
                b.records.update("reports", id(report), obj("userOnline", online, "userInChat", inChat,
                        "currentPage", inChat ? "report" : online ? str(body, "pageName") : "offline", "presenceUpdatedAt", Records.now()));
                return obj("ok", true);
            }
            case "sendTelegramReport":
            case "sendTelegramReply":
                report(uid, str(body, "reportId"));
                telegram.add(obj("function", name, "userId", uid, "body", body));
                return obj("sent", true);
            case "trackPageView":
            case "trackProEvent":
            case "trackNotificationEvent":
            case "reportCrash":
                events.add(obj("name", name, "userId", uid, "body", body, "at", System.currentTimeMillis()));
                return obj("ok", true);
            case "getMyProStatus": {
                // The entitlement an operator set on the account (proExpiresAtMillis, proAutoRenewing, proSource).
                long now = System.currentTimeMillis(), expires = num(user, "proExpiresAtMillis");
                boolean renews = bool(user, "proAutoRenewing"), active = proActive(user, now);
                return obj("active", active, "state", active ? now < expires ? "ACTIVE" : "IN_GRACE" : expires > 0 ? "EXPIRED" : "INACTIVE",
                        "expiresAtMillis", expires, "autoRenewing", renews, "source", str(user, "proSource"), "serverNowMillis", now);
            }
            case "validateProPurchase":
            case "validateHuaweiProPurchase":
                return obj("active", false, "state", "INACTIVE", "expiresAtMillis", 0, "autoRenewing", false, "source", "",
                        "serverNowMillis", System.currentTimeMillis());
            case "getMyAiUsage": {
                if (!proActive(user, System.currentTimeMillis())) return obj("is_pro", false);
                long[] used = aiUsage.getOrDefault(uid, new long[2]);
                LocalDate month = LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1);
                return obj("is_pro", true, "input_used", used[0], "input_limit", AI_LIMIT, "output_used", used[1], "output_limit", AI_LIMIT,
                        "total_used", used[0] + used[1], "total_limit", 2 * AI_LIMIT, "total_remaining", 2 * AI_LIMIT - used[0] - used[1],
                        "usage_percentage", 100.0 * (used[0] + used[1]) / (2 * AI_LIMIT), "estimated_cost", 0.0,
                        "period_start", month.atStartOfDay(ZoneOffset.UTC).toInstant().toString(),
                        "period_end", month.plusMonths(1).atStartOfDay(ZoneOffset.UTC).toInstant().toString());
            }
            case "consumeAdPass":
                return obj("opened", false);
            case "getZainCashPlans":
                return obj("plans", new JsonArray());
            case "getHuaweiPlanDecor":
                return obj("decor", new JsonObject());
            case "createZainCashPayment":
                throw new ApiError(400, "الدفع عبر زين كاش غير متاح حالياً.");
            case "verifyMyZainCashOrder":
                return obj("orderId", str(body, "orderId"), "status", "PENDING");
            case "listMyInvoices": {
                JsonArray invoices = new JsonArray();
                for (JsonObject inv : b.records.all("invoices")) if (str(inv, "user").equals(uid)) invoices.add(inv);
                return obj("invoices", invoices, "nextCursor", 0);
            }
            case "getMyInvoice":
                for (JsonObject inv : b.records.all("invoices")) {
                    if (str(inv, "user").equals(uid) && str(inv, "invoiceNumber").equals(str(body, "invoiceNumber"))) return obj("invoice", inv);
                }
                throw new ApiError(404, "الفاتورة غير موجودة.");
            case "issueCertificate": {
                String level = str(body, "certLevel");
                if (level.isBlank()) throw new ApiError(400, "certLevel is required.");
                return certificates.computeIfAbsent(uid + "|" + level, k -> obj("certId", Records.newId().toUpperCase(Locale.ROOT),
                        "studentName", str(user, "name"), "certTitleAr", "شهادة إتمام المستوى " + level,
                        "issueDate", LocalDate.now(ZoneOffset.UTC).toString())).deepCopy();
            }
            case "getRssFeed": {
                JsonArray items = new JsonArray();
                for (JsonElement e : rss()) {
                    JsonObject item = e.getAsJsonObject();
                    if (str(item, "sourceName").equals(str(body, "source")) && (str(body, "category").isBlank() || str(item, "category").equals(str(body, "category")))) items.add(item);
                }
                return obj("items", items);
            }
            case "generateNewsLesson":
                for (JsonElement e : rss()) {
                    JsonObject item = e.getAsJsonObject();
                    if (!str(item, "link").equals(str(body, "articleUrl"))) continue;
                    JsonObject story = b.ai.storyLesson(str(item, "title"), str(item, "description"));
                    return obj("lesson", obj("id", StandInBackend.sha256(str(item, "link").getBytes()).substring(0, 15),
                            "sourceName", str(item, "sourceName"), "imageUrl", str(item, "imageUrl"), "publishedAt", str(item, "pubDate"),
                            "category", str(item, "category"), "level", str(body, "level"), "difficultyMode", str(body, "difficultyMode"),
                            "originalTitle", str(item, "title"), "simplifiedTitle", str(story, "simplifiedTitle"),
                            "simplifiedContent", str(story, "simplifiedContent"), "translation", str(story, "arabicTranslation"),
                            "summary", str(story, "summary"), "vocabulary", story.get("vocabulary"), "quiz", story.get("questions"),
                            "shadowingText", str(story, "shadowingText"), "readingTimeMinutes", story.get("readingTimeMinutes"),
                            "timestamp", System.currentTimeMillis()));
                }
                throw new ApiError(404, "المقال غير موجود.");
            default:
                throw new ApiError(404, "Unknown function: " + name);
        }
    }

    /** Pro until the expiry an operator set, or the grace after it when the plan renews itself. */
    private static boolean proActive(JsonObject user, long now) {
        long expires = num(user, "proExpiresAtMillis");
        return expires > 0 && (now < expires || bool(user, "proAutoRenewing") && now < expires + PRO_GRACE_MILLIS);
    }

    private JsonObject register(JsonObject body) {
        String email = str(body, "email").trim();
        StandInBackend.checkEmail(email);
        StandInBackend.checkPassword(str(body, "password"));
        if (b.userByEmail(email) != null) throw new ApiError(400, "هذا البريد الإلكتروني مستخدم مسبقاً.");
        JsonObject user = b.records.create("users", obj("email", email, "name", str(body, "name").trim(), "verified", false, "isGuest", false));
        b.setPassword(id(user), str(body, "password"));
        b.sendMail(email, "verification", id(user), null);
        return obj("ok", true, "id", id(user));
    }

    private JsonObject report(String uid, String reportId) {
        for (JsonObject r : b.records.all("reports")) if (str(r, "userId").equals(uid) && str(r, "reportId").equals(reportId)) return r;
        throw new ApiError(404, "البلاغ غير موجود.");
    }

    private JsonArray rss() {
        try {
            return JsonParser.parseString(Files.readString(b.data.resolve("rss.json"))).getAsJsonArray();
        } catch (IOException e) {
            return new JsonArray();
        }
    }

    /** Adds [xp] to the user's totals, restarting the weekly and monthly sums in a new period. */
    private synchronized JsonObject award(String uid, int xp) {
        JsonObject user = b.records.get("users", uid);
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        String week = String.format(Locale.US, "%04d-W%02d", today.get(IsoFields.WEEK_BASED_YEAR), today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
        String month = String.format(Locale.US, "%04d-%02d", today.getYear(), today.getMonthValue());
        long total = num(user, "totalXp") + xp;
        long weekly = (str(user, "weeklyXpWeek").equals(week) ? num(user, "weeklyXp") : 0) + xp;
        long monthly = (str(user, "monthlyXpMonth").equals(month) ? num(user, "monthlyXp") : 0) + xp;
        b.records.update("users", uid, obj("totalXp", total, "weeklyXp", weekly, "weeklyXpWeek", week, "monthlyXp", monthly, "monthlyXpMonth", month));
        return obj("totalXp", total, "weeklyXp", weekly, "monthlyXp", monthly, "awardedXp", xp);
    }

    /** Grades the answers against the lesson's answer key; XP only on the first submission. */
    private JsonObject submitQuiz(String uid, JsonObject body) {
        String key = str(body, "lessonKey");
        List<List<String>> answerKey = b.quizzes.get(key);
        if (answerKey == null) throw new ApiError(404, "الاختبار غير موجود.");
        JsonArray given = body.has("answers") ? body.getAsJsonArray("answers") : new JsonArray();
        JsonArray results = new JsonArray(), corrections = new JsonArray(), userAnswers = new JsonArray();
        int correct = 0;
        for (int i = 0; i < answerKey.size(); i++) {
            String answer = i < given.size() && !given.get(i).isJsonNull() ? given.get(i).getAsString().trim() : "";
            List<String> accepted = answerKey.get(i);
            boolean ok = answer.equalsIgnoreCase(accepted.get(0)) || answer.equals(accepted.get(1));
            if (ok) correct++;
            results.add(ok);
            corrections.add(ok ? null : accepted.get(0));
            userAnswers.add(answer);
        }
        boolean already = !submittedQuizzes.add(uid + "|" + key);
        int xp = already || answerKey.isEmpty() ? 0 : (int) ((float) correct / answerKey.size() * QUIZ_MAX_XP);
        JsonObject res = award(uid, xp);
        res.addProperty("alreadySubmitted", already);
        res.addProperty("gradedOnly", already);
        res.add("results", results);
        res.add("corrections", corrections);
        res.add("userAnswers", userAnswers);
        res.addProperty("correctCount", correct);
        res.addProperty("questionCount", answerKey.size());
        return res;
    }
}
