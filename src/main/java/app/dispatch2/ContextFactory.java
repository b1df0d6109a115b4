package app.dispatch2;

import app.coroutines.support.CoroutineLabel;
import app.coroutines.support.DispatcherHolder;
import app.coroutines.support.HandlerKeys;
import app.coroutines.support.SupervisorScopeJob;
import app.coroutines.support.TaskDispatcher;

import dispatchers.BlockingScheduler;
import dispatchers.SharedScheduler;

import functions.NoArgFunction;

import handlers.KeyedHandler;

import helpers.MathUtils;

import transport.OkHttpTransport;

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
            // owner must be an OkHttpTransport here, or the cast throws ClassCastException.
            case 0: {
                ((OkHttpTransport) owner).settings.getClass();
                SharedScheduler defaultDispatcher = DispatcherHolder.DEFAULT;
                return BlockingScheduler.INSTANCE;
            }
            default:
                // Reading dispatcher forces its lazy kind 0 factory to run before the context is
                // built.
                return MathUtils.plusContext(new SupervisorScopeJob(null), new KeyedHandler(HandlerKeys.KEY, 2))
                        .plus((TaskDispatcher) owner.dispatcher.getValue())
                        .plus(new CoroutineLabel("ktor-okhttp-context"));
        }
    }
}
