/*
 * Base engine that builds its dispatcher and coroutine context lazily through ContextFactory and
 * closes at most once. On close it completes the context's Job when that Job is a CompletableJob.
 */
package app.dispatch2;

import io.ktor.client.engine.HttpClientEngine;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class OkHttpEngineBase implements HttpClientEngine {
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OkHttpEngineBase.class, "closed");
    private volatile int closed = 0;
    public final Lazy dispatcher = LazyKt.lazy(new ContextFactory(this, 0));
    public final Lazy coroutineContext = LazyKt.lazy(new ContextFactory(this, 1));

    @Override
    public void close() {
        // compareAndSet from 0 to 1 lets only the first of several close calls, concurrent or not,
        // go ahead; every later call does nothing.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            Element element = getCoroutineContext().get(Job.Key);
            CompletableJob job;
            if (element instanceof CompletableJob) {
                job = (CompletableJob) element;
            } else {
                job = null;
            }
            if (job != null) {
                job.complete();
                return;
            }
        }
    }

    @Override  // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        // The first call builds the context, so closing an unused engine creates the context just
        // to complete its job.
        return (CoroutineContext) this.coroutineContext.getValue();
    }
}
