// Stands for kotlinx.coroutines' Job under a renamed name (app.coroutines.support.JobCore): cancel(CancellationException).
package app.coroutines.support;

public interface JobCore extends kotlinx.coroutines.Job {
}
