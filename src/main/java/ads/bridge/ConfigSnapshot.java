/*
 * Mutable value holder for three class references, a list of entries, eight integer settings, an
 * enabled flag and a listener, with value-based equality. Two snapshots are equal only when they
 * have the same runtime class and all fourteen fields match. hashCode mixes the same fields, so
 * changing any field of a snapshot used as a hash key changes its hash and makes it unfindable.
 */
package ads.bridge;

import java.util.List;

public final class ConfigSnapshot {
    public Class primaryClass;
    public Class secondaryClass;
    public Class tertiaryClass;
    public List entries;
    public int maxRetries;
    public int retryDelay;
    public int timeout;
    public int batchSize;
    public int pageSize;
    public int priority;
    public int limit;
    public int offset;
    public boolean enabled;
    public CachedContent listener;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison makes null and objects of any other class unequal.
        if (obj == null || getClass() != obj.getClass()) return false;

        ConfigSnapshot that = (ConfigSnapshot) obj;

        // The primitive fields are checked first as cheap rejections. After them, each reference
        // field counts as equal to null only when the other side is null too.
        if (this.maxRetries != that.maxRetries) return false;
        if (this.retryDelay != that.retryDelay) return false;
        if (this.timeout != that.timeout) return false;
        if (this.batchSize != that.batchSize) return false;
        if (this.pageSize != that.pageSize) return false;
        if (this.priority != that.priority) return false;
        if (this.limit != that.limit) return false;
        if (this.offset != that.offset) return false;
        if (this.enabled != that.enabled) return false;
        if (this.primaryClass != null ? !this.primaryClass.equals(that.primaryClass) : that.primaryClass != null)
            return false;
        if (this.secondaryClass != null ? !this.secondaryClass.equals(that.secondaryClass) : that.secondaryClass != null)
            return false;
        if (this.tertiaryClass != null ? !this.tertiaryClass.equals(that.tertiaryClass) : that.tertiaryClass != null)
            return false;
        if (this.entries != null ? !this.entries.equals(that.entries) : that.entries != null)
            return false;
        return this.listener != null ? this.listener.equals(that.listener) : that.listener == null;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = 31 * result + next, with null as 0 and
        // enabled as 1 or 0. With all references null, all ints 0 and enabled true, every step
        // stays 0 until the enabled step gives 1, and the last step gives 31.
        int result = (this.primaryClass != null) ? this.primaryClass.hashCode() : 0;
        result = 31 * result + ((this.secondaryClass != null) ? this.secondaryClass.hashCode() : 0);
        result = 31 * result + ((this.tertiaryClass != null) ? this.tertiaryClass.hashCode() : 0);
        result = 31 * result + ((this.entries != null) ? this.entries.hashCode() : 0);
        // int arithmetic wraps silently on overflow, which is harmless for a hash.
        result = 31 * result + this.maxRetries;
        result = 31 * result + this.retryDelay;
        result = 31 * result + this.timeout;
        result = 31 * result + this.batchSize;
        result = 31 * result + this.pageSize;
        result = 31 * result + this.priority;
        result = 31 * result + this.limit;
        result = 31 * result + this.offset;
        result = 31 * result + (this.enabled ? 1 : 0);
        result = 31 * result + ((this.listener != null) ? this.listener.hashCode() : 0);
        return result;
    }
}
