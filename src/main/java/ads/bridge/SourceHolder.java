/*
 * Holds one InitTask3, fixed at construction.
 */
package ads.bridge;

public final class SourceHolder {
    public final InitTask3 source;

    public SourceHolder(InitTask3 source) {
        this.source = source;
    }
}
