package a3;

/** ComposeUiNode under this package name: its Companion */
public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
