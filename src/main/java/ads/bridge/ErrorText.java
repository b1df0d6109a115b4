/*
 * A command node that runs its children in order in a new child context. It stops at the first
 * child whose result is matched, blocked or failed, and returns that result. While it runs, the
 * parent context's index counts the children and is restored afterwards. getDepth sums the child
 * depths, and getCost sums the depths of the children before the current index.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class ErrorText extends NestedNode {

    /**
     * Filled from the constructor's list in the same order, which is the order of execution.
     */
    public final CommandNode[] children;

    public ErrorText(ArrayList children, byte options) {
        super(options);
        this.children = new CommandNode[children.size()];
        children.toArray(this.children);
    }

    @Override
    public final int getDepth() {
        // Starts at 2 for this node itself; for example, two children of depth 1 each give 4.
        int depth = 2;
        for (CommandNode child : children) {
            depth += child.getDepth();
        }
        return depth;
    }

    @Override
    public final int getCost(AdContext context) {
        // Counts only the children before context.index, plus 1; for example, index 2 with child
        // depths 3 and 1 gives 5.
        int cost = 1;
        for (int I = 0; I < context.index; I++) {
            cost += children[I].getDepth();
        }
        return cost;
    }

    @Override
    public final ContentResult doExecute(AdContext context, PathInfo reporter) {
        ContentResult ret = new ContentResult(null);
        // Children run in a new context built from an empty map and the given context.
        AdContext newContext = new AdContext(new HashMap(), context, false);
        int index = context.index;
        // The caller's index is saved, then reused as a counter of the running child.
        context.index = 0;

        for (CommandNode child : children) {
            ret = child.execute(newContext, reporter);
            // The first stopping result ends the loop. If no child stops, the last child's result
            // is returned; with no children, the empty result is returned.
            if (ret.matched || ret.blocked || ret.failed) {
                context.index = index;
                break;
            }

            context.index++;
        }

        // Restores the caller's index on both the break path and the normal exit.
        context.index = index;
        return ret;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!super.equals(other)) return false;
        final ErrorText that = (ErrorText) other;
        return Arrays.equals(this.children, that.children);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(children);
    }

    @Override
    public final String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append(StringFog.decrypt("", ""));
        String indentString = "  ";

        for (CommandNode child : children) {

            // Each child line is indented by the inherited level, and the closing text is indented
            // one step less.
            for (int I = 0; I < level; I++) {
                ret.append(indentString);
            }

            ret.append(child.toString()).append("\n");
        }

        for (int I = 0; I < level - 1; I++) {
            ret.append(indentString);
        }

        ret.append(StringFog.decrypt("", ""));
        return ret.toString();
    }
}
