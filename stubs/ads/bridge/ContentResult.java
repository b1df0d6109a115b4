// Stand-in for the ad-quality SDK's renamed script value: what an expression or statement of its rule
// scripts yields, with the flags that end a block early (matched: returned, blocked: break, failed:
// continue) and whether the value may be kept (cacheable).
package ads.bridge;

public class ContentResult {
    public Object value;
    public boolean matched;
    public boolean blocked;
    public boolean failed;
    public boolean cacheable;

    public ContentResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Script truth: null, false, zero and the empty string are false. */
    public boolean asBoolean() {
        if (value == null) return false;
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0;
        if (value instanceof String) return !((String) value).isEmpty();
        return true;
    }

    public Number asNumber() {
        if (value instanceof Number) return (Number) value;
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof String) {
            String s = ((String) value).trim();
            return s.contains(".") ? (Number) Double.valueOf(s) : (Number) Long.valueOf(s);
        }
        throw new NumberFormatException(String.valueOf(value));
    }
}
