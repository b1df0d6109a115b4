/*
 * Supplies the two lazy values of an OkHttpEngineBase. The kind-1 context joins a silent
 * supervisor job, the dispatcher and a fixed coroutine name, and each later plus replaces any
 * earlier element with the same key.
 */
package app.dispatch2;

import functions.NoArgFunction;

import io.ktor.util.CoroutinesUtilsKt;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

public final class ContextFactory implements NoArgFunction {
    public final int kind;
    public final OkHttpEngineBase owner;

    public ContextFactory(OkHttpEngineBase owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 builds the dispatcher, any other kind the engine's coroutine context
    @Override
    public final Object invoke() {
        int kind = this.kind;
        OkHttpEngineBase owner = this.owner;
        switch (kind) {
            case 0: {
                owner.getConfig().getClass();
                return Dispatchers.getIO();
            }
            default:
                // Reading owner.dispatcher forces the kind-0 lazy value first, so this context
                // holds the same dispatcher that the owner exposes.
                return CoroutinesUtilsKt.SilentSupervisor(null)
                        .plus((CoroutineContext) owner.dispatcher.getValue())
                        .plus(new CoroutineName("ktor-okhttp-context"));
        }
    }
}
