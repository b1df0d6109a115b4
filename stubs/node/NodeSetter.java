package node;

/** A node-update block (Updater.set / reconcile) under its readable name: a Function2 (node, value) */
@SuppressWarnings("rawtypes")
public interface NodeSetter extends kotlin.jvm.functions.Function2 {}
