package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Stands for PocketBase's record store: collections of JSON records kept in memory, with
 * PocketBase's filter syntax (the subset the app sends: = != > >= < <= ~ !~ and their ?-any forms,
 * && || and parentheses, quoted strings, numbers, true/false/null), sort ("-field,+field"),
 * pagination and the list envelope {page, perPage, totalItems, totalPages, items}.
 */
final class Records {

    interface Listener { void changed(String action, String collection, JsonObject record); }

    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, LinkedHashMap<String, JsonObject>> collections = new LinkedHashMap<>();
    Listener listener = (a, c, r) -> { };

    static String newId() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 15; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private LinkedHashMap<String, JsonObject> col(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    JsonObject create(String collection, JsonObject fields) {
        JsonObject rec = new JsonObject();
        String id = fields.has("id") ? fields.get("id").getAsString() : newId();
        rec.addProperty("id", id);
        rec.addProperty("collectionId", "pbc_" + collection);
        rec.addProperty("collectionName", collection);
        rec.addProperty("created", now());
        rec.addProperty("updated", now());
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) if (!e.getKey().equals("id")) rec.add(e.getKey(), e.getValue());
        synchronized (this) { col(collection).put(id, rec); }
        listener.changed("create", collection, rec.deepCopy());
        return rec.deepCopy();
    }

    synchronized JsonObject get(String collection, String id) {
        JsonObject rec = col(collection).get(id);
        return rec == null ? null : rec.deepCopy();
    }

    JsonObject update(String collection, String id, JsonObject patch) {
        JsonObject copy;
        synchronized (this) {
            JsonObject rec = col(collection).get(id);
            if (rec == null) return null;
            for (Map.Entry<String, JsonElement> e : patch.entrySet()) rec.add(e.getKey(), e.getValue());
            rec.addProperty("updated", now());
            copy = rec.deepCopy();
        }
        listener.changed("update", collection, copy.deepCopy());
        return copy;
    }

    boolean delete(String collection, String id) {
        JsonObject rec;
        synchronized (this) { rec = col(collection).remove(id); }
        if (rec != null) listener.changed("delete", collection, rec);
        return rec != null;
    }

