// Stands for kotlin's Continuation under a renamed name (app.coroutines.support.ResumableContinuation): resumeWith(result).
package app.coroutines.support;

public interface ResumableContinuation extends kotlin.coroutines.Continuation<Object> {
}
