/*
 * Every setter name here is the one NodeUpdate object, which picks the Compose setter by the type
 * of the value after stubrt.B.u (MeasurePolicy, CompositionLocalMap, Modifier, Integer) and runs
 * ApplyOnDeactivatedNodeAssertion for any other value, whereas each Compose Companion setter sets
 * one fixed property.
 */
package node;

/** ComposeUiNode.Companion members under the readable names the decompiled files give them (setters: NodeUpdate) */
public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {}

    public static final NodeFactory CONSTRUCTOR = NodeConstructor.I;
    public static final NodeFactory Constructor = NodeConstructor.I;
    public static final NodeFactory constructor = NodeConstructor.I;
    public static final NodeSetter Apply = NodeUpdate.I;
    public static final NodeSetter ApplyUpdate = NodeUpdate.I;
    public static final NodeSetter SET_KEY_HASH = NodeUpdate.I;
    public static final NodeSetter SET_LOCALS = NodeUpdate.I;
    public static final NodeSetter SET_MEASURE_POLICY = NodeUpdate.I;
    public static final NodeSetter SET_MODIFIER = NodeUpdate.I;
    public static final NodeSetter SetCompositeKeyHash = NodeUpdate.I;
    public static final NodeSetter SetCompositionLocalMap = NodeUpdate.I;
    public static final NodeSetter SetDensity = NodeUpdate.I;
    public static final NodeSetter SetLayoutDirection = NodeUpdate.I;
    public static final NodeSetter SetMeasurePolicy = NodeUpdate.I;
    public static final NodeSetter SetModifier = NodeUpdate.I;
    public static final NodeSetter SetResolvedCompositionLocals = NodeUpdate.I;
    public static final NodeSetter UPDATE_NODE = NodeUpdate.I;
    public static final NodeSetter applyCompositeKeyHash = NodeUpdate.I;
    public static final NodeSetter applyKeyHash = NodeUpdate.I;
    public static final NodeSetter setCompositeKeyHash = NodeUpdate.I;
    public static final NodeSetter setCompositionLocalMap = NodeUpdate.I;
    public static final NodeSetter setKeyHash = NodeUpdate.I;
    public static final NodeSetter setLocals = NodeUpdate.I;
    public static final NodeSetter setMeasurePolicy = NodeUpdate.I;
    public static final NodeSetter setModifier = NodeUpdate.I;
    public static final NodeSetter InitNode = NodeUpdate.I;
    public static final NodeSetter initNode = NodeUpdate.I;
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object INSTANCE = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object Instance = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object instance = androidx.compose.ui.node.ComposeUiNode.Companion;
}
