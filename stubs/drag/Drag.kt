package drag

// Node-update blocks of Compose's inline Layout under renamed names: DragState is the block Updater.set
// runs with a value (ComposeUiNode.SetCompositeKeyHash), DragCallback the block Updater.reconcile runs.
typealias DragState = kotlin.jvm.functions.Function2<Any?, Any?, Unit>
typealias DragCallback = kotlin.jvm.functions.Function1<Any?, Unit>
