// Stand-in for the ad-quality SDK's renamed event bus observer: the object it observes for and the kind
// of events it is for.
package ads.bridge;

public final class Listener {
    public final Object owner;
    public final int kind;

    public Listener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
