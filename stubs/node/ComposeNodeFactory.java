package node;

/** The layout-node factory (ComposeUiNode.Constructor) under its readable name: a Function0 */
@SuppressWarnings("rawtypes")
public interface ComposeNodeFactory extends kotlin.jvm.functions.Function0 {}
