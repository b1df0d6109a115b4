/*
 * One shared instance serves each factory name, and invoke fetches Compose's Constructor again on
 * every call.
 */
package node;

/** ComposeUiNode.Constructor behind every readable factory name */
final class NodeConstructor implements NodeFactory {
    static final NodeConstructor I = new NodeConstructor();
    private NodeConstructor() {}
    @Override public Object invoke() { return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke(); }
}
