package node;

/** ComposeUiNode.Companion's factory and setters under a fourth set of readable names (setters: NodeUpdate) */
public final class NodeSetters {
    private NodeSetters() {}

    public static final NodeFactory CONSTRUCTOR = NodeConstructor.I;
    public static final NodeSetter SET_MEASURE_POLICY = NodeUpdate.I;
    public static final NodeSetter SET_LOCALS = NodeUpdate.I;
    public static final NodeSetter SET_KEY_HASH = NodeUpdate.I;
    public static final NodeSetter NODE_UPDATE = NodeUpdate.I;
    public static final NodeSetter SET_MODIFIER = NodeUpdate.I;
}
