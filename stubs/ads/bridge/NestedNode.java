// Stand-in for the ad-quality SDK's renamed block statement base: a command nested at a level (the
// indentation its printout uses).
package ads.bridge;

public abstract class NestedNode extends CommandNode {
    public final int level;

    public NestedNode(byte level) {
        this.level = level;
    }
}
