// Stands for kotlinx.coroutines' CancelHandler (internal to the library) under its renamed name: what a cancellable
// continuation runs when it is cancelled, given the cause.
package app.coroutines.support

fun interface CancelHandler {
    fun invoke(cause: Throwable?)
}
