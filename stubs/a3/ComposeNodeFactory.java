package a3;

/** The layout-node factory under this package name */
public interface ComposeNodeFactory extends node.NodeFactory {}
