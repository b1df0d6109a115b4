package node;

/** A node action (ComposeUiNode.ApplyOnDeactivatedNodeAssertion, for Updater.reconcile) under its readable name: a Function1 (node) */
@SuppressWarnings("rawtypes")
public interface NodeUpdater extends kotlin.jvm.functions.Function1 {}
