package continuations;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name: the frame of a suspend function, resumed through invokeSuspend. */
public abstract class ResumableFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements contexts.Resumable<Object> {
    public ResumableFrame(kotlin.coroutines.Continuation completion) { super(completion); }
}
