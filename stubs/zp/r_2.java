package zp;

/** ResultKt alias: c(result) = throwOnFailure(result) (coroutine state machines call it on resume) */
public final class r_2 {
    private r_2() {}
    public static void c(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
