package ads.bridge;

import java.util.HashMap;

public abstract class InternPool {
    public static final HashMap pool = new HashMap<>();

    /**
     * Interns the provided string value.
     *
     * <p>If an equivalent string is already present in the internal map, the
     * existing instance is returned. Otherwise, the provided string is added
     * to the map and returned.</p>
     *
     * @param value the string to intern
     * @return the interned string instance
     */
    public static String intern(String value) {
        String existing = (String) pool.get(value);
        if (existing == null) {
            pool.put(value, value);
            return value;
        }
        return existing;
    }
}
