/*
 * Bundles a model, a source and a callback fixed at construction with a mutable selectedIndex that
 * starts as null.
 */
package app.ui.compose2;

public final class SessionHolder {
    public final z.v1_2 model;
    public final x.a1_2 callback;
    public Integer selectedIndex;
    public final br.e0_2 source;

    public SessionHolder(z.v1_2 model, br.e0_2 source, x.a1_2 callback) {
        this.model = model;
        this.source = source;
        this.callback = callback;
    }
}
