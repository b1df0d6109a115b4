/*
 * Wraps a TokenPayload so entries can be ordered by two numeric fields of its JSON payload.
 * compareTo reads each payload under that entry's own monitor. It compares a long field first and
 * uses an int field as the tiebreak, which gives ascending order. equals and hashCode depend only
 * on requestId, not on the payload.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class PriorityEntry implements Comparable {
    public final TokenPayload entry;

    public PriorityEntry(TokenPayload tokenPayload) {
        this.entry = tokenPayload;
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityEntry priorityEntry = (PriorityEntry) obj;
        JSONObject jSONObject;
        synchronized (this) {
            jSONObject = this.entry.payload;
        }
        long optLong = jSONObject.optLong(StringFog.decrypt("", ""));
        synchronized (priorityEntry) {
            jSONObject = priorityEntry.entry.payload;
        }
        long optLong2 = jSONObject.optLong(StringFog.decrypt("", ""));
        // Example: first fields 5 vs 7 return -1, and 7 vs 5 return 1. With equal first fields,
        // second fields 2 vs 3 return -1, 3 vs 3 return 0, and 4 vs 3 fall through to return 1.
        if (optLong >= optLong2) {
            if (optLong == optLong2) {
                synchronized (this) {
                    jSONObject = this.entry.payload;
                }
                long optInt = (long) jSONObject.optInt(StringFog.decrypt("", ""));
                synchronized (priorityEntry) {
                    jSONObject = priorityEntry.entry.payload;
                }
                long optInt2 = (long) jSONObject.optInt(StringFog.decrypt("", ""));
                if (optInt < optInt2) {
                    return -1;
                }
                if (optInt == optInt2) {
                    return 0;
                }
            }
            return 1;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || PriorityEntry.class != obj.getClass())) {
            PriorityEntry priorityEntry = (PriorityEntry) obj;
            // Two entries with different payloads are equal whenever their request ids are equal.
            return this.entry.requestId.equals(priorityEntry.entry.requestId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String requestId = this.entry.requestId;
        // A null requestId hashes to 0.
        return requestId != null ? requestId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        JSONObject jSONObject;
        synchronized (this) {
            jSONObject = this.entry.payload;
        }
        return jSONObject.toString();
    }
}
