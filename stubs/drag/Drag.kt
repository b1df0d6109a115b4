package drag

// A node-update block of Compose's inline Layout under a renamed name: DragCallback is the block
// Updater.reconcile runs.
typealias DragCallback = kotlin.jvm.functions.Function1<Any?, Unit>
