package app.dispatch2;

import app.coroutines.support.CompletableWork;
import app.coroutines.support.JobCore;
import app.coroutines.support.JobType;

import contexts.ContextChain;
import contexts.CoroutineContextElement;

import core.LazyFactory;
import core.LazyValue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class OkHttpEngineBase implements ValueHandlerBase {
    /**
     * Field updater on the volatile closed field lets close flip 0 to 1 atomically.
     */
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OkHttpEngineBase.class, "closed");
    private volatile int closed = 0;
    /**
     * Both values are built on first access, not at construction.
     */
    public final LazyValue dispatcher = LazyFactory.of(new ContextFactory(this, 0));
    public final LazyValue coroutineContext = LazyFactory.of(new ContextFactory(this, 1));

    @Override
    public void close() {
        // Only the first caller passes; later close calls do nothing.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            // Reading the context forces its lazy creation if it was never built.
            CoroutineContextElement element = getCoroutineContext().get(JobType.KEY);
            CompletableWork job;
            if (element instanceof CompletableWork) {
                job = (CompletableWork) element;
            } else {
                job = null;
            }
            // Without a CompletableWork job, close only marks the engine closed.
            if (job != null) {
                ((JobCore) job).complete();
                return;
            }
        }
    }

    @Override  // app.dispatch2.ValueHandlerBase
    public ContextChain getCoroutineContext() {
        return (ContextChain) this.coroutineContext.getValue();
    }
}
