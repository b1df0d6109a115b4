/*
 * Every factory name gives NodeConstructor.I, which calls Compose's Constructor, but every setter
 * name, SetDensity and SetBlock included, is the single NodeUpdate, which chooses what to set from
 * the value's type instead of setting one fixed property as Compose's setters do.
 */
package node;

/** ComposeUiNode.Companion members under the readable names the decompiled files give them (setters: NodeUpdate) */
public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final NodeFactory CONSTRUCTOR = NodeConstructor.I;
    public static final NodeFactory Constructor = NodeConstructor.I;
    public static final NodeFactory FACTORY = NodeConstructor.I;
    public static final NodeFactory constructor = NodeConstructor.I;
    public static final NodeFactory factory = NodeConstructor.I;
    public static final NodeFactory nodeFactory = NodeConstructor.I;
    public static final NodeSetter ReconcileNode = NodeUpdate.I;
    public static final NodeSetter SET_KEY_HASH = NodeUpdate.I;
    public static final NodeSetter SET_LOCALS = NodeUpdate.I;
    public static final NodeSetter SET_LOCAL_MAP = NodeUpdate.I;
    public static final NodeSetter SET_MEASURE_POLICY = NodeUpdate.I;
    public static final NodeSetter SET_MODIFIER = NodeUpdate.I;
    public static final NodeSetter SetBlock = NodeUpdate.I;
    public static final NodeSetter SetCompositeKeyHash = NodeUpdate.I;
    public static final NodeSetter SetCompositionLocalMap = NodeUpdate.I;
    public static final NodeSetter SetDensity = NodeUpdate.I;
    public static final NodeSetter SetMeasurePolicy = NodeUpdate.I;
    public static final NodeSetter SetModifier = NodeUpdate.I;
    public static final NodeSetter SetNodeModifier = NodeUpdate.I;
    public static final NodeSetter SetResolvedCompositionLocals = NodeUpdate.I;
    public static final NodeSetter UpdateNode = NodeUpdate.I;
    public static final NodeSetter applyChanges = NodeUpdate.I;
    public static final NodeSetter applyKeyHash = NodeUpdate.I;
    public static final NodeSetter setCompositeKeyHash = NodeUpdate.I;
    public static final NodeSetter setKeyHash = NodeUpdate.I;
    public static final NodeSetter setLocalMap = NodeUpdate.I;
    public static final NodeSetter setLocals = NodeUpdate.I;
    public static final NodeSetter setMeasurePolicy = NodeUpdate.I;
    public static final NodeSetter setModifier = NodeUpdate.I;
    public static final NodeSetter INIT_NODE = NodeUpdate.I;
    public static final NodeSetter KEY_HASH_UPDATE = NodeUpdate.I;
    public static final NodeSetter init = NodeUpdate.I;
    public static final NodeSetter keyHashUpdate = NodeUpdate.I;
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
