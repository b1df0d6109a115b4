package node;

/** The layout-node factory under its other readable name */
public interface NodeFactory extends ComposeNodeFactory {}
