// Stand-in for the ad-quality SDK's renamed chain node: a kind, a value and the next node.
package chain;

public final class Chain {
    public final int kind;
    public final Object value;
    public final Chain next;

    public Chain(int kind, Object value, Chain next) {
        this.kind = kind;
        this.value = value;
        this.next = next;
    }
}
