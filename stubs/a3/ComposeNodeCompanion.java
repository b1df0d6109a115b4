package a3;

import node.NodeSetter;

/** ComposeUiNode.Companion members under this package name: the values of node.ComposeUiNode (setters: NodeUpdate, which picks by the value set) */
public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {}

    public static final ComposeNodeFactory Constructor = () -> node.ComposeUiNode.factory.invoke();
    public static final NodeSetter SetMeasurePolicy = node.ComposeUiNode.SetMeasurePolicy;
    public static final NodeSetter SetDensity = node.ComposeUiNode.SetDensity;
    public static final NodeSetter SetLayoutDirection = node.ComposeUiNode.SetCompositeKeyHash;
    public static final NodeSetter Apply = node.ComposeUiNode.applyChanges;
    public static final NodeSetter SetModifier = node.ComposeUiNode.SetModifier;
}