    synchronized List<JsonObject> all(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : col(collection).values()) out.add(r.deepCopy());
        return out;
    }

    /** Filters and sorts [items]; a blank filter or sort leaves them as they are. */
    static List<JsonObject> query(List<JsonObject> items, String filter, String sort) {
        if (filter != null && !filter.isBlank()) matches(new JsonObject(), filter);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : items) if (filter == null || filter.isBlank() || matches(r, filter)) out.add(r);
        if (sort != null && !sort.isBlank()) out.sort(comparator(sort));
        return out;
    }

    static JsonObject page(List<JsonObject> items, int page, int perPage, String fields) {
        page = Math.max(1, page);
        perPage = Math.max(1, Math.min(1000, perPage));
        JsonArray arr = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) arr.add(project(items.get(i), fields));
        JsonObject res = new JsonObject();
        res.addProperty("page", page);
        res.addProperty("perPage", perPage);
        res.addProperty("totalItems", items.size());
        res.addProperty("totalPages", (items.size() + perPage - 1) / perPage);
        res.add("items", arr);
        return res;
    }

    /** Keeps only the listed top-level fields ("id,name"; modifiers after ':' are ignored). */
    static JsonObject project(JsonObject rec, String fields) {
        if (fields == null || fields.isBlank()) return rec;
        JsonObject out = new JsonObject();
        for (String f : fields.split(",")) {
            String key = f.trim().split(":")[0];
            if (rec.has(key)) out.add(key, rec.get(key));
        }
        return out;
    }

    static Comparator<JsonObject> comparator(String sort) {
        Comparator<JsonObject> cmp = (a, b) -> 0;
        for (String part : sort.split(",")) {
            String key = part.trim();
            boolean desc = key.startsWith("-");
            if (key.startsWith("-") || key.startsWith("+")) key = key.substring(1);
            if (key.isEmpty() || key.startsWith("@")) continue;
            String k = key;
            Comparator<JsonObject> one = (a, b) -> compareValues(value(a, k), value(b, k));
            cmp = cmp.thenComparing(desc ? one.reversed() : one);
        }
        return cmp;
    }

    // ── Filter ───────────────────────────────────────────────────────────

    static boolean matches(JsonObject rec, String filter) {
        Parser p = new Parser(tokenize(filter), rec);
        boolean result = p.or();
        if (p.pos != p.tokens.size()) throw new IllegalArgumentException("Invalid filter: " + filter);
        return result;
    }

    private static final Pattern OPS = Pattern.compile("\\?!~|\\?!=|\\?>=|\\?<=|\\?=|\\?~|\\?>|\\?<|!=|!~|>=|<=|=|~|>|<");

    private static List<String> tokenize(String s) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) { i++; continue; }
            if (c == '(' || c == ')') { out.add(String.valueOf(c)); i++; continue; }
            if (s.startsWith("&&", i) || s.startsWith("||", i)) { out.add(s.substring(i, i + 2)); i += 2; continue; }
            if (c == '"' || c == '\'') {
                StringBuilder sb = new StringBuilder("\u0001");
                int j = i + 1;
                while (j < s.length() && s.charAt(j) != c) {
                    if (s.charAt(j) == '\\' && j + 1 < s.length()) j++;
                    sb.append(s.charAt(j++));
                }
                out.add(sb.toString());
                i = j + 1;
                continue;
            }
            java.util.regex.Matcher m = OPS.matcher(s).region(i, s.length());
            if (m.lookingAt()) { out.add(m.group()); i = m.end(); continue; }
            int j = i;
            while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || "_.@:-".indexOf(s.charAt(j)) >= 0)) j++;
            if (j == i) throw new IllegalArgumentException("Invalid filter near: " + s.substring(i));
            out.add(s.substring(i, j));
            i = j;
        }
        return out;
    }

    private static final class Parser {
        final List<String> tokens;
        final JsonObject rec;
        int pos;

        Parser(List<String> tokens, JsonObject rec) { this.tokens = tokens; this.rec = rec; }

        String peek() { return pos < tokens.size() ? tokens.get(pos) : null; }

        String next() {
            if (pos >= tokens.size()) throw new IllegalArgumentException("Unexpected end of filter");
            return tokens.get(pos++);
        }

        boolean or() {
            boolean v = and();
            while ("||".equals(peek())) { next(); v = and() | v; }
            return v;
        }

        boolean and() {
            boolean v = unary();
            while ("&&".equals(peek())) { next(); v = unary() & v; }
            return v;
        }

        boolean unary() {
            if ("(".equals(peek())) {
                next();
                boolean v = or();
                if (!")".equals(next())) throw new IllegalArgumentException("Missing )");
                return v;
            }
            Object left = operand(next());
            String op = next();
            if (!OPS.matcher(op).matches()) throw new IllegalArgumentException("Unknown operator " + op);
            Object right = operand(next());
            boolean any = op.startsWith("?");
            String base = any ? op.substring(1) : op;
            if (left instanceof List) {
                for (Object item : (List<?>) left) if (compare(item, base, right)) return true;
                return false;
            }
            return compare(left, base, right);
        }

        Object operand(String tok) {
            if (tok.startsWith("\u0001")) return tok.substring(1);
            if (tok.equals("true") || tok.equals("false")) return Boolean.valueOf(tok);
            if (tok.equals("null")) return null;
            if (tok.matches("-?\\d+(\\.\\d+)?")) return Double.valueOf(tok);
            return plain(value(rec, tok));
        }
    }

    static JsonElement value(JsonObject rec, String path) {
        JsonElement cur = rec;
        for (String part : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) return null;
            cur = cur.getAsJsonObject().get(part);
        }
        return cur;
    }

    /** JSON to String, Double, Boolean, List or null. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> out = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) out.add(plain(x));
            return out;
        }
        if (e.isJsonObject()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble();
        return p.getAsString();
    }

    private static Double number(Object o) {
        if (o instanceof Double) return (Double) o;
        if (o instanceof Boolean) return ((Boolean) o) ? 1.0 : 0.0;
        if (o == null) return 0.0;
        try { return Double.valueOf(o.toString()); } catch (NumberFormatException e) { return null; }
    }

    private static String text(Object o) {
        if (o == null) return "";
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
        return o.toString();
    }

    static boolean compare(Object a, String op, Object b) {
        if (op.equals("~") || op.equals("!~")) {
            String pattern = text(b).toLowerCase(Locale.ROOT);
            if (!pattern.contains("%")) pattern = "%" + pattern + "%";
            String regex = "\\Q" + pattern.replace("%", "\\E.*\\Q") + "\\E";
            boolean like = Pattern.compile(regex, Pattern.DOTALL).matcher(text(a).toLowerCase(Locale.ROOT)).matches();
            return op.equals("~") == like;
        }
        boolean numeric = (a instanceof Double || b instanceof Double) && number(a) != null && number(b) != null;
        int c = numeric ? Double.compare(number(a), number(b)) : text(a).compareTo(text(b));
        switch (op) {
            case "=": return c == 0;
            case "!=": return c != 0;
            case ">": return c > 0;
            case ">=": return c >= 0;
            case "<": return c < 0;
            case "<=": return c <= 0;
            default: throw new IllegalArgumentException("Unknown operator " + op);
        }
    }

    static int compareValues(JsonElement x, JsonElement y) {
        Object a = plain(x), b = plain(y);
        if (a instanceof Double || b instanceof Double) {
            Double na = number(a), nb = number(b);
            if (na != null && nb != null) return Double.compare(na, nb);
        }
        return text(a).compareTo(text(b));
    }
}
